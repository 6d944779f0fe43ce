package com.evvono.healthy.spring

/** The kinds of user that the server tells apart. */
enum class UserRole { UNKNOWN, VIP }

/** The signed-in user's role, kept with the settings; [UserRole.UNKNOWN] until the server has said. */
class UserManager private constructor() {
    private var storedRole by PrefValue("", UserRole.UNKNOWN.name)

    fun role(): UserRole = UserRole.valueOf(storedRole)

    companion object {
        private val INSTANCE = UserManager()

        @JvmStatic
        fun instance(): UserManager = INSTANCE
    }
}
