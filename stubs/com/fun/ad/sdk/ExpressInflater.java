// Stand-in for the FunAdSdk ad SDK's inflater of an express native ad (served by no registry here): puts the
// ad's view into its container.
package com.fun.ad.sdk;

public interface ExpressInflater {
    void inflate();
}
