/*
 * An open PageBase subclass with no members, so other classes can extend it.
 */
package com.evvono.healthy.spring

open class ScanPageBase : PageBase()
