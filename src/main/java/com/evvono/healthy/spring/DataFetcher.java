package com.evvono.healthy.spring;

import androidx.annotation.NonNull;

/** Fetches the data of one load, and tells its callback the data or the failure. */
public interface DataFetcher<T> {
    interface DataCallback<T> {
        void onDataReady(T data);

        void onLoadFailed(@NonNull Exception e);
    }

    void loadData(@NonNull FetchPriority priority, @NonNull DataCallback<? super T> callback);

    void cleanup();

    void cancel();

    @NonNull
    Class<T> getDataClass();

    @NonNull
    DataSource getDataSource();
}
