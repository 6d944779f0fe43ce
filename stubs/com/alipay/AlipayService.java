// Stand-in for Alipay's authorisation and payout service, which the app reaches through Alipay's app on the
// device: a sign-in and payment service that is not rebuilt. It keeps, in memory, whether the user has
// authorised the app and the payouts made; a payout pays at most MAX_PAYOUT_YUAN and one a day.
package com.alipay;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public final class AlipayService {
    public static final float MAX_PAYOUT_YUAN = 0.3f;

    /** The payout states that the app reads: a first payout goes straight through, later ones wait. */
    public static final int STATUS_WAIT = 1;
    public static final int STATUS_READY = 2;
    public static final int STATUS_DAILY_LIMIT = 3;

    private static final AlipayService INSTANCE = new AlipayService();

    private boolean authorized;
    private final List<LocalDate> payoutDays = new ArrayList<>();

    public static AlipayService getInstance() {
        return INSTANCE;
    }

    /** The user agrees in Alipay's app; in this stand-in the user always agrees. */
    public synchronized boolean authorize() {
        authorized = true;
        return true;
    }

    public synchronized int status() {
        if (payoutDays.contains(LocalDate.now())) {
            return STATUS_DAILY_LIMIT;
        }
        return payoutDays.isEmpty() ? STATUS_READY : STATUS_WAIT;
    }

    /** Pays up to [MAX_PAYOUT_YUAN] of [yuan]; answers what was paid, or -1 when it refuses. */
    public synchronized float transfer(float yuan) {
        if (!authorized || yuan <= 0f || status() == STATUS_DAILY_LIMIT) {
            return -1f;
        }
        payoutDays.add(LocalDate.now());
        return Math.min(yuan, MAX_PAYOUT_YUAN);
    }

    /** Forgets the user's authorisation and payouts, as a new user. */
    public synchronized void reset() {
        authorized = false;
        payoutDays.clear();
    }
}
