/*
 * Decides whether an ad template's video is ready to show by preloading it in one of three ways,
 * chosen by the sign of preloadSize from d.yo(). If e.dl and a.J give an empty URL, the method
 * reports through b.dO().b and fails at once. Otherwise it calls b.dO().o first, and the chosen
 * branch records on the template the byte count involved and a download type of 2, 3 or 1. A false
 * result is reported with the error message that branch collected, and the same boolean is
 * returned.
 */
package com.kwad.components.ad.interstitial.a;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.kwad.components.ad.interstitial.report.b;
import com.kwad.sdk.core.config.d;
import com.kwad.sdk.core.response.b.e;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.videocache.f;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.q;
import com.evvono.healthy.spring.StringDecryptor2;

import java.io.File;

public final class a {
   public static boolean j(@NonNull AdTemplate template) {
      String url = com.kwad.sdk.core.response.b.a.J(e.dl(template));
      if (TextUtils.isEmpty(url)) {
         b.dO().b(template, StringDecryptor2.decrypt(""));
         return false;
      } else {
         b.dO().o(template);
         int preloadSize = d.yo();
         String errorMsg = "";
         long downloadSize = 0L;
         // Every branch starts from true, so a video that is already cached, or a skipped preload,
         // counts as success.
         boolean defaultResult = true;
         boolean result;
         // Negative size: disk cache; positive size: video cache of that many KB; zero: no preload.
         if (preloadSize < 0) {
            File cacheFile = com.kwad.sdk.core.diskcache.b.a.Br().bL(url);
            boolean cacheResult = defaultResult;
            // The download runs only when q.L rejects the cached file, so errorMsg stays empty on
            // a cache hit.
            if (!q.L(cacheFile)) {
               com.kwad.sdk.core.network.a.a.a downloadResult = new com.kwad.sdk.core.network.a.a.a();
               cacheResult = com.kwad.sdk.core.diskcache.b.a.Br().a(url, downloadResult);
               errorMsg = downloadResult.msg;
            }

            // The size comes from the cache file even after a fresh download; a null file leaves
            // it at 0.
            if (cacheFile != null) {
               downloadSize = cacheFile.length();
            }

            template.setDownloadSize(downloadSize);
            template.setDownloadType(2);
            result = cacheResult;
         } else if (preloadSize > 0) {
            com.kwad.sdk.core.network.a.a.a downloadResult = new com.kwad.sdk.core.network.a.a.a();
            f videoCache;
            // d.AV() picks the video cache: 1 and 2 call c.a.b with a third argument of 0 or 1,
            // and any other value uses c.a.bn.
            if (d.AV() == 1) {
               videoCache = com.kwad.sdk.core.videocache.c.a.b(ServiceProvider.getContext(), 1, 0);
            } else {
               if (d.AV() != 2) {
                  videoCache = com.kwad.sdk.core.videocache.c.a.bn(ServiceProvider.getContext());
               } else {
                  videoCache = com.kwad.sdk.core.videocache.c.a.b(ServiceProvider.getContext(), 1, 1);
               }
            }

            result = defaultResult;
            if (!videoCache.dW(url)) {
               // preloadSize is in KB, so 300 asks for 307200 bytes, and the same byte count is
               // recorded as the download size below.
               result = videoCache.a(url, preloadSize * 1024, downloadResult, null);
            }

            // errorMsg is read even when dW reports the URL as already cached, in which case
            // downloadResult was never passed to a download.
            errorMsg = downloadResult.msg;
            template.setDownloadSize(preloadSize * 1024L);
            template.setDownloadType(3);
         } else {
            template.setDownloadSize(0L);
            template.setDownloadType(1);
            result = defaultResult;
         }

         if (!result) {
            b.dO().b(template, errorMsg);
         }

         return result;
      }
   }
}
