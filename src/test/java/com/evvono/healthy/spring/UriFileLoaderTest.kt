/*
 * Robolectric tests for the image-loading parts. UriFileLoader turns a media-store content Uri
 * into the File its row names, and AppRequestManager carries its request options into the builders
 * it makes. The first test registers Media under the media store authority so the loader's queries
 * reach it. It then runs two fetches through one callback that records either the file or the
 * exception, in call order.
 */
package com.evvono.healthy.spring

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import java.io.FileNotFoundException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UriFileLoaderTest {
    /** The media store: one image row with its file path. */
    class Media : ContentProvider() {
        override fun onCreate() = true
        /**
         * Only a Uri whose last segment is 1 gets a row. Any other id yields an empty cursor with
         * the requested columns, which the second fetch is expected to turn into
         * FileNotFoundException.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(projection).apply { if (uri.lastPathSegment == "1") addRow(arrayOf("/sdcard/DCIM/a.jpg")) }
        /**
         * Neither writes nor type lookups are needed here, so these methods answer null or 0.
         */
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun aMediaStoreUriIsLoadedAsTheFileItPointsTo() {
        Robolectric.setupContentProvider(Media::class.java, MediaStore.AUTHORITY)
        val app = RuntimeEnvironment.getApplication()
        val loader = UriFileLoader.UriFileLoaderFactory(app).build(MultiModelLoaderFactory())
        val image = Uri.parse("content://media/external/images/media/1")
        assertTrue(loader.handles(image))
        assertFalse(loader.handles(Uri.fromFile(File("/sdcard/DCIM/a.jpg"))))

        val results = mutableListOf<Any>()
        val callback = object : DataFetcher.DataCallback<File> {
            override fun onDataReady(data: File) { results += data }
            override fun onLoadFailed(e: Exception) { results += e }
        }
        // No looper is idled after these calls. The assertions therefore rely on both fetches
        // having reported by the time loadData returns, with results[0] from id 1 and results[1]
        // from id 2.
        loader.buildLoadData(image, 100, 100, LoadOptions()).fetcher.loadData(FetchPriority.NORMAL, callback)
        loader.buildLoadData(Uri.parse("content://media/external/images/media/2"), 100, 100, LoadOptions())
            .fetcher.loadData(FetchPriority.NORMAL, callback)

        assertEquals(File("/sdcard/DCIM/a.jpg"), results[0])
        assertTrue(results[1] is FileNotFoundException)
    }

    @Test
    fun theAppsRequestManagerWrapsPlainOptionsAsItsOwnAndMakesItsBuildersWithThem() {
        val context = RuntimeEnvironment.getApplication()
        // This lifecycle calls onStart on each listener as soon as it is added, with no activity
        // or fragment behind it.
        val lifecycle = object : RequestLifecycle {
            override fun addListener(listener: com.bumptech.glide.manager.LifecycleListener) = listener.onStart()
            override fun removeListener(listener: com.bumptech.glide.manager.LifecycleListener) {}
        }
        val node = object : RequestManagerNode {
            override fun getDescendants() = emptySet<com.bumptech.glide.RequestManager>()
        }
        val manager = AppRequestManager(ImageLoader(com.bumptech.glide.Glide.get(context)), lifecycle, node, context)
        // The cast is needed because override returns the base type. The builder check below
        // expects loadString to carry 10 by 20 from these options.
        manager.setRequestOptions(BaseRequestOptions().override(10, 20) as BaseRequestOptions)
        val builder = manager.loadString("file:///sdcard/a.png")
        assertEquals(10 to 20, builder.overrideWidth to builder.overrideHeight)
        assertTrue(manager.asBitmap() is AppRequestBuilder<*>)
    }
}
