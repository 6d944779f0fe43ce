// Stand-in for the FunAdSdk ad SDK's inflater of a custom-drawn native ad (served by no registry here).
package com.fun.ad.sdk;

public interface CustomInflater {
}
