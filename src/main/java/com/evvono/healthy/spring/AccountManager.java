package com.evvono.healthy.spring;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvivel.superpower.app.SuperPowerApplication;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * The user's account on this device, kept in the account's preferences: the coins that the rewards add up,
 * today's steps and the sports done each day.
 */
public class AccountManager {
    public static final AccountManager instance = new AccountManager();

    public static AccountManager getInstance() {
        return instance;
    }

    public static AccountManager instance() {
        return instance;
    }

    private SharedPreferences prefs() {
        return SuperPowerApplication.getContext().getSharedPreferences("account", Context.MODE_PRIVATE);
    }

    public int getCoins() {
        return prefs().getInt("coins", 0);
    }

    public void setCoins(int coins) {
        SharedPreferences.Editor editor = prefs().edit().putInt("coins", coins);
        if (coins > getCoins()) {
            editor.putInt("coin_count", getCoinCount() + 1);
        }
        editor.apply();
    }

    /** How many times coins were added. */
    public int getCoinCount() {
        return prefs().getInt("coin_count", 0);
    }

    /** The coins in yuan, two decimals, rounded down. */
    public String getBalance() {
        return BigDecimal.valueOf(getCoins()).divide(BigDecimal.valueOf(10000L), 2, RoundingMode.DOWN).toPlainString();
    }

    /** The balance in yuan. */
    public static float balance() {
        return getInstance().getCoins() / 10000f;
    }

    public static Profile profile() {
        return new Profile();
    }

    /** The account's cash-out profile: how many cash-out attempts are let through before sign-in. */
    public static class Profile {
        public int threshold() {
            return getInstance().prefs().getInt("withdraw_threshold", 3);
        }
    }

    /** The signed-in user's key. */
    public String getUserKey() {
        return AppSettings.INSTANCE.getUserId();
    }

    /** When the reminder permissions were last asked for after a payout (the ask waits a day). */
    public long getLastRewardTime() {
        return prefs().getLong("last_reward_time", 0L);
    }

    /** Puts the payout reminder offer off for a day. */
    public void clearPendingRedPacket() {
        prefs().edit().putLong("last_reward_time", System.currentTimeMillis()).apply();
    }

    /** How the payout dialog last closed; 7 when the reminders were granted there. */
    public int getCloseType() {
        return prefs().getInt("close_type", 0);
    }

    public void setCloseType(int closeType) {
        prefs().edit().putInt("close_type", closeType).apply();
    }

    /** The days of the user's current check-in round (seven at most), oldest first. */
    public List<LocalDate> getCheckInRecords(String userId) {
        List<LocalDate> days = new ArrayList<>();
        try {
            JSONArray stored = new JSONArray(prefs().getString("check_in_" + userId, "[]"));
            for (int i = 0; i < stored.length(); i++) {
                days.add(LocalDate.parse(stored.getString(i)));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // a finished round gives way to a new one on the next day
        if (days.size() >= 7 && days.get(days.size() - 1).isBefore(LocalDate.now())) {
            days.clear();
        }
        return days;
    }

    /** Records today in the user's round, once a day. */
    public void checkIn(String userId) {
        List<LocalDate> days = getCheckInRecords(userId);
        if (!days.isEmpty() && days.get(days.size() - 1).equals(LocalDate.now())) {
            return;
        }
        days.add(LocalDate.now());
        JSONArray stored = new JSONArray();
        for (LocalDate day : days) {
            stored.put(day.toString());
        }
        prefs().edit().putString("check_in_" + userId, stored.toString()).apply();
    }

    /** How many days the signed-in user has checked in this round. */
    public int getCheckInDays() {
        return getCheckInRecords(AppSettings.getUserId()).size();
    }

    /** The round's day that the check-in reminder was last set for. */
    public int getRemindDay() {
        return prefs().getInt("remind_day", -1);
    }

    public void setRemindDay(int day) {
        prefs().edit().putInt("remind_day", day).apply();
    }

    /** When the calendar permission was last asked for the reminders. */
    public long getLastRemindTime() {
        return prefs().getLong("last_remind_time", 0L);
    }

    public void updateRemindTime() {
        prefs().edit().putLong("last_remind_time", System.currentTimeMillis()).apply();
    }

    /** How often the user signed in on this device. */
    public int getPageSize() {
        return prefs().getInt("login_count", 0);
    }

    public void setPageSize(int count) {
        prefs().edit().putInt("login_count", count).apply();
    }

    /** Today's steps. */
    public long getStepCount() {
        return prefs().getLong("step_count", 0L);
    }

    public void setStepCount(long stepCount) {
        prefs().edit().putLong("step_count", stepCount).apply();
    }

    /** When the step count was last reset for a new day. */
    public long getLastStepTime() {
        return prefs().getLong("last_step_time", 0L);
    }

    public void setLastStepTime(long lastStepTime) {
        prefs().edit().putLong("last_step_time", lastStepTime).apply();
    }

    /** When the wallpaper last folded steps into today's count. */
    public long getLastCalcTime() {
        return prefs().getLong("last_calc_time", 0L);
    }

    public void setLastCalcTime(long time) {
        prefs().edit().putLong("last_calc_time", time).apply();
    }

    /** The step counter sensor's total at the last reading. */
    public long getBaseline() {
        return prefs().getLong("baseline", 0L);
    }

    public void setBaseline(long baseline) {
        prefs().edit().putLong("baseline", baseline).apply();
    }

    /** The days on which sports were done, each with its sports. */
    public List<DayRecord> getDayRecords() {
        List<DayRecord> records = new ArrayList<>();
        try {
            JSONArray days = new JSONArray(prefs().getString("day_records", "[]"));
            for (int i = 0; i < days.length(); i++) {
                JSONObject day = days.getJSONObject(i);
                List<SportType> sports = new ArrayList<>();
                JSONArray names = day.getJSONArray("sports");
                for (int k = 0; k < names.length(); k++) {
                    sports.add(SportType.valueOf(names.getString(k)));
                }
                records.add(new DayRecord(LocalDate.parse(day.getString("date")), sports));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return records;
    }

    /** Replaces the stored day records. */
    public void setDayRecords(List<DayRecord> records) {
        JSONArray days = new JSONArray();
        try {
            for (DayRecord record : records) {
                JSONArray names = new JSONArray();
                for (SportType sport : record.getSports()) {
                    names.put(sport.name());
                }
                days.put(new JSONObject().put("date", record.getDate().toString()).put("sports", names));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        prefs().edit().putString("day_records", days.toString()).apply();
    }
}
