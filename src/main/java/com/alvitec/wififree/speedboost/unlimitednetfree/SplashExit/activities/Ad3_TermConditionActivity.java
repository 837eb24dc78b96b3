/*
 * Sets up the terms screen. It shows a native ad and puts an agreement sentence, with part of it
 * linked, into one text view. It hands the agree button, the disagree button and the checkbox to
 * separate listener objects that each receive this activity. The checkbox starts ticked, and the
 * back key is ignored, so only those listeners can react to the user.
 */
package com.alvitec.wififree.speedboost.unlimitednetfree.SplashExit.activities;

import android.os.Bundle;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvitec.wififree.speedboost.unlimitednetfree.R;
import com.alvitec.wififree.speedboost.unlimitednetfree.SplashExit.WebApplication;

import ads.AdsManager;

import app.ui.AcceptTermsClickListener;
import ui.DisagreeClickListener;
import app.ui.PrivacyPolicyLinkSpan;
import app.ui.PrivacyPolicyLinkSpanAlt;
import app.ui.TermsCheckListener;

import androidx.appcompat.app.AppCompatActivity;

public class Ad3_TermConditionActivity extends AppCompatActivity {
    public CheckBox agreeCheckBox;
    public TextView linkText;
    public TextView agreeButton;
    public TextView disagreeButton;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.ad3_activity_term_condition);
        WebApplication.sendScreenView(this, "Ad2_TermConditionActivity");
        AdsManager adsManager = AdsManager.getInstance(this);

        adsManager.showNativeAds(this, (ViewGroup) findViewById(R.id.native_container), (ImageView) findViewById(R.id.native_space_img), 2);
        this.agreeCheckBox = (CheckBox) findViewById(R.id.cb_check1);
        this.agreeButton = (TextView) findViewById(R.id.tv_agree);
        this.disagreeButton = (TextView) findViewById(R.id.tv_notagree);
        this.linkText = (TextView) findViewById(R.id.tv2);
        Spannable privacySpannable = Spannable.Factory.getInstance().newSpannable("For more information, please refer to our Privacy Policy.");
        // Offsets 42 to 57 cover "Privacy Policy." including the full stop. Flag 33 is
        // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge would not join the
        // span.
        privacySpannable.setSpan(new PrivacyPolicyLinkSpan(this), 42, 57, 33);
        Spannable agreeSpannable = Spannable.Factory.getInstance().newSpannable("I've read and agree to Privacy Policy");
        // Offsets 23 to 37 cover exactly "Privacy Policy" at the end of this sentence.
        agreeSpannable.setSpan(new PrivacyPolicyLinkSpanAlt(this), 23, 37, 33);
        // Without LinkMovementMethod the text view would not pass taps on to the span inside its
        // text.
        this.linkText.setMovementMethod(LinkMovementMethod.getInstance());
        this.linkText.setText(agreeSpannable);
        this.disagreeButton.setOnClickListener(new DisagreeClickListener(this));
        // The box is ticked before its listener is attached, so this initial state does not reach
        // TermsCheckListener.
        this.agreeCheckBox.setChecked(true);
        this.agreeCheckBox.setOnCheckedChangeListener(new TermsCheckListener(this));
        this.agreeButton.setOnClickListener(new AcceptTermsClickListener(this));
    }

    /**
     * The body is left empty, so the back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {
    }
}
