/*
 * Shows six sport types as selectable tabs and runs a one-second countdown for whichever tab is
 * selected, recording a finished sport in today's DayRecord through AccountManager. onCreate must
 * fill items and remainingTimes before onViewCreated calls initView, which wires the adapter and
 * buttons and shows the first item. remainingTimes holds each sport's leftover milliseconds, so
 * pausing, switching tabs and resuming continue from the last tick. The start button's tag holds
 * the drawable id it shows, and a pause id there means a timer is running. ExerciseTimer writes
 * into the fragment through a weak reference and, on finish, saves the record and marks the
 * matching tab done.
 */
package com.pelvivel.superpower.ui.organ.sport

import android.graphics.Rect
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseFragment
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar
import com.pelvivel.superpower.databinding.FragmentSportBinding
import com.evvono.healthy.spring.AccountManager
import com.evvono.healthy.spring.DayRecord
import com.evvono.healthy.spring.R
import com.evvono.healthy.spring.SportItem
import com.evvono.healthy.spring.SportType
import com.evvono.healthy.spring.StatusBarHelper
import com.evvono.healthy.spring.StringDecryptor2
import com.evvono.healthy.spring.TimeFormatter
import com.evvono.healthy.spring.ToastHelper

import java.lang.ref.WeakReference
import java.time.LocalDate

@BindStatusBar
class SportFragment : BaseFragment() {
    private lateinit var binding: FragmentSportBinding

    private val items = mutableListOf<SportItem>() // 运动项目列表，用于展示可选的运动选项
    private val adapter: SportAdapter by lazy { SportAdapter(items) } // 运动适配器，用于展示运动项目列表
    /**
     * Filled in onCreate with one entry per sport, starting at SportType.time; ExerciseTimer
     * overwrites the entry with millisUntilFinished on each tick, so the values are milliseconds.
     */
    private val remainingTimes = mutableMapOf<SportType, Long>() // 每个运动的剩余时间

    /**
     * At most one timer is kept; startTimer and resetPlayButton cancel the old one before it is
     * replaced or stopped.
     */
    private var timer: ExerciseTimer? =
        null // 计时器，表示当前运动的剩余时间和倒计时的状态，一旦运动开始，计时器就会启动，用于计算剩余时间并触发UI更新

    override fun initView() {
        super.initView()
        binding.rvTabs.adapter = adapter
        // If a running timer is left on, its ticks would keep writing the old sport's time into
        // tvCountDown after the switch. So the timer is paused only when a different, unselected
        // tab is tapped while the pause icon is shown.
        adapter.setOnItemClickListener { view, position ->
            // 计时中切换到其他运动时，先暂停计时
            if (!items[position].isSelected && binding.ivCountStart.tag != null && binding.ivCountStart.tag as Int == R.drawable.shape_sport_pause) {
                resetPlayButton()
                context?.let { ToastHelper.showToast(it, R.string.sport_switch_tips) }
            }
            // Leaves exactly one item selected, the tapped one, and redraws the countdown area for
            // it.
            items.forEachIndexed { index, sportItem ->
                sportItem.isSelected = position == index
                if (index == position) {
                    updateItemView(sportItem)
                }
            }
            adapter.notifyDataSetChanged()
        }
        // Each tab gets a right gap of dp_16, converted from the dimension to whole pixels.
        binding.rvTabs.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                outRect.right =
                    SuperPowerApplication.getContext().resources.getDimension(R.dimen.dp_16).toInt()
            }
        })
        binding.ivCountStart.setOnClickListener { onStartClicked(it) }
        // firstOrNull keeps an empty list from crashing; updateItemView returns early on null.
        updateItemView(items.firstOrNull())
        binding.ivCountStop.setOnClickListener { onResetClicked(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 获取当前的时间
        val now = LocalDate.now()
        // 今天已完成的运动
        val currentSports =
            AccountManager.instance().dayRecords.firstOrNull { it.date == now }?.sports
                ?: emptyList()
        // The first type in this list starts selected, and a type counts as done if today's record
        // already lists it.
        val myArray = arrayListOf(
            SportType.RUN, SportType.SWIM,
            SportType.PUSH_UPS, SportType.SQUAT, SportType.SIT_UPS, SportType.PULL_UP
        )

        items.addAll(myArray.mapIndexed { index, sport ->
            SportItem(sport, index == 0, currentSports.contains(sport))
        })
        // Each sport starts at its full duration; progress lives only in this fragment instance,
        // so a new instance starts over.
        remainingTimes[SportType.RUN] = SportType.RUN.time
        remainingTimes[SportType.SWIM] = SportType.SWIM.time
        remainingTimes[SportType.PUSH_UPS] = SportType.PUSH_UPS.time
        remainingTimes[SportType.SQUAT] = SportType.SQUAT.time
        remainingTimes[SportType.SIT_UPS] = SportType.SIT_UPS.time
        remainingTimes[SportType.PULL_UP] = SportType.PULL_UP.time
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSportBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Cancelling stops ticks from writing into the old view's binding once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        timer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        StatusBarHelper.applyStatusBar(this, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarHelper.applyStatusBar(this, true)
        initView()
    }

    private fun updateItemView(sportItem: SportItem?) {
        sportItem ?: return
        // Falls back to the full duration if the map has no entry for the type.
        val time = remainingTimes[sportItem.type] ?: sportItem.type.time
        binding.tvCountDown.text = TimeFormatter.format(time, timePattern)
        binding.tvCountDownDesc.text = sportItem.type.desc

        // INVISIBLE keeps the countdown's space in the layout while the completion text is shown.
        if (sportItem.isDone) {
            binding.tvCountDown.visibility = View.INVISIBLE
            binding.tvSportComplete.visibility = View.VISIBLE
        } else {
            binding.tvCountDown.visibility = View.VISIBLE
            binding.tvSportComplete.visibility = View.GONE
        }
    }

    private fun onStartClicked(view: View) {
        // 找到第一个选中的
        val currentSelectedItem = items.firstOrNull { it.isSelected } ?: return
        // A sport already done today cannot be started again; only a toast is shown.
        if (currentSelectedItem.isDone) {
            context?.let {
                ToastHelper.showToast(
                    it,
                    R.string.sport_complete_today
                )
            }
            return
        }

        // 按钮的 tag 记录当前显示的图标，暂停图标表示正在计时
        if (binding.ivCountStart.tag != null && binding.ivCountStart.tag as Int == R.drawable.shape_sport_pause) {
            // Pausing cancels the timer but keeps the last tick in remainingTimes: with 600000 ms
            // total, a pause after a tick reporting 420000 makes the next start build a timer for
            // 420000.
            resetPlayButton()
        } else {
            binding.ivCountStart.setImageResource(R.drawable.shape_sport_pause)
            binding.ivCountStart.tag = R.drawable.shape_sport_pause
            startTimer(currentSelectedItem)
        }
    }

    private fun startTimer(sportItem: SportItem?) {
        // The old timer is cancelled even when sportItem is null, so a null argument only stops
        // counting.
        timer?.cancel()
        sportItem ?: return
        val time = remainingTimes[sportItem.type] ?: sportItem.type.time
        // The interval is 1000 ms, so onTick fires about once a second.
        timer = ExerciseTimer(this, sportItem, time, 1000)
        timer?.start()
    }

    /**
     * The timer is stopped before the done check, so pressing reset on a done sport still stops
     * any count. Otherwise the selected sport goes back to its full duration.
     */
    private fun onResetClicked(view: View) {
        resetPlayButton()
        val currentSelectedItem = items.firstOrNull { it.isSelected } ?: return
        if (currentSelectedItem.isDone) {
            context?.let {
                ToastHelper.showToast(
                    it,
                    R.string.sport_complete_today
                )
            }
            return
        }
        remainingTimes[currentSelectedItem.type] = currentSelectedItem.type.time
        binding.tvCountDown.text =
            TimeFormatter.format(currentSelectedItem.type.time, timePattern)
    }

    /**
     * Shared by pause, tab switch and reset; it leaves remainingTimes untouched.
     */
    private fun resetPlayButton() {
        timer?.cancel()
        binding.ivCountStart.setImageResource(R.drawable.shape_sport_start)
        binding.ivCountStart.tag = R.drawable.shape_sport_start
    }

    /**
     * The timer keeps only a weak reference to the fragment, so it does not keep a destroyed
     * fragment alive; every callback returns early once the reference is cleared.
     */
    private class ExerciseTimer(fragment: SportFragment, val item: SportItem?, millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        private val fragmentRef =
            WeakReference<SportFragment>(fragment) // 弱引用到Fragment，弱引用在Java中用于避免内存泄漏的特殊机制，它允许程序在不阻止垃圾回收器回收对象的前提下执行操作
        override fun onTick(millisUntilFinished: Long) {
            val sportType = item ?: return
            val fragment = fragmentRef.get() ?: return
            // The latest remaining time is stored first, so a later pause or restart resumes from
            // this value.
            fragment.remainingTimes[sportType.type] = millisUntilFinished
            fragment.binding.tvCountDown.text =
                TimeFormatter.format(millisUntilFinished, StringDecryptor2.a(""))
        }

        override fun onFinish() {
            val outerInstance = fragmentRef.get() ?: return
            val sportType =
                item?.type ?: return

            // Records are keyed by date; if two records share a date, toMap keeps the later one.
            val records =
                AccountManager.instance().dayRecords.map { it.date to it }.toMap().toMutableMap()

            val today = LocalDate.now()
            // A missing record for today is created with an empty list before the sport is
            // appended.
            val record = records[LocalDate.now()] ?: DayRecord(LocalDate.now(), arrayListOf())

            record.sports.add(sportType)
            records[today] = record
            // 保存
            AccountManager.instance().dayRecords = records.values.toList()

            // Every tab with the finished type is marked done, so updateItemView shows the
            // completion text in place of the countdown.
            for (i in outerInstance.items) {
                if (i.type == sportType) {
                    i.isDone = true
                }
            }
            outerInstance.adapter.notifyDataSetChanged()
            outerInstance.updateItemView(item)
            // The button returns to the start icon so the next tap takes the start branch, not
            // pause.
            outerInstance.binding.ivCountStart.setImageResource(R.drawable.shape_sport_start)
            outerInstance.binding.ivCountStart.tag = R.drawable.shape_sport_start
        }
    }

    companion object {
        /**
         * One pattern is shared by every format call in the fragment.
         */
        private val timePattern = StringDecryptor2.a("")
    }
}
