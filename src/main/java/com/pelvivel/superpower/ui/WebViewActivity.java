/*
 * Shows a web page in a full-screen WebView under a title bar. start packs URL, title and subtitle
 * into intent extras, onCreate reads them back, and initWebView loads the stored URL. The hardware
 * back key steps through page history before closing the screen.
 */
package com.pelvivel.superpower.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;

import com.pelvivel.superpower.common.core.base.BaseActivity;
import com.pelvivel.superpower.databinding.ActivityWebViewBinding;
import com.evvono.healthy.spring.StatusBarHelper;
import com.evvono.healthy.spring.StringDecryptor2;

public class WebViewActivity extends BaseActivity {

    /**
     * These extra keys are shared by start and onCreate, so both sides write and read under the
     * same names.
     */
    public static final String EXTRA_URL = StringDecryptor2.decrypt("");
    public static final String EXTRA_TITLE = StringDecryptor2.decrypt("");
    public static final String EXTRA_SUBTITLE = StringDecryptor2.decrypt("");

    /**
     * Set in onCreate before initWebView runs, because initWebView loads whatever it holds.
     */
    public String url;
    public ActivityWebViewBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarHelper.setStatusBar(this, true, false);
        url = getIntent().getStringExtra(EXTRA_URL);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        getIntent().getStringExtra(EXTRA_SUBTITLE);

        binding.titleBar.titleText.setText(title);

        binding.titleBar.backButton.setOnClickListener(this::onBackClick);

        initWebView();
    }

    /**
     * 初始化WebView设置
     */
    public final void initWebView() {

        binding.webView.setVerticalScrollbarOverlay(true);

        WebSettings webSettings = binding.webView.getSettings();

        webSettings.setJavaScriptEnabled(true);

        // Form data and passwords are not saved, and zoom is off. LOAD_NO_CACHE makes each load
        // come from the network rather than the cache.
        webSettings.setSaveFormData(false);
        webSettings.setSavePassword(false);
        webSettings.setSupportZoom(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        binding.webView.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back first walks through visited pages. Only when there is no history does the default
        // handling run and close the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (binding.webView != null && binding.webView.canGoBack())) {
            binding.webView.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Callable from any Context; both callers in WXLoginActivity pass null for subTitle.
     */
    public static void start(Context context, String url, String title, String subTitle) {

        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_SUBTITLE, subTitle);
        context.startActivity(intent);
    }

    private void onBackClick(View view) {

        finish();
    }
}
