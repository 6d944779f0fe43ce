/*
 * Holds a which value and a dismiss time as fixed integers.
 */
package com.evvono.healthy.spring

class DismissOption(val which: Int, val dismissTime: Int) {

}
