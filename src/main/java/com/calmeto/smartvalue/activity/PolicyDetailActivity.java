/*
 * Shows the privacy policy or the user agreement as text in a WebView. The "eb_policy_extra"
 * boolean picks the title and the document, and it counts as policy when the extra or the Intent
 * is missing. A Chinese locale chooses between two Chinese documents. Any other language loads one
 * English document, even when the agreement was requested; only the title still follows the flag.
 */
package com.calmeto.smartvalue.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmeto.smartvalue.R;
import com.selrivia.frame10.frame.BaseActivity;
import com.selrivia.frame10.util.LanguageUtil;

public class PolicyDetailActivity extends BaseActivity {

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy_detail_layout);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Defaults to true, so without an Intent the policy is shown.
        boolean policy = true;
        Intent intent = getIntent();
        titleFinish.setVisibility(View.VISIBLE);
        if (intent != null) {
            policy = intent.getBooleanExtra("eb_policy_extra", true);
        }
        // The title follows the flag in every language, unlike the document, which ignores the
        // flag outside Chinese.
        titleText.setText(policy ? R.string.info_policy_text : R.string.info_agreement_text);
        if (LanguageUtil.checkLanguageZh()) {
            webView.loadUrl(policy
                    ? "http://app.policyhost.example/bin/PrivacyPolicy/SmartLink/SmartLink_Privacy_Policy_zh_CN.txt"
                    : "http://app.policyhost.example/bin/PrivacyPolicy/SmartLink/SmartLink_Privacy_Policy_Agreement_zh_CN.txt");
        } else {
            webView.loadUrl("http://app.policyhost.example/bin/PrivacyPolicy/SmartLink/SmartLink_Privacy_Policy_en_US.txt");
        }
    }

    @OnClick(R.id.title_finish)
    public void onViewClicked(View view) {
        // Only the back button is bound to this method, so every handled click finishes the
        // screen.
        if (view.getId() == R.id.title_finish) {
            finish();
        }
    }
}
