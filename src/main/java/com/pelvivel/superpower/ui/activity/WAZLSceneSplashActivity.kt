package com.pelvivel.superpower.ui.activity

/** The splash that a scene opens: it routes home as the launcher does. */
class WAZLSceneSplashActivity : CNDCGJSplashActivity()
