/*
 * Supplies a string on demand, which may be null.
 */
package com.evvono.healthy.spring;

import androidx.annotation.Nullable;

public interface StringProvider {
    @Nullable
    String get();
}
