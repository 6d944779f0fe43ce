package com.evvono.healthy.spring;

/** What a model loader found for one model: the key of its source, and the fetcher of its data. */
public class LoadData<D> {
    public final Object sourceKey;
    public final DataFetcher<D> fetcher;

    public LoadData(Object sourceKey, DataFetcher<D> fetcher) {
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }
}
