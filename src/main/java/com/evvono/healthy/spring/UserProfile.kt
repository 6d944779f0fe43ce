package com.evvono.healthy.spring

/** The signed-in user's profile, kept in [AppSettings.userProfile]. */
class UserProfile
