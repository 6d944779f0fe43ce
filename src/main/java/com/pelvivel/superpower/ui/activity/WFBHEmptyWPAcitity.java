/*
 * Declares no members; every behaviour is inherited from BaseEmptyWPActivity.
 */
package com.pelvivel.superpower.ui.activity;

import com.evvono.healthy.spring.BaseEmptyWPActivity;

public class WFBHEmptyWPAcitity extends BaseEmptyWPActivity {
}
