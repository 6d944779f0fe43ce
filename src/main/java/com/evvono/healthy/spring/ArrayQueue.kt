package com.evvono.healthy.spring

/**
 * 数组队列实现类
 *
 * @param <T> 队列中存储的元素类型
 */
public open class ArrayQueue<T : Any> {
    private var elements: Array<Any?> = arrayOfNulls<Any?>(16) // 存储队列元素的数组，默认容量为16
    private var head = 0 // 队列头部指针
    private var tail = 0 // 队列尾部指针

    /**
     * 添加元素到队列尾部
     * @param element 待添加的元素
     */
    public fun addLast(element: T) {
        elements[tail] = element
        tail = (tail + 1) and (elements.size - 1) // 位运算实现环形队列的索引计算
        if (tail == head) ensureCapacity() // 检查容量并在必要时扩容
    }

    /** 确保队列容量足够，必要时进行扩容操作 */
    private fun ensureCapacity() {
        val size = elements.size // 当前数组大小
        val newSize = size shl 1 // 新数组大小为原大小的两倍
        val newElements = arrayOfNulls<Any?>(newSize) // 创建新的更大的数组
        val elements = this.elements // 获取当前数组引用

        // 复制头部到数组末尾的元素
        elements.copyInto(newElements, startIndex = head, endIndex = elements.size)
        // 复制数组开始到尾部的元素
        elements.copyInto(newElements, destinationOffset = elements.size - head, startIndex = 0, endIndex = head)

        this.elements = newElements // 更新内部数组引用
        head = 0 // 重置头部指针
        tail = size // 重置尾部指针
    }

    /** 判断队列是否为空 */
    public fun isEmpty(): Boolean = head == tail

    /**
     * 移除并返回队列头部元素，如果队列为空则返回 null
     *
     * @return 队列头部元素或 null
     */
    public fun removeFirstOrNull(): T? {
        if (head == tail) return null
        val elements = elements // 获取当前数组引用
        val element = elements[head] // 获取头部元素
        elements[head] = null // 清空头部位置
        head = (head + 1) and (elements.size - 1) // 更新头部指针
        return element as T // 类型转换并返回
    }
}
