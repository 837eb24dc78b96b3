/*
 * Lists the saved history entries from HistoryDatabase in a vertical RecyclerView, and switches
 * between an empty-state layout and an info layout depending on whether any entries exist.
 * onCreate reads the entries once, hands them to HistoryAdapter and calls updateVisibility. The
 * delete icon rereads the history. If there are no entries it shows a toast; otherwise it opens a
 * confirmation dialog whose OK button deletes every row of the History table and switches the
 * layouts. Leaving the screen goes through the ad manager before finish.
 */
package com.alvitec.wififree.speedboost.unlimitednetfree.SpeedTest.History;

import history.HistoryAdapter;
import history.HistoryDatabase;
import history.HistoryItem;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvitec.wififree.speedboost.unlimitednetfree.R;
import com.alvitec.wififree.speedboost.unlimitednetfree.SplashExit.WebApplication;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import ads.AdsManager;
import ads.Callback;

public class FREEWC_HistoryActivity extends AppCompatActivity {

    /**
     * Replaced with a new instance each time the delete icon is tapped. The dialog's OK handler
     * uses whichever instance the field holds at the moment of the click.
     */
    public HistoryDatabase database = null;
    public RecyclerView historyList;
    public LinearLayout emptyLayout, infoLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.freewc_activity_history);


        WebApplication.sendScreenView(this, "FREEWC_HistoryActivity");


        AdsManager.getInstance(this).showNativeAds(this, (ViewGroup) findViewById(R.id.native_container),
                (ImageView) findViewById(R.id.native_space_img), 2);


        AdsManager.getInstance(this).showBannerAds(
                this, (ViewGroup) findViewById(R.id.native_container1)
        );

        database = new HistoryDatabase(this);

        historyList = findViewById(R.id.frag_history_rcv);
        emptyLayout = (LinearLayout) findViewById(R.id.llEmpty);
        infoLayout = (LinearLayout) findViewById(R.id.llInfo);
        ImageView ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(v -> onBackPressed());


        TextView selectTextview = findViewById(R.id.a1);
        selectTextview.setSelected(true);


        ((ImageView) findViewById(R.id.delete)).setOnClickListener(view -> {
            database = new HistoryDatabase(this);
            List<HistoryItem> itHistory = database.getAllHistory();
            Log.e("TAG", " total: " + itHistory.size());
            // An empty history only shows a toast and builds no dialog.
            if (itHistory.size() <= 0) {
                Toast.makeText(this, "No History", Toast.LENGTH_SHORT).show();
            } else {
                Dialog dialog = new Dialog(this, R.style.FullDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.freewc_main_dialog);
                dialog.setCancelable(true);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                // Fills the dialog's own native ad container before the dialog is shown.
                AdsManager.getInstance(this).showNativeAds(this,  (ViewGroup) dialog.findViewById(R.id.native_container),
                        (ImageView) dialog.findViewById(R.id.native_space_img), 1);

                TextView titel = dialog.findViewById(R.id.title);
                TextView des = dialog.findViewById(R.id.message);
                titel.setText("Delete");
                des.setText("Delete all history? ");
                ((TextView) dialog.findViewById(R.id.btnOk)).setText("Delete");
                dialog.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
                    @SuppressLint("WrongConstant")
                    @Override
                    public void onClick(View v) {
                        // Removes every row of the History table in one SQL statement, then
                        // rereads the history so updateVisibility receives the now-empty list and
                        // shows the empty layout.
                        database.getWritableDatabase().execSQL("DELETE FROM " + "History");
                        List<HistoryItem> itHistory = database.getAllHistory();
                        updateVisibility(itHistory);
                        dialog.dismiss();

                    }
                });
                dialog.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();

            }
        });
        // The setOrientation call below fixes this as a vertical list.
        LinearLayoutManager layoutMgr = new LinearLayoutManager(1, false);
        // The history is read once here, and this same list is given to the adapter and to
        // updateVisibility.
        List<HistoryItem> listItem = database.getAllHistory();
        HistoryAdapter adapter = new HistoryAdapter(listItem, this);
        layoutMgr.setOrientation(LinearLayoutManager.VERTICAL);
        historyList.setHasFixedSize(true);
        historyList.setLayoutManager(layoutMgr);
        historyList.setAdapter(adapter);

        updateVisibility(listItem);


    }

    @SuppressLint("WrongConstant")
    public final void updateVisibility(List<HistoryItem> itHistory) {
        if (itHistory.isEmpty()) {
            emptyLayout.setVisibility(View.VISIBLE);
            infoLayout.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            infoLayout.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onBackPressed() {
        // finish runs only after the ad manager's callback fires.
        AdsManager.getInstance(this).showInterstitialIfBannerAllowed(this, new Callback() {
            @Override
            public void onFinished() {
                finish();
            }
        },  AdsManager.ratingDefault);}
}
