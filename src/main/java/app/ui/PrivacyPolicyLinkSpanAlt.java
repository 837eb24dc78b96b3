/*
 * Second clickable span that behaves like PrivacyPolicyLinkSpan: tapping its text starts the
 * privacy policy activity from the terms screen.
 */
package app.ui;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.alvitec.wififree.speedboost.unlimitednetfree.SplashExit.activities.Ad3_PrivacyPolicyActivity;
import com.alvitec.wififree.speedboost.unlimitednetfree.SplashExit.activities.Ad3_TermConditionActivity;

public class PrivacyPolicyLinkSpanAlt extends ClickableSpan
{
    public final Ad3_TermConditionActivity activity;

    public PrivacyPolicyLinkSpanAlt(Ad3_TermConditionActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onClick(View textView) {
        Intent intent = new Intent(activity, Ad3_PrivacyPolicyActivity.class);
        // The terms activity is not finished, so it stays open under the policy screen.
        activity.startActivity(intent);
    }
}
