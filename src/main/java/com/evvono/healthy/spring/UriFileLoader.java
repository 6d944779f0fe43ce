package com.evvono.healthy.spring;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * A model loader that resolves media store {@link Uri}s to the {@link File}s they point to.
 */
public final class UriFileLoader implements ModelLoader<Uri, File>{

  public final Context context;

  public UriFileLoader(Context context) {
    this.context = context;
  }

  @Override
  public LoadData<File> buildLoadData(@NonNull Uri uri, int width, int height,
      @NonNull LoadOptions loadOptions) {
    return new LoadData<>(
        new UriStreamFetcher(uri),
        new MediaStoreFileFetcher(context, uri));
  }

  @Override
  public boolean handles(@NonNull Uri uri) {
    return MediaStoreUriUtils.isMediaStoreUri(uri);
  }

  /**
   * A {@link ModelLoaderFactory} for loading {@link File File}s from {@link Uri}s that return
   * actual file paths.
   */
  public static final class UriFileLoaderFactory implements ModelLoaderFactory<Uri, File> {

    public final Context context;

    public UriFileLoaderFactory(Context context) {
      this.context = context;
    }

    @NonNull
    @Override
    public ModelLoader<Uri, File> build(MultiModelLoaderFactory unused) {
      return new UriFileLoader(context);
    }
  }

  /**
   * A {@link DataFetcher} for retrieving a {@link File} from a content URI pointing to the actual
   * file path, rather than some other content provider supplied content.
   */
  public static class MediaStoreFileFetcher implements DataFetcher<File> {
    public static final String[] projection = {MediaStore.MediaColumns.DATA};

    public final Uri uri;
    public final Context context;

    public MediaStoreFileFetcher(Context context, Uri uri) {
      this.context = context;
      this.uri = uri;
    }

    @Override
    @NonNull
    public Class<File> getDataClass() {
      return File.class;
    }

    @Override
    public void cleanup() {
      // Nothing to do here.
    }

    @Override
    public void cancel() {
    }

    @Override
    public void loadData(@NonNull FetchPriority priority, @NonNull DataCallback<? super File> callback) {
      Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
      String path = null;
      if (cursor != null) {
        try {
          if (cursor.moveToFirst()) {
            path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
          }
        } finally {
          cursor.close();
        }
      }
      if (TextUtils.isEmpty(path)) {
        callback.onLoadFailed(new FileNotFoundException("Failed to find file path for: " + uri));
        return;
      }
      callback.onDataReady(new File(path));
    }

    @Override
    @NonNull
    public DataSource getDataSource() {
      return DataSource.LOCAL;
    }
  }
}
