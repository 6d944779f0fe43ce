/*
 * Steps through a cached list of CacheItem using an index stored in CacheInitializer, which
 * position reads and writes. nextItem moves the index forward. At the end of the list it calls
 * reloadList, which swaps in items parsed from CacheStore.data and then clears that store.
 * shouldLoadMore can return true only while CacheStore.data is empty.
 */
package com.evvono.healthy.spring

object CacheNavigator {
    // 当前索引位置
    var position: Int
        get() = CacheInitializer.position
        set(value) {
            CacheInitializer.position = value
        }

    val lastPosition: Int
        get() = CacheInitializer.lastPosition

    fun parseCacheData(data: String): CacheData {
        return JsonUtils.fromJson(data, CacheData::class.java)
    }

    fun savePosition(newPosition: Int) {
        StringDecryptor2.decrypt("")
        CacheInitializer.savePosition(newPosition)
    }

    /**
     * 获取下一个数据项
     * @param streamList 当前缓存列表
     * @param loadMore 加载更多的回调函数
     * @return 下一个数据项，如果当前位置无效则返回 null
     */
    fun nextItem(
        streamList: ArrayList<CacheItem>,
        loadMore: () -> Unit
    ): CacheItem? {
        StringDecryptor2.decrypt("")
        // A position of -1 means nothing has been shown yet. The saved value becomes 1, position
        // becomes 0, and the first item is returned; an empty list throws here.
        if (position == -1) {
            // 第一次进入
            StringDecryptor2.decrypt("")
            savePosition(1)
            position = 0
            return streamList[0]
        }

        val lastIndex = streamList.size - 1
        // Example: with 5 items lastIndex is 4, so position 4 reloads and restarts at 0. If
        // CacheStore.data is empty the list stays the same and this wraps to the first item.
        if (position >= lastIndex) {
            // 已到达列表末尾，需要加载新数据
            StringDecryptor2.decrypt("")
            reloadList(streamList)
            position = 0
            return streamList[0]
        }

        val current = position
        if (current in 0 until lastIndex) {
            // 顺序读取下一个，并请求加载更多
            val nextPosition = position + 1
            // loadMore runs before position moves, so it still sees the old index; null is
            // returned only for positions below -1.
            loadMore()
            position = nextPosition
            return streamList[nextPosition]
        }
        return null
    }

    /**
     * 重新加载数据列表
     * @param streamList 当前缓存列表
     */
    fun reloadList(streamList: ArrayList<CacheItem>) {
        val noCache = CacheStore.data.isEmpty()

        if (noCache) {
            StringDecryptor2.decrypt("")
        }

        if (!noCache) {
            StringDecryptor2.decrypt("")
            CacheStore.load(CacheStore.data)
            // 解析缓存数据
            val newData = parseCacheData(CacheStore.data)
            StringDecryptor2.decrypt("")
            // clear() runs only after parseCacheData has already read CacheStore.data.
            CacheStore.clear()


            // 如果是首次进入，保持索引为 0
            // 否则将索引前移一位
            val newPosition = newData.index.let {
                // An index of -1 maps to 0; any other index drops by one, so 5 gives 4 and 0 gives
                // -1.
                when (it) {
                    -1 -> {
                        StringDecryptor2.decrypt("")
                        0
                    }

                    else -> it - 1
                }
            }

            // The position is saved even when items is null, and the list then keeps its old
            // contents.
            savePosition(newPosition)

            // 更新列表
            newData.items?.let { items ->
                streamList.clear()
                streamList.addAll(items)
            }
        }
    }

    /**
     * 判断是否需要加载更多数据
     * @param streamList 当前缓存列表
     * @param threshold 触发加载的位置阈值
     * @return 是否需要加载更多数据
     */
    fun shouldLoadMore(streamList: ArrayList<CacheItem>, threshold: Int = 6): Boolean {
        // 检查列表大小是否足够
        if (streamList.size < 10) {
            StringDecryptor2.decrypt("")
            return CacheStore.data.isEmpty()

        }

        val currentPos = position + 1
        // 确保阈值在合理范围内
        val maxThreshold = streamList.size - 1
        // Lists under 10 items never reach this check. Example: with 12 items the default
        // threshold 6 stays 6, so position 5 qualifies; a threshold of 0 or 20 becomes 11.
        val validThreshold = when {
            threshold <= 0 -> maxThreshold
            threshold >= maxThreshold -> maxThreshold
            else -> threshold
        }

        StringDecryptor2.decrypt("")
        // 条件1：缓存为空
        // 条件2：到达阈值位置
        return CacheStore.data.isEmpty() && (currentPos >= validThreshold)
    }


}
