// Stand-in for the ad aggregation SDK's loader of one ad position (not served by any registry): the position it
// loads.
package com.fun.ad.sdk.internal.api;

import com.fun.ad.sdk.internal.api.config.Ssp;

public interface PidLoader {
    Ssp.Pid getPid();
}
