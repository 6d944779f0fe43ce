/*
 * Holds the five display fields of a scan entry. equals and hashCode compare all five fields, so
 * equal entries match in sets and maps. toString joins each field value after a text piece from
 * StringDecryptor2 and closes with a parenthesis.
 */
package com.evvono.healthy.spring

class ScanItem(
    val scanType: Int,
    val scanTypeName: String,
    val title: String,
    val desc: String,
    val itemIconRes: Int
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScanItem) return false

        if (scanType != other.scanType) return false
        if (scanTypeName != other.scanTypeName) return false
        if (title != other.title) return false
        if (desc != other.desc) return false
        if (itemIconRes != other.itemIconRes) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash folds the fields with factor 31, starting from scanType; for example, scanType
        // 1 gives 31 plus scanTypeName's hash after the second step.
        var result = scanType
        result = 31 * result + scanTypeName.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + desc.hashCode()
        result = 31 * result + itemIconRes
        return result
    }

    override fun toString(): String {
        return StringDecryptor2.decrypt("") + scanType +
                    StringDecryptor2.decrypt("") + scanTypeName +
                    StringDecryptor2.decrypt("") + title +
                    StringDecryptor2.decrypt("") + desc +
                    StringDecryptor2.decrypt("") + itemIconRes +
                    ")"
    }

}
