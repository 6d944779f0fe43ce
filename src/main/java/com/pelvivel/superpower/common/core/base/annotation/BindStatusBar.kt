/*
 * Runtime marker, inherited by subclasses, that makes BaseFragment destroy ScreenUtils state in
 * onDestroy.
 */
package com.pelvivel.superpower.common.core.base.annotation

import java.lang.annotation.Inherited

@Target(AnnotationTarget.CLASS, AnnotationTarget.FILE)
@Retention(AnnotationRetention.RUNTIME)
@Inherited
annotation class BindStatusBar
