package com.caltarix.dataodigeo.provider;

import android.app.Application;
import android.os.Environment;

import com.caltarix.provider.FileProvider;

import java.io.File;

/**
 * The app's folders on the shared storage: its external files folder and, inside it, the download
 * folder.
 */
public class FileProviderImpl implements FileProvider {

  private final Application application;

  public FileProviderImpl(Application application) {
    this.application = application;
  }

  @Override
  public File getExternalStorageDirectory() {
    return application.getExternalFilesDir(null);
  }

  @Override
  public File getExternalStorageDownloadDirectory() {
    return application.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
  }
}
