package com.evvono.healthy.spring

import androidx.annotation.DrawableRes
import java.time.LocalDate

/** A choice that a tab list shows: its face, whether it is the chosen one, and whether a divider follows it. */
interface CheckItem {
    interface Item {
        @get:DrawableRes
        val icon: Int
        val title: String
    }

    val item: Item
    val isCheck: Boolean
    val isShowDivider: Boolean
}

/** The sports of the sport timer, each with its countdown length in milliseconds. */
enum class SportType(
    val time: Long,
    override val title: String,
    val desc: String,
    @DrawableRes override val icon: Int
) : CheckItem.Item {
    RUN(30 * 60_000L, "跑步", "慢跑30分钟，保持均匀呼吸", R.drawable.ic_sport_run),
    SWIM(30 * 60_000L, "游泳", "游泳30分钟，注意热身", R.drawable.ic_sport_swim),
    PUSH_UPS(5 * 60_000L, "俯卧撑", "5分钟内分组完成俯卧撑", R.drawable.ic_sport_push_ups),
    SQUAT(5 * 60_000L, "深蹲", "5分钟内分组完成深蹲", R.drawable.ic_sport_squat),
    SIT_UPS(5 * 60_000L, "仰卧起坐", "5分钟内分组完成仰卧起坐", R.drawable.ic_sport_sit_ups),
    PULL_UP(5 * 60_000L, "引体向上", "5分钟内分组完成引体向上", R.drawable.ic_sport_pull_up)
}

/** One sport in the timer's tab list. */
class SportItem(val type: SportType, var isSelected: Boolean, var isDone: Boolean) : CheckItem {
    override val item: CheckItem.Item get() = type
    override val isCheck: Boolean get() = isSelected
    override val isShowDivider: Boolean get() = false
}

/** The sports done on one day. */
data class DayRecord(val date: LocalDate, val sports: MutableList<SportType>)
