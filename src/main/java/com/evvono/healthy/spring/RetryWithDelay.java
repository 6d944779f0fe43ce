/*
 * Retry handler in the shape RxJava's retryWhen expects. Each error from the error stream becomes
 * a timer of delaySeconds, whose emission resubscribes the source. Once maxRetries is exceeded,
 * the error itself is emitted and retrying ends.
 */
package com.evvono.healthy.spring;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class RetryWithDelay implements Function<Observable<? extends Throwable>, Observable<?>> {
    public final int delaySeconds;
    public final int maxRetries;
    /**
     * Shared by all retries and never reset, so one instance allows maxRetries retries in total,
     * even across subscriptions.
     */
    public int retryCount;

    public RetryWithDelay(int maxRetries, int delaySeconds) {
        this.maxRetries = maxRetries;
        this.delaySeconds = delaySeconds;
    }

    @Override // io.reactivex.functions.Function
    public Observable<?> apply(Observable<? extends Throwable> throwableObservable) throws Exception {
        return throwableObservable.flatMap(throwable -> retryOrError(throwable));
    }

    private ObservableSource<?> retryOrError(Throwable throwable) throws Exception {
        int i = this.retryCount + 1;
        this.retryCount = i;
        // With maxRetries 3, errors one to three each wait delaySeconds, and the fourth is passed
        // on.
        if (i <= this.maxRetries) {
            return Observable.timer(this.delaySeconds, TimeUnit.SECONDS);
        }
        return Observable.error(throwable);
    }
}
