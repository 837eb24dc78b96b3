/*
 * Lets the user enter a host name or address, checks it, saves it to a comma-joined history and
 * resolves it off the UI thread to show its address and reverse-looked-up name. onCreate binds the
 * views and fills the autocomplete adapter from saved history. The click handler on nextLayout
 * checks connectivity and input, updates the stored history and adapter, then starts
 * HostLookupTask. The task shows the progress bar, does both lookups in the background, then hides
 * the bar and shows either the result panel or a toast.
 */
package com.alvitec.wififree.speedboost.unlimitednetfree.ipHostConverter;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.alvitec.wififree.speedboost.unlimitednetfree.R;
import com.alvitec.wififree.speedboost.unlimitednetfree.SplashExit.WebApplication;

import ads.AdsManager;
import ads.Callback;

import base.BaseActivity;

import history.HistoryPrefs;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import strings.StringUtil;

public class FREEWC_IpHostConverter extends BaseActivity {
    public LinearLayout contentLayout, nextLayout;
    public ProgressBar progressBar;
    public AutoCompleteTextView hostInput;
    public TextView resultText ;

    /**
     * Built only from non-null saved history, either in onCreate or after a later click, and stays
     * null otherwise, which the click handler checks before adding to it.
     */
    public ArrayAdapter<String> hostAdapter; // Adapter for autocomplete suggestions


    @Override
    public void onBackPressed() {
        // The activity is finished from the onFinished callback, not here, so closing waits on the
        // ad manager calling back.
        AdsManager.getInstance(this).showInterstitialIfBannerAllowed(this, new Callback() {
            @Override
            public void onFinished() {
                finish();
            }
        }, AdsManager.ratingDefault);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.freewc_iphostconverter_activity1);
        WebApplication.sendScreenView(this, "FREEWC_IpHostConverter");

        AdsManager.getInstance(this).showNativeAds(this, findViewById(R.id.native_container), findViewById(R.id.native_space_img),1);
        AdsManager.getInstance(this).showBannerAds(this, findViewById(R.id.native_container1));
        AdsManager.showAnimHeader(this, findViewById(R.id.rl_anim_header),4);
        (findViewById(R.id.ivBack)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Sends the on-screen back arrow through the same ad-then-finish path as the
                // system back key.
                onBackPressed();
            }
        });
        contentLayout = findViewById(R.id.contentll);
        progressBar = findViewById(R.id.progressbar);
        resultText = findViewById(R.id.txtHostConverterResult);
        nextLayout = findViewById(R.id.linNext);
        hostInput = findViewById(R.id.hostedt);
        // Load previous history

       String[] ipConverterHistory = HistoryPrefs.loadHistory(this);
        // Null history leaves hostAdapter null, so the field offers no suggestions until a click
        // rebuilds the adapter.
        if (ipConverterHistory != null) {
            // Copying into an ArrayList keeps the list growable, because add on a fixed-size
            // Arrays.asList list would throw UnsupportedOperationException.
            hostAdapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, new ArrayList<>(Arrays.asList(ipConverterHistory)));
            hostInput.setAdapter(hostAdapter);
        }

        nextLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // With no connection, control falls through to the "No Internet Connection" toast
                // at the end, while the valid-input branch returns before reaching it.
                if (AdsManager.isNetworkConnected(FREEWC_IpHostConverter.this)) {
                    String hostOrIp = hostInput.getText().toString();
                    if (hostOrIp.isEmpty()) {
                        // Hides any earlier result so it is not left showing beside the error for
                        // the new input.
                        if (contentLayout.getVisibility() == View.VISIBLE) {
                            contentLayout.setVisibility(View.GONE);
                        }
                        Toast.makeText(FREEWC_IpHostConverter.this, "Please enter URL", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (!Patterns.WEB_URL.matcher(hostOrIp).matches()) {
                        if (contentLayout.getVisibility() == View.VISIBLE) {
                            contentLayout.setVisibility(View.GONE);
                        }
                        Toast.makeText(FREEWC_IpHostConverter.this, "Invalid URL", Toast.LENGTH_SHORT).show();

                        return;
                    } else {
                        ((InputMethodManager) Objects.requireNonNull(getSystemService(INPUT_METHOD_SERVICE))).hideSoftInputFromWindow(hostInput.getWindowToken(), 0);
                        boolean shouldAddToHistory = true;
                        FREEWC_IpHostConverter freewcIp = FREEWC_IpHostConverter.this;
                        // History is one comma-joined string under the key "ipconverter", and the
                        // null default means nothing has been saved yet.
                        String ipHistory = HistoryPrefs.getString(freewcIp, null, "ipconverter");
                        if (ipHistory == null || ipHistory.isEmpty() || !ipHistory.contains(hostOrIp)) {
                            // The first entry is stored alone and later ones are appended after a
                            // comma, so "a.com" then "b.com" gives "a.com,b.com".
                            HistoryPrefs.putString(freewcIp, ipHistory != null ? StringUtil.concat(ipHistory, ",", hostOrIp) : hostOrIp,"ipconverter");
                        } else {
                            shouldAddToHistory = false;
                        }

                        if (shouldAddToHistory) {
                            if (hostAdapter != null) {
                                hostAdapter.add(hostOrIp);  // Adds to the adapter dynamically
                                hostAdapter.notifyDataSetChanged();
                            } else {
                                // With no adapter yet, it is built from a fresh
                                // HistoryPrefs.loadHistory call instead of adding one item, and
                                // any exception there is only printed, so the lookup still runs.
                                try{
                                    // Load previous history
                                    String[] ipConverterHistory = HistoryPrefs.loadHistory(FREEWC_IpHostConverter.this);
                                    if (ipConverterHistory != null) {
                                        hostAdapter = new ArrayAdapter<>(FREEWC_IpHostConverter.this, android.R.layout.simple_dropdown_item_1line, new ArrayList<>(Arrays.asList(ipConverterHistory)));
                                        hostInput.setAdapter(hostAdapter);
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }

                        }

                        // The input string is the task's single parameter and is read back as
                        // hostnameOrIp[0].
                        new HostLookupTask().execute(hostOrIp);
                        return;

                    }
                }
                Toast.makeText(FREEWC_IpHostConverter.this.getApplicationContext(), "No Internet Connection", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Being an inner class, the task reaches the activity's views. onPreExecute and onPostExecute
     * run on the UI thread, and doInBackground runs on a worker thread.
     */
    public class HostLookupTask extends AsyncTask<String, Void, String> {
        public HostLookupTask() {
        }

        @Override
        @SuppressLint("WrongConstant")
        public void onPreExecute() {
            super.onPreExecute();
            FREEWC_IpHostConverter.this.progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public String doInBackground(String... hostnameOrIp) {
            String result = null;
            try {
                Log.e("Enter", "Entered Do");
                // A host name is resolved through DNS, while an address literal is parsed without
                // a query.
                InetAddress host = InetAddress.getByName(hostnameOrIp[0]);
                // Looking up the numeric address makes getHostName do a reverse lookup, and when
                // no name is found it returns the address text, so both lines show the same
                // address.
                InetAddress hostName= InetAddress.getByName(host.getHostAddress());
                result = host.getHostAddress() + "\n" + hostName.getHostName();
            } catch (Exception e) {
                Log.e("Log2", "Entered Do");
            }
            return result;
        }

        @Override
        @SuppressLint("WrongConstant")
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            // 8 is View.GONE. The content area is shown only when the lookup succeeded.
            FREEWC_IpHostConverter.this.progressBar.setVisibility(View.GONE);
            // 0 is View.VISIBLE.
            FREEWC_IpHostConverter.this.contentLayout.setVisibility(result != null ? 0 : 8);
            if (result != null) {
                FREEWC_IpHostConverter.this.resultText.setText(result);
            } else {
                Toast.makeText(FREEWC_IpHostConverter.this.getApplicationContext(), "Invalid URL or Host", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
