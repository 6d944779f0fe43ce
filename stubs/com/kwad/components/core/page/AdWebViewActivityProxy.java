// Stand-in for the bundled ad SDK's landing-page activity proxy (not in the tree, served by no registry; its host
// activity is not bundled): it opens the ad's landing page in the browser.
package com.kwad.components.core.page;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;

public final class AdWebViewActivityProxy {
    public static void launch(Context context, AdTemplate template) {
        String url = AdInfoHelper.getClickUrl(AdTemplateHelper.getAdInfo(template));
        if (url != null) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
