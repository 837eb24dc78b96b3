/*
 * Builds a one-shot list of nearby Wi-Fi access points and shows it in a RecyclerView, with ad
 * placements and a back handler that closes the screen only after an interstitial callback.
 * onCreate reads the Wi-Fi scan results the system already holds and turns each into a WifiNetwork
 * with a security label, a 0–100 signal percentage and a channel number. It then picks one of
 * three states from whether any network is active and whether the list is empty. The inner
 * WifiListAdapter binds each entry's text and progress bar into rows from
 * freewc_wifi_list_layout_list.
 */
package com.alvitec.wififree.speedboost.unlimitednetfree.wifiList;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvitec.wififree.speedboost.unlimitednetfree.R;
import com.alvitec.wififree.speedboost.unlimitednetfree.SplashExit.WebApplication;

import ads.AdsManager;
import ads.Callback;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import wifi.WifiNetwork;
import wifi.WifiSignalComparator;

public class FREEWC_WifiListActivity extends AppCompatActivity {

    public RecyclerView wifiListView;
    public ArrayList<WifiNetwork> wifiList;
    public ImageView noNetworkImage;
    public TextView searchingText;
    public WifiManager wifiManager;
    /**
     * Layout-manager scroll state captured before the adapter is attached and restored once a
     * non-empty list is shown.
     */
    public Parcelable listState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.freewc_wifi_list_activity_);
        WebApplication.sendScreenView(FREEWC_WifiListActivity.this, "FREEWC_WifiListActivity");
        AdsManager.getInstance(FREEWC_WifiListActivity.this).showNativeAds(FREEWC_WifiListActivity.this, (ViewGroup) findViewById(R.id.native_container), (ImageView) findViewById(R.id.native_space_img), 2);
        AdsManager.getInstance(FREEWC_WifiListActivity.this).showBannerAds(FREEWC_WifiListActivity.this, (ViewGroup) findViewById(R.id.native_container1));
        AdsManager.showAnimHeader(FREEWC_WifiListActivity.this, (RelativeLayout) findViewById(R.id.rl_anim_header), 4);

        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        noNetworkImage = findViewById(R.id.nonet);
        wifiListView = findViewById(R.id.wifiListRecyclerView);
        searchingText = findViewById(R.id.txtSearchingWifi);

        wifiListView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        wifiList = new ArrayList<>();

        wifiList.clear();

        // Captured before any rows exist, so restoring it later has nothing earlier to scroll back
        // to; any exception is swallowed and leaves listState null.
        try {
            listState = wifiListView.getLayoutManager().onSaveInstanceState();
        } catch (Exception e) {

        }
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // startScan only requests a scan that finishes later, so getScanResults returns the
        // results cached from an earlier scan, possibly an empty list.
        wifiManager.startScan();
        List<ScanResult> results = wifiManager.getScanResults();

        for (ScanResult result : results) {
            // frequency and channel stay empty strings below Lollipop, where the adapter also
            // hides their views.
            String wifiName, macAddress, security, frequency = "", channel = "";
            int rssi, wifiPercentage;
            // Quote characters are stripped from the SSID, and the BSSID is upper-cased for
            // display.
            wifiName = result.SSID.replace("\"", "");
            macAddress = result.BSSID.toUpperCase();
            String encryption = result.capabilities;
            // Scanning backwards, capabilities such as "[WPA2-PSK-CCMP]" miss "IEEE8021X" and
            // "WPA-EAP", then match "WPA2" before the plain "WPA" check, giving "WPA2"; a string
            // containing none of the entries keeps "Open".
            CharSequence[] tiposEncriptacion = {"WEP", "WPA", "WPA2", "WPA-EAP", "IEEE8021X"};
            security = "Open";
            // The last matching entry of the list wins
            for (int n = tiposEncriptacion.length - 1; n >= 0; n--) {
                if (encryption.contains(tiposEncriptacion[n])) {
                    security = (String) tiposEncriptacion[n];
                    break;
                }
            }
            // Example: -75 dBm gives (100 - 75) * 100 / 50 = 50 percent, -40 is capped at 100 and
            // -105 floors at 0.
            rssi = result.level;
            // Map -100..-50 dBm onto 0..100 percent
            wifiPercentage = rssi <= -100 ? 0 : rssi < -50 ? (int) ((float) (100 + rssi) * 100 / 50) : 100;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Worked values: 2437 MHz gives (2437 - 2407) / 5 = 6, 2484 is the special case
                // 14, and 5180 MHz gives 5180 / 5 - 1000 = 36.
                frequency = String.valueOf(result.frequency);
                // Channel number derived from the frequency in MHz
                channel = String.valueOf(result.frequency == 2484 ? 14 : result.frequency < 2484 ? (result.frequency - 2407) / 5 : (result.frequency / 5) - 1000);
            }
            // The third argument is the combined "name [MAC]" label that the adapter shows as the
            // row title.
            wifiList.add(new WifiNetwork(wifiName, macAddress, wifiName + " [" + macAddress + "]", frequency, channel, security, rssi, wifiPercentage));
        }

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Any active connected network counts here, not only Wi-Fi; with none, the list is hidden
        // even if scan results exist.
        boolean isConnected = cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();

        if (isConnected) {

            // With results, the searching label is hidden and the list is ordered by
            // WifiSignalComparator before binding.
            if (!wifiList.isEmpty()) {
                searchingText.setVisibility(View.GONE);
                Collections.sort(wifiList, new WifiSignalComparator(this));
                WifiListAdapter adapter = new WifiListAdapter(FREEWC_WifiListActivity.this, wifiList);
                wifiListView.setAdapter(adapter);
                // Restoring is wrapped because listState may be null or unusable; failure just
                // leaves the list at the top.
                try {
                    wifiListView.getLayoutManager().onRestoreInstanceState(listState);
                } catch (Exception e) {

                }
            } else {
                // With no results, the searching label stays visible and an adapter with zero
                // items is still attached.
                searchingText.setVisibility(View.VISIBLE);

                Collections.sort(wifiList, new WifiSignalComparator(this));

                WifiListAdapter adapter = new WifiListAdapter(FREEWC_WifiListActivity.this, wifiList);
                wifiListView.setAdapter(adapter);
            }
        } else {
            // Not connected: show the no-network image and remove the list from layout.
            noNetworkImage.setVisibility(View.VISIBLE);
            wifiListView.setVisibility(View.GONE);
        }

    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; the activity finishes only when the ad manager
        // invokes onFinished.
        AdsManager.getInstance(FREEWC_WifiListActivity.this).showInterstitialIfBannerAllowed(this, new Callback() {
            @Override
            public void onFinished() {
                finish();
            }
        }, AdsManager.ratingDefault);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Holds a reference to the activity's list rather than a copy, so item count and contents
     * follow that list.
     */
    public class WifiListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

        public ArrayList<WifiNetwork> wifiItems;
        public Activity context;

        public WifiListAdapter(Activity context, ArrayList<WifiNetwork> listaNombresRedes) {
            wifiItems = listaNombresRedes;
            this.context = context;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(context).inflate(R.layout.freewc_wifi_list_layout_list, parent, false);

            WifiViewHolder vh = new WifiViewHolder(view);

            return vh;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
            // Each row reads the item at position i; frequency and channel bind as empty values on
            // pre-Lollipop devices, where those views are hidden.
            WifiViewHolder vh = (WifiViewHolder) holder;

            vh.nameText.setText(wifiItems.get(i).nameAndMac);
            vh.frequencyText.setText("Frequency:  " + wifiItems.get(i).frequency + " MHz");
            vh.channelText.setText("Channel:  " + wifiItems.get(i).channel);
            vh.securityText.setText("Security:  " + wifiItems.get(i).security);
            vh.percentText.setText(wifiItems.get(i).signalPercent + "%");
            vh.rssiText.setText(wifiItems.get(i).rssi + " dBm");
            vh.signalBar.setProgress(wifiItems.get(i).signalPercent);
        }

        @Override
        public int getItemCount() {
            return wifiItems.size();
        }

        @Override
        public void onClick(View v) {

        }

        /**
         * Looks up the row's views once per inflated row so binding does no repeated findViewById.
         */
        public class WifiViewHolder extends RecyclerView.ViewHolder {

            public TextView nameText, frequencyText, channelText, securityText, percentText, rssiText;
            public ProgressBar signalBar;

            @SuppressLint("WrongConstant")
            public WifiViewHolder(View itemView) {
                super(itemView);

                nameText = itemView.findViewById(R.id.txtNombreRedYDireccionMac);
                frequencyText = itemView.findViewById(R.id.txtFrecuencia);
                channelText = itemView.findViewById(R.id.txtCanal);
                securityText = itemView.findViewById(R.id.txtSeguridad);
                percentText = itemView.findViewById(R.id.txtPorcentaje);
                rssiText = itemView.findViewById(R.id.txtRssi);
                signalBar = itemView.findViewById(R.id.barraPorcentaje);

                // Below Lollipop no frequency or channel was read during the scan, so those rows
                // are hidden.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    frequencyText.setVisibility(View.GONE);
                    channelText.setVisibility(View.GONE);
                }

            }

        }
    }
}
