/*
 * Builds paths under a base directory inside the app's files directory and unpacks downloaded zip
 * packages into a destination directory. Every path getter goes through ensureBaseDir, so asking
 * for a path also creates the base directory as a side effect. It also extracts a query parameter
 * or a file-name stem from URLs, logging and returning an empty string when parsing throws.
 */
package com.kwad.sdk.core.webview.storage;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.crash.utils.IoUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * WebView 离线资源相关的文件工具类
 */
public final class WebViewFileUtils {
    /**
     * 获取文件绝对路径（不校验是否存在）
     *
     * @param context   Context
     * @param directory 文件夹名称
     * @return 文件路径
     */
    public static String getFilePath(Context context, String directory) {
        String filesRoot = ensureBaseDir(context);
        if (TextUtils.isEmpty(filesRoot)) {
            return null;
        }
        // Produces the same path as getDirPath.
        return filesRoot + File.separator + directory;
    }

    /**
     * 获取文件路径并拼接固定后缀
     */
    public static String getPathWithSuffix(Context context, String fileName) {
        String filesRoot = ensureBaseDir(context);
        if (TextUtils.isEmpty(filesRoot)) {
            return null;
        }
        // Same path as getFilePath, with a fixed suffix appended to the file name.
        return filesRoot + File.separator + fileName + StringDecryptor2.decrypt("");
    }

    /**
     * 获取目录路径（不带后缀）
     */
    public static String getDirPath(Context context, String directory) {
        String filesRoot = ensureBaseDir(context);
        if (TextUtils.isEmpty(filesRoot)) {
            return null;
        }
        return filesRoot + File.separator + directory;
    }

    /**
     * 获取目录下固定文件的路径
     */
    public static String getSubDirPath(Context context, String directory) {
        String filesRoot = ensureBaseDir(context);
        if (TextUtils.isEmpty(filesRoot)) {
            return null;
        }
        String separator = File.separator;
        // Appends a fixed file name inside the directory. WebResourceLoader reads its package
        // index from this path.
        return filesRoot + separator + directory + separator + StringDecryptor2.decrypt("");
    }

    /**
     * 获取应用 files 根目录
     */
    private static File getFilesRoot(Context context) {

        File filesRoot = context.getFilesDir();
        // getFilesDir 可能为 null，按包名拼接路径兜底
        if (filesRoot == null) {
            filesRoot = new File(StringDecryptor2.decrypt("") + context.getPackageName() + StringDecryptor2.decrypt(""));
        }
        return filesRoot;
    }

    /**
     * 用于存放h5文件的顶层目录（不存在时创建）
     */
    private static String ensureBaseDir(Context context) {
        // The root File is joined into a string path. If mkdirs fails, the path is still returned,
        // so callers can receive a path to a directory that does not exist.
        String baseDir = getFilesRoot(context) + File.separator
                + StringDecryptor2.decrypt("");
        File baseFile = new File(baseDir);
        if (!baseFile.exists()) {
            baseFile.mkdirs();
        }

        return baseDir;
    }

    /**
     * 在顶层目录下创建标记文件（不存在时）
     */
    public static File createMarkerFile(Context context) throws IOException {
        String dir = ensureBaseDir(context);
        if (TextUtils.isEmpty(dir)) {
            return null;
        }
        // createNewFile does nothing when the file already exists, and throws IOException if its
        // directory is missing.
        ensureDir(dir);
        File file = new File(dir, StringDecryptor2.decrypt(""));
        if (!file.exists()) {
            file.createNewFile();
        }
        return file;
    }

    /**
     * 从 url 中提取查询参数，失败时返回空串
     */
    public static String getQueryParam(String url) {
        // The empty string is returned only when parsing throws. When the url lacks the parameter,
        // getQueryParameter yields null instead.
        String param = "";
        try {
            param = Uri
                    .parse(url).getQueryParameter(StringDecryptor2.decrypt(""));
        } catch (Throwable tr) {
            Logger.e(StringDecryptor2.decrypt(""), StringDecryptor2.decrypt("") + url);
        }

        return param;
    }


    /**
     * 从 url 最后一段路径中截取分隔符之前的部分
     */
    public static String getUrlFileName(String url) {
        String result = "";
        try {
            Uri uri = Uri.parse(url);
            List<String> segments = uri.getPathSegments();
            String last = null;

            // An empty path leaves last as null, so the result stays empty.
            if (segments != null && segments.size() > 0) {
                last = segments.get(segments.size() - 1);
            }

            // Keeps the part of the last segment before the first occurrence of the separator. A
            // segment without the separator gives an empty result.
            if (!TextUtils.isEmpty(last) && last.contains(StringDecryptor2.decrypt(""))) {
                result = last.substring(0, last.indexOf(StringDecryptor2.decrypt("")));
            }
        } catch (Throwable e) {
            Logger.e(StringDecryptor2.decrypt(""), StringDecryptor2.decrypt("") + url);
        }

        return result;
    }


    /**
     * 确保目录存在
     */
    private static boolean ensureDir(String path) {
        File file = new File(path);
        if (!file.exists()) {
            // Returns the mkdirs result, or true if the path already existed.
            return file.mkdirs();
        }
        return true;
    }

    /**
     * 解压 zip 离线包到指定目录
     *
     * @param context Context
     * @param zipFile zip 文件路径
     * @param dstPath 解压目标目录
     */
    public static void unzip(Context context,
                             String zipFile,
                             String dstPath) throws IOException {
        // 打开压缩包
        ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(zipFile));

        ZipEntry zipEntry;
        // 遍历 zip 条目
        while ((zipEntry = zipInputStream.getNextEntry()) != null) {

            // Entry names are relative paths inside the archive and may include subdirectories.
            String fileName = zipEntry.getName();

            // 安全校验，防止 Zip Slip 漏洞
            ensureBaseDir(context);
            // Each entry's resolved canonical path must equal the canonical destination or lie
            // beneath it. The first entry that escapes stops extraction entirely: files written
            // before it stay, and later entries are not read.
            String basePath = new File(dstPath).getCanonicalPath();
            File filePath = new File(dstPath + File.separator + fileName);
            String canonicalPath = filePath.getCanonicalPath();
            if (!canonicalPath.equals(basePath)
                    && !canonicalPath.startsWith(basePath + File.separator)) {
                break;
            }

            // 如果是目录
            if (zipEntry.isDirectory()) {
                // Directory names end in a separator, which is trimmed off before mkdirs. Names
                // containing the filtered substring create nothing, and every directory entry then
                // moves on to the next entry.
                if (!fileName.contains(StringDecryptor2.decrypt(""))) {
                    fileName = fileName.substring(0, fileName.length() - 1);
                    File dir = new File(dstPath + File.separator + fileName);
                    dir.mkdirs();
                }
                continue;
            }

            // 创建文件对象
            File outputFile = new File(dstPath + File.separator + fileName);

            // 确保父目录存在
            if (!outputFile.exists()) {
                // Creating the parent covers archives that list a file before its directory entry,
                // or that have no directory entries at all.
                outputFile.getParentFile().mkdirs();
                outputFile.createNewFile();
            }

            // 写入解压内容
            OutputStream outputStream = new FileOutputStream(outputFile);
            byte[] buffer = new byte[1024];
            int len;

            // ZipInputStream.read returns -1 at the end of the current entry, not of the whole
            // archive, so this copies one file.
            while ((len = zipInputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
                outputStream.flush();
            }
            // Only the per-entry output is closed here; the zip stream must stay open for the next
            // getNextEntry.
            IoUtils.closeQuietly(outputStream);
        }

        IoUtils.closeQuietly(zipInputStream);
    }
}
