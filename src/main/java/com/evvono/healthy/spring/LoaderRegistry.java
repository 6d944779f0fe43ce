package com.evvono.healthy.spring;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds {@link ModelFactory} entries grouped under ordered keys and matches them against
 * requested model and data classes.
 */
public class LoaderRegistry{
  public final List<String> keys = new ArrayList<>();
  public final Map<String, List<Entry<?,?>>> entriesByKey = new HashMap<>();

  /**
   * Adds the given factory as the last entry for the given key.
   *
   * @param <T>     The model type that the factory accepts.
   * @param <R>     The type that the factory produces.
   * @param factory The factory to add.
   */
  public synchronized <T, R> void append(
      @NonNull String key, @NonNull ModelFactory<T, R> factory, @NonNull Class<T> dataClass,
      @NonNull Class<R> resourceClass) {
    getOrCreateEntries(key).add(new Entry<>(dataClass, resourceClass, factory));
  }

  /**
   * Returns all {@link ModelFactory factories} whose entries match the given
   * model/data class pair, in key order.
   *
   * @param <T> The type of model the factories can handle.
   * @return A non-null and possibly empty list of factories.
   */
  @NonNull
  public synchronized <T, R> List<ModelFactory<T, R>> getFactories(
      @NonNull Class<T> modelClass,
      @NonNull Class<R> dataClass) {
    List<ModelFactory<T, R>> result = new ArrayList<>();
    for (String key : keys) {
      List<Entry<?, ?>> entries = entriesByKey.get(key);
      if (entries == null) {
        continue;
      }
      for (Entry<?, ?> entry : entries) {
        if (entry.matches(modelClass, dataClass)) {
          result.add((ModelFactory<T, R>) entry.factory);
        }
      }
    }

    return result;
  }

  @NonNull
  public final synchronized List<Entry<?, ?>> getOrCreateEntries(@NonNull String key) {
    if (!keys.contains(key)) {
      keys.add(key);
    }
    List<Entry<?, ?>> entries = entriesByKey.get(key);
    if (entries == null) {
      entries = new ArrayList<>();
      entriesByKey.put(key, entries);
    }
    return entries;
  }

  /**
   * Returns the distinct output classes of all entries that match the given model and data
   * classes.
   *
   * @param modelClass    The model class that may be handled.
   * @param dataClass     The data class that the model class may be turned into.
   */
  @NonNull
  public synchronized <T, R> List<Class<R>> getDataClasses(
      @NonNull Class<T> modelClass,
      @NonNull Class<R> dataClass) {
    List<Class<R>> result = new ArrayList<>();
    for (String key : keys) {
      List<Entry<?, ?>> entries = entriesByKey.get(key);
      if (entries == null) {
        continue;
      }
      for (Entry<?, ?> entry : entries) {
        if (entry.matches(modelClass, dataClass) && !result.contains(entry.dataClass)) {
          result.add((Class<R>) entry.dataClass);
        }
      }
    }
    return result;
  }

  /**
   * Adds the given factory as the first entry for the given key.
   *
   * @param <T>           The model type that the factory accepts.
   * @param <R>           The type that the factory produces.
   * @param modelClass The class of model that the factory can load data for.
   * @param factory       The factory to add.
   */
  public synchronized <T, R> void prepend(
      @NonNull String key, @NonNull ModelFactory<T, R> factory,
      @NonNull Class<T> modelClass,
      @NonNull Class<R> dataClass) {
    getOrCreateEntries(key).add(0, new Entry<>(modelClass, dataClass, factory));
  }

  /**
   * Moves the given keys to the front, keeping the remaining keys in their previous order.
   */
  public synchronized void reorder(@NonNull List<String> newOrder) {
    List<String> previousKeys = new ArrayList<>(keys);
    keys.clear();
    for (String key : newOrder) {
      keys.add(key);
    }
    for (String key : previousKeys) {
      if (!newOrder.contains(key)) {
        keys.add(key);
      }
    }
  }

  public static class Entry<T, R>{
    public final Class<T> modelClass;
    public final Class<R> dataClass;
    public final ModelFactory<T, R> factory;

    public Entry(@NonNull Class<T> modelClass, @NonNull Class<R> dataClass,
        ModelFactory<T,R> factory) {
      this.modelClass = modelClass;
      this.dataClass = dataClass;
      this.factory = factory;
    }

    public boolean matches(@NonNull Class<?> modelClass, @NonNull Class<?> dataClass) {
      return this.modelClass.isAssignableFrom(modelClass) && dataClass.isAssignableFrom(
          this.dataClass);
    }
  }
}
