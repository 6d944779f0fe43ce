// Stand-in for the bundled ad SDK's disk cache (not in the tree, served by no registry): a url is kept as a file
// in the app's cache folder; a download fills it, or the whole of it up to a limit, and says why it failed.
package com.kwad.sdk.core.diskcache.b;

import com.kwad.sdk.service.ServiceProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class a {
    private static final a INSTANCE = new a();

    public static a Br() {
        return INSTANCE;
    }

    public File bL(String url) {
        return new File(new File(ServiceProvider.getContext().getCacheDir(), "ksad_cache"), Integer.toHexString(url.hashCode()));
    }

    public boolean a(String url, com.kwad.sdk.core.network.a.a.a result) {
        return download(url, bL(url), Long.MAX_VALUE, result);
    }

    /** Downloads at most limit bytes of the url into the file. */
    public static boolean download(String url, File file, long limit, com.kwad.sdk.core.network.a.a.a result) {
        file.getParentFile().mkdirs();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                result.msg = "http " + connection.getResponseCode();
                return false;
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long total = 0;
                for (int n; total < limit && (n = in.read(buffer, 0, (int) Math.min(buffer.length, limit - total))) != -1; total += n) {
                    out.write(buffer, 0, n);
                }
            }
            return true;
        } catch (Exception e) {
            result.msg = String.valueOf(e.getMessage());
            file.delete();
            return false;
        }
    }
}
