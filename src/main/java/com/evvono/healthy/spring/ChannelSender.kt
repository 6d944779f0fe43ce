package com.evvono.healthy.spring

interface ChannelSender<E> {
    /**
     * @param element 元素
     */
    fun sendValue(element: E)

    /**
     * @param element 元素
     * @return 恢复令牌，或 null
     */
    fun tryResume(element: E, idempotent: LinkedListNode.PrepareOperation?): ResumeToken?

    fun receiveValue(): Any
}
