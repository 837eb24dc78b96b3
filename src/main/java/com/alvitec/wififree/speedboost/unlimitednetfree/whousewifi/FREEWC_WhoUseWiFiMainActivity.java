/*
 * Shows the current Wi-Fi connection's IP address, subnet mask and SSID, read once from
 * WifiManager's DHCP and connection info when the screen is created, next to native, banner and
 * header ads. If AdsManager reports no network, the info block is hidden and a no-network image is
 * shown instead. The connectivity receiver and the local wifi-state receiver are registered in
 * onResume and removed in onPause, so both are live only while the screen is in the foreground.
 * Both the back icon and the back key go through an interstitial-ad callback before the activity
 * finishes.
 */
package com.alvitec.wififree.speedboost.unlimitednetfree.whousewifi;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvitec.wififree.speedboost.unlimitednetfree.R;
import com.alvitec.wififree.speedboost.unlimitednetfree.SplashExit.WebApplication;

import androidx.appcompat.app.AppCompatActivity;

import app.packageinfo.InstantAppUtil;

import ads.AdsManager;
import ads.Callback;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import wifi.ConnectivityReceiver;
import wifi.WifiStateReceiver;

import java.util.ArrayList;

public class FREEWC_WhoUseWiFiMainActivity extends AppCompatActivity {

    /**
     * Built with this activity as its argument and attached to LocalBroadcastManager in onResume
     * for the "wifi_state_changed" action only.
     */
    public BroadcastReceiver wifiStateReceiver = new WifiStateReceiver(FREEWC_WhoUseWiFiMainActivity.this);
    public ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();
    public TextView ipText;
    public TextView maskText;
    public TextView ssidText;

    public ImageView noNetImage;

    /**
     * Only the offline case changes any views; when connected, the layout's own visibility for the
     * info block and image is left as it is.
     */
    public void updateNetworkState() {
        if (!AdsManager.isNetworkConnected(this)) {
            ((View) findViewById(R.id.linWifiInfo)).setVisibility(View.INVISIBLE);
            noNetImage.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.freewc_wifi_user_activity_main_new);
        WebApplication.sendScreenView(this, "FREEWC_WhoUseWiFiMainActivity");

        AdsManager.getInstance(FREEWC_WhoUseWiFiMainActivity.this).showNativeAds(FREEWC_WhoUseWiFiMainActivity.this, (ViewGroup) findViewById(R.id.native_container), (ImageView) findViewById(R.id.native_space_img), 1);
        AdsManager.getInstance(FREEWC_WhoUseWiFiMainActivity.this).showBannerAds(FREEWC_WhoUseWiFiMainActivity.this, (ViewGroup) findViewById(R.id.native_container1));
        AdsManager.showAnimHeader(this, (RelativeLayout) findViewById(R.id.rl_anim_header), 4);


        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // These lookups must come before updateNetworkState at the end of onCreate, which
        // dereferences noNetImage.
        noNetImage = (ImageView) findViewById(R.id.nonet);

        ipText = (TextView) findViewById(R.id.ip);
        maskText = (TextView) findViewById(R.id.mask);
        ssidText = (TextView) findViewById(R.id.ssid);
        WifiManager wm = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);

        WifiManager wifiMan = (WifiManager) getApplicationContext().getSystemService(
                WIFI_SERVICE);

        String getway = InstantAppUtil.intToIpAddress(wifiMan.getDhcpInfo().gateway);
        String ip = InstantAppUtil.intToIpAddress(wifiMan.getDhcpInfo().ipAddress);
        String netmask = InstantAppUtil.intToIpAddress(wifiMan.getDhcpInfo().netmask);
        String server_ipAddr = InstantAppUtil.intToIpAddress(wifiMan.getDhcpInfo().serverAddress);
        DhcpInfo dhcpInfo = wifiMan.getDhcpInfo();
        WifiInfo wiFi = wifiMan.getConnectionInfo();

        // getSSID wraps a UTF-8 network name in double quotes; the pattern strips one leading and
        // one trailing quote, so "Home" in quotes becomes Home, and an unquoted name passes
        // through unchanged.
        String ssid = wifiMan.getConnectionInfo().getSSID().replaceAll("^\"|\"$", "");
        String lease_duration = String.valueOf(dhcpInfo.leaseDuration);


        ipText.setText(ip);
        ssidText.setText(ssid);
        maskText.setText(netmask);


        new Thread(new Runnable() {
            @Override
            public void run() {
            }
        }).start();


        // Runs once, after the views are bound; the state is not re-checked on resume.
        updateNetworkState();
    }

    @Override
    public void onResume() {
        super.onResume();

        // System connectivity broadcasts go through the Context, so this call must stay paired
        // with unregisterReceiver in onPause.
        registerReceiver(connectivityReceiver, new IntentFilter(
                ConnectivityManager.CONNECTIVITY_ACTION));
        // Register the wifi state receiver for local "wifi_state_changed" broadcasts
        BroadcastReceiver receiver = wifiStateReceiver;
        IntentFilter filter = new IntentFilter("wifi_state_changed");
        LocalBroadcastManager instance = LocalBroadcastManager.getInstance(this);
        // The record goes into two maps under one lock on instance.mReceivers: it is listed under
        // the receiver in mReceivers and under each of the filter's actions in mActions. Here the
        // filter has only "wifi_state_changed", so mActions gets one entry.
        synchronized (instance.mReceivers) {
            LocalBroadcastManager.ReceiverRecord record = new LocalBroadcastManager.ReceiverRecord(filter, receiver);
            ArrayList<LocalBroadcastManager.ReceiverRecord> arrayList = instance.mReceivers.get(receiver);
            if (arrayList == null) {
                arrayList = new ArrayList<>(1);
                instance.mReceivers.put(receiver, arrayList);
            }
            // Registering the same receiver again appends a second record instead of replacing the
            // first, so the matching removal in onPause is what keeps these lists from growing on
            // every resume.
            arrayList.add(record);
            for (int i = 0; i < filter.countActions(); i++) {
                String action = filter.getAction(i);
                arrayList = instance.mActions.get(action);
                if (arrayList == null) {
                    arrayList = new ArrayList<>(1);
                    instance.mActions.put(action, arrayList);
                }
                arrayList.add(record);
            }
        }


    }

    @Override
    public void onBackPressed() {
        // finish runs only from onFinished, so the activity closes after the ad flow reports
        // completion rather than straight away.
        AdsManager.getInstance(FREEWC_WhoUseWiFiMainActivity.this).showInterstitialIfBannerAllowed(FREEWC_WhoUseWiFiMainActivity.this, new Callback() {
            @Override
            public void onFinished() {
                finish();
            }
        }, AdsManager.ratingDefault);
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPause always follows an onResume, so this receiver is registered whenever this line
        // runs, as Context.unregisterReceiver requires.
        unregisterReceiver(connectivityReceiver);
        // Removes every record held for this receiver from both the receiver map and the action
        // map filled in onResume.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(wifiStateReceiver);


    }

    @Override
    public void onRestart() {
        super.onRestart();
    }
}
