/*
 * Extends ResponseListener with a callback that takes an int, a map of string lists and an object,
 * and returns a boolean.
 */
package com.evvono.healthy.spring;

import java.util.List;
import java.util.Map;

public interface ResponseCodeListener extends ResponseListener {
    boolean onResponseCode(int i, Map<String, List<String>> map, Object obj);
}
