/*
 * Runs the app's ads and cross-promotion from one place: the parse methods fill static lists from
 * JSON objects, static flags and color strings decide which ads may appear and how they look, and
 * the singleton from getInstance holds the preloaded interstitial, banner and native ads. Show
 * methods take a preloaded ad when one is waiting, clear its field and start loading the next one,
 * or else request an ad on the spot. Interstitial paths end in the caller's Callback.onFinished,
 * either after the ad closes or at once when none is shown. getInstance or the constructor must
 * run before methods that read the static activity.
 */
package ads;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvitec.wififree.speedboost.unlimitednetfree.R;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.common.internal.Preconditions;
import com.personal.adsdk.CustomIntAds_Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import l7.d80;
import l7.dq;
import l7.h80;
import l7.i20;
import l7.j20;
import l7.n80;
import l7.or;
import l7.qs;
import l7.rz;
import l7.yp;

import m6.d2_2;
import m6.e0_2;
import m6.e2_2;
import m6.k3_2;
import m6.m3_2;
import m6.t2_2;
import m6.t3_2;
import m6.w2_2;
import m6.x2_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdsManager {

    public static SharedPreferences prefs;
    /**
     * Last activity handed to getInstance or the constructor. rateAndExit and the Glide loads in
     * showExitDialog and inflateNativeAd read it instead of their own activity argument, so it
     * must be set first.
     */
    public static Activity activity;
    /**
     * Singleton built on the first getInstance call; its instance fields (preloaded ads, the
     * interstitial counter) are shared by every activity that calls getInstance.
     */
    public static AdsManager init;
    /**
     * Animated header URLs cycled by showAnimHeader through animIndex; when null or empty, the
     * load throws inside that method's try and the header falls back to the caller's visibility.
     */
    public static ArrayList<String> animUrls;
    public static ArrayList<String> promoUrls;
    /**
     * Fallback number shown by showCounterView when the stored counter is zero;
     * parseMoreAppsSplash derives it from how many splash apps were kept.
     */
    public static int moreSplashCount;
    /**
     * Stored counter minus one from the last showCounterView call, or the raw stored value when
     * that was zero or less.
     */
    public static int counterValue;
    /**
     * Mirror of the "exit" flag in MyPrefFileExit, refreshed only by the exit dialog's second
     * variant; that dialog's button handler reads it at click time.
     */
    public static boolean exitFlag;
    /**
     * In-house ads filled by parseAdList and handed out in turn by getNextAd.
     */
    public static List<AppItem> adList = new ArrayList<>();
    public static String[] interstitialId = {"", ""};
    /**
     * Only index 0 is read, by both interstitial load methods.
     */
    public static String[] interstitialUnitIds = {"", ""};
    /**
     * Only index 0 is read, as the unit id for every native request in this class.
     */
    public static String[] nativeId = {"", ""};
    /**
     * Only index 0 is read, by both banner AdView builders.
     */
    public static String[] bannerUnitIds = {"", ""};
    /**
     * Position of the next getNextAd item; it can equal adList.size() between calls and is wrapped
     * to 0 on the next read.
     */
    public static int adListIndex = 0;
    /**
     * Interstitials run only when this and mainAds are both non-zero, as checked by
     * showInterstitialIfAllowed and showInterstitialIfBannerAllowed.
     */
    public static int interstitialEnabled = 0;
    /**
     * Third switch for showInterstitialIfBannerAllowed, on top of mainAds and interstitialEnabled.
     */
    public static int bannerInterstitialEnabled = 0;
    /**
     * Native switch: 0 turns native slots off in showNativeAds and inflateNativeAd. With 1, an
     * empty nativeId[0], customAds 0 and nativeAd2 0, showNativeAds shows the fallback image
     * instead of an ad.
     */
    public static int AdStyleN = 0;
    /**
     * Banner mode for showBannerAds: 0 shows no banner, 2 uses an AdView, any other value a native
     * ad. Value 1 picks the small-banner layout and is the only value for which
     * loadNativeAdCacheSecond preloads.
     */
    public static int bannerStyle = 0;
    /**
     * Value 1 lets showInterstitial fall back to an in-house ad from adList, shown by
     * CustomIntAds_Activity, when no interstitial is loaded.
     */
    public static int customAds = 0;
    /**
     * When 1 (with mainAds 1), addNativeView attaches the empty ad layout with its ll_space strip
     * before the ad arrives; when 0, turned-off slots are hidden instead of left as they are.
     */
    public static int nativeAd2 = 0;
    /**
     * Frequency passed as moreapps1 by AdClickListener: 0 shows an interstitial on every click, n
     * shows one on every n-th counted call.
     */
    public static int ratingDefault = 0;
    public static int splashMoreApp = 0;
    /**
     * Master switch; some checks need it non-zero (showBannerAds, showInterstitialIfAllowed),
     * others exactly 1 (addNativeView, both cache loaders, showAnimHeader).
     */
    public static int mainAds = 0;
    /**
     * Value 1 makes showBeforeAdDialog put up a progress dialog for one second before each
     * interstitial, unless skipAdDialog is set.
     */
    public static int dialogBeforeAdShow = 0;
    public static int moreAppBox = 0;
    public static int moreAppBox2 = 0;
    /**
     * Together with mainAds, must be exactly 1 for showAnimHeader to inflate the animated header.
     */
    public static int app_animiconAllow = 0;
    public static int beforeAdShow = 0;
    public static int app_nativeMain_Med = 0;
    public static int app_nativeMain_small = 0;
    public static int multipleSplashAds = 0;
    /**
     * Color strings are kept without the leading '#', which every use adds before
     * Color.parseColor, so they must be six hex digits (RRGGBB) or eight (AARRGGBB); anything else
     * makes parseColor throw IllegalArgumentException.
     */
    public static String app_buttonColor = "000000";
    /**
     * Eight digits with alpha 00, so the default ad background is fully transparent.
     */
    public static String app_adViewColor = "00ffffff";
    public static String app_spaceColor = "00ffffff";
    public static String app_titleColor = "000000";
    public static String app_descColor = "000000";
    public static String app_addDropShadow = "";
    public static String app_adDropShadowColor = "";
    public static int app_adRadius = 0;
    public static int app_adBorderSize = 0;
    /**
     * Index into animUrls for the next header; checked against the size before use, so it restarts
     * at 0 after the last URL.
     */
    public static int animIndex = 0;
    /**
     * Index into promoList of the next link to open; advanced after each open and wrapped to 0
     * when it reaches the list size.
     */
    public static int promoIndex = 0;
    /**
     * Promo links from setSPData; each item's name field holds a URL that openCustomTab opens.
     */
    public static List<SimpleItem> promoList = new ArrayList<>();
    /**
     * Splash more-apps entries from parseMoreAppsSplash, without this app's own package; an empty
     * list makes showCounterView show nothing.
     */
    public static ArrayList<AppInfo> moreAppsSplash = new ArrayList<>();
    /**
     * Exit more-apps entries from parseMoreAppsExit; showExitDialog shows one of them as a card or
     * all of them in a four-column grid.
     */
    public static ArrayList<ExploreApp> moreAppsExit = new ArrayList<>();
    /**
     * When true, showBeforeAdDialog shows the interstitial at once even if dialogBeforeAdShow is
     * 1.
     */
    public static boolean skipAdDialog = false;
    /**
     * Stars picked in the exit dialog, 0 to 5; static, so a pick made in one dialog is still there
     * when the next one opens.
     */
    public static int selectedStars = 0;
    /**
     * Exit-dialog variant, 0 or 1, drawn on each showExitDialog call; the Cancel/Rate button reads
     * this static at click time.
     */
    public static int randomNumber = 0;
    /**
     * Start-flow settings, read from the ad settings' keys unusedCounterA, B, C, T, X and Z. The
     * splash ad type is 1 for app-open, 2 for interstitial.
     */
    public static int secondStartScreen = 0;
    public static int guideScreen = 0;
    public static int termsFirst = 0;
    public static int splashAdType = 0;
    public static int rateOnBack = 0;
    public static int exitScreenOnBack = 0;
    /**
     * True while the splash interstitial is pending or showing.
     */
    public static boolean interstitialPending = false;
    /**
     * Promoted links counted as opened for the more-apps counter.
     */
    public static ArrayList<String> openedUrls = new ArrayList<>();
    public static String[] appOpenUnitIds = {"", ""};
    /**
     * Pre-ad dialog from showBeforeAdDialog; replaced on each show and closed by its timer.
     */
    public Dialog progressDialog;
    /**
     * Loaded interstitial or null: set by the load callbacks, cleared on dismissal, on failure to
     * show and in f(), and tested by showInterstitial to choose between the real ad and the
     * fallbacks.
     */
    public InterstitialAd interstitialAd = null;
    /**
     * Preloaded banner; showBannerAds moves it into the banner frame and clears the field, and
     * loadBannerAd sets it back to null if loading fails.
     */
    public AdView bannerAdView = null;
    /**
     * Preloaded native ad for showNativeAds, filled by loadNativeAdCache and cleared right after
     * it is shown, so one ad is never placed twice.
     */
    public NativeAd nativeAd = null;
    /**
     * Preloaded native ad for the native path of showBannerAds, filled by loadNativeAdCacheSecond.
     */
    public NativeAd nativeAdBanner = null;
    /**
     * Advanced only when moreapps1 is non-zero and a real or in-house ad exists; the ad shows when
     * the count is a multiple of moreapps1.
     */
    public int interstitialScreenCounter = 0;

    /**
     * Also writes act into the static activity field, as getInstance does.
     */
    public AdsManager(Activity act) {
        activity = act;
    }

    /**
     * Rebuilds moreAppsSplash from the "MORE_APP_SPLASH" array and then sets moreSplashCount from
     * how many entries were kept.
     */
    public static void parseMoreAppsSplash(JSONObject jSONObject, Activity activity2) {
        try {
            ArrayList<AppInfo> arrayList = moreAppsSplash;
            // Cleared first, so a parse that throws midway leaves only the entries read before the
            // error.
            if (arrayList != null) {
                arrayList.clear();
            }
            JSONArray jSONArray = jSONObject.getJSONArray("MORE_APP_SPLASH");
            int i_moreapps2 = 0;
            while (i_moreapps2 < jSONArray.length()) {
                JSONObject jSONObject2 = jSONArray.getJSONObject(i_moreapps2);
                // Entries for this app's own package are skipped, so the list and the count below
                // cover other apps only.
                if (jSONObject2.getString("app_packageName").equals(activity2.getPackageName())) {
                    i_moreapps2++;
                } else {
                    // The rating and size are random, not read from JSON. The rating is 4.3 plus
                    // up to 0.79, cut to three characters: 4.3 + 0.42 = 4.72 gives "4.7". The size
                    // is 4.3 plus up to 7.79, cut to one decimal: 4.3 + 1.97 = 6.27 gives "6.2 MB".
                    moreAppsSplash.add(new AppInfo(jSONObject2.getString("app_id"), jSONObject2.getString("app_name"), jSONObject2.getString("app_packageName"), jSONObject2.getString("app_logo"), jSONObject2.getString("app_status"), ("" + ((Math.random() * ((double) 0.79f)) + ((double) 4.3f))).substring(0, 3), ("" + (int) (((Math.random() * ((double) 7.79f)) + ((double) 4.3f)) * 10) / 10.0) + " MB", isPackageInstalled(activity2, jSONObject2.getString("app_packageName"))));
                    i_moreapps2++;

                }
            }
            ArrayList<AppInfo> arrayList2 = moreAppsSplash;
            // Count table: up to 5 entries give 7, 6 give 10, 7 give 8, 8 give 9, 9 give 10, and
            // 10 or more give 10. For example, 8 kept entries set moreSplashCount to 9.
            if (arrayList2 == null || arrayList2.size() >= 6) {
                ArrayList<AppInfo> arrayList3 = moreAppsSplash;
                if (arrayList3.size() == 9) {
                    moreSplashCount = 10;
                } else if (arrayList3.size() == 8) {
                    moreSplashCount = 9;
                } else {
                    ArrayList<AppInfo> arrayList4 = moreAppsSplash;
                    if (arrayList4.size() == 7) {
                        moreSplashCount = 8;
                    } else {
                        moreSplashCount = 10;
                    }
                }
            } else {
                moreSplashCount = 7;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same parse as parseMoreAppsSplash, for the "MORE_APP_EXIT" array into moreAppsExit, without
     * setting a count.
     */
    public static void parseMoreAppsExit(JSONObject jSONObject, Activity activity2) {
        try {
            ArrayList<ExploreApp> arrayList = moreAppsExit;
            if (arrayList != null) {
                arrayList.clear();
            }
            JSONArray jSONArray = jSONObject.getJSONArray("MORE_APP_EXIT");
            int i_moreappe3 = 0;
            while (i_moreappe3 < jSONArray.length()) {
                JSONObject jSONObject2 = jSONArray.getJSONObject(i_moreappe3);
                if (jSONObject2.getString("app_packageName").equals(activity2.getPackageName())) {
                    i_moreappe3++;
                } else {
                    // Rating and size use the same random formulas as the splash list, so each
                    // parse gives new values.
                    moreAppsExit.add(new ExploreApp(jSONObject2.getString("app_id"), jSONObject2.getString("app_name"), jSONObject2.getString("app_packageName"), jSONObject2.getString("app_logo"), jSONObject2.getString("app_status"), ("" + ((Math.random() * ((double) 0.79f)) + ((double) 4.3f))).substring(0, 3), ("" + (int) (((Math.random() * ((double) 7.79f)) + ((double) 4.3f)) * 10) / 10.0) + " MB", isPackageInstalled(activity2, jSONObject2.getString("app_packageName"))));
                    i_moreappe3++;

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds promoList from the url field of each object in EXTRA_DATA.qurekapredmglurl; other
     * fields are ignored.
     */
    public static void setSPData(JSONObject jsonObject) {
        try {
            List<SimpleItem> list = promoList;
            if (list != null) {
                list.clear();
            }
            JSONArray jSONArray = jsonObject.getJSONObject("EXTRA_DATA").getJSONArray("qurekapredmglurl");
            for (int i_sp_data = 0; i_sp_data < jSONArray.length(); i_sp_data++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i_sp_data);
                SimpleItem simpleItem = new SimpleItem();
                simpleItem.name = jSONObject.getString("url");
                promoList.add(simpleItem);
            }
        } catch (JSONException e) {
            // A missing key or wrong type stops the loop, leaving promoList with the items read so
            // far, or empty.
            Log.e("pol_ap_custom", "setSPData: " + e.getMessage());
        }
    }

    /**
     * Fills adView with an animated header when allowed, else only applies adVisibility; tapping
     * the image opens the next promo link.
     */
    public static void showAnimHeader(Activity activity2, RelativeLayout adView, int adVisibility) {
        // Both flags must be exactly 1; any other value skips inflation and leaves adView at
        // adVisibility.
        if (app_animiconAllow != 1 || mainAds != 1) {
            adView.setVisibility(adVisibility);
            return;
        }
        adView.setVisibility(View.VISIBLE);
        // Inflated without a root and added on top of whatever adView already holds.
        View inflate = activity2.getLayoutInflater().inflate(R.layout.sdk_qureka_anim_header, null);
        adView.addView(inflate);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.iv_anim);

        try {
            // The wrap check comes before the read: with three URLs, calls load 0, 1, 2, then 0
            // again. With an empty list, 0 equals the size, get(0) throws and the catch below
            // runs.
            if (animIndex == animUrls.size()) {
                animIndex = 0;
                com.bumptech.glide.Glide.with(activity2).load(animUrls.get(animIndex)).into(imageView);
            } else {
                com.bumptech.glide.Glide.with(activity2).load(animUrls.get(animIndex)).into(imageView);
            }
            animIndex++;
        } catch (Exception ignored) {
            // A failed load sets adView back to adVisibility, though the inflated header stays
            // inside it.
            adView.setVisibility(adVisibility);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AdsManager.openCustomTab(activity2, AdsManager.promoList.get(AdsManager.promoIndex).name);
                // Opens the current link first, then advances: with two links, taps open 0, then
                // 1, then 0 again.
                int nextIndex = ++AdsManager.promoIndex;
                try {
                    if (nextIndex == AdsManager.promoList.size()) {
                        AdsManager.promoIndex = 0;
                    }
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Same open-then-advance step as the header tap, for callers without a header.
     */
    public static void showNextPromo(Activity activity2) {
        openCustomTab(activity2, promoList.get(promoIndex).name);
        promoIndex++;
        try {
            if (promoIndex == promoList.size()) {
                promoIndex = 0;
            }
        } catch (Exception e2) {
        }
    }


    /**
     * No active network counts as not connected.
     */
    public static boolean isNetworkConnected(Activity activity2) {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) activity2.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Every call replaces the static activity with activity2, even when the singleton already
     * exists, so the field tracks the latest caller.
     */
    public static AdsManager getInstance(Activity activity2) {
        activity = activity2;
        if (init == null) {
            init = new AdsManager(activity2);
        }
        return init;
    }

    /**
     * Shows a dialog whose image button opens url with a VIEW intent; the dialog is not cancelable
     * and the button does not close it.
     */
    public void showRedirectDialog(String url, Activity act) {
        Dialog dialog = new Dialog(act);
        dialog.setCancelable(false);
        View inflate = act.getLayoutInflater().inflate(R.layout.installnewappdialog, null);
        dialog.setContentView(inflate);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.update);
        ImageView imageView2 = (ImageView) inflate.findViewById(R.id.update_redirect_text);
        imageView2.setImageResource(R.drawable.sdk_redirect_text);
        imageView.setImageResource(R.drawable.sdk_redirect_btn);
        ((ImageView) inflate.findViewById(R.id.image_dialog)).setImageResource(R.drawable.sdk_image_redirect);
        // If no activity handles the URL, the error is caught and the tap has no visible effect.
        imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    act.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    try {
                        act.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
            }
        });
        // create() runs before show() on API 21 and up; on older versions show() creates the
        // dialog itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.create();
        }
        dialog.show();
        Window window = dialog.getWindow();
        // Window sizing runs after show(). The transparent background lets the layout's own
        // shape show.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    /**
     * Same dialog as showRedirectDialog with the update images; the tap opens url, and a missing
     * handler is ignored.
     */
    public void showUpdateDialog(String url, Activity act) {
        Dialog dialog = new Dialog(act);
        dialog.setCancelable(false);
        View inflate = act.getLayoutInflater().inflate(R.layout.installnewappdialog, null);
        dialog.setContentView(inflate);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.update);
        ((ImageView) inflate.findViewById(R.id.update_redirect_text)).setImageResource(R.drawable.sdk_update_text);
        imageView.setImageResource(R.drawable.sdk_update_now_btn);
        ((ImageView) inflate.findViewById(R.id.image_dialog)).setImageResource(R.drawable.sdk_image_update);
        imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    act.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                }
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.create();
        }
        dialog.show();
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    /**
     * Shows the more-apps counter badge when moreAppsSplash has entries, otherwise applies
     * adVisibility and returns.
     */
    public static void showCounterView(Activity activity2, FrameLayout moreApps, TextView moreAppsText, int adVisibility, Class cls) {
        ArrayList<AppInfo> arrayList = moreAppsSplash;
        if (arrayList == null || arrayList.size() <= 0) {
            moreApps.setVisibility(adVisibility);
            return;
        }
        moreApps.setVisibility(View.VISIBLE);
        // Read from the "counter" preferences under "lang_us"; this method reads the value but
        // never writes it back.
        int count = activity2.getSharedPreferences("counter", Context.MODE_PRIVATE).getInt("lang_us", 0);
        counterValue = count;
        // A stored 5 shows 4 and sets counterValue to 4; a stored 0 shows moreSplashCount - 1, for
        // example 8 - 1 = 7.
        if (count > 0) {
            count--;
            counterValue = count;
        } else {
            // the shown fallback value is not stored in counterValue
            count = moreSplashCount - 1;
        }
        moreAppsText.setText(String.valueOf(count));
        // A tap runs the interstitial gate through AdClickListener and then opens cls.
        moreApps.setOnClickListener(new AdClickListener(activity2, cls));
    }


    /**
     * Fills adcontainer with a banner: an AdView when bannerStyle is 2, otherwise a native ad in
     * the layout from inflateAdView. Turned-off banners hide the container only when nativeAd2 is
     * 0.
     */
    public void showBannerAds(Activity activity2, ViewGroup adcontainer) {
        // Inflated before the checks, so it exists even on paths that end up hiding the container.
        View inflate = inflateAdView(activity2, adcontainer, 3);
        if (mainAds != 0 && bannerStyle != 0) {
            if (bannerStyle == 2) {
                if (mainAds != 0 && bannerStyle == 2) {
                    FrameLayout frameLayout = (FrameLayout) inflate.findViewById(R.id.banner_container);
                    adcontainer.removeAllViews();
                    adcontainer.addView(inflate);
                    // A preloaded AdView is moved into this frame, the field is cleared and
                    // loadBannerAd starts the next one for the following call.
                    if (bannerAdView != null) {
                        frameLayout.removeAllViews();
                        frameLayout.addView(bannerAdView);
                        bannerAdView = null;
                        loadBannerAd(activity2);
                    } else {
                        // No preloaded banner: build one with the size from getAdSize and unit
                        // bannerUnitIds[0]. This branch does not add the AdView to frameLayout
                        // itself; it passes frameLayout, adcontainer and this manager to
                        // BannerRefreshListener. Because the field keeps the new AdView, the next
                        // call takes the preloaded branch above.
                        bannerAdView = new AdView(activity2);
                        AdRequest.Builder requestBuilder = new AdRequest.Builder();
                        AdRequest adRequest = new AdRequest(requestBuilder);
                        bannerAdView.setAdUnitId(bannerUnitIds[0]);
                        AdSize adSize = getAdSize(activity2);
                        bannerAdView.setAdSize(adSize);
                        bannerAdView.loadAd(adRequest);
                        bannerAdView.setAdListener(new BannerRefreshListener(this, adcontainer, frameLayout, activity2));
                    }
                } else {
                    inflate.setVisibility(View.GONE);
                }
            } else if (nativeAdBanner != null) {
                populateUnifiedNativeAdView(adcontainer, nativeAdBanner, inflate, 3);
                // ll_space is optional in banner layouts; when present it is hidden once an ad
                // fills the view.
                if ((LinearLayout) inflate.findViewById(R.id.ll_space) != null) {
                    ((LinearLayout) inflate.findViewById(R.id.ll_space)).setVisibility(View.GONE);
                }
                nativeAdBanner = null;
                loadNativeAdCacheSecond(activity2);
            } else {
                // No cached native banner: build a native loader for nativeId[0] and request one
                // ad now.
                String adUnitId = nativeId[0];
                m6.l_2 clientFactory = m6.n_2.f.b;
                rz adapterCreator = new rz();
                e0_2 loaderBuilder = (e0_2) new m6.i_2(clientFactory, activity2, adUnitId, adapterCreator).d(activity2, false);
                NativeAd.OnNativeAdLoadedListener onBannerLoaded = new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd unifiedNativeBanner) {
                        // An ad that arrives after the activity is finishing, destroyed or
                        // changing configuration is passed to destroy() instead of being attached to
                        // a dead view tree.
                        if (!activity2.isDestroyed() && !activity2.isFinishing() && !activity2.isChangingConfigurations()) {
                            // A cached banner that arrived meanwhile is destroyed before the field
                            // is overwritten.
                            if (nativeAdBanner != null) {
                                nativeAdBanner.destroy();
                            }
                            nativeAdBanner = unifiedNativeBanner;
                            Log.e("kp_new", " banner : Display3");
                            populateUnifiedNativeAdView(adcontainer, nativeAdBanner, inflate, 3);
                            if ((LinearLayout) inflate.findViewById(R.id.ll_space) != null) {
                                ((LinearLayout) inflate.findViewById(R.id.ll_space)).setVisibility(View.GONE);
                            }
                            // The shown ad is not kept; the field is cleared and a cache load
                            // starts for the next call.
                            nativeAdBanner = null;
                            loadNativeAdCacheSecond(activity2);
                            return;
                        }
                        // Reached when the activity is gone or going, so the fresh ad is released
                        // unused.
                        unifiedNativeBanner.destroy();
                    }
                };
                // Each builder step has its own try, so a RemoteException in one step is logged
                // and the later steps still run.
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    loaderBuilder.j2(new j20(onBannerLoaded));
                } catch (RemoteException e) {
                    n80.h("Failed to add google native ad listener", e);
                }
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // Options for banners; showNativeAds and loadNativeAdCache pass the same
                    // values except the fifth argument and a wrapped VideoOptions.
                    loaderBuilder.B2(new qs(4, false, -1, false, 0, null, false, 0));
                } catch (RemoteException e) {
                    n80.h("Failed to specify native ad options", e);
                }
                // Receives this request's load events, with this manager, slot id 3 and the
                // container.
                BannerAdListener bannerAdListener = new BannerAdListener(this, 3, adcontainer);
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    loaderBuilder.F1(new m3_2(bannerAdListener));
                } catch (RemoteException e) {
                    n80.h("Failed to set AdListener.", e);
                }
                AdLoader adLoader;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // If building fails, an AdLoader is built from an empty x2_2 instead, so the
                    // request code below still has a loader to call.
                    adLoader = new AdLoader(activity2, loaderBuilder.b(), t3_2.a);
                } catch (RemoteException e) {
                    n80.e("Failed to build AdLoader.", e);
                    x2_2 emptyLoader = new x2_2();
                    adLoader = new AdLoader(activity2, new w2_2(emptyLoader), t3_2.a);
                }
                Log.e("kp_new", "onAdLoaded banner : AdRequest3");
                d2_2 requestBuilder = new d2_2();
                requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                e2_2 adRequest = new e2_2(requestBuilder);
                // One of two paths issues the request: when both checked values are true it goes
                // to d80.b.execute and the method returns; otherwise it is issued directly below,
                // with a RemoteException only logged.
                dq.c(adLoader.b);
                if ((Boolean) or.c.e()) {
                    yp flag = dq.I7;
                    if ((Boolean) m6.o_2.d.c.a(flag)) {
                        d80.b.execute(new f6.r(adLoader, adRequest, 0));
                        return;
                    }
                }
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    adLoader.c.M2(adLoader.a.a(adLoader.b, adRequest));
                } catch (RemoteException e) {
                    n80.e("Failed to load ad.", e);
                }
            }
        } else if (nativeAd2 == 0) {
            // With ads off or bannerStyle 0, the container stays visible only when nativeAd2 is
            // non-zero.
            adcontainer.setVisibility(View.GONE);
        }
    }



    /**
     * Takes a package name: "com.example.game" gives the store details URL ending in
     * id=com.example.game.
     */
    public static String playStoreUrl(String link) {
        return "https://play.google.com/store/apps/details?id=" + link;
    }

    /**
     * Asks the package manager for the app's info; NameNotFoundException means not installed.
     */
    public static boolean isPackageInstalled(Context ctx, String app) {
        try {
            ctx.getPackageManager().getApplicationInfo(app, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Rebuilds adList from an array of app objects; the list is cleared first, so a bad entry
     * leaves only the items read before it.
     */
    public void parseAdList(JSONArray jSONArray) {
        try {
            List<AppItem> list = adList;
            if (list != null) {
                list.clear();
            }
            int i_parse = 0;
            while (i_parse < jSONArray.length()) {
                JSONObject jSONObject = jSONArray.getJSONObject(i_parse);
                AppItem appItem = new AppItem();
                // Read but not kept, yet a missing or non-integer ad_id, or a missing app_AdFormat
                // below, still throws and ends the parse.
                jSONObject.getInt("ad_id");
                appItem.name = jSONObject.getString("app_name");
                appItem.link = jSONObject.getString("app_packageName");
                appItem.logo = jSONObject.getString("app_logo");
                appItem.banner = jSONObject.getString("app_banner");
                appItem.description = jSONObject.getString("app_shortDecription");
                appItem.rating = jSONObject.getString("app_rating");
                appItem.download = jSONObject.getString("app_download");
                jSONObject.getString("app_AdFormat");
                adList.add(appItem);
                i_parse++;

            }
        } catch (JSONException e) {
            Log.e("kp_log_1111", "onResponse: " + e.toString());
        }
    }

    /**
     * Round-robin over adList; returns null when it is empty, which callers treat as no in-house
     * ad.
     */
    public AppItem getNextAd() {
        if (adList.isEmpty()) {
            return null;
        }
        // Wrap before read: with three items, successive calls give 0, 1, 2, 0, 1.
        if (adListIndex == adList.size()) {
            adListIndex = 0;
        }
        AppItem appItem = adList.get(adListIndex);
        adListIndex++;
        return appItem;
    }


    /**
     * Opens url with a Custom Tab intent; any failure is caught and printed, so nothing is shown
     * to the user.
     */
    public static void openCustomTab(Context context, String url) {
        try {
            Intent intent;
            Bundle options;
            // When the browser package named here is installed the intent is pinned to it;
            // otherwise the same extras are built and any app that handles the URL may open it.
            if (isPackageInstalled(context, "com.android.chrome")) {
                intent = new Intent(Intent.ACTION_VIEW);
                Integer toolbarColor = 0xff000000 | Color.parseColor("#66bb6a");
                options = ActivityOptions.makeCustomAnimation(context, R.anim.sdk_slide_in_right, R.anim.sdk_slide_out_left).toBundle();
                // The entry animation goes in the start options passed below; the exit animation
                // travels as an extra.
                intent.putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE", ActivityOptions.makeCustomAnimation(context, R.anim.sdk_slide_in_left, R.anim.sdk_slide_out_right).toBundle());
                // The session key is present even with a null binder, which Custom Tabs uses to
                // recognize the intent as a tab request.
                if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    Bundle extras = new Bundle();
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(extras);
                }
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                Bundle extras = new Bundle();
                if (toolbarColor != null) {
                    extras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
                }
                intent.putExtras(extras);
                intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                intent.setPackage("com.android.chrome");
                // FLAG_ACTIVITY_NEW_TASK is needed because context may be a non-Activity context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse(url));
            } else {
                intent = new Intent(Intent.ACTION_VIEW);
                Integer toolbarColor = Color.parseColor("#66bb6a") | 0xff000000;
                options = ActivityOptions.makeCustomAnimation(context, R.anim.sdk_slide_in_right, R.anim.sdk_slide_out_left).toBundle();
                intent.putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE", ActivityOptions.makeCustomAnimation(context, R.anim.sdk_slide_in_left, R.anim.sdk_slide_out_right).toBundle());
                if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    Bundle extras = new Bundle();
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(extras);
                }
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                Bundle extras = new Bundle();
                if (toolbarColor != null) {
                    extras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
                }
                intent.putExtras(extras);
                intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse(url));
            }
            ContextCompat.startActivity(context, intent, options);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adaptive banner size: screen width in dp, with the height scaled from standard banner shapes
     * and clamped between 50 dp and the smaller of 90 dp and 15% of the screen height.
     */
    public final AdSize getAdSize(Activity activity2) {
        AdSize adSize;
        Display defaultDisplay = activity2.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        // Width in dp, truncated: 1080 px at density 2.75 gives 392.
        int width = (int) (((float) displayMetrics.widthPixels) / displayMetrics.density);
        AdSize baseSize = AdSize.i;
        Handler handler = h80.b;
        Context context = activity2.getApplicationContext() != null ? activity2.getApplicationContext() : activity2;
        int maxHeight = -1;
        Resources resources = context.getResources();
        if (resources != null) {
            DisplayMetrics displayMetrics2 = resources.getDisplayMetrics();
            if (!(displayMetrics2 == null || resources.getConfiguration() == null)) {
                maxHeight = Math.round(((float) displayMetrics2.heightPixels) / displayMetrics2.density);
            }
        }
        // Without display metrics the height can't be clamped, so the code falls back to AdSize.q.
        if (maxHeight == -1) {
            adSize = AdSize.q;
        } else {
            // An 851 dp tall screen gives round(127.65) = 128, capped to 90.
            int maxHeight2 = Math.min(90, Math.round(((float) maxHeight) * 0.15f));
            // Width bands: above 655 scales 728x90, above 632 is 81, above 526 scales 468x60,
            // above 432 is 68, else scales 320x50. A 392 dp width gives round(392 / 320 * 50) =
            // 61; 600 dp gives round(600 / 468 * 60) = 77.
            int adHeight = width > 655 ? Math.round((((float) width) / 728.0f) * 90.0f) : width > 632 ? 81 : width > 526 ? Math.round((((float) width) / 468.0f) * 60.0f) : width > 432 ? 68 : Math.round((((float) width) / 320.0f) * 50.0f);
            // The floor is applied last, so 50 wins even when 15% of the screen is less; 392 wide
            // with a 90 cap gives 392x61.
            adSize = new AdSize(width, Math.max(Math.min(adHeight, maxHeight2), 50));
        }
        adSize.d = true;
        return adSize;
    }


    /**
     * Loads one interstitial into interstitialAd for the next showInterstitial call; a failure
     * clears the field.
     */
    public void loadInterstitialAd(Context context2) {
        Log.e("Kp_inter_load", "loadInterstitialAd");
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(requestBuilder);
        // Each call starts a new load, and whichever callback finishes last sets the field.
        InterstitialAd.load(context2, interstitialUnitIds[0], adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        AdsManager.this.interstitialAd = null;
                        Log.e("Kp_inter_load", "onAdFailedToLoad: " + (String) loadAdError.c);
                    }

                    @Override
                    public void onAdLoaded(Object loadedAd) {
                        InterstitialAd interstitialAd = (InterstitialAd) loadedAd;
                        AdsManager.this.interstitialAd = interstitialAd;
                        Log.e("Kp_inter_load", "onAdLoaded: Done");
                    }
                });
    }

    /**
     * The splash interstitial: loads with unit id [0]; InterstitialLoadListener stores the ad and
     * calls back after loading or failing.
     */
    public void loadInterstitialSplashAd(Context context2, Callback callback) {
        Log.e("Kp_inter_load", "loadInterstitialSplashAd");
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        InterstitialAd.load(context2, interstitialUnitIds[0], adRequest, new InterstitialLoadListener(this, callback));
    }

    /**
     * Runs the interstitial flow and ends in callback.onFinished: after the ad closes or fails, or
     * at once when the frequency skips this call or no ad exists. moreapps1 0 means every call, n
     * means every n-th counted call.
     */
    public final void showInterstitial(Activity activity2, Callback callback, int moreapps1) {
        if (interstitialAd != null) {
            Log.e("Kp_inter_load", "onAdLoaded: Done2");
            // moreapps1 0 shows without the modulo, which would divide by zero, and returns before
            // the counter update.
            if (moreapps1 == 0) {
                showBeforeAdDialog(activity2);
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Cleared before onFinished, so a showInterstitial reached from the
                        // callback takes the no-ad path.
                        AdsManager.this.interstitialAd = null;
                        Log.e("pol_load_99_", "onAdDismissedFullScreenContent: ");
                        if (callback != null) {
                            Log.e("pol_load_91_", "onAdDismissedFullScreenContent next: ");
                            callback.onFinished();
                        }
                        // Reloading after dismissal is what refills interstitialAd for later
                        // calls.
                        loadInterstitialAd(activity2);
                        Log.e("maininterincounter", "maininterincounter : " + AdsManager.this.interstitialScreenCounter);

                    }

                    // f() also clears the ad field.
                    @Override
                    public void f() {
                        AdsManager.this.interstitialAd = null;
                    }

                    // No reload starts here; the next call finds no ad and starts one in the no-ad
                    // path.
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        AdsManager.this.interstitialAd = null;
                        Callback callback2 = callback;
                        if (callback2 != null) {
                            callback2.onFinished();
                        }
                        Log.e("pol_load_96_", "onAdFailedToShowFullScreenContent next: ");
                        Log.e("maininterincounter", "maininterincounter : " + AdsManager.this.interstitialScreenCounter);
                    }
                });
                return;
            } else if (interstitialScreenCounter % moreapps1 == 0) {
                // The modulo passes on counts 0, n, 2n: with n = 3 and an ad loaded each time,
                // calls 1, 4 and 7 show and the two between are skipped.
                Log.e("Kp_inter_load", "onAdLoaded: maininterincounter");
                showBeforeAdDialog(activity2);
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        AdsManager.this.interstitialAd = null;
                        Log.e("pol_load_98_", "onAdDismissedFullScreenContent: ");
                        if (callback != null) {
                            Log.e("pol_load_91_", "onAdDismissedFullScreenContent next: ");
                            callback.onFinished();
                        }
                        loadInterstitialAd(activity2);
                        Log.e("maininterincounter", "maininterincounter : " + AdsManager.this.interstitialScreenCounter);

                    }

                    @Override
                    public void f() {
                        AdsManager.this.interstitialAd = null;
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        AdsManager.this.interstitialAd = null;
                        Callback callback2 = callback;
                        if (callback2 != null) {
                            callback2.onFinished();
                        }
                        Log.e("pol_load_92_", "onAdFailedToShowFullScreenContent next: ");
                        Log.e("maininterincounter", "maininterincounter : " + AdsManager.this.interstitialScreenCounter);
                    }
                });
            } else {
                // Skipped by frequency: continue at once; the counter still advances below.
                Log.e("maininterincounter", "maininterincounter : " + interstitialScreenCounter);

                Callback callback3 = callback;
                if (callback3 != null) {
                    callback3.onFinished();
                }
            }
        } else {
            // No loaded interstitial: try an in-house ad from adList when customAds is 1.
            Log.e("Kp_inter_load", "onAdLoaded: Done3");
            // getNextAd advances its index even if the item goes unused below.
            AppItem appItem = getNextAd();
            if (appItem != null && customAds == 1) {
                if (moreapps1 == 0) {
                    // The item and callback reach CustomIntAds_Activity through its static fields,
                    // and onFinished is not called here, so continuing is up to that activity.
                    CustomIntAds_Activity.appItem = appItem;
                    CustomIntAds_Activity.callback = callback;
                    activity2.startActivity(new Intent(activity2, CustomIntAds_Activity.class));
                    return;
                } else if (interstitialScreenCounter % moreapps1 == 0) {
                    CustomIntAds_Activity.appItem = appItem;
                    CustomIntAds_Activity.callback = callback;
                    activity2.startActivity(new Intent(activity2, CustomIntAds_Activity.class));
                } else {
                    Log.e("maininterincounter", "maininterincounter : " + interstitialScreenCounter);
                    Callback callback2 = callback;
                    if (callback2 != null) {
                        callback2.onFinished();
                    }
                }
            } else {
                // Neither kind of ad: start a load for later calls and continue at once, without
                // advancing the counter.
                loadInterstitialAd(activity2);
                Callback callback3 = callback;
                if (callback3 != null) {
                    callback3.onFinished();
                }
                return;
            }
        }
        // Reached only from the frequency branches; a shown ad and a skip both count.
        interstitialScreenCounter++;
    }


    /**
     * Shows only when both mainAds and interstitialEnabled are non-zero; otherwise callback runs
     * at once. callback must not be null here, because onFinished is called on it directly.
     */
    public void showInterstitialIfAllowed(Activity activity2, Callback callback, int moreapps1) {
        // Either flag at 0 goes straight to onFinished.
        if (mainAds != 0 && interstitialEnabled != 0) {
            showInterstitial(activity2, callback, moreapps1);
            return;
        }
        callback.onFinished();
    }


    /**
     * Like showInterstitialIfAllowed, with bannerInterstitialEnabled as a third switch.
     */
    public void showInterstitialIfBannerAllowed(Activity activity2, Callback callback, int moreapps1) {
        if (mainAds != 0 && interstitialEnabled != 0 && bannerInterstitialEnabled != 0) {
            showInterstitial(activity2, callback, moreapps1);
            return;
        }
        callback.onFinished();
    }

    /**
     * Shows interstitialAd, optionally after a one-second progress dialog; callers must have
     * checked that interstitialAd is not null.
     */
    public final void showBeforeAdDialog(Activity activity2) {
        // skipAdDialog overrides the setting, so both conditions are needed for the dialog.
        if (dialogBeforeAdShow == 1 && !skipAdDialog) {
            Log.e("Kp_inter_load", "onAdLoaded: app_dialogBeforeAdShow");
            progressDialog = new Dialog(activity2);
            View view = LayoutInflater.from(activity2).inflate(R.layout.ad_progress_dialog, null);
            progressDialog.setContentView(view);
            progressDialog.setCancelable(false);
            progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.show();
            // One-second timer with a single tick; onFinish closes the dialog and then shows the
            // ad, reading interstitialAd at that moment.
            new CountDownTimer(1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {

                    progressDialog.dismiss();
                    interstitialAd.show(activity2);
                }
            }.start();
            return;
        }
        interstitialAd.show(activity2);
    }



    /**
     * Preloads a banner AdView into bannerAdView for the next showBannerAds call.
     */
    public void loadBannerAd(Activity activity2) {
        bannerAdView = new AdView(activity2);
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(requestBuilder);
        bannerAdView.setAdUnitId(bannerUnitIds[0]);
        AdSize adSize = getAdSize(activity2);
        bannerAdView.setAdSize(adSize);
        bannerAdView.loadAd(adRequest);
        // Only failure is handled: it clears the field so showBannerAds builds a new banner on
        // demand.
        bannerAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                AdsManager.this.bannerAdView = null;
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdImpression() {
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
            }
        });
    }


    /**
     * Fills parent with a native ad for slot id (1 medium, 2 small, other ids medium), using the
     * cached nativeAd when present or a fresh request otherwise.
     */
    public void showNativeAds(Activity activity2, ViewGroup parent, ImageView customAds1, int id) {
        // Inflated and, when nativeAd2 and mainAds are 1, attached as a placeholder before any
        // check below.
        View nativeAdUnit = inflateAdView(activity2, parent, id);
        addNativeView(nativeAdUnit, parent);
        // Only id 1 changes the height, to 35% of the screen.
        setContainerHeight(activity2, parent, id);
        // Native ads off: the slot is hidden when nativeAd2 is 0 and left as is otherwise.
        if (mainAds == 0 || AdStyleN == 0) {
            Log.e("pol_ap1", "showNativeAds: ");
            if (nativeAd2 == 0) {
                parent.setVisibility(View.GONE);
            }
        } else if (AdStyleN != 1 || customAds != 0 || nativeAd2 != 0 || !nativeId[0].isEmpty()) {
            NativeAd unifiedNativeAd = nativeAd;
            if (unifiedNativeAd != null) {
                // Shown from cache, cleared, and refilled for the next call by loadNativeAdCache
                // when mainAds is 1.
                populateNativeAdView(parent, unifiedNativeAd, nativeAdUnit, id);
                nativeAd = null;
                loadNativeAdCache(activity2, id);
            } else {
                String adUnitId = nativeId[0];
                m6.l_2 clientFactory = m6.n_2.f.b;
                rz adapterCreator = new rz();
                e0_2 loaderBuilder = (e0_2) new m6.i_2(clientFactory, activity2, adUnitId, adapterCreator).d(activity2, false);
                NativeAd.OnNativeAdLoadedListener onNativeLoaded = new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd loadedAd) {
                        // Ads that arrive after the activity is finishing, destroyed or changing
                        // configuration are passed to destroy() instead of being shown.
                        if (!activity2.isDestroyed() && !activity2.isFinishing() && !activity2.isChangingConfigurations()) {
                            // Any ad cached meanwhile is destroyed before the field is
                            // overwritten.
                            NativeAd previousAd = AdsManager.this.nativeAd;
                            if (previousAd != null) {
                                previousAd.destroy();
                            }
                            AdsManager.this.nativeAd = loadedAd;
                            populateNativeAdView(parent, loadedAd, nativeAdUnit, id);
                            // Cleared after showing, so the same ad isn't placed in another slot.
                            AdsManager.this.nativeAd = null;
                            loadNativeAdCache(activity2, id);
                            return;
                        }
                        loadedAd.destroy();
                    }
                };
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    loaderBuilder.j2(new j20(onNativeLoaded));
                } catch (RemoteException e) {
                    n80.h("Failed to add google native ad listener", e);
                }
                VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
                VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder);
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // Same options as the banner request, but with the fifth argument 1 and
                    // default VideoOptions wrapped in k3_2.
                    loaderBuilder.B2(new qs(4, false, -1, false, 1, new k3_2(videoOptions), false, 0));
                } catch (RemoteException e) {
                    n80.h("Failed to specify native ad options", e);
                }
                NativeContainerAdListener adListener = new NativeContainerAdListener(this, id, parent);
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    loaderBuilder.F1(new m3_2(adListener));
                } catch (RemoteException e) {
                    n80.h("Failed to set AdListener.", e);
                }
                AdLoader adLoader;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    adLoader = new AdLoader(activity2, loaderBuilder.b(), t3_2.a);
                } catch (RemoteException e) {
                    n80.e("Failed to build AdLoader.", e);
                    x2_2 emptyLoader = new x2_2();
                    adLoader = new AdLoader(activity2, new w2_2(emptyLoader), t3_2.a);
                }
                Log.e("kp_new", "onAdLoaded native : AdRequest" + id);
                d2_2 requestBuilder = new d2_2();
                requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                e2_2 adRequest = new e2_2(requestBuilder);
                dq.c(adLoader.b);
                // Same two request paths as in showBannerAds.
                if ((Boolean) or.c.e()) {
                    yp flag = dq.I7;
                    if ((Boolean) m6.o_2.d.c.a(flag)) {
                        d80.b.execute(new f6.r(adLoader, adRequest, 0));
                        return;
                    }
                }
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    adLoader.c.M2(adLoader.a.a(adLoader.b, adRequest));
                } catch (RemoteException e) {
                    n80.e("Failed to load ad.", e);
                }
            }
        } else {
            Log.e("Kp_pol_ap3", "showNativeAds: ");
            // customAds1 may be null, in which case only the slot is hidden.
            if (customAds1 != null) {
                customAds1.setVisibility(View.VISIBLE);
            }
            parent.setVisibility(View.GONE);
        }
    }


    /**
     * For id 1, replaces parent's layout params with MATCH_PARENT width and 35% of screen height:
     * 2400 px gives 840 px. Other ids are left alone.
     */
    public final void setContainerHeight(Activity activity2, ViewGroup parent, int id) {
        if (id == 1) {
            parent.setLayoutParams(new FrameLayout.LayoutParams(-1, (activity2.getResources().getDisplayMetrics().heightPixels * 35) / 100));
        }
    }

    /**
     * Prepares a slot before an ad arrives: with nativeAd2 and mainAds both 1 the layout is
     * attached at once with ll_space shown in app_spaceColor; otherwise ll_space is hidden and the
     * layout is only attached later by the populate methods.
     */
    public final void addNativeView(View nativeAdUnit, ViewGroup parent) {
        if (nativeAd2 != 1 || mainAds != 1) {
            // mainAds 0 hides the slot here, whatever happens later.
            if (mainAds == 0) {
                parent.setVisibility(View.GONE);
            }
            if ((LinearLayout) nativeAdUnit.findViewById(R.id.ll_space) != null) {
                ((LinearLayout) nativeAdUnit.findViewById(R.id.ll_space)).setVisibility(View.GONE);
            }
        } else {
            if ((LinearLayout) nativeAdUnit.findViewById(R.id.ll_space) != null) {
                ((LinearLayout) nativeAdUnit.findViewById(R.id.ll_space)).setVisibility(View.VISIBLE);
                ((LinearLayout) nativeAdUnit.findViewById(R.id.ll_space)).setBackgroundColor(Color.parseColor("#" + app_spaceColor));
            }
            parent.removeAllViews();
            parent.addView(nativeAdUnit);
        }
    }

    /**
     * Picks the ad layout for slot id: 1 medium, 2 small, 3 a banner layout chosen by bannerStyle,
     * any other id medium. Inflation uses no root, so parent's layout params apply when the view
     * is added.
     */
    public final View inflateAdView(Activity activity2, ViewGroup parent, int id) {
        if (id == 1) {
            return activity2.getLayoutInflater().inflate(R.layout.ad_unit_admob_med, null);
        } else if (id == 2) {
            return activity2.getLayoutInflater().inflate(R.layout.ad_unit_admob_small, null);
        } else if (id == 3) {
            // bannerStyle 1 gets the small-banner layout; every other value gets the bannerad
            // layout.
            if (bannerStyle == 1) {
                return activity2.getLayoutInflater().inflate(R.layout.ad_unit_admob_small_banner, null);
            }
            return activity2.getLayoutInflater().inflate(R.layout.ad_unit_admob_bannerad, null);
        } else {
            View nativeAdUnit = activity2.getLayoutInflater().inflate(R.layout.ad_unit_admob_med, null);
            setContainerHeight(activity2, parent, id);
            return nativeAdUnit;
        }
    }


    /**
     * Preloads one native ad into nativeAdBanner for showBannerAds, only when mainAds and
     * bannerStyle are both 1.
     */
    public final void loadNativeAdCacheSecond(Activity activity2) {
        if (mainAds == 1 && bannerStyle == 1) {
            String adUnitId = nativeId[0];
            Preconditions.checkNotNull(activity2, "context cannot be null");
            m6.l_2 clientFactory = m6.n_2.f.b;
            rz adapterCreator = new rz();
            e0_2 loaderBuilder = (e0_2) new m6.i_2(clientFactory, activity2, adUnitId, adapterCreator).d(activity2, false);
            NativeAd.OnNativeAdLoadedListener onCached = new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    // Stored as is, with no activity check and without destroying an ad already
                    // held.
                    AdsManager.this.nativeAdBanner = nativeAd;
                }
            };
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                loaderBuilder.j2(new j20(onCached));
            } catch (RemoteException e) {
                n80.h("Failed to add google native ad listener", e);
            }
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                loaderBuilder.B2(new qs(4, false, -1, false, 0, null, false, 0));
            } catch (RemoteException e) {
                n80.h("Failed to specify native ad options", e);
            }
            // FallbackAdListener receives this request's load events.
            FallbackAdListener fallbackAdListener = new FallbackAdListener(this);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                loaderBuilder.F1(new m3_2(fallbackAdListener));
            } catch (RemoteException e) {
                n80.h("Failed to set AdListener.", e);
            }
            AdLoader adLoader;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                adLoader = new AdLoader(activity2, loaderBuilder.b(), t3_2.a);
            } catch (RemoteException e) {
                n80.e("Failed to build AdLoader.", e);
                x2_2 emptyLoader = new x2_2();
                adLoader = new AdLoader(activity2, new w2_2(emptyLoader), t3_2.a);
            }
            d2_2 requestBuilder = new d2_2();
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            e2_2 adRequest = new e2_2(requestBuilder);
            dq.c(adLoader.b);
            if ((Boolean) or.c.e()) {
                yp flag = dq.I7;
                if ((Boolean) m6.o_2.d.c.a(flag)) {
                    d80.b.execute(new f6.r(adLoader, adRequest, 0));
                    return;
                }
            }
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                adLoader.c.M2(adLoader.a.a(adLoader.b, adRequest));
            } catch (RemoteException e) {
                n80.e("Failed to load ad.", e);
            }
        }
    }

    /**
     * Refills nativeAd for the next showNativeAds call when mainAds == 1, using the same
     * video options as the direct load.
     */
    public final void loadNativeAdCache(Activity activity2, int id) {
        // Every slot shares the single nativeAd field, so whichever showNativeAds call comes next
        // takes the preloaded ad.
        if (mainAds == 1) {
            String adUnitId = nativeId[0];
            Preconditions.checkNotNull(activity2, "context cannot be null");
            m6.l_2 clientFactory = m6.n_2.f.b;
            rz adapterCreator = new rz();
            e0_2 loaderBuilder = (e0_2) new m6.i_2(clientFactory, activity2, adUnitId, adapterCreator).d(activity2, false);
            NativeAd.OnNativeAdLoadedListener ad_onunified = new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                    // Overwrites the field without destroying a previous ad or checking the
                    // activity.
                    AdsManager.this.nativeAd = unifiedNativeAd;
                }
            };
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                loaderBuilder.j2(new j20(ad_onunified));
            } catch (RemoteException e) {
                n80.h("Failed to add google native ad listener", e);
            }
            VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
            VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                loaderBuilder.B2(new qs(4, false, -1, false, 1, new k3_2(videoOptions), false, 0));
            } catch (RemoteException e) {
                n80.h("Failed to specify native ad options", e);
            }
            NativeCacheAdListener cacheAdListener = new NativeCacheAdListener(this);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                loaderBuilder.F1(new m3_2(cacheAdListener));
            } catch (RemoteException e) {
                n80.h("Failed to set AdListener.", e);
            }
            AdLoader adLoader;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                adLoader = new AdLoader(activity2, loaderBuilder.b(), t3_2.a);
            } catch (RemoteException e) {
                n80.e("Failed to build AdLoader.", e);
                x2_2 emptyLoader = new x2_2();
                adLoader = new AdLoader(activity2, new w2_2(emptyLoader), t3_2.a);
            }
            d2_2 requestBuilder = new d2_2();
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            e2_2 adRequest = new e2_2(requestBuilder);
            dq.c(adLoader.b);
            if ((Boolean) or.c.e()) {
                yp flag = dq.I7;
                if ((Boolean) m6.o_2.d.c.a(flag)) {
                    d80.b.execute(new f6.r(adLoader, adRequest, 0));
                    return;
                }
            }
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                adLoader.c.M2(adLoader.a.a(adLoader.b, adRequest));
            } catch (RemoteException e) {
                n80.e("Failed to load ad.", e);
            }
        }
    }

    /**
     * Fills a native layout without a media view, as used for banner slots: applies the app_*
     * colors, registers each asset view, fills text and icon, hides missing assets, then replaces
     * parent's content with view.
     */
    public final void populateUnifiedNativeAdView(ViewGroup parent, NativeAd nativead, View view, int id) {
        ((Button) view.findViewById(R.id.ad_call_to_action)).setBackgroundColor(Color.parseColor("#" + app_buttonColor));
        ((TextView) view.findViewById(R.id.adText)).setBackgroundColor(Color.parseColor("#" + app_buttonColor));
        ((TextView) view.findViewById(R.id.ad_headline)).setTextColor(Color.parseColor("#" + app_titleColor));
        ((TextView) view.findViewById(R.id.ad_body)).setTextColor(Color.parseColor("#" + app_descColor));
        // ll_space may be absent from a layout; the other views looked up here must exist in every
        // layout passed in.
        if ((LinearLayout) view.findViewById(R.id.ll_space) != null) {
            ((LinearLayout) view.findViewById(R.id.ll_space)).setBackgroundColor(Color.parseColor("#" + app_spaceColor));
        }
        ((NativeAdView) view.findViewById(R.id.adview)).setBackgroundColor(Color.parseColor("#" + app_adViewColor));
        NativeAdView adView = (NativeAdView) view.findViewById(R.id.adview);
        adView.setVisibility(View.VISIBLE);
        adView.setHeadlineView(view.findViewById(R.id.ad_headline));
        adView.setBodyView(view.findViewById(R.id.ad_body));
        adView.setCallToActionView(view.findViewById(R.id.ad_call_to_action));
        adView.setIconView(view.findViewById(R.id.ad_app_icon));
        adView.setPriceView(view.findViewById(R.id.ad_price));
        adView.setStarRatingView(view.findViewById(R.id.ad_stars));
        adView.setStoreView(view.findViewById(R.id.ad_store));
        adView.setAdvertiserView(view.findViewById(R.id.ad_advertiser));
        // nativead must be an i20 at runtime or the cast throws ClassCastException; on
        // RemoteException the headline is null, which a TextView shows as empty.
        TextView headlineView = (TextView) adView.getHeadlineView();
        i20 nativeAdImpl = (i20) nativead;
        String headline;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            headline = nativeAdImpl.a.r();
        } catch (RemoteException e) {
            n80.e("", e);
            headline = null;
        }
        headlineView.setText(headline);
        // Each optional asset shows only when present; a null body, call to action, price or store
        // hides its view.
        if (nativead.getBody() == null) {
            adView.getBodyView().setVisibility(View.GONE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativead.getBody());
        }
        if (nativead.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.GONE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativead.getCallToAction());
        }
        if (nativeAdImpl.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAdImpl.c.b);
            // With an icon, slot 2 keeps the icon view's visibility from the layout; other slots
            // show it.
            if (id != 2) {
                adView.getIconView().setVisibility(View.VISIBLE);
            }
        }
        if (nativead.getPrice() == null) {
            adView.getPriceView().setVisibility(View.GONE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativead.getPrice());
        }
        if (nativead.getStore() == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativead.getStore());
        }
        // Stars appear only in slots other than 2 and 3, and only when the ad has a rating.
        if (id == 2 || id == 3 || nativead.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativead.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativead.getAdvertiser() != null) {
            ((TextView) adView.getAdvertiserView()).setText(nativead.getAdvertiser());
        }
        // The advertiser text is filled but its view is always hidden.
        adView.getAdvertiserView().setVisibility(View.GONE);
        adView.setNativeAd(nativead);
        // Replaces any placeholder that addNativeView attached.
        parent.removeAllViews();
        parent.addView(view);
    }

    /**
     * Same fill as populateUnifiedNativeAdView, plus a media view for slots 1 and 2; showNativeAds
     * uses this one.
     */
    public final void populateNativeAdView(ViewGroup parent, NativeAd nativead, View view, int id) {
        ((Button) view.findViewById(R.id.ad_call_to_action)).setBackgroundColor(Color.parseColor("#" + app_buttonColor));
        ((TextView) view.findViewById(R.id.adText)).setBackgroundColor(Color.parseColor("#" + app_buttonColor));
        ((TextView) view.findViewById(R.id.ad_headline)).setTextColor(Color.parseColor("#" + app_titleColor));
        ((TextView) view.findViewById(R.id.ad_body)).setTextColor(Color.parseColor("#" + app_descColor));
        if ((LinearLayout) view.findViewById(R.id.ll_space) != null) {
            ((LinearLayout) view.findViewById(R.id.ll_space)).setBackgroundColor(Color.parseColor("#" + app_spaceColor));
        }
        ((NativeAdView) view.findViewById(R.id.adview)).setBackgroundColor(Color.parseColor("#" + app_adViewColor));
        NativeAdView adView = (NativeAdView) view.findViewById(R.id.adview);
        adView.setVisibility(View.VISIBLE);
        adView.setHeadlineView(view.findViewById(R.id.ad_headline));
        adView.setBodyView(view.findViewById(R.id.ad_body));
        adView.setCallToActionView(view.findViewById(R.id.ad_call_to_action));
        adView.setIconView(view.findViewById(R.id.ad_app_icon));
        adView.setPriceView(view.findViewById(R.id.ad_price));
        adView.setStarRatingView(view.findViewById(R.id.ad_stars));
        adView.setStoreView(view.findViewById(R.id.ad_store));
        adView.setAdvertiserView(view.findViewById(R.id.ad_advertiser));
        // Only the layouts for slots 1 and 2 are expected to contain ad_media.
        if (id == 1 || id == 2) {
            adView.setMediaView((MediaView) view.findViewById(R.id.ad_media));
            adView.getMediaView().setMediaContent(nativead.getMediaContent());
            t2_2 mediaContent = (t2_2) nativead.getMediaContent();
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                if (mediaContent.a.e() != null) {
                    mediaContent.b.b(mediaContent.a.e());
                }
            } catch (RemoteException e) {
                n80.e("Exception occurred while getting video controller", e);
            }
            VideoController videoController = mediaContent.b;
            boolean hasVideoContent = true;
            synchronized (videoController.a) {
                if (videoController.b == null) {
                    hasVideoContent = false;
                }
            }
            // Lifecycle callbacks are attached only when the check made under the controller's
            // lock finds content; the attached callback has an empty body.
            if (hasVideoContent) {
                videoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                    @Override
                    public void a() {
                    }
                });
            }
        }
        TextView headlineView = (TextView) adView.getHeadlineView();
        i20 nativeAdImpl = (i20) nativead;
        String headline;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            headline = nativeAdImpl.a.r();
        } catch (RemoteException e) {
            n80.e("", e);
            headline = null;
        }
        headlineView.setText(headline);
        if (nativead.getBody() == null) {
            adView.getBodyView().setVisibility(View.GONE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativead.getBody());
        }
        if (nativead.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.GONE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativead.getCallToAction());
        }
        if (nativeAdImpl.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAdImpl.c.b);
            if (id != 2) {
                adView.getIconView().setVisibility(View.VISIBLE);
            }
        }
        if (nativead.getPrice() == null) {
            adView.getPriceView().setVisibility(View.GONE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativead.getPrice());
        }
        if (nativead.getStore() == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativead.getStore());
        }
        if (id == 2 || id == 3 || nativead.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativead.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativead.getAdvertiser() != null) {
            ((TextView) adView.getAdvertiserView()).setText(nativead.getAdvertiser());
        }
        adView.getAdvertiserView().setVisibility(View.GONE);
        adView.setNativeAd(nativead);
        parent.removeAllViews();
        parent.addView(view);
    }

    /**
     * Builds the non-cancelable exit bottom sheet in one of two variants picked at random: 0 shows
     * a native ad and one promo card; 1 shows the rating row until the exit flag is stored,
     * otherwise a native ad, plus a grid of promo apps.
     */
    public static void showExitDialog(Activity activity2) {
        com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(activity2, R.style.Ad2_CustomBottomSheetDialogTheme);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(bottomSheetDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.windowAnimations = R.style.Ad2_DialogAnimation;
        bottomSheetDialog.getWindow().setAttributes(layoutParams);
        // Neither back press nor an outside tap closes the sheet; only its buttons do.
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        bottomSheetDialog.getBehavior().setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetDialog.setContentView(R.layout.sdk_exit_dialog);
        bottomSheetDialog.getBehavior().F = false;

        TextView exitText = (TextView) bottomSheetDialog.findViewById(R.id.btn_exit);
        TextView noText = (TextView) bottomSheetDialog.findViewById(R.id.no);
        LinearLayout llRec = (LinearLayout) bottomSheetDialog.findViewById(R.id.llrec);
        LinearLayout adview = (LinearLayout) bottomSheetDialog.findViewById(R.id.adview);
        LinearLayout llRate = (LinearLayout) bottomSheetDialog.findViewById(R.id.llRate);

        Random randomNumberGenerator = new Random();
        // nextInt(2) gives 0 or 1 with equal chance.
        randomNumber = randomNumberGenerator.nextInt(2) + 0;

        if (randomNumber == 0) {
            noText.setText("Cancel");
            adview.setVisibility(View.GONE);
            llRec.setVisibility(View.GONE);
            llRate.setVisibility(View.GONE);
            // Loads a native ad into the sheet as slot 1, which also sets the container to 35% of
            // the screen height.
            getInstance(activity2).showNativeAds(activity2, (ViewGroup) bottomSheetDialog.findViewById(R.id.native_container), (ImageView) bottomSheetDialog.findViewById(R.id.native_space_img), 1);
            if (moreAppsExit != null && moreAppsExit.size() > 0) {
                adview.setVisibility(View.VISIBLE);
                // Picks an index from 1 to size-1, so entry 0 is never chosen (with 5 entries it
                // is 1..4), unless entry 0 is the only one.
                int nextIndex = moreAppsExit.size() == 1 ? 0 : new Random().nextInt(moreAppsExit.size() - 1 - 1 + 1) + 1;
                ((Button) bottomSheetDialog.findViewById(R.id.btn_install)).setBackgroundColor(Color.parseColor("#" + app_buttonColor));
                ((TextView) bottomSheetDialog.findViewById(R.id.adText)).setBackgroundColor(Color.parseColor("#" + app_buttonColor));
                ((TextView) bottomSheetDialog.findViewById(R.id.tv_appname)).setTextColor(Color.parseColor("#" + app_titleColor));
                ((TextView) bottomSheetDialog.findViewById(R.id.tv_desc)).setTextColor(Color.parseColor("#" + app_descColor));
                ((LinearLayout) bottomSheetDialog.findViewById(R.id.adview)).setBackgroundColor(Color.parseColor("#" + app_adViewColor));
                ImageView ivLogo = (ImageView) bottomSheetDialog.findViewById(R.id.iv_logo);
                TextView tvName = (TextView) bottomSheetDialog.findViewById(R.id.tv_appname);
                LinearLayout llAppPanel = (LinearLayout) bottomSheetDialog.findViewById(R.id.ll_app_panel);
                RatingBar adRating = (RatingBar) bottomSheetDialog.findViewById(R.id.ad_stars);
                TextView tvRating = (TextView) bottomSheetDialog.findViewById(R.id.tv_rating);
                Button btnInstall = (Button) bottomSheetDialog.findViewById(R.id.btn_install);
                Animation anim = new AlphaAnimation(0.0f, 1.0f);
                anim.setDuration(500);
                anim.setStartOffset(20);
                anim.setRepeatMode(Animation.REVERSE);
                anim.setRepeatCount(Animation.INFINITE);
                try {
                    com.bumptech.glide.Glide.with(activity).load(moreAppsExit.get(nextIndex).iconUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivLogo);
                } catch (Exception e) {
                }
                // A link containing "http" is treated as a web game and opened in a Custom Tab;
                // anything else is taken as a package name and opened on its store page.
                btnInstall.setText(moreAppsExit.get(nextIndex).link.contains("http") ? "Play Now" : "Install");
                if (moreAppsExit.get(nextIndex).link.contains("http")) {
                    tvName.setText("Play & Win Coins Daily.");
                } else {
                    // The name is cut at the first slash: "Photo Editor / Collage" shows "Photo
                    // Editor".
                    tvName.setText(moreAppsExit.get(nextIndex).title.split("/")[0].trim());
                }
                adRating.setRating(Float.parseFloat(moreAppsExit.get(nextIndex).subtitle));
                tvRating.setText("(" + moreAppsExit.get(nextIndex).subtitle + ")");

                final int finalNextIndex = nextIndex;

                btnInstall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String link = moreAppsExit.get(finalNextIndex).link;
                        if (link.contains("http")) {
                            openCustomTab(activity2, link);
                        } else {
                            Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse(playStoreUrl(link)));
                            activity2.startActivity(market);
                        }
                    }
                });
            }
        } else {
            // The "exit" flag is stored once the user picks 4 or 5 stars, or taps Rate with 1 to
            // 3.
            SharedPreferences prefs = activity2.getSharedPreferences("MyPrefFileExit", Context.MODE_PRIVATE);
            exitFlag = prefs.getBoolean("exit", false);

            adview.setVisibility(View.GONE);
            llRec.setVisibility(View.GONE);

            // Not yet rated: show the rating row and label the button Rate, with no native ad;
            // already rated: Cancel and a native ad.
            if (!exitFlag) {
                llRate.setVisibility(View.VISIBLE);
                noText.setText("Rate");
            } else {
                noText.setText("Cancel");
                getInstance(activity2).showNativeAds(activity2, (ViewGroup) bottomSheetDialog.findViewById(R.id.native_container), (ImageView) bottomSheetDialog.findViewById(R.id.native_space_img), 1);
            }

            if (moreAppsExit != null && moreAppsExit.size() > 0) {
                llRec.setVisibility(View.VISIBLE);
                RecyclerView rv_app_list = (RecyclerView) bottomSheetDialog.findViewById(R.id.rvApplist);
                rv_app_list.setHasFixedSize(true);
                rv_app_list.setLayoutManager(new GridLayoutManager(activity2, 4));
                ExploreAppAdapter adapterAdx = new ExploreAppAdapter(activity2, moreAppsExit);
                rv_app_list.setAdapter(adapterAdx);
                rv_app_list.setNestedScrollingEnabled(false);
            }

            ImageView img_start_1 = (ImageView) bottomSheetDialog.findViewById(R.id.img_start_1);
            ImageView img_start_2 = (ImageView) bottomSheetDialog.findViewById(R.id.img_start_2);
            ImageView img_start_3 = (ImageView) bottomSheetDialog.findViewById(R.id.img_start_3);
            ImageView img_start_4 = (ImageView) bottomSheetDialog.findViewById(R.id.img_start_4);
            ImageView img_start_5 = (ImageView) bottomSheetDialog.findViewById(R.id.img_start_5);
            RelativeLayout rl_rate_bar = (RelativeLayout) bottomSheetDialog.findViewById(R.id.rl_rate_bar);

            ImageView img_hand = (ImageView) bottomSheetDialog.findViewById(R.id.img_hand);
            com.bumptech.glide.Glide.with(activity2).load(R.drawable.sdk_final_hand).into(img_hand);
            // Stars 1 to 3 only record the pick; 4 and 5 also call rateAndExit at once.
            img_start_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    img_start_1.setImageResource(R.drawable.sdk_star_enable01);
                    img_start_2.setImageResource(R.drawable.sdk_starpn);
                    img_start_3.setImageResource(R.drawable.sdk_starpn);
                    img_start_4.setImageResource(R.drawable.sdk_starpn);
                    img_start_5.setImageResource(R.drawable.sdk_starpn);
                    selectedStars = 1;
                }
            });

            img_start_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    img_start_1.setImageResource(R.drawable.sdk_star_enable01);
                    img_start_2.setImageResource(R.drawable.sdk_star_enable02);
                    img_start_3.setImageResource(R.drawable.sdk_starpn);
                    img_start_4.setImageResource(R.drawable.sdk_starpn);
                    img_start_5.setImageResource(R.drawable.sdk_starpn);
                    selectedStars = 2;
                }
            });

            img_start_3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    img_start_1.setImageResource(R.drawable.sdk_star_enable01);
                    img_start_2.setImageResource(R.drawable.sdk_star_enable02);
                    img_start_3.setImageResource(R.drawable.sdk_star_enable03);
                    img_start_4.setImageResource(R.drawable.sdk_starpn);
                    img_start_5.setImageResource(R.drawable.sdk_starpn);
                    selectedStars = 3;
                }
            });

            img_start_4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    img_start_1.setImageResource(R.drawable.sdk_star_enable01);
                    img_start_2.setImageResource(R.drawable.sdk_star_enable02);
                    img_start_3.setImageResource(R.drawable.sdk_star_enable03);
                    img_start_4.setImageResource(R.drawable.sdk_star_enable04);
                    img_start_5.setImageResource(R.drawable.sdk_starpn);
                    selectedStars = 4;
                    // A 4-star pick goes straight to the store page without waiting for the Rate
                    // button.
                    rateAndExit(bottomSheetDialog);

                }
            });

            img_start_5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    img_start_1.setImageResource(R.drawable.sdk_star_enable01);
                    img_start_2.setImageResource(R.drawable.sdk_star_enable02);
                    img_start_3.setImageResource(R.drawable.sdk_star_enable03);
                    img_start_4.setImageResource(R.drawable.sdk_star_enable04);
                    img_start_5.setImageResource(R.drawable.sdk_star_enable05);
                    selectedStars = 5;
                    rateAndExit(bottomSheetDialog);

                }
            });
        }

        // Closes the sheet and finishes this activity together with those below it in the task
        // that share its affinity.
        exitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                activity2.finishAffinity();
            }
        });

        noText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Variant 0: Cancel only closes the sheet.
                if (randomNumber == 0) {
                    bottomSheetDialog.dismiss();
                } else {
                    // Variant 1 before rating: Rate with no star keeps the sheet open and asks for
                    // a pick.
                    if (selectedStars == 0 && !exitFlag) {
                        Toast.makeText(activity2, "Please select at least one star to rate.", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // 1 to 3 stars: the flag is stored so the rating row isn't shown again, and no
                    // store page opens.
                    if (selectedStars < 4 && !exitFlag) {
                        bottomSheetDialog.dismiss();
                        SharedPreferences prefs = activity2.getSharedPreferences("MyPrefFileExit", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putBoolean("exit", true);
                        editor.commit();
                        Toast.makeText(activity2, "We Are Working Hard For Better User Experience", Toast.LENGTH_SHORT).show();

                    } else {
                        // Reached once the user has already rated; the button reads Cancel and
                        // only closes the sheet.
                        bottomSheetDialog.dismiss();
                    }
                }
            }
        });

        bottomSheetDialog.show();

    }

    /**
     * Closes the dialog, stores the "exit" flag, then opens this app's store page.
     */
    public static void rateAndExit(Dialog bottomSheetDialog) {
        bottomSheetDialog.dismiss();
        // Reads the static activity, not the dialog's context; on the star path showExitDialog
        // doesn't call getInstance, so this is whichever activity last went through getInstance or
        // the constructor.
        SharedPreferences prefs = activity.getSharedPreferences("MyPrefFileExit", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("exit", true);
        // commit writes synchronously, so the flag is saved before the store page opens.
        editor.commit();

        try {
            // Tries the market: URI first; if no app handles it, falls back to the https store
            // URL, whose failure is not caught here.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException ex) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }

    }

    /**
     * Draws the next in-house ad from adList into nativeView as a native-style card, or hides
     * nativeView when adList is empty.
     */
    public static void inflateNativeAd(AdsManager ads, Activity act, ViewGroup nativeView, int creative) {
        int i_creative3;
        // The item is taken, and the index advanced, before the on/off checks below.
        AppItem appItem = ads.getNextAd();
        if (appItem != null) {
            // creative 2 picks the small layout; every other value picks the medium one.
            if (creative == 1 || creative != 2) {
                i_creative3 = R.layout.cust_med_native;
            } else {
                i_creative3 = R.layout.cust_small_native;
            }
            View inflate = act.getLayoutInflater().inflate(i_creative3, null);
            if (creative == 1) {
                ads.setContainerHeight(act, nativeView, creative);
            }
            // Native ads off: nativeView is left untouched when nativeAd2 is non-zero, else
            // hidden.
            if (mainAds == 0 || AdStyleN == 0) {
                if (nativeAd2 != 0) {
                    return;
                }
                nativeView.setVisibility(View.GONE);
                return;
            }

            ((Button) inflate.findViewById(R.id.btn_install)).setBackgroundColor(Color.parseColor("#" + app_buttonColor));
            ((TextView) inflate.findViewById(R.id.adText)).setBackgroundColor(Color.parseColor("#" + app_buttonColor));
            ((TextView) inflate.findViewById(R.id.tv_appname)).setTextColor(Color.parseColor("#" + app_titleColor));
            ((TextView) inflate.findViewById(R.id.tv_desc)).setTextColor(Color.parseColor("#" + app_descColor));
            ((LinearLayout) inflate.findViewById(R.id.adview)).setBackgroundColor(Color.parseColor("#" + app_adViewColor));
            ImageView ivbanner = (ImageView) inflate.findViewById(R.id.iv_banner);
            ImageView ivLogo = (ImageView) inflate.findViewById(R.id.iv_logo);
            TextView tvName = (TextView) inflate.findViewById(R.id.tv_appname);
            LinearLayout llAppPanel = (LinearLayout) inflate.findViewById(R.id.ll_app_panel);
            RatingBar adRating = (RatingBar) inflate.findViewById(R.id.ad_stars);
            TextView tvRating = (TextView) inflate.findViewById(R.id.tv_rating);
            TextView tvDownload = (TextView) inflate.findViewById(R.id.tv_download);
            TextView tvDesc = (TextView) inflate.findViewById(R.id.tv_desc);
            Button btnInstall = (Button) inflate.findViewById(R.id.btn_install);
            Animation anim = new AlphaAnimation(0.0f, 1.0f);
            anim.setDuration(500);
            anim.setStartOffset(20);
            anim.setRepeatMode(Animation.REVERSE);
            anim.setRepeatCount(Animation.INFINITE);

            try {
                // The banner load reports to GlideImageListener, which gets the manager and
                // nativeView; errors while starting either load are swallowed and the text is
                // still filled.
                com.bumptech.glide.Glide.with(activity).load(appItem.banner).diskCacheStrategy(DiskCacheStrategy.ALL).listener(new GlideImageListener(ads, nativeView))
                        .into(ivbanner);
                com.bumptech.glide.Glide.with(activity).load(appItem.logo).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivLogo);
            } catch (Exception e) {
            }

            btnInstall.setText(appItem.link.contains("http") ? "Play Now" : "Install");
            if (appItem.link.contains("http")) {
                tvName.setText("Play & Win Coins Daily.");
            } else {
                tvName.setText(appItem.name.split("/")[0].trim());
            }
            // rating must parse as a float: "4.5" gives 4.5 stars and the label "(4.5)".
            adRating.setRating(Float.parseFloat(appItem.rating));
            tvRating.setText("(" + appItem.rating + ")");
            // A download value of "10K" shows as "10K +".
            tvDownload.setText(appItem.download + " +");
            tvDesc.setText(appItem.description.trim());
            btnInstall.setOnClickListener(new OpenLinkClickListener(ads, appItem, act));

            // The card replaces any earlier content of nativeView.
            nativeView.removeAllViews();
            nativeView.addView(inflate);
        } else {
            nativeView.setVisibility(View.GONE);
        }
    }

}
