/*
 * Keeps one player for each raw resource in a map. Each player is made on the first load or play
 * and reused after that. Stop rewinds the player, and release frees every player and empties the
 * map.
 */
package com.evvono.healthy.spring

import android.content.Context
import android.media.MediaPlayer

/** Plays short raw sounds, one player a sound. */
class SoundPlayer(private val context: Context?) {
    private val players = HashMap<Int, MediaPlayer>()

    fun load(rawRes: Int) {
        // Without a context nothing loads, so play then does nothing.
        val ctx = context ?: return
        if (!players.containsKey(rawRes)) {
            // If no player can be made, nothing is stored, and later plays stay silent.
            MediaPlayer.create(ctx, rawRes)?.let { players[rawRes] = it }
        }
    }

    fun play(rawRes: Int) {
        load(rawRes)
        players[rawRes]?.start()
    }

    fun stop(rawRes: Int) {
        players[rawRes]?.pause()
        players[rawRes]?.seekTo(0)
    }

    fun release() {
        players.values.forEach { it.release() }
        players.clear()
    }
}
