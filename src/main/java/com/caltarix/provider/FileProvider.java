/*
 * Gives access to two storage locations as File objects: the external storage root and its
 * download directory.
 */
package com.caltarix.provider;

import java.io.File;

public interface FileProvider {

  File getExternalStorageDirectory();

  File getExternalStorageDownloadDirectory();
}
