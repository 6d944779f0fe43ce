/*
 * Single-method callback that delivers a result of type S.
 */
package com.evvono.healthy.spring;

/**
 * 接收结果的回调接口。
 */
public interface ResultListener<S> {
  void onResult(S s);
}
