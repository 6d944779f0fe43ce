// Stand-in for the bundled ad SDK's business-type lookup (not in the tree, served by no registry): ad style 2 is
// the reward video; the other styles are not told apart here.
package com.kwad.sdk.commercial;

import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwai.adclient.kscommerciallogger.model.BusinessType;

public final class ReportInfoHelper {
    public static BusinessType fromAdStyle(int adStyle) {
        return adStyle == 2 ? BusinessType.AD_REWARD : BusinessType.OTHER;
    }

    public static BusinessType fromTemplate(AdTemplate template) {
        return template == null ? BusinessType.OTHER : fromAdStyle(template.adStyle);
    }
}
