// Stand-in for the FunAdSdk ad SDK's loader that reports its ads' events (served by no registry here).
package com.fun.ad.sdk.internal.api;

public interface ReporterPidLoader extends PidLoader {
}
