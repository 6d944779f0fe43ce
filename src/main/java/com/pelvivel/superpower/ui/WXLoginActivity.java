/*
 * Runs the WeChat sign-in screen: the user must tick the agreement before the login button sends a
 * WeChat authorization request, and the two phrases in the agreement notice open WebViewActivity.
 * Later steps arrive as bus events in a fixed chain. loginApp shows a LoginingDialog and reposts
 * the event's payload for it. A LoginCompleteEvent closes that dialog and, when its data is true,
 * posts UnusedMarker, whose handler counts the login, opens MainActivity unless AppSettings
 * reports a risk package, and finishes. The activity joins the bus in onCreate and leaves it in
 * onDestroy.
 */
package com.pelvivel.superpower.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.pelvivel.superpower.app.SuperPowerApplication;
import com.pelvivel.superpower.common.core.base.BaseActivity;
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar;
import com.pelvivel.superpower.databinding.ActivityWxloginBinding;
import com.pelvivel.superpower.ui.main.MainActivity;
import com.pelvivel.superpower.ui.dialog.LoginingDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.evvono.healthy.spring.AccountManager;
import com.evvono.healthy.spring.AnalyticsTracker;
import com.evvono.healthy.spring.AppSettings;
import com.evvono.healthy.spring.ClickGuard;
import com.evvono.healthy.spring.LoginAppEvent;
import com.evvono.healthy.spring.LoginCompleteEvent;
import com.evvono.healthy.spring.EventBus;
import com.evvono.healthy.spring.R;
import com.evvono.healthy.spring.StatusBarHelper;
import com.evvono.healthy.spring.StringDecryptor2;
import com.evvono.healthy.spring.UnusedMarker;
import com.evvono.healthy.spring.UserManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindStatusBar
public class WXLoginActivity extends BaseActivity {

    /**
     * Created in onCreate before registration and initViews, so every listener and bus handler can
     * read it without a null check.
     */
    public ActivityWxloginBinding binding;

    /**
     * Created once in initViews and reused: loginApp shows it for each login attempt, and
     * loginSuccess dismisses it only while it is still added to the fragment manager.
     */
    public LoginingDialog loginDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        StatusBarHelper.setStatusBar(this, true, false);

        binding = ActivityWxloginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        // Registration comes before initViews and lasts until onDestroy, so the login events can
        // arrive at any point while the screen exists.
        EventBus.getDefault().register(this);

        initViews();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        // Resets the state of the fast-click guard that onAgreeClick consults.
        ClickGuard.clear();

        // Unregisters only when the registration from onCreate is still in place.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public final void initViews() {

        loginDialog = new LoginingDialog();

        // 设置返回按钮点击事件
        binding.backButton.setOnClickListener(this::onBackClick);

        // 设置标题文字
        binding.titleText.setText(StringDecryptor2.decrypt(""));

        // 设置微信登录按钮点击事件
        binding.loginButton.setOnClickListener(this::onAgreeClick);

        // 设置用户协议选择框点击事件
        binding.agreeContainer.setOnClickListener(this::onAgreeToggleClick);

        // 设置协议文本点击事件和颜色
        setupAgreementText();
    }

    private void onBackClick(View view) {

        finish();
    }

    /**
     * Rapid repeat taps are ignored. The agreement check's selected flag is the only consent
     * state: without it, the tip text and icon are revealed instead of contacting WeChat.
     */
    private void onAgreeClick(View view) {

        if (ClickGuard.isFastClick(view)) {

            return;
        }

        if (binding.agreeCheck.isSelected()) {

            sendWeChatAuth();
        } else {

            binding.agreeTipText.setVisibility(View.VISIBLE);
            binding.agreeTipIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Flips consent and keeps the tip in step: selected hides the tip and unselected shows it.
     * onAgreementTextClick repeats this, so tapping the notice text has the same effect.
     */
    private void onAgreeToggleClick(View view) {

        // 切换用户协议选择状态
        binding.agreeCheck.setSelected(!binding.agreeCheck.isSelected());

        // 控制提示文本的显示/隐藏
        binding.agreeTipText.setVisibility(binding.agreeCheck.isSelected() ? View.GONE : View.VISIBLE);
        binding.agreeTipIcon.setVisibility(binding.agreeCheck.isSelected() ? View.GONE : View.VISIBLE);
    }

    /**
     * Builds a SendAuth request with scope and state and hands it to the application's WeChat API.
     * Nothing returns here, so the outcome reaches this screen only through the bus subscribers
     * below. Without WeChat installed, a short toast is shown and no request is sent.
     */
    public final void sendWeChatAuth() {

        // 检查微信是否已安装
        if (SuperPowerApplication.getInstance().wxApi.isWXAppInstalled()) {

            // 创建微信授权请求
            SendAuth.Req req = new SendAuth.Req();
            req.scope = StringDecryptor2.decrypt("");
            req.state = StringDecryptor2.decrypt("");

            SuperPowerApplication.getInstance().wxApi.sendReq(req);
        } else {

            Toast.makeText(this, StringDecryptor2.decrypt(""), Toast.LENGTH_SHORT).show();
        }
    }

    public final void setupAgreementText() {

        // 获取协议文本
        SpannableString spannableString = new SpannableString(getResources().getString(R.string.wx_login_agree_privacy));
        String fullText = spannableString.toString();

        String agreementStr = getResources().getString(R.string.wx_login_agreement_start);
        String policyStr = getResources().getString(R.string.wx_login_policy_start);

        // 找到用户协议和隐私政策的位置
        int agreementStart = fullText.indexOf(agreementStr);
        int agreementEnd = agreementStart + agreementStr.length();

        int policyStart = fullText.indexOf(policyStr);
        int policyEnd = policyStart + policyStr.length();

        // 获取协议高亮颜色值
        int highlightColor = ContextCompat.getColor(this, R.color.color_006CE4);

        // 设置颜色
        spannableString.setSpan(new ForegroundColorSpan(highlightColor), agreementStart, agreementEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(highlightColor), policyStart, policyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.agreementText.setText(spannableString);

        // 设置用户协议点击事件
        ClickableSpan agreementClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

                WebViewActivity.start(WXLoginActivity.this,
                        StringDecryptor2.decrypt(""),
                        WXLoginActivity.this.getResources().getString(R.string.user_agreement), null);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {

                // Drops the default underline so the phrase shows only the highlight colour.
                ds.setUnderlineText(false);
            }
        };

        // 设置隐私政策点击事件
        ClickableSpan policyClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

                WebViewActivity.start(WXLoginActivity.this,
                        StringDecryptor2.decrypt(""),
                        WXLoginActivity.this.getResources().getString(R.string.privacy_policy), null);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {

                ds.setUnderlineText(false);
            }
        };

        // 应用点击事件
        spannableString.setSpan(agreementClickableSpan, agreementStart, agreementEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(policyClickableSpan, policyStart, policyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置TextView可点击
        binding.agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.agreementText.setText(spannableString);

        // 设置协议文本整体点击事件（用于切换用户协议选择状态）
        binding.agreementText.setOnClickListener(this::onAgreementTextClick);
    }

    private void onAgreementTextClick(View view) {

        // 切换用户协议选择状态
        binding.agreeCheck.setSelected(!binding.agreeCheck.isSelected());

        // 控制提示文本的显示/隐藏
        binding.agreeTipText.setVisibility(binding.agreeCheck.isSelected() ? View.GONE : View.VISIBLE);
        binding.agreeTipIcon.setVisibility(binding.agreeCheck.isSelected() ? View.GONE : View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginApp(LoginAppEvent event) {

        // The current time in milliseconds serves as the fragment tag, so repeated shows get
        // distinct tags.
        loginDialog.show(getSupportFragmentManager(), System.currentTimeMillis() + "");

        UserManager.instance();
        // the dialog is on the bus once it is shown: it takes WeChat's answer from there
        getSupportFragmentManager().executePendingTransactions();
        EventBus.getDefault().post(event.getData());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginCompleteEvent event) {

        // The isAdded check is needed because the dialog may already have dismissed itself on its
        // own success or failure path.
        if (loginDialog.isAdded()) {
            loginDialog.dismiss();
        }
        if (event.getData()) {
            // A true result triggers the UnusedMarker handler below, which performs the post-login
            // navigation.
            EventBus.getDefault().post(new UnusedMarker());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(UnusedMarker event) {

        // Increments the count kept behind AccountManager's page-size accessors, then reports the
        // new value; for example, a stored 2 becomes 3 and 3 is reported.
        AccountManager.instance().setPageSize(AccountManager.instance().getPageSize() + 1);

        AnalyticsTracker.reportLoginCount(AccountManager.instance().getPageSize());

        // In a risk package the screen only closes; otherwise MainActivity starts first. This
        // screen finishes either way.
        if (!AppSettings.isRiskPackage()) {

            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }
}
