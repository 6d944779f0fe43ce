/*
 * Receives the intent the WeChat SDK sends back, has the application's shared IWXAPI parse it and
 * call back into onReq or onResp, and turns a sign-in response into a LoginAppEvent on the event
 * bus; the screen shows nothing itself.
 */
package com.evvono.healthy.spring.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.evvono.healthy.spring.EventBus
import com.evvono.healthy.spring.LoginAppEvent
import com.evvono.healthy.spring.WeChatAuthEvent
import com.pelvivel.superpower.app.SuperPowerApplication
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/** WeChat's callback screen: hands the sign-in answer on to the login screen and closes. */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SuperPowerApplication.getInstance().wxApi.handleIntent(intent, this)
        // The activity has no view of its own, so it closes as soon as the intent has been handed
        // over.
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stores the newer intent so that a later getIntent returns it rather than the one the
        // activity started with.
        setIntent(intent)
        SuperPowerApplication.getInstance().wxApi.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        // Only SendAuth responses are posted; every other response type is dropped.
        if (resp is SendAuth.Resp) {
            val success = resp.errCode == BaseResp.ErrCode.ERR_OK
            // A null code becomes an empty string, so the event always carries a non-null code,
            // even when success is false.
            EventBus.getDefault().post(LoginAppEvent(WeChatAuthEvent(success, resp.code.orEmpty())))
        }
    }
}
