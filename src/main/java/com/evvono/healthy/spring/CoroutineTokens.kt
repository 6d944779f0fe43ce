package com.evvono.healthy.spring

import kotlin.jvm.JvmField

/**
 * 协程标记对象类，用于定义协程相关的唯一标记
 */
object CoroutineTokens {
    /**
     * 恢复令牌，表示协程需要恢复執行的标记
     * 使用 @JvmField 注解以生成 Java 可直接访问的字段
     */
    @JvmField
    val resumeToken = ResumeToken("RESUME_TOKEN")
}
