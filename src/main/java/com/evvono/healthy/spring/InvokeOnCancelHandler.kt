package com.evvono.healthy.spring

/**
 * 取消操作的处理器
 * 继承自 CancelHandlerBase，用于在取消时执行指定的处理函数
 *
 * @property handler 取消时要执行的回调函数
 */
internal class InvokeOnCancelHandler(@JvmField val handler: (Throwable?) -> Unit) : CancelHandlerBase() {
    /**
     * 取消时的处理方法
     *
     * @param cause 导致取消操作的可抛出对象，可能为 null
     */
    override fun onCancellation(cause: Throwable?) {
        handler(cause)
    }

    /**
     * 返回处理器的字符串表示
     *
     * @return 包含处理器类名和实例地址的字符串
     */
    override fun toString() = "InvokeOnCancel[${DebugStrings.toStringName(handler)}@${DebugStrings.hexAddress(this)}]"
}
