/*
 * Shows a searchable list of router credential rows loaded from the routersData array resource.
 * onCreate turns each referenced string array into a RouterEntry, trimming the third and fourth
 * values, and hands the list to a RouterAdapter. Two text boxes each store their trimmed text in
 * brandQuery or typeQuery and re-filter with both values, so each filter keeps the other in
 * effect. After every filter, the adapter's item count decides whether the no-data label or the
 * list container is visible.
 */
package com.alvitec.wififree.speedboost.unlimitednetfree.wifiRouterPassword;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdsManager;
import ads.Callback;

import com.alvitec.wififree.speedboost.unlimitednetfree.R;
import com.alvitec.wififree.speedboost.unlimitednetfree.SplashExit.WebApplication;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import router.RouterAdapter;
import router.RouterEntry;

public class FREEWC_Router_password extends AppCompatActivity {

    public RecyclerView routerRecycler;
    public ArrayList<RouterEntry> routerList;
    public EditText brandSearchBox, typeSearchBox;
    public TextView noDataText;
    public RouterAdapter routerAdapter;
    /**
     * Both start empty and are always passed together to filter, so editing one box never drops
     * the other's query.
     */
    public String brandQuery = "";
    public String typeQuery = "";
    public LinearLayout listContainer;

    @Override
    public void onBackPressed() {
        // Finishing waits for the ad manager's onFinished callback; super.onBackPressed is not
        // called.
        AdsManager.getInstance(FREEWC_Router_password.this).showInterstitialIfBannerAllowed(this, new Callback() {
            @Override
            public void onFinished() {
                finish();
            }
        }, AdsManager.ratingDefault);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.freewc_activity_router_password_new);
        WebApplication.sendScreenView(FREEWC_Router_password.this, "FREEWC_Router_password");
        AdsManager.getInstance(FREEWC_Router_password.this).showBannerAds(FREEWC_Router_password.this, (ViewGroup) findViewById(R.id.native_container1));
        AdsManager.showAnimHeader(FREEWC_Router_password.this, (RelativeLayout) findViewById(R.id.rl_anim_header), 4);
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        noDataText = findViewById(R.id.nodata);

        listContainer = findViewById(R.id.listview);
        routerRecycler = findViewById(R.id.recyclerviewPassword);
        // Fixed size lets the RecyclerView skip re-measuring itself when adapter contents change.
        routerRecycler.setHasFixedSize(true);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        routerRecycler.setLayoutManager(mLayoutManager);
        routerRecycler.setItemAnimator(new DefaultItemAnimator());

        routerList = new ArrayList<RouterEntry>();

        // routersData is an array of resource references, each pointing at one string array that
        // describes a router.
        TypedArray typedArray = getResources().obtainTypedArray(R.array.routersData);
        // One slot per reference; slots whose reference does not resolve stay null and add no
        // entry.
        String[][] matrix = new String[typedArray.length()][];
        for (int i = 0; i < matrix.length; ++i) {
            int resId = typedArray.getResourceId(i, 0);
            // getResourceId returns the default 0 when an item is not a resource reference, so
            // such rows are skipped.
            if (resId > 0) {
                matrix[i] = getResources().getStringArray(resId);
                String user, pass;

                // Each row array must hold at least four strings, or the index reads throw; a null
                // or empty third or fourth value becomes "".
                if (!TextUtils.isEmpty(matrix[i][2])) {
                    user = matrix[i][2].trim();
                } else {
                    user = "";
                }

                if (!TextUtils.isEmpty(matrix[i][3])) {
                    pass = matrix[i][3].trim();
                } else {
                    pass = "";
                }

                // The first two row values pass through untrimmed, while the last two are already
                // trimmed.
                routerList.add(new RouterEntry(matrix[i][0], matrix[i][1], user, pass));
            }
        }
        // Releases the TypedArray once all references are read; it must not be used after this.
        typedArray.recycle();

        routerAdapter = new RouterAdapter(null, routerList);
        routerRecycler.setAdapter(routerAdapter);

        brandSearchBox = findViewById(R.id.brandSearch);
        typeSearchBox = findViewById(R.id.typeSearch);

        brandSearchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Stores the trimmed brand text, so surrounding spaces never change the results.
                brandQuery = s.toString().trim();
                routerAdapter.filter(brandQuery, typeQuery);
                // A count of zero after filtering swaps the list container for the no-data label,
                // and any match swaps back.
                if (routerAdapter.getItemCount() <= 0) {
                    noDataText.setVisibility(View.VISIBLE);
                    listContainer.setVisibility(View.GONE);
                } else {
                    noDataText.setVisibility(View.GONE);
                    listContainer.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        typeSearchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Mirrors the brand watcher, updating only typeQuery and re-running the same
                // combined filter.
                typeQuery = s.toString().trim();
                routerAdapter.filter(brandQuery, typeQuery);
                if (routerAdapter.getItemCount() <= 0) {
                    noDataText.setVisibility(View.VISIBLE);
                    listContainer.setVisibility(View.GONE);
                } else {
                    noDataText.setVisibility(View.GONE);
                    listContainer.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }
}
