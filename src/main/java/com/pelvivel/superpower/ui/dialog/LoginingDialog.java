/*
 * Shows a non-cancelable progress dialog while a WeChat login completes, with a 60-second timeout
 * on the main looper. A successful WeChatAuthEvent sends its code to UserManager.loginByWeChat.
 * The callback then opens the guide dialog and closes, shows the server message for a 400 error,
 * or falls back to onLoginFailed. onLoginFailed shows a toast and a reused failure dialog, then
 * dismisses, and the dismiss listener cancels the pending timeout. The loginSucceeded flag stops a
 * late timeout or error from showing the failure dialog after a success.
 */
package com.pelvivel.superpower.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.pelvivel.superpower.common.core.base.BaseCommonDialog;
import com.pelvivel.superpower.common.core.base.annotation.BindEventBus;
import com.pelvivel.superpower.databinding.DialogLoginingBinding;
import com.pelvivel.superpower.ui.dialog.common.Common03GuideDialog;
import com.evvono.healthy.spring.AnalyticsTracker;
import com.evvono.healthy.spring.ApiCallback;
import com.evvono.healthy.spring.ApiError;
import com.evvono.healthy.spring.AppSettings;
import com.evvono.healthy.spring.BindingInflater;
import com.evvono.healthy.spring.DialogStats;
import com.evvono.healthy.spring.StringDecryptor2;
import com.evvono.healthy.spring.ToastHelper;
import com.evvono.healthy.spring.UserManager;
import com.evvono.healthy.spring.WeChatAuthEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

@BindEventBus
public class LoginingDialog extends BaseCommonDialog<DialogLoginingBinding> {

    /**
     * Created lazily by onLoginFailed and kept, so repeated failures reuse one instance.
     */
    public LoginWxFailDialog failDialog;

    // 登录标志位，用于跟踪是否登录成功
    public boolean loginSucceeded = false;
    // 60秒超时处理
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Posted in onViewCreated and removed on dismiss, on cancel and on success. If none of these
     * happens within 60000 ms, it runs onLoginFailed.
     */
    public Runnable timeoutRunnable = this::onLoginFailed;

    @NonNull
    @Override
    public BindingInflater<LayoutInflater, ViewGroup, Boolean, DialogLoginingBinding> getBindingInflater() {

        return DialogLoginingBinding::inflate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        Dialog dialog = getDialog();

        // The timeout is armed only when a dialog object exists; without one, no 60-second failure
        // fires.
        if (dialog != null) {

            // 设置不可取消
            dialog.setCancelable(false);
            // 关闭或取消时移除超时回调
            dialog.setOnDismissListener(this::onDismissCleanup);
            dialog.setOnCancelListener(this::onCancelCleanup);

            // 启动60秒超时处理
            handler.postDelayed(timeoutRunnable, 60000L);
        }
        // 设置登录文字
        binding.messageText.setText(StringDecryptor2.decrypt(""));
    }

    private void onDismissCleanup(DialogInterface dialog) {

        handler.removeCallbacks(timeoutRunnable);
    }

    private void onCancelCleanup(DialogInterface dialog) {

        handler.removeCallbacks(timeoutRunnable);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshWeChatLoginStatus(WeChatAuthEvent event) {

        // A failed authorization goes straight to onLoginFailed without contacting the server.
        if (event.isSuccess()) {

            AnalyticsTracker.onEvent(StringDecryptor2.decrypt(""),
                    StringDecryptor2.decrypt(""));

            // 使用授权结果请求登录
            requestWeChatLogin(event.getCode());
        } else {

            AnalyticsTracker.onEvent(StringDecryptor2.decrypt(""),
                    StringDecryptor2.decrypt(""));

            onLoginFailed();
        }
    }

    public final void requestWeChatLogin(String token) {

        UserManager.instance().loginByWeChat(token, false, new ApiCallback<String>() {
            @Override
            public void onError(ApiError apiError) {

                Context context = getContext();

                // Code 400 shows the server's message as a long toast and closes without the
                // failure dialog. Any other error code goes through onLoginFailed.
                if (apiError.code == 400) {

                    if (context != null) {

                        ToastHelper.show(context, apiError.message, Toast.LENGTH_LONG);
                    }

                    dismiss();
                } else {

                    onLoginFailed();
                }
            }

            @Override
            public void onFailure(String content) {

                // onFailure only closes the dialog, with no toast or failure dialog.
                dismiss();
            }

            @Override
            public void onSuccess(@NonNull @NotNull String content) {

                // 停止60秒超时处理
                handler.removeCallbacks(timeoutRunnable);

                // 设置登录标志位
                loginSucceeded = true;

                // The authorization code passed in as token is the value stored through
                // setAccountEmail.
                AppSettings.setAccountEmail(token);

                DialogStats.record();

                // 显示引导对话框
                Common03GuideDialog dialog = Common03GuideDialog.Companion.newInstance();
                dialog.setFromLogin(true);
                // The guide dialog goes on the host activity's fragment manager because this
                // dialog dismisses itself right after. If detached from the activity, the guide is
                // skipped.
                if (getActivity() != null) {

                    dialog.show(getActivity().getSupportFragmentManager(), System.currentTimeMillis() + "");
                }
                dismiss();
            }
        });
    }

    public final void onLoginFailed() {

        // 检查登录是否成功，如果已成功登录则不显示失败对话框
        if (loginSucceeded) {
            // 登录已成功，不显示失败对话框
            return;
        }

        if (getContext() != null) {

            Toast.makeText(getContext(), StringDecryptor2.decrypt(""), Toast.LENGTH_SHORT).show();
        }
        // 显示登录失败对话框
        if (getActivity() != null) {
            FragmentActivity activity = getActivity();

            // The isVisible check prevents a second failure dialog when both a timeout and an
            // error reach here.
            if (failDialog == null) {
                failDialog = LoginWxFailDialog.Companion.newInstance();
            }

            if (!failDialog.isVisible()) {

                failDialog.show(activity.getSupportFragmentManager(), System.currentTimeMillis() + "");
            }
        }
        // Dismissing fires the listener that removes the pending timeout, so the timeout cannot
        // call this method again later.
        dismiss();
    }
}
