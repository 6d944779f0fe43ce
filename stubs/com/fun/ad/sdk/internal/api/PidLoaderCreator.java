// Stand-in for the ad aggregation SDK's loader factory interface (not served by any registry): a channel makes
// the loader of each of its ad positions, or none for a type it does not serve.
package com.fun.ad.sdk.internal.api;

import com.fun.ad.sdk.internal.api.config.Ssp;

public interface PidLoaderCreator {
    PidLoader create(Ssp.Pid pid);
}
