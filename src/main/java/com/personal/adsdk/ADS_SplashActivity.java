/*
 * Reads the settings address from default shared preferences, falling back to a string resource,
 * downloads the JSON on a background thread and posts the body to a handler on the main looper,
 * where SplashLoadCallback.onResponse copies its fields into AdsManager's static settings. The
 * 10-second timeout and every skip are posted to that same handler, so clearing its queue in
 * onResponse cancels them all at once. After the update and redirect checks, splashAdType 2 loads
 * an interstitial under its own 10-second timeout, 1 starts a 5-second countdown plus an app-open
 * ad load, and any other value skips straight away.
 */
package com.personal.adsdk;

import android.app.Activity;
import android.os.CountDownTimer;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;

import com.alvitec.wififree.speedboost.unlimitednetfree.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import ads.AdsManager;
import ads.Callback;
import ads.NoOpEventListener;
import ads.SplashCallback;

/**
 * Splash base: loads the ad settings from the "ads_config_url" setting, fills AdsManager, runs the
 * splash ad chosen by splashAdType and ends with the callback's onSuccess, once.
 */
public class ADS_SplashActivity extends AppCompatActivity {
    /**
     * Set only in the splashAdType 1 branch, where it holds the started SplashCountdownTimer.
     */
    public CountDownTimer countdownTimer;
    public long remainingSeconds;
    /**
     * Created in initSplash on the main looper; onResponse treats null as not yet initialized, and
     * every delayed step of the splash is queued here.
     */
    public Handler handler;

    /**
     * Must run before onResponse, which reads handler; the caller's callback is wrapped so
     * repeated onSuccess calls collapse into one.
     */
    public void initSplash(Activity activity, int versionCode, SplashCallback callback) {
        handler = new Handler(activity.getMainLooper());
        SplashLoadCallback loadCallback = new SplashLoadCallback(this, new SplashCallback() {
            boolean done;

            @Override
            public void onSuccess() {
                // The config timeout, the ad timeouts and the ad callbacks may all try to end the
                // splash; only the first one counts.
                if (!done) {
                    done = true;
                    callback.onSuccess();
                }
            }
        });
        // A stored empty string counts the same as no address and skips the download below.
        String url = PreferenceManager.getDefaultSharedPreferences(activity).getString("ads_config_url", activity.getString(R.string.ads_config_url));
        if (!AdsManager.isNetworkConnected(activity) || url.isEmpty()) {
            // The skip is posted rather than run inline, so the callback fires on a later pass of
            // the main loop, after initSplash has returned.
            handler.post(new SplashSkipRunnable(loadCallback));
            return;
        }
        Handler mainHandler = handler;
        // A failed request goes to NoOpEventListener, which does nothing: this timeout ends the splash then.
        mainHandler.postDelayed(new SplashSkipRunnable(loadCallback), 10000);
        // Network I/O runs on a plain thread because Android rejects it on the main thread; only
        // the finished body goes back through mainHandler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    // Each 8-second limit is below the 10-second splash timeout, but a connect
                    // followed by a slow read can still take longer, and then the timeout ends the
                    // splash first.
                    connection.setConnectTimeout(8000);
                    connection.setReadTimeout(8000);
                    InputStream in = connection.getInputStream();
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    // Stops when read returns -1 at end of stream, or 0.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        body.write(buffer, 0, n);
                    }
                    in.close();
                    connection.disconnect();
                    String response = body.toString("UTF-8");
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            loadCallback.onResponse(response, versionCode);
                        }
                    });
                } catch (Exception e) {
                    new NoOpEventListener().onErrorResponse(new VolleyError(e));
                }
            }
        }).start();
    }

    /**
     * Gives back old when the key is missing or not an array. The result always has at least two
     * slots, padded with "": ["a"] becomes ["a", ""], an empty array becomes ["", ""], and
     * ["a","b","c"] keeps all three.
     */
    static String[] ids(JSONObject json, String key, String[] old) {
        JSONArray array = json.optJSONArray(key);
        if (array == null) {
            return old;
        }
        String[] ids = new String[Math.max(2, array.length())];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = array.optString(i, "");
        }
        return ids;
    }

    /**
     * Success listener of the settings request; activity and callback are initSplash's.
     */
    public static class SplashLoadCallback {
        public final ADS_SplashActivity activity;
        public final SplashCallback callback;

        public SplashLoadCallback(ADS_SplashActivity activity, SplashCallback callback) {
            this.activity = activity;
            this.callback = callback;
        }

        /**
         * Runs on the main thread, posted from the download thread in initSplash.
         */
        public void onResponse(String response, int versionCode) {
            Log.e("kp_log_1", "onResponse DONE");
            // Too late: the timeout has already ended the splash.
            if (activity.isFinishing() || activity.handler == null) {
                return;
            }
            // Clears the pending 10-second timeout, and anything else queued, before the settings
            // are applied.
            activity.handler.removeCallbacksAndMessages(null);
            AdsManager ads = AdsManager.getInstance(activity);
            try {
                JSONObject json = new JSONObject(response);
                // optInt yields 0 for a missing key, so a response without mainAds disables both
                // ad branches below; the colors keep their previous values when absent.
                AdsManager.mainAds = json.optInt("mainAds");
                AdsManager.AdStyleN = json.optInt("AdStyleN");
                AdsManager.bannerStyle = json.optInt("bannerStyle");
                AdsManager.customAds = json.optInt("customAds");
                AdsManager.nativeAd2 = json.optInt("nativeAd2");
                AdsManager.interstitialEnabled = json.optInt("interstitialEnabled");
                AdsManager.bannerInterstitialEnabled = json.optInt("bannerInterstitialEnabled");
                AdsManager.ratingDefault = json.optInt("ratingDefault");
                AdsManager.dialogBeforeAdShow = json.optInt("dialogBeforeAdShow");
                AdsManager.app_animiconAllow = json.optInt("app_animiconAllow");
                AdsManager.skipAdDialog = json.optBoolean("skipAdDialog");
                // These five fields read keys whose names differ from the field names;
                // splashAdType, which picks the branch below, comes from "unusedCounterT".
                AdsManager.secondStartScreen = json.optInt("unusedCounterA");
                AdsManager.guideScreen = json.optInt("unusedCounterB");
                AdsManager.termsFirst = json.optInt("unusedCounterC");
                AdsManager.splashAdType = json.optInt("unusedCounterT");
                AdsManager.rateOnBack = json.optInt("unusedCounterX");
                AdsManager.exitScreenOnBack = json.optInt("unusedCounterZ");
                AdsManager.app_buttonColor = json.optString("app_buttonColor", AdsManager.app_buttonColor);
                AdsManager.app_adViewColor = json.optString("app_adViewColor", AdsManager.app_adViewColor);
                AdsManager.app_spaceColor = json.optString("app_spaceColor", AdsManager.app_spaceColor);
                AdsManager.app_titleColor = json.optString("app_titleColor", AdsManager.app_titleColor);
                AdsManager.app_descColor = json.optString("app_descColor", AdsManager.app_descColor);
                AdsManager.nativeId = ids(json, "nativeId", AdsManager.nativeId);
                AdsManager.interstitialUnitIds = ids(json, "interstitialUnitIds", AdsManager.interstitialUnitIds);
                AdsManager.bannerUnitIds = ids(json, "bannerUnitIds", AdsManager.bannerUnitIds);
                AdsManager.appOpenUnitIds = ids(json, "appOpenUnitIds", AdsManager.appOpenUnitIds);
                // The list is replaced on every response rather than appended to; a missing
                // "animUrls" leaves it empty.
                AdsManager.animUrls = new ArrayList<>();
                JSONArray animUrls = json.optJSONArray("animUrls");
                for (int i = 0; animUrls != null && i < animUrls.length(); i++) {
                    AdsManager.animUrls.add(animUrls.getString(i));
                }
                // getJSONArray throws when "adList" is missing, which sends control to the catch
                // and skips the splash, while the settings already assigned above stay assigned.
                ads.parseAdList(json.getJSONArray("adList"));
                AdsManager.parseMoreAppsSplash(json, activity);
                AdsManager.parseMoreAppsExit(json, activity);
                AdsManager.setSPData(json);

                // An out-of-date version or a moved app stops here: the dialog cannot be closed,
                // its button leads to the store.
                if (versionCode < json.optInt("app_versionCode")) {
                    ads.showUpdateDialog(AdsManager.playStoreUrl(activity.getPackageName()), activity);
                    return;
                }
                if (!json.optString("app_redirectUrl").isEmpty()) {
                    ads.showRedirectDialog(json.optString("app_redirectUrl"), activity);
                    return;
                }
            } catch (Exception e) {
                // Any parsing or setup failure ends the splash through the skip path instead of
                // leaving it waiting.
                Log.e("kp_log_1", "onResponse: " + e);
                activity.handler.post(new SplashSkipRunnable(this));
                return;
            }

            if (AdsManager.mainAds != 0 && AdsManager.splashAdType == 2) {
                SplashInterstitialCallback loaded = new SplashInterstitialCallback(this);
                InterstitialLoadRunnable timeout = new InterstitialLoadRunnable(this);
                // A one-element array lets both anonymous classes share a flag they can change,
                // since captured locals must be effectively final.
                boolean[] timedOut = {false};
                ads.loadInterstitialSplashAd(activity, new Callback() {
                    @Override
                    public void onFinished() {
                        // Only before the timeout: after it the splash has shown its ad already.
                        if (activity.handler != null && !timedOut[0]) {
                            // Cancels the pending 10-second timeout, so only the load result
                            // continues the splash.
                            activity.handler.removeCallbacksAndMessages(null);
                            loaded.onFinished();
                        }
                    }
                });
                // After 10 seconds the flag is set first, so a load that finishes later is ignored
                // by onFinished above.
                activity.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        timedOut[0] = true;
                        timeout.run();
                    }
                }, 10000);
            } else if (AdsManager.mainAds != 0 && AdsManager.splashAdType == 1) {
                // Counts down 5000 ms in 1000 ms ticks and receives the once-only callback.
                activity.countdownTimer = new SplashCountdownTimer(activity, 5000, 1000, callback).start();
                // Uses the shared app-open manager from MyApplication; the load result goes to
                // SplashAdResultCallback.
                MyApplication.appOpenAdManager.loadAd(activity, new SplashAdResultCallback(this));
            } else {
                // Ads off, or any splashAdType other than 1 or 2.
                activity.handler.post(new SplashSkipRunnable(this));
            }
        }
    }
}
