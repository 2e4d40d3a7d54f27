/*
 * Shows a web page full screen with no title bar, loading the URL from the WebUrl extra, and makes
 * back walk the page's history before leaving.
 */
package com.calmeto.smartvalue.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.calmeto.smartvalue.databinding.ActivityWebNotitleBinding;

/**
 * A full-screen web page without a title bar: loads the URL of the extra "WebUrl"; back goes back
 * in the page's history first.
 */
public class NoTitleWebActivity extends AppCompatActivity {
    private ActivityWebNotitleBinding binding;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebNotitleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        binding.webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("WebUrl");
        // Without the extra nothing loads and the page stays blank.
        if (url != null) {
            binding.webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the activity only when no earlier page remains.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
