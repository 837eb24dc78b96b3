/*
 * Runs the app's home screen, which holds a grid of tool buttons, a navigation drawer with a
 * rotating promoted-app entry, a Wi-Fi on/off switch and three native ad slots. Some buttons and
 * the first three drawer items first check connectivity through isInternetConnected and
 * isWifiConnected, and some check PermissionHelper. Every tool button starts its target activity
 * only from the Callback passed to an AdsManager interstitial method. The promoted-app entry reads
 * AdsManager.moreAppsSplash and shares currentAdIndex among the drawer's rotation thread, the
 * drawer listener and the entry's click handler, and all of them touch views on the UI thread. A
 * Handler polls the Wi-Fi radio every 2 seconds to keep the switch in step, and onDestroy stops
 * that poller and interrupts the rotation thread.
 */
package com.alvitec.wififree.speedboost.unlimitednetfree.SplashExit.activities;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.StrictMode;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.alvitec.wififree.speedboost.unlimitednetfree.R;
import com.alvitec.wififree.speedboost.unlimitednetfree.Graph.FREEWC_ChartActivity;
import com.alvitec.wififree.speedboost.unlimitednetfree.SpeedTest.FREEWC_SpeedTestActivity;
import com.alvitec.wififree.speedboost.unlimitednetfree.SplashExit.WebApplication;
import com.alvitec.wififree.speedboost.unlimitednetfree.ipCalculator.FREEWC_IpCalculator;
import com.alvitec.wififree.speedboost.unlimitednetfree.ipHostConverter.FREEWC_IpHostConverter;
import com.alvitec.wififree.speedboost.unlimitednetfree.ipInfo.IpInformation;
import com.alvitec.wififree.speedboost.unlimitednetfree.pingTools.FREEWC_PingToolsActivity;
import com.alvitec.wififree.speedboost.unlimitednetfree.portScanne.FREEWC_PortScanner;
import com.alvitec.wififree.speedboost.unlimitednetfree.routerPage.FREEWC_Router_Page;
import com.alvitec.wififree.speedboost.unlimitednetfree.whousewifi.FREEWC_WhoUseWiFiMainActivity;
import com.alvitec.wififree.speedboost.unlimitednetfree.wifiInfo.FREEWC_WifiInformationMainActivity;
import com.alvitec.wififree.speedboost.unlimitednetfree.wifiList.FREEWC_WifiListActivity;
import com.alvitec.wififree.speedboost.unlimitednetfree.wifiRouterPassword.FREEWC_Router_password;
import com.alvitec.wififree.speedboost.unlimitednetfree.wifihotspot.FREEWC_HotSpotActivity;

import app.ui.ItemListAdapter;
import app.ui.SpeedTestOpener;
import app.ui.VarIntReader;
import app.ui.WifiInfoOpener;
import app.ui.WifiListOpener;

import text.LabelBuilder;

import permissions.PermissionHelper;

import settings.SettingsOpener;

import rating.RateDialogFragment;

import f6.r;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoOptions;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import l7.d80;
import l7.dq;
import l7.j20;
import l7.n80;
import l7.or;
import l7.qs;
import l7.rz;
import l7.yp;

import m6.d2_2;
import m6.e0_2;
import m6.e2_2;
import m6.i_2;
import m6.k3_2;
import m6.l_2;
import m6.m3_2;
import m6.n_2;
import m6.o_2;
import m6.t3_2;
import m6.w2_2;
import m6.x2_2;

import ads.AdsManager;
import ads.AppInfo;
import ads.Callback;
import ads.SecondNativeAdListener;
import ads.SecondNativeLoadedListener;
import ads.ThirdNativeAdListener;
import ads.ThirdNativeLoadedListener;


public class Ad3_StartActivity extends AppCompatActivity {

	public static final int defaultIndex = 0;
	public String[] drawerTitles;
	public DrawerLayout drawerLayout;
	public ListView drawerList;
	public ActionBarDrawerToggle drawerToggle;
	public Toolbar toolbar;
	public LinearLayout sliderAdLayout;
	public TextView appNameText, countText;
	/**
	 * Position in AdsManager.moreAppsSplash of the promoted app shown in the drawer. Each advance
	 * increments it and wraps it to 0 when it reaches the list size. With 3 apps, index 2 becomes
	 * 3, which equals the size, so it resets to 0. The rotation runnable, the entry click and
	 * onDrawerClosed all advance it, and each of them runs on the UI thread.
	 */
	public int currentAdIndex = 0;
	/**
	 * Rotation thread for the current drawer opening. It is replaced on every open and interrupted
	 * on close and in onDestroy.
	 */
	public Thread rotatorThread;
	/**
	 * Posts the 2-second Wi-Fi polling task. onDestroy clears every callback on it.
	 */
	public Handler handler;
	/**
	 * Set by the switch's checked-change listener and cleared by each poll. Below Android Q the
	 * switch click reads it to choose whether to enable or disable Wi-Fi.
	 */
	public boolean wifiToggleRequested = false;
	public ImageView
			wifiInfoButton, speedTestButton, hotspotButton, graphButton, ipInfoButton,
			pingButton, portScannerButton, wifiListButton, ipCalculatorButton, ipHostConverterButton,
			routerPageButton, whoUseWifiButton, routerPasswordButton;
	public Switch wifiSwitch;

	/**
	 * Back handling depends on AdsManager flags. When secondStartScreen is 1, an interstitial runs
	 * and then this activity finishes. Otherwise the rate dialog is offered, or the exit dialog is
	 * shown, or an interstitial leads to Ad3_ExitActivity.
	 */
	@Override
	public void onBackPressed() {
		// An open drawer takes the back press first, so closing it never reaches any of the ad or
		// exit paths.
		if (drawerLayout.isDrawerOpen(Gravity.START)) {
			drawerLayout.closeDrawer(Gravity.START);
		} else {
			if (AdsManager.secondStartScreen == 1) {
				AdsManager.getInstance(Ad3_StartActivity.this).showInterstitialIfBannerAllowed(
						Ad3_StartActivity.this, new Callback() {
							@Override
							public void onFinished() {
								finish();
							}
						}, AdsManager.ratingDefault);
			} else {
				SharedPreferences preferences = getSharedPreferences("MyPrefFileExit", MODE_PRIVATE);
				boolean hasRated = preferences.getBoolean("exit", false);
				// RateDialogFragment.FIRST_LAUNCH also stops the dialog from opening twice in one run.
				// Returning here means this back press neither leaves the screen nor shows an exit
				// dialog.
				if (!hasRated && !RateDialogFragment.FIRST_LAUNCH && AdsManager.rateOnBack == 1) {
					new RateDialogFragment().show(getSupportFragmentManager(), "Z_RateFragment");
					return;
				}
				// Any value other than 1, including 0, shows AdsManager's exit dialog over this
				// screen. A value of 1 goes through an interstitial to the separate exit activity.
				if (AdsManager.exitScreenOnBack != 1) {
					AdsManager.showExitDialog(Ad3_StartActivity.this);
				} else {
					AdsManager.getInstance(Ad3_StartActivity.this).showInterstitialIfBannerAllowed(
							Ad3_StartActivity.this, new Callback() {
								@Override
								public void onFinished() {
									// This screen is not finished here, so the exit activity opens
									// on top of it.
									Intent intent = new Intent(Ad3_StartActivity.this, Ad3_ExitActivity.class);
									startActivity(intent);
								}
							}, AdsManager.ratingDefault);
				}
			}
		}
	}

	/**
	 * Setup order matters: the views are looked up before the drawer listener and the click
	 * listeners that use them. The toolbar is set before getSupportActionBar() is configured.
	 */
	@SuppressLint("WrongConstant")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ad3_activity_start);
		WebApplication.sendScreenView(Ad3_StartActivity.this, "Ad3_StartActivity");

		// The title array is indexed by drawer position in DrawerItemClickListener, so it needs an
		// entry for each of the six rows built below.
		drawerTitles = getResources().getStringArray(R.array.navigation_drawer_items_array);
		drawerLayout = findViewById(R.id.drawer_layout);
		drawerList = findViewById(R.id.left_drawer);
		sliderAdLayout = findViewById(R.id.ll_sliderad);
		appNameText = findViewById(R.id.tv_appname);
		appNameText.setText(R.string.app_name);
		// The slider entry is visible only when at least one promoted app is loaded. A null or
		// empty list hides it.
		if (AdsManager.moreAppsSplash != null && AdsManager.moreAppsSplash.size() > 0) {
			sliderAdLayout.setVisibility(ListView.VISIBLE);
		} else {
			sliderAdLayout.setVisibility(ListView.GONE);
		}
		toolbar = findViewById(R.id.toolbar);
		// The toolbar has to be installed as the action bar before getSupportActionBar() returns
		// it for the display flags that follow.
		getDelegate().setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// Row order here fixes the positions that DrawerItemClickListener switches on: 0 Wi-Fi
		// info, 1 Wi-Fi list, 2 speed test, 3 rate, 4 share, 5 policy.
		final VarIntReader[] arrayOfRowItem = { (new VarIntReader(R.drawable.ad_ic_info_drawer, "Wifi Info")),
				(new VarIntReader(R.drawable.ad_ic_list_drawer, "Wifi List")),
				(new VarIntReader(R.drawable.ad_ic_speed_drawer, "Speed Test")),
				(new VarIntReader(R.drawable.ad3_ic_rate_drawer, "Rate for us")),
				(new VarIntReader(R.drawable.ad3_ic_share_drawer, "Share")),
				(new VarIntReader(R.drawable.ad3_ic_privacy_drawer, "Policy")) };
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().setHomeButtonEnabled(true);
		ItemListAdapter localItemListAdapter = new ItemListAdapter(this,
				R.layout.ad3_list_view_item_row, arrayOfRowItem);
		drawerList.setAdapter(localItemListAdapter);
		drawerList.setOnItemClickListener(new DrawerItemClickListener());
		// The lookup returns the same view found earlier, because it uses the same id.
		drawerLayout = findViewById(R.id.drawer_layout);
		DrawerLayout layout = drawerLayout;
		// This listener handles only open and close. Slide and state changes are left empty.
		DrawerLayout.DrawerListener drawerListener = new DrawerLayout.DrawerListener() {
			@Override
			public void onDrawerOpened(View drawerView) {
				// Any exception during the open setup is swallowed, so a bad entry in the promoted
				// list leaves the drawer usable.
				try {
					// Rotates the promoted app shown in the drawer every 12 seconds while it is open.
					rotatorThread = new Thread() {
						@Override
						public void run() {
							try {
								// The thread sleeps 12 seconds before each change, so the first
								// rotation happens 12 seconds after the drawer opens. It ends when
								// onDrawerClosed or onDestroy interrupts it, either at the loop check or by the
								// InterruptedException thrown from sleep.
								while (!rotatorThread.isInterrupted()) {
									Thread.sleep(12000L);
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											// The list is read again on every tick, so changes to
											// AdsManager.moreAppsSplash show up on the next
											// rotation. The index wraps before it is used.
											ArrayList<AppInfo> apps = AdsManager.moreAppsSplash;
											if (apps != null && ++currentAdIndex == apps.size()) {
												currentAdIndex = 0;
											}
											if (apps != null && apps.size() > 0) {
												((TextView) findViewById(R.id.tv_appname))
														.setText(AdsManager.moreAppsSplash.get(currentAdIndex).name.split(",")[0]);
												com.bumptech.glide.Glide.with(Ad3_StartActivity.this)
														.load(AdsManager.moreAppsSplash.get(currentAdIndex).iconUrl)
														.apply(RequestOptions.placeholderOf(R.mipmap.ad_ic_launcher))
														.into((ImageView) findViewById(R.id.iv_appicon));
											}
										}
									});
								}
							} catch (InterruptedException e) {
							}
						}
					};
					rotatorThread.start();
					// The first display uses the current index without advancing it, so it shows
					// the app that was next when the drawer last closed.
					ArrayList<AppInfo> apps = AdsManager.moreAppsSplash;
					RequestBuilder<Drawable> iconRequest;
					if (apps != null && apps.size() > 0) {
						appNameText.setText(AdsManager.moreAppsSplash.get(currentAdIndex).name.split(",")[0]);
						iconRequest = com.bumptech.glide.Glide.with(Ad3_StartActivity.this)
								.load(AdsManager.moreAppsSplash.get(currentAdIndex).iconUrl)
								.apply(RequestOptions.placeholderOf(R.mipmap.ad_ic_launcher));
					} else {
						// With no promoted apps the entry falls back to this app's own name and
						// launcher icon.
						appNameText.setText(getResources().getString(R.string.app_name));
						iconRequest = com.bumptech.glide.Glide.with(Ad3_StartActivity.this)
								.load(R.mipmap.ad_ic_launcher)
								.apply(RequestOptions.placeholderOf(R.mipmap.ad_ic_launcher));
					}
					iconRequest.into((ImageView) findViewById(R.id.iv_appicon));
					((LinearLayout) findViewById(R.id.ll_applayout)).setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							ArrayList<AppInfo> apps = AdsManager.moreAppsSplash;
							if (apps != null && apps.size() > 0) {
								try {
									String link = AdsManager.moreAppsSplash.get(currentAdIndex).link;
									// Links containing "http" go through AdsManager.openCustomTab. Any
									// other link opens through a VIEW intent.
									if (link.contains("http")) {
										AdsManager.getInstance(Ad3_StartActivity.this);
										AdsManager.openCustomTab(Ad3_StartActivity.this, link);
									} else {
										// If the app name holds a comma, the text after the first
										// comma is used as the URI. Otherwise the link is turned
										// into a store URL by AdsManager.playStoreUrl.
										String[] parts = AdsManager.moreAppsSplash.get(currentAdIndex).name.split(",");
										if (parts.length > 1) {
											startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(parts[1])));
										} else {
											startActivity(new Intent(Intent.ACTION_VIEW,
													Uri.parse(AdsManager.playStoreUrl(AdsManager.moreAppsSplash.get(currentAdIndex).link))));
										}
									}
									// After the link is opened the entry advances to the next app
									// at once, so a second tap opens a different app.
									ArrayList<AppInfo> currentApps = AdsManager.moreAppsSplash;
									if (currentApps != null && ++currentAdIndex == currentApps.size()) {
										currentAdIndex = 0;
									}
									if (AdsManager.moreAppsSplash.size() > 0) {
										((TextView) findViewById(R.id.tv_appname))
												.setText(AdsManager.moreAppsSplash.get(currentAdIndex).name.split(",")[0]);
										com.bumptech.glide.Glide.with(Ad3_StartActivity.this)
												.load(AdsManager.moreAppsSplash.get(currentAdIndex).iconUrl)
												.apply(RequestOptions.placeholderOf(R.mipmap.ad_ic_launcher))
												.into((ImageView) findViewById(R.id.iv_appicon));
									}
								} catch (ActivityNotFoundException e) {
									// The toast covers only an ActivityNotFoundException from
									// startActivity. Other exceptions propagate out of the click.
									Toast.makeText(Ad3_StartActivity.this, "You Don't Have Google Play Installed", Toast.LENGTH_LONG).show();
								}
							} else {
								// With no promoted apps, a tap opens the store page for this app's
								// own package.
								Intent intent = new Intent(Intent.ACTION_VIEW);
								intent.setData(Uri.parse(LabelBuilder.start("https://play.google.com/store/apps/details?id=")
										.append(getPackageName()).toString()));
								startActivity(intent);
							}
						}
					});
				} catch (Exception e) {
				}
			}

			@Override
			public void onDrawerClosed(View drawerView) {
				try {
					// Interrupting ends the loop at its check or inside sleep. Advancing here
					// makes the next opening start on a different app.
					rotatorThread.interrupt();
					ArrayList<AppInfo> apps = AdsManager.moreAppsSplash;
					if (apps != null && ++currentAdIndex == apps.size()) {
						currentAdIndex = 0;
					}
				} catch (Exception e) {
				}
			}

			@Override
			public void onDrawerStateChanged(int newState) {
			}

			@Override
			public void onDrawerSlide(View drawerView, float slideOffset) {
			}
		};
		// Appending to mListeners directly keeps this listener beside the toggle, because
		// setDrawerListener replaces only the listener it installed itself.
		if (layout.mListeners == null) {
			layout.mListeners = new ArrayList<>();
		}
		layout.mListeners.add(drawerListener);
		drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
				R.string.app_name, R.string.app_name);
		// The toggle receives open and close events so it can animate the toolbar's drawer icon.
		drawerLayout.setDrawerListener(drawerToggle);
		drawerToggle.syncState();
		// The drawer closes at once, without waiting for the interstitial callback that opens the
		// more-apps screen.
		sliderAdLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				AdsManager.getInstance(Ad3_StartActivity.this).showInterstitialIfAllowed(
						Ad3_StartActivity.this, new Callback() {
							@Override
							public void onFinished() {
								Intent intent = new Intent(Ad3_StartActivity.this, Ad3_MoreActivity.class);
								startActivity(intent);
							}
						}, AdsManager.ratingDefault);
				drawerLayout.closeDrawer(Gravity.START);
			}
		});
		// The first native slot is filled entirely by AdsManager.showNativeAds using ad style 1.
		AdsManager.getInstance(Ad3_StartActivity.this).showNativeAds(this,
				findViewById(R.id.native_container), findViewById(R.id.native_space_img), 1);

		// Second native slot: load a Google native ad when enabled, otherwise hide the container.
		AdsManager secondAdsManager = AdsManager.getInstance(this);
		ViewGroup secondContainer = (ViewGroup) findViewById(R.id.native_container2);
		// The ad view is inflated, attached and sized before loading starts, so the loaded
		// listener has a view to fill.
		View secondNativeView = secondAdsManager.inflateAdView(this, secondContainer, 1);
		secondAdsManager.addNativeView(secondNativeView, secondContainer);
		secondAdsManager.setContainerHeight(this, secondContainer, 1);
		secondNative:
		{
			int googleFlag;
			// The Google loader is built only when both mainAds and AdStyleN are
			// nonzero. If either is zero, the container is hidden unless nativeAd2 is
			// set.
			if (AdsManager.mainAds != 0 && (googleFlag = AdsManager.AdStyleN) != 0) {
				if (googleFlag == 0 && AdsManager.customAds == 0 && AdsManager.nativeAd2 == 0) {
					secondContainer.setVisibility(View.GONE);
				} else {
					// Both Google slots use the first entry of AdsManager.nativeId as the ad unit.
					String adUnitId = AdsManager.nativeId[0];
					l_2 clientFactory = n_2.f.b;
					rz adapterCreator = new rz();
					e0_2 loaderBuilder = (e0_2) new i_2(clientFactory, this, adUnitId, adapterCreator).d(this, false);
					SecondNativeLoadedListener loadedListener = new SecondNativeLoadedListener(secondAdsManager,
							secondContainer, secondNativeView, 1);
					try {
						// Each builder call is wrapped on its own. A RemoteException is logged and
						// setup continues, so one failed step does not stop the rest.
						loaderBuilder.j2(new j20(loadedListener));
					} catch (RemoteException e) {
						n80.h("Failed to add google native ad listener", e);
					}
					VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
					VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder);
					try {
						// The VideoOptions come from a default builder, so no video settings are
						// changed here.
						loaderBuilder.B2(new qs(4, false, -1, false, 1, new k3_2(videoOptions), false, 0));
					} catch (RemoteException e) {
						n80.h("Failed to specify native ad options", e);
					}
					// The ad listener gets the container, so it can act on that slot when the load
					// fails or other ad events arrive.
					SecondNativeAdListener adListener = new SecondNativeAdListener(secondAdsManager, 1, secondContainer);
					try {
						loaderBuilder.F1(new m3_2(adListener));
					} catch (RemoteException e) {
						n80.h("Failed to set AdListener.", e);
					}
					AdLoader adLoader;
					try {
						// If building fails, the AdLoader is made over a w2_2 wrapping an x2_2, so
						// the code below always has a loader to use.
						adLoader = new AdLoader(this, loaderBuilder.b(), t3_2.a);
					} catch (RemoteException e) {
						n80.e("Failed to build AdLoader.", e);
						x2_2 emptyLoader = new x2_2();
						adLoader = new AdLoader(this, new w2_2(emptyLoader), t3_2.a);
					}
					Log.e("kp_new", "onAdLoaded native : AdRequest1");
					// The request is built from a d2_2 that has one entry added to its d list.
					d2_2 requestBuilder = new d2_2();
					requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
					e2_2 adRequest = new e2_2(requestBuilder);
					dq.c(adLoader.b);
					// The second path runs only when both or.c.e() and o_2.d.c.a(dq.I7) return
					// true. The request is then handed to d80.b.execute as an r task, and the
					// break skips the direct load. Otherwise adLoader.c.M2 runs here.
					if ((Boolean) or.c.e()) {
						yp loadFlag = dq.I7;
						if ((Boolean) o_2.d.c.a(loadFlag)) {
							d80.b.execute(new r(adLoader, adRequest, 0));
							break secondNative;
						}
					}
					try {
						adLoader.c.M2(adLoader.a.a(adLoader.b, adRequest));
					} catch (RemoteException e) {
						n80.e("Failed to load ad.", e);
					}
				}
			} else if (AdsManager.nativeAd2 == 0) {
				secondContainer.setVisibility(View.GONE);
			}
		}

		// Third native slot: same loading as the second one.
		AdsManager thirdAdsManager = AdsManager.getInstance(this);
		ViewGroup thirdContainer = (ViewGroup) findViewById(R.id.native_container3);
		View thirdNativeView = thirdAdsManager.inflateAdView(this, thirdContainer, 1);
		thirdAdsManager.addNativeView(thirdNativeView, thirdContainer);
		thirdAdsManager.setContainerHeight(this, thirdContainer, 1);
		thirdNative:
		{
			// Unlike the second slot, this gate has no inner check. Nonzero mainAds and AdStyleN
			// always lead to a Google load.
			if (AdsManager.mainAds != 0 && AdsManager.AdStyleN != 0) {
				String adUnitId = AdsManager.nativeId[0];
				l_2 clientFactory = n_2.f.b;
				rz adapterCreator = new rz();
				e0_2 loaderBuilder = (e0_2) new i_2(clientFactory, this, adUnitId, adapterCreator).d(this, false);
				ThirdNativeLoadedListener loadedListener = new ThirdNativeLoadedListener(thirdAdsManager,
						thirdContainer, thirdNativeView, 1);
				try {
					loaderBuilder.j2(new j20(loadedListener));
				} catch (RemoteException e) {
					n80.h("Failed to add google native ad listener", e);
				}
				VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
				VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder);
				try {
					loaderBuilder.B2(new qs(4, false, -1, false, 1, new k3_2(videoOptions), false, 0));
				} catch (RemoteException e) {
					n80.h("Failed to specify native ad options", e);
				}
				ThirdNativeAdListener adListener = new ThirdNativeAdListener(thirdAdsManager, 1, thirdContainer);
				try {
					loaderBuilder.F1(new m3_2(adListener));
				} catch (RemoteException e) {
					n80.h("Failed to set AdListener.", e);
				}
				AdLoader adLoader;
				try {
					adLoader = new AdLoader(this, loaderBuilder.b(), t3_2.a);
				} catch (RemoteException e) {
					n80.e("Failed to build AdLoader.", e);
					x2_2 emptyLoader = new x2_2();
					adLoader = new AdLoader(this, new w2_2(emptyLoader), t3_2.a);
				}
				Log.e("kp_new", "onAdLoaded native : AdRequest1");
				d2_2 requestBuilder = new d2_2();
				requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
				e2_2 adRequest = new e2_2(requestBuilder);
				dq.c(adLoader.b);
				if ((Boolean) or.c.e()) {
					yp loadFlag = dq.I7;
					if ((Boolean) o_2.d.c.a(loadFlag)) {
						d80.b.execute(new r(adLoader, adRequest, 0));
						// Same as the second slot: the background task replaces the direct load
						// call below.
						break thirdNative;
					}
				}
				try {
					adLoader.c.M2(adLoader.a.a(adLoader.b, adRequest));
				} catch (RemoteException e) {
					n80.e("Failed to load ad.", e);
				}
			} else if (AdsManager.nativeAd2 == 0) {
				thirdContainer.setVisibility(View.GONE);
			}
		}
		// The startup request and all later permission requests share request code 1234.
		if (!PermissionHelper.hasPermissions(this)) {
			PermissionHelper.requestPermissions(this, 1234);
		}
		// The flag starts false, so a switch click before any checked change disables Wi-Fi below
		// Android Q.
		wifiToggleRequested = false;
		final WifiManager wifiMgr = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		try {
			// permitAll removes StrictMode penalties for network and disk work on this UI thread.
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
		} catch (Exception e) {
			e.printStackTrace();
		}

		wifiSwitch = findViewById(R.id.switchWifiOnOff);
		speedTestButton = findViewById(R.id.linSpeedTest);
		hotspotButton = findViewById(R.id.linHotspot);
		graphButton = findViewById(R.id.linGraph);
		ipInfoButton = findViewById(R.id.linIPInformation);
		pingButton = findViewById(R.id.linPingTools);
		portScannerButton = findViewById(R.id.linPortScanner);
		wifiInfoButton = findViewById(R.id.linWifiInfo);
		wifiListButton = findViewById(R.id.linWifiList);
		ipCalculatorButton = findViewById(R.id.linIpCalculator);
		ipHostConverterButton = findViewById(R.id.linIpHostConverter);
		routerPageButton = findViewById(R.id.linRouterPage);
		whoUseWifiButton = findViewById(R.id.linWhoUseWiFi);
		routerPasswordButton = findViewById(R.id.linRouterPasswordList);
		// Wi-Fi info checks Internet first, then a Wi-Fi link, then feature permissions. Each
		// failed check shows a toast or a permission request instead of the activity.
		wifiInfoButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isInternetConnected()) {
					if (isWifiConnected()) {
						if (!PermissionHelper.checkFeaturePermissions(Ad3_StartActivity.this)) {
							PermissionHelper.requestFeaturePermissions(Ad3_StartActivity.this, 1234);
						} else {
							AdsManager.getInstance(Ad3_StartActivity.this).showInterstitialIfAllowed(
									Ad3_StartActivity.this,
									new Callback() {
										@Override
										public void onFinished() {
											startActivity(new Intent(Ad3_StartActivity.this, FREEWC_WifiInformationMainActivity.class));
										}
									}, AdsManager.ratingDefault);
						}
					} else {
						Toast.makeText(Ad3_StartActivity.this, "No Wifi Connected", Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(Ad3_StartActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
				}
			}
		});
		// Speed test has the same connectivity checks as Wi-Fi info but no permission check.
		speedTestButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isInternetConnected()) {
					if (isWifiConnected()) {
						AdsManager.getInstance(Ad3_StartActivity.this).showInterstitialIfAllowed(
								Ad3_StartActivity.this,
								new Callback() {
									@Override
									public void onFinished() {
										startActivity(new Intent(Ad3_StartActivity.this, FREEWC_SpeedTestActivity.class));
									}
								}, AdsManager.ratingDefault);
					} else {
						Toast.makeText(Ad3_StartActivity.this, "No Wifi Connected", Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(Ad3_StartActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
				}
			}
		});
		// Four outcomes: if feature permissions are missing they are requested, and then, unless
		// writing settings is already allowed, write-settings access is requested too. If
		// permissions are granted and writing is allowed, the hotspot screen opens after the
		// interstitial. If permissions are granted but writing is not allowed, only write-settings
		// access is requested.
		hotspotButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!PermissionHelper.checkFeaturePermissions(Ad3_StartActivity.this)) {
					PermissionHelper.requestFeaturePermissions(Ad3_StartActivity.this, 1234);
					if (Settings.System.canWrite(Ad3_StartActivity.this))
						return;
				} else if (Settings.System.canWrite(Ad3_StartActivity.this)) {
					AdsManager.getInstance(Ad3_StartActivity.this).showInterstitialIfAllowed(
							Ad3_StartActivity.this,
							new Callback() {
								@Override
								public void onFinished() {
									startActivity(new Intent(Ad3_StartActivity.this, FREEWC_HotSpotActivity.class));
								}
							}, AdsManager.ratingDefault);
					return;
				}
				PermissionHelper.requestWriteSettings(Ad3_StartActivity.this, 1234);
			}
		});
		// Graph needs only the feature permissions, with no connectivity check.
		graphButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!PermissionHelper.checkFeaturePermissions(Ad3_StartActivity.this)) {
					PermissionHelper.requestFeaturePermissions(Ad3_StartActivity.this, 1234);
				} else {
					AdsManager.getInstance(Ad3_StartActivity.this).showInterstitialIfAllowed(
							Ad3_StartActivity.this,
							new Callback() {
								@Override
								public void onFinished() {
									startActivity(new Intent(Ad3_StartActivity.this, FREEWC_ChartActivity.class));
								}
							}, AdsManager.ratingDefault);
				}
			}
		});
		// IP info checks Internet and Wi-Fi but asks for no permissions.
		ipInfoButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isInternetConnected()) {
					if (isWifiConnected()) {
						AdsManager.getInstance(Ad3_StartActivity.this).showInterstitialIfAllowed(
								Ad3_StartActivity.this,
								new Callback() {
									@Override
									public void onFinished() {
										startActivity(new Intent(Ad3_StartActivity.this, IpInformation.class));
									}
								}, AdsManager.ratingDefault);
					} else {
						Toast.makeText(Ad3_StartActivity.this, "No Wifi Connected", Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(Ad3_StartActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
				}
			}
		});
		// Ping has no checks of its own. Port scanner, IP calculator, host converter, router page
		// and router password follow the same pattern, with only the interstitial before the
		// activity.
		pingButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AdsManager.getInstance(Ad3_StartActivity.this).showInterstitialIfAllowed(
						Ad3_StartActivity.this,
						new Callback() {
							@Override
							public void onFinished() {
								startActivity(new Intent(Ad3_StartActivity.this, FREEWC_PingToolsActivity.class));
							}
						}, AdsManager.ratingDefault);
			}
		});
		portScannerButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AdsManager.getInstance(Ad3_StartActivity.this).showInterstitialIfAllowed(
						Ad3_StartActivity.this,
						new Callback() {
							@Override
							public void onFinished() {
								startActivity(new Intent(Ad3_StartActivity.this, FREEWC_PortScanner.class));
							}
						}, AdsManager.ratingDefault);
			}
		});
		// Wi-Fi list uses the same three checks, in the same order, as Wi-Fi info.
		wifiListButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isInternetConnected()) {
					if (isWifiConnected()) {
						if (!PermissionHelper.checkFeaturePermissions(Ad3_StartActivity.this)) {
							PermissionHelper.requestFeaturePermissions(Ad3_StartActivity.this, 1234);
						} else {
							AdsManager.getInstance(Ad3_StartActivity.this).showInterstitialIfAllowed(
									Ad3_StartActivity.this,
									new Callback() {
										@Override
										public void onFinished() {
											startActivity(new Intent(Ad3_StartActivity.this, FREEWC_WifiListActivity.class));
										}
									}, AdsManager.ratingDefault);
						}
					} else {
						Toast.makeText(Ad3_StartActivity.this, "No Wifi Connected", Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(Ad3_StartActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
				}
			}
		});
		ipCalculatorButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AdsManager.getInstance(Ad3_StartActivity.this).showInterstitialIfAllowed(
						Ad3_StartActivity.this,
						new Callback() {
							@Override
							public void onFinished() {
								startActivity(new Intent(Ad3_StartActivity.this, FREEWC_IpCalculator.class));
							}
						}, AdsManager.ratingDefault);
			}
		});
		ipHostConverterButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AdsManager.getInstance(Ad3_StartActivity.this).showInterstitialIfAllowed(
						Ad3_StartActivity.this,
						new Callback() {
							@Override
							public void onFinished() {
								startActivity(new Intent(Ad3_StartActivity.this, FREEWC_IpHostConverter.class));
							}
						}, AdsManager.ratingDefault);
			}
		});
		routerPageButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AdsManager.getInstance(Ad3_StartActivity.this).showInterstitialIfAllowed(
						Ad3_StartActivity.this,
						new Callback() {
							@Override
							public void onFinished() {
								startActivity(new Intent(Ad3_StartActivity.this, FREEWC_Router_Page.class));
							}
						}, AdsManager.ratingDefault);
			}
		});
		routerPasswordButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AdsManager.getInstance(Ad3_StartActivity.this).showInterstitialIfAllowed(
						Ad3_StartActivity.this,
						new Callback() {
							@Override
							public void onFinished() {
								startActivity(new Intent(Ad3_StartActivity.this, FREEWC_Router_password.class));
							}
						}, AdsManager.ratingDefault);
			}
		});
		// Who-uses-Wi-Fi, like graph, checks only feature permissions.
		whoUseWifiButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!PermissionHelper.checkFeaturePermissions(Ad3_StartActivity.this)) {
					PermissionHelper.requestFeaturePermissions(Ad3_StartActivity.this, 1234);
				} else {
					AdsManager.getInstance(Ad3_StartActivity.this).showInterstitialIfAllowed(
							Ad3_StartActivity.this,
							new Callback() {
								@Override
								public void onFinished() {
									startActivity(new Intent(Ad3_StartActivity.this, FREEWC_WhoUseWiFiMainActivity.class));
								}
							}, AdsManager.ratingDefault);
				}
			}
		});

		// The switch starts from the radio's real state. If no WifiManager is available it keeps
		// its layout default.
		WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);

		if (wifiManager != null) {
			if (wifiManager.isWifiEnabled()) {
				wifiSwitch.setChecked(true);
			} else {
				wifiSwitch.setChecked(false);
			}
		}
		// Switch's performClick toggles the checked state before the click listener runs, so
		// wifiToggleRequested already holds the new position here. From Android Q on, the system
		// Wi-Fi panel opens instead, and the flag is not used.
		wifiSwitch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
					Intent panelIntent = new Intent(Settings.Panel.ACTION_WIFI);
					startActivity(panelIntent);
				} else {
					WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);

					if (wifiToggleRequested == true) {
						if (wifiManager != null) {
							wifiManager.setWifiEnabled(true);
						}
					} else {
						if (wifiManager != null) {
							wifiManager.setWifiEnabled(false);
						}
					}
				}

			}
		});
	
		// This listener fires for user toggles and also for the setChecked calls made by the
		// initial read and the poller.
		wifiSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean b) {
				if (buttonView.isChecked()) {
					wifiToggleRequested = true;
				} else {
					wifiToggleRequested = false;
				}
			}
		});
		// Every 2 seconds the switch is re-read from the radio's real state, and the task
		// schedules itself again until onDestroy removes it. The flag is cleared after
		// setChecked, so between polls it is true only after a user turns the switch on.
		handler = new Handler();
		// The first poll runs 2 seconds after creation. A user change made between polls is
		// overwritten by the radio's state on the next poll.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
				if (wifiManager != null) {
					if (wifiManager.isWifiEnabled()) {
						wifiSwitch.setChecked(true);
					} else {
						wifiSwitch.setChecked(false);
					}
					wifiToggleRequested = false;
				}
				// Rescheduling happens even without a WifiManager, so polling continues until
				// onDestroy clears the handler.
				handler.postDelayed(this, 2000);
			}
		}, 2000);

	}
	/**
	 * Handles taps on the six drawer rows built in onCreate. Positions 0 to 2 repeat the
	 * connectivity and permission checks of the matching grid buttons, and positions 3 to 5 run
	 * their action directly. Whenever a row is marked checked, its title is set and the drawer
	 * closes, but a permission request leaves the drawer open with no selection change.
	 */
	public class DrawerItemClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			if (position == 0) {
				// Without Internet the row is still marked and the drawer closes, so the toast
				// shows over the main screen.
				if (!isInternetConnected()) {
					drawerList.setItemChecked(position, true);
					drawerList.setSelection(position);
					setTitle(drawerTitles[position]);
					drawerLayout.closeDrawer(Gravity.START);
					Toast.makeText(Ad3_StartActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
				} else {
					if (isWifiConnected()) {
						if (!PermissionHelper.checkFeaturePermissions(Ad3_StartActivity.this)) {
							PermissionHelper.requestFeaturePermissions(Ad3_StartActivity.this, 1234);
						} else {
							drawerList.setItemChecked(position, true);
							drawerList.setSelection(position);
							setTitle(drawerTitles[position]);
							drawerLayout.closeDrawer(Gravity.START);
							// The activity is started by a WifiInfoOpener passed as the
							// interstitial callback, not by an inline Callback.
							AdsManager.getInstance(Ad3_StartActivity.this).showInterstitialIfAllowed(
									Ad3_StartActivity.this,
									new WifiInfoOpener(Ad3_StartActivity.this), AdsManager.ratingDefault);
						}
					} else {
						drawerList.setItemChecked(position, true);
						drawerList.setSelection(position);
						setTitle(drawerTitles[position]);
						drawerLayout.closeDrawer(Gravity.START);
						Toast.makeText(Ad3_StartActivity.this, "No Wifi Connected", Toast.LENGTH_SHORT).show();
					}
				}
			} else if (position == 1) {
				if (!isInternetConnected()) {
					drawerList.setItemChecked(position, true);
					drawerList.setSelection(position);
					setTitle(drawerTitles[position]);
					drawerLayout.closeDrawer(Gravity.START);
					Toast.makeText(Ad3_StartActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
				} else {
					if (isWifiConnected()) {
						if (!PermissionHelper.checkFeaturePermissions(Ad3_StartActivity.this)) {
							PermissionHelper.requestFeaturePermissions(Ad3_StartActivity.this, 1234);
						} else {
							drawerList.setItemChecked(position, true);
							drawerList.setSelection(position);
							setTitle(drawerTitles[position]);
							drawerLayout.closeDrawer(Gravity.START);
							AdsManager.getInstance(Ad3_StartActivity.this).showInterstitialIfAllowed(
									Ad3_StartActivity.this,
									new WifiListOpener(Ad3_StartActivity.this), AdsManager.ratingDefault);
						}
					} else {
						drawerList.setItemChecked(position, true);
						drawerList.setSelection(position);
						setTitle(drawerTitles[position]);
						drawerLayout.closeDrawer(Gravity.START);
						Toast.makeText(Ad3_StartActivity.this, "No Wifi Connected", Toast.LENGTH_SHORT).show();
					}
				}
			} else if (position == 2) {
				if (!isInternetConnected()) {
					drawerList.setItemChecked(position, true);
					drawerList.setSelection(position);
					setTitle(drawerTitles[position]);
					drawerLayout.closeDrawer(Gravity.START);
					Toast.makeText(Ad3_StartActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
				} else {
					if (isWifiConnected()) {
						drawerList.setItemChecked(position, true);
						drawerList.setSelection(position);
						setTitle(drawerTitles[position]);
						drawerLayout.closeDrawer(Gravity.START);
						AdsManager.getInstance(Ad3_StartActivity.this).showInterstitialIfAllowed(
								Ad3_StartActivity.this,
								new SpeedTestOpener(Ad3_StartActivity.this), AdsManager.ratingDefault);
					} else {
						drawerList.setItemChecked(position, true);
						drawerList.setSelection(position);
						setTitle(drawerTitles[position]);
						drawerLayout.closeDrawer(Gravity.START);
						Toast.makeText(Ad3_StartActivity.this, "No Wifi Connected", Toast.LENGTH_SHORT).show();
					}
				}

			} else if (position == 3) {
				// Rate and share run before the row is marked and the drawer closes, and no
				// interstitial is shown for them.
				SettingsOpener.rateApp(Ad3_StartActivity.this);
				drawerList.setItemChecked(position, true);
				drawerList.setSelection(position);
				setTitle(drawerTitles[position]);
				drawerLayout.closeDrawer(Gravity.START);
			} else if (position == 4) {
				SettingsOpener.shareApp(Ad3_StartActivity.this);
				drawerList.setItemChecked(position, true);
				drawerList.setSelection(position);
				setTitle(drawerTitles[position]);
				drawerLayout.closeDrawer(Gravity.START);
			} else if (position == 5) {
				// The policy screen opens directly, with no ad.
				startActivity(new Intent(Ad3_StartActivity.this, Ad3_PrivacyPolicyActivity.class));
				drawerList.setItemChecked(position, true);
				drawerList.setSelection(position);
				setTitle(drawerTitles[position]);
				drawerLayout.closeDrawer(Gravity.START);
			}
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean itemSelected;
		// Only the home/up item is handled here, by toggling the drawer. A null item or any other
		// id falls through to the superclass.
		if (item != null && item.getItemId() == android.R.id.home) {
			drawerToggle.toggle();
			itemSelected = true;
		} else {
			itemSelected = false;
		}
		if (itemSelected) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Reports whether the Wi-Fi network entry from ConnectivityManager is connected, whatever the
	 * active network is.
	 */
	public final boolean isWifiConnected() {
		ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		return networkInfo.isConnected();
	}

	/**
	 * Returns false when there is no active network. Otherwise it returns that network's connected
	 * state, which is read with a second getActiveNetworkInfo call.
	 */
	public final boolean isInternetConnected() {
		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		return (conMgr.getActiveNetworkInfo() != null && conMgr
				.getActiveNetworkInfo().isConnected());
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Passing null removes every pending callback, which stops the self-rescheduling Wi-Fi
		// poll.
		handler.removeCallbacksAndMessages(null);
		// The thread exists only if the drawer was opened at least once.
		if (rotatorThread != null) {
			rotatorThread.interrupt();
		}
	}

	@Override
	public void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Syncs the drawer icon after any restored drawer state has been applied. onCreate's sync
		// runs before restoration.
		drawerToggle.syncState();
	}

	@Override
	public void onResume() {
		super.onResume();

		// The counter is read again on every resume, so the value changes each time the screen
		// returns. For a stored 3, AdsManager.counterValue becomes 2 and "2" is shown.
		countText = findViewById(R.id.tv_countslider);
		SharedPreferences prefs = getSharedPreferences("counter",
				MODE_PRIVATE);
		// The decremented value is kept only in AdsManager.counterValue and is not written back to
		// the preferences here.
		int counterA = prefs.getInt("lang_us", 0);
		AdsManager.counterValue = counterA;
		if (counterA > 0) {
			counterA = counterA - 1;
			AdsManager.counterValue = counterA;
			countText.setText(String.valueOf(counterA));
		} else {
			// A stored 0 or missing value shows moreSplashCount minus 1. The stored counter is
			// left at 0.
			countText.setText(String.valueOf(AdsManager.moreSplashCount-1));
		}

		// The top counter view gets style 4 and the more-apps screen as its target activity.
		AdsManager.getInstance(Ad3_StartActivity.this).showCounterView(
				Ad3_StartActivity.this, findViewById(R.id.iv_adtop), findViewById(R.id.tv_counttop),
				4, Ad3_MoreActivity.class);
	}
}
