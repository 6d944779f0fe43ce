// Stand-in for the FunAdSdk ad SDK's native ad data (served by no registry here).
package com.fun.ad.sdk.internal.api;

public interface BaseNativeAd2 {
}
