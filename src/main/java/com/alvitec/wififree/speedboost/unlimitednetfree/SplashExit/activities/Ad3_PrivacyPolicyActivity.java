/*
 * Only shows the privacy policy layout. The start and exit screens' privacy buttons open it.
 */
package com.alvitec.wififree.speedboost.unlimitednetfree.SplashExit.activities;

import android.os.Bundle;

import com.alvitec.wififree.speedboost.unlimitednetfree.R;

import base.BaseActivity;

public class Ad3_PrivacyPolicyActivity extends BaseActivity {
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ad3_activity_privacy_policy);
    }
}
