/*
 * Shows a bar chart of the signal strength of nearby Wi-Fi networks and keeps redrawing it.
 * onCreate builds the screen, shows a loading dialog and gets the WifiManager. onResume registers
 * scanReceiver for scan-result broadcasts and starts a scan. Each broadcast sorts the results with
 * SignalComparator, builds a new ChartConfig and data series, swaps the new chart into
 * chartContainer, dismisses the dialog and asks for another scan one second later, so scans repeat
 * while the receiver is registered. onPause unregisters the receiver, and after that no further
 * results are drawn.
 */
package com.alvitec.wififree.speedboost.unlimitednetfree.Graph;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alvitec.wififree.speedboost.unlimitednetfree.R;
import com.alvitec.wififree.speedboost.unlimitednetfree.SplashExit.WebApplication;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import ads.AdsManager;
import ads.Callback;
import chart.ChartConfig;
import chart.ChartDataBinder;
import chart.ChartModel;
import chart.ChartSeries;
import chart.ChartView;
import chart.SeriesDataset;
import chart.ValueSeries;
import wifi.SignalComparator;

public class FREEWC_ChartActivity extends Activity {
    public ChartConfig chart;
    public ChartView chartView;
    public ProgressDialog loadingDialog;
    public String logTag = "WifiConnectActivity.TAG";
    /**
     * Rebuilds the whole chart on every scan broadcast instead of updating the previous one, so
     * chart and chartView are replaced each time.
     */
    public BroadcastReceiver scanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(FREEWC_ChartActivity.this.logTag, "scanReceiver received!");
            List<ScanResult> scanResults = FREEWC_ChartActivity.this.wifiManager.getScanResults();
            Collections.sort(scanResults, new SignalComparator(FREEWC_ChartActivity.this));
            FREEWC_ChartActivity.this.chart = new ChartConfig();
            FREEWC_ChartActivity.this.chart.title = "WiFi Signal";
            FREEWC_ChartActivity.this.chart.yTitles[0] = "Signal Strength(%)";
            FREEWC_ChartActivity.this.chart.titleColor = Color.WHITE;
            FREEWC_ChartActivity.this.chart.titleBar = true;
            FREEWC_ChartActivity.this.chart.titleBackColor = Color.GRAY;
            FREEWC_ChartActivity.this.chart.dividerColor = Color.GRAY;
            FREEWC_ChartActivity.this.chart.color = Color.GRAY;
            FREEWC_ChartActivity.this.chart.lineColor = Color.GRAY;
            FREEWC_ChartActivity.this.chart.yLabelsColors[0] = Color.GRAY;
            FREEWC_ChartActivity.this.chart.pixelFont = -1;
            FREEWC_ChartActivity.this.chart.textSizeX = 20.0f;
            FREEWC_ChartActivity.this.chart.textSizeY = 20.0f;
            FREEWC_ChartActivity.this.chart.limitTextSize = 15.0f;
            FREEWC_ChartActivity.this.chart.verticalLimitTextAngle = 90.0f;
            FREEWC_ChartActivity.this.chart.textAlign = Paint.Align.LEFT;
            FREEWC_ChartActivity.this.chart.padding = new int[]{50, 50, 150, 20};
            FREEWC_ChartActivity.this.chart.addVerticalLimitMinimum(0.0d, 0);
            FREEWC_ChartActivity.this.chart.addVerticalLimitMax(100.0d, 0);
            FREEWC_ChartActivity.this.chart.addHorizontalLimitMinimum(0.0d, 0);
            FREEWC_ChartActivity.this.chart.marginX = 0;
            FREEWC_ChartActivity.this.chart.marginY = 10;
            FREEWC_ChartActivity.this.chart.showXAxis = true;
            FREEWC_ChartActivity.this.chart.showYAxis = false;
            FREEWC_ChartActivity.this.chart.showHorizontalLabels = true;
            FREEWC_ChartActivity.this.chart.showVerticalLabels = false;
            FREEWC_ChartActivity.this.chart.showLegend = false;
            FREEWC_ChartActivity.this.chart.showGrid = true;
            // Sets both scope pairs to 0..100, the same range as the vertical limits above and the
            // shifted signal values added below.
            FREEWC_ChartActivity.this.chart.baseScope = new double[]{0.0d, 100.0d, 0.0d, 100.0d};
            FREEWC_ChartActivity.this.chart.baseChartType = true;
            FREEWC_ChartActivity.this.chart.showCurveGrid = false;
            FREEWC_ChartActivity.this.chart.baseValueRatio = 0.200000001d;
            ChartSeries chartSeriesBar = new ChartSeries();
            chartSeriesBar.barBottomTitle = true;
            chartSeriesBar.barBottomLabelSize = 15.0f;
            chartSeriesBar.barColor = FREEWC_ChartActivity.this.getResources().getColor(R.color.colorAccent);
            FREEWC_ChartActivity.this.chart.seriesList.add(chartSeriesBar);
            ValueSeries ser1 = new ValueSeries("Wifi Signal");
            SeriesDataset multipleSeriesPlotrnds = new SeriesDataset();
            for (int i = 0; i < scanResults.size(); i++) {
                // ii is the 1-based bar position, used both as the x value and as the key of its
                // SSID label. A level of -65 dBm becomes the point (ii, 35), and -100 dBm plots as
                // 0.
                int ii = i + 1;
                // Signal level in dBm shifted by 100 to plot it on the 0..100 scale
                ser1.add((double) ii, (double) (((ScanResult) scanResults.get(i)).level + 100));
                String ssid = ((ScanResult) scanResults.get(i)).SSID;
                synchronized (FREEWC_ChartActivity.this.chart) {
                    FREEWC_ChartActivity.this.chart.xTextLabels.put((double) ii, ssid);
                }
            }
            multipleSeriesPlotrnds.addSeries(ser1);
            // The dataset and config are checked together before the model is built from the same
            // two objects.
            ChartDataBinder.checkParameters(multipleSeriesPlotrnds, FREEWC_ChartActivity.this.chart);
            ChartModel chartModel = new ChartModel(multipleSeriesPlotrnds, FREEWC_ChartActivity.this.chart, 2);
            chartView = new ChartView(FREEWC_ChartActivity.this, chartModel);
            if (chartView != null) {
                FREEWC_ChartActivity.this.chartView.repaint();
                // The old chart view is removed before the new one is added, so the container
                // holds only the latest chart. dismiss also runs on every later broadcast, when
                // the dialog is already gone.
                FREEWC_ChartActivity.this.chartContainer.removeAllViews();
                FREEWC_ChartActivity.this.loadingDialog.dismiss();
                FREEWC_ChartActivity.this.chartContainer.addView(FREEWC_ChartActivity.this.chartView);
            }
            // Asks for the next scan one second after drawing. Its broadcast re-enters onReceive,
            // which keeps the chart refreshing while the receiver is registered.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    FREEWC_ChartActivity.this.wifiManager.startScan();
                }
            }, 1000);
        }
    };
    public FrameLayout chartContainer;
    public WifiManager wifiManager;

    @Override
    public void onBackPressed() {
        // Leaving the screen goes through the ad manager, and finish only runs when its callback
        // reports that the interstitial step is done.
        AdsManager.getInstance(this).showInterstitialIfBannerAllowed(this, new Callback() {
            @Override
            public void onFinished() {
                finish();
            }
        },  AdsManager.ratingDefault);}

    @Override
    @SuppressLint("WrongConstant")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.freewc_activity_graph);

        WebApplication.sendScreenView(this, "FREEWC_ChartActivity");

        AdsManager.getInstance(this).showNativeAds(
                this,
                (ViewGroup) findViewById(R.id.native_container),
                (ImageView) findViewById(R.id.native_space_img), 2);


        AdsManager.getInstance(this).showBannerAds(
                this, (ViewGroup) findViewById(R.id.native_container1)
        );

        ImageView ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(view -> onBackPressed());

        new SimpleDateFormat("yyyy").format(new Date());

        // The dialog stays up until the first scan broadcast has been drawn.
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Graph Loading...");
        loadingDialog.show();
        this.chartContainer = (FrameLayout) findViewById(R.id.chart);
        // The WifiManager is fetched from the application context, not the activity.
        this.wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    @Override
    public void onPause() {
        Log.d(this.logTag, "onPause");
        super.onPause();
        // Pairs with the registration in onResume. Broadcasts that arrive while the activity is
        // paused are not drawn.
        unregisterReceiver(this.scanReceiver);
    }

    @Override
    public void onResume() {
        Log.d(this.logTag, "onResume");
        super.onResume();
        // Registration has to come before startScan so that the first result broadcast reaches
        // scanReceiver.
        registerReceiver(this.scanReceiver, new IntentFilter("android.net.wifi.SCAN_RESULTS"));
        this.wifiManager.startScan();
    }
}
