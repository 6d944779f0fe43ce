/*
 * A sealed family of URI exceptions; each subclass builds its message from a prefix and the URI,
 * and one also adds a caller message on a new line.
 */
package com.evvono.healthy.spring

import android.net.Uri

sealed class UriException(message: String) : Exception(message) {

    companion object {

        /**
         * Each class keeps a fixed serialization version id so its serialized form stays
         * compatible.
         */
        private const val serialVersionUID: Long = 4933890872862969613
    }

    class InvalidUriException(uri: Uri) : UriException(StringDecryptor2.decrypt("") + uri) {

        companion object {

            private const val serialVersionUID: Long = 3516154387706407275
        }
    }

    /**
     * The caller message follows a CRLF after the URI, and a null message appears as the text
     * null.
     */
    class UriMessageException(uri: Uri, message: String?) : UriException(StringDecryptor2.decrypt("") + uri + "\r\n" + message) {

        companion object {

            private const val serialVersionUID: Long = 7791142932960927332
        }
    }
}
