/*
 * Holds a fixed task mode, and release has nothing to free.
 */
package com.evvono.healthy.spring

internal class TaskModeHolder(override val taskMode: Int) : TaskSource {
    override fun release() {}
}
