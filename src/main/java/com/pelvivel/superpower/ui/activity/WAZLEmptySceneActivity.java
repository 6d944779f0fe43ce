/*
 * Declares no members; every behaviour is inherited from BaseEmptySceneActivity.
 */
package com.pelvivel.superpower.ui.activity;

import com.evvono.healthy.spring.BaseEmptySceneActivity;

public class WAZLEmptySceneActivity extends BaseEmptySceneActivity {
}
