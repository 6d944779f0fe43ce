/*
 * Serves WebView resource requests from an unpacked offline package instead of the network. load
 * asks loadFromFile for a ResourceEntry, checks its file path, MIME type and file stream, and
 * wraps the stream in a WebResourceResponse. Every miss returns null and may leave a reason in
 * loadResult.msg. loadFromFile first consults two static maps shared by all calls, scene to host
 * and hashed key to entry. On a miss it parses the package's index JSON and fills both maps for
 * later requests.
 */
package com.kwad.sdk.core.webview.offline;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebResourceResponse;

import androidx.annotation.Nullable;

import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.webview.offline.model.ResourceEntry;
import com.kwad.sdk.core.webview.offline.storage.MimeTypeUtils;
import com.kwad.sdk.core.webview.storage.WebViewFileUtils;
import com.kwad.sdk.core.webview.storage.WebViewReporter;
import com.kwad.sdk.crash.utils.IoUtils;
import com.kwad.sdk.crash.utils.StreamUtils;
import com.kwad.sdk.hybrid.data.HybridPackageInfo;
import com.kwad.sdk.utils.FileUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import j$.util.concurrent.ConcurrentHashMap;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * WebView 资源加载器：
 * 1. 未命中：返回 null 走默认网络加载
 * 2. 命中本地文件：
 * - API 21+ 返回 header/status
 * - API < 21 返回简单 InputStream
 */
public final class WebResourceLoader {
    /**
     * 资源索引（用 url 的 hashCode 做 key）
     */
    private static final Map<String, ResourceEntry> resourceCache
            = new ConcurrentHashMap<>();

    /**
     * sceneId -> host
     */
    private static final Map<String, String> hostByScene
            = new ConcurrentHashMap<>();

    /**
     * Returns null on any miss so the caller falls back to normal loading. isLookup only
     * suppresses debug logging and never changes the result. Exceptions from reading or parsing
     * the index are caught here and turned into a message carrying the stack trace.
     */
    @Nullable
    public static WebResourceResponse load(Context context, String url,
                                           HybridPackageInfo h5Info,
                                           WebViewReporter.LoadResult loadResult, boolean isLookup) {
        ResourceEntry cacheEntry = null;
        try {
            // 1️⃣ 找资源
            cacheEntry = loadFromFile(context, h5Info, url, loadResult);
        } catch (Exception e) {
            Logger.printStackTraceOnly(e);
            loadResult.msg = StringDecryptor2.decrypt("") + Log.getStackTraceString(e);
        }

        // If the entry is null and no reason was recorded (for example, the index parsed but no
        // key matched the url), a fallback message is filled in.
        if (cacheEntry == null) {
            printLog(isLookup, loadResult.msg);
            if (TextUtils.isEmpty(loadResult.msg)) {
                loadResult.msg = StringDecryptor2.decrypt("");
            }
            return null;
        }

        // An entry without a file path cannot be served, even though it is cached.
        if (TextUtils.isEmpty(cacheEntry.filePath)) {
            printLog(isLookup, StringDecryptor2.decrypt("") + url + StringDecryptor2.decrypt(""));
            loadResult.msg = StringDecryptor2.decrypt("");
            return null;
        }

        // 2️⃣ 校验 MIME 类型
        if (!MimeTypeUtils.isSupported(cacheEntry.mimeType)) {
            printLog(isLookup, StringDecryptor2.decrypt("") + cacheEntry.mimeType + StringDecryptor2.decrypt(""));
            loadResult.msg =
                    StringDecryptor2.decrypt("") + cacheEntry.mimeType + StringDecryptor2.decrypt("");
            return null;
        }

        // 3️⃣ 打开文件
        BufferedInputStream inputStream = FileUtils.openInputStream(cacheEntry.filePath);
        // The opened stream is handed into the response unclosed, because the WebView reads the
        // body from it after this returns.
        if (inputStream == null) {
            printLog(isLookup, StringDecryptor2.decrypt("") + url + StringDecryptor2.decrypt(""));
            loadResult.msg = StringDecryptor2.decrypt("") + cacheEntry.filePath;
            return null;
        }

        // 4️⃣ 构造返回
        return buildResponse(inputStream, cacheEntry);
    }

    /**
     * 构建缓存 key
     */
    private static String buildCacheKey(String host, String url) {
        return host + Uri.parse(url).getPath();
    }

    /**
     * 记录 host（供查询用）
     */
    private static void cacheHost(String sceneId, String host) {
        // An empty host or scene id is ignored. A package whose index has no keys therefore
        // records no host, and it is re-parsed on the next request.
        if (!TextUtils.isEmpty(host) && !TextUtils.isEmpty(sceneId)) {
            hostByScene.put(sceneId, host);
        }
    }

    /**
     * 日志输出封装
     */
    private static void printLog(boolean isLookup, String msg) {
        // Lookups stay silent; only non-lookup loads log.
        if (isLookup) {
            return;
        }
        Logger.d(StringDecryptor2.decrypt(""), msg);
    }

    /**
     * 根据 url 查资源
     */
    private static ResourceEntry findCached(String url) {
        // Hashes the key exactly as putCached does, so both sides must pass the same string form.
        return resourceCache.get(String.valueOf(url.hashCode()));
    }

    /**
     * 根据 sceneId 查 host
     */
    private static String getHost2(String sceneId) {
        // ConcurrentHashMap rejects a null key with an exception, which load catches and reports.
        return hostByScene.get(sceneId);
    }

    /**
     * 兼容不同 API 的 WebResourceResponse
     */
    private static WebResourceResponse buildResponse(InputStream inputStream, ResourceEntry entry) {
        String mimeType = entry.mimeType;

        // From API 21 the response carries status, reason phrase and headers built from the
        // entry's stored values. Older APIs only accept MIME type, encoding and stream.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Map<String, String> headers = new HashMap<>();
            headers.put(StringDecryptor2.decrypt(""), entry.headers.etag);
            headers.put(StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""));
            headers.put(StringDecryptor2.decrypt(""), entry.headers.lastModified);
            headers.put(StringDecryptor2.decrypt(""), mimeType);
            headers.put(StringDecryptor2.decrypt(""), entry.headers.cacheControl);
            headers.put(StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""));

            return new WebResourceResponse(
                    entry.mimeType,
                    "",
                    entry.status,
                    StringDecryptor2.decrypt(""),
                    headers,
                    inputStream
            );
        } else {
            return new WebResourceResponse(
                    mimeType,
                    StringDecryptor2.decrypt(""),
                    inputStream
            );
        }
    }

    /**
     * 从文件加载资源
     */
    private static ResourceEntry loadFromFile(Context context,
                                              HybridPackageInfo h5Info,
                                              String url,
                                              WebViewReporter.LoadResult loadResult)
            throws IOException, JSONException {

        ResourceEntry entry = null;
        String host = null;

        // 1️⃣ 优先查缓存
        String host2 = getHost2(h5Info.sceneId);
        // Fast path, possible only after an earlier parse for this scene has recorded its host.
        if (!TextUtils.isEmpty(host2)) {
            entry = findCached(buildCacheKey(host2, url));
        }
        if (entry != null) {
            return entry;
        }

        // 2️⃣ 解析资源索引文件
        String headerPath = WebViewFileUtils.getSubDirPath(context, h5Info.dirName);
        // headerPath points at the fixed index file inside the package directory; it is null only
        // when the base path is empty.
        if (headerPath == null) {
            loadResult.msg = StringDecryptor2.decrypt("");
            return null;
        }

        File file = new File(headerPath);
        if (!file.exists()) {
            loadResult.msg = StringDecryptor2.decrypt("") + headerPath;
            return null;
        }

        InputStream inputStream = null;
        Reader reader = null;
        try {
            inputStream = new FileInputStream(file);
            reader = new InputStreamReader(inputStream);
            String json = StreamUtils.readFully(reader);
            if (TextUtils.isEmpty(json)) {
                loadResult.msg = StringDecryptor2.decrypt("");
                return null;
            }

            // Each top-level key names a resource relative to the package directory, and its value
            // is parsed into a ResourceEntry.
            JSONObject jsonObject = new JSONObject(json);
            Iterator<String> keyIterator = jsonObject.keys();
            while (keyIterator.hasNext()) {
                String key = keyIterator.next();
                JSONObject object = jsonObject.getJSONObject(key);
                ResourceEntry entry1 = new ResourceEntry();
                entry1.parseJson(object);
                // host is overwritten on each iteration, so the scene is mapped to the host of the
                // last key iterated.
                host = entry1.host = Uri.parse(StringDecryptor2.decrypt("") + key).getHost();
                entry1.filePath =
                        WebViewFileUtils.getDirPath(context, h5Info.dirName) + StringDecryptor2.decrypt("") + key;

                // When the index gives no MIME type, it is guessed from the file name's extension
                // via the JDK file name map. The guess may be null, which load then rejects
                // through isSupported.
                if (TextUtils.isEmpty(entry1.mimeType)) {
                    FileNameMap fileNameMap = URLConnection.getFileNameMap();
                    entry1.mimeType = fileNameMap.getContentTypeFor(entry1.filePath);
                }
                putCached(key, entry1);
            }
            cacheHost(h5Info.sceneId, host);
            // The lookup is retried against the freshly filled cache. If the index had no keys,
            // host is still null here.
            entry = findCached(buildCacheKey(host, url));

            return entry;
        } finally {
            // Both streams are closed in finally, whether the method returns normally, returns
            // early or throws.
            IoUtils.closeQuietly(inputStream);
            IoUtils.closeQuietly(reader);
        }
    }

    /**
     * 写入缓存
     */
    private static void putCached(String url, ResourceEntry entry) {
        // The raw index key is hashed here, so findCached only hits when buildCacheKey reproduces
        // that key exactly.
        resourceCache.put(String.valueOf(url.hashCode()), entry);
    }
}
