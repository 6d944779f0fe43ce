/*
 * A plain dialog built from its own layout, with two actions, each of which closes it.
 */
package com.evvono.healthy.spring

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.pelvivel.superpower.ui.ContactUsActivity

/** The Mine tab's settings: the way to contact us, and close. */
class SettingDialog(context: Context) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_setting)
        // Starts the contact page from the dialog's context, then dismisses the dialog, so it does
        // not stay open once the page is up.
        findViewById<View>(R.id.tv_contact_us).setOnClickListener {
            context.startActivity(Intent(context, ContactUsActivity::class.java))
            dismiss()
        }
        findViewById<View>(R.id.tv_close).setOnClickListener { dismiss() }
    }
}
