/*
 * Turns change notifications from the downloads provider into progress callbacks by querying
 * DownloadManager for the tracked download's byte counts on each onChange. The id is static, so
 * constructing any new observer retargets every existing one to that id.
 */
package com.caltarix.dataodigeo.download;

import android.app.DownloadManager;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import com.caltarix.data.download.DownloadManagerController;

class DownloadObserver extends ContentObserver {
  private DownloadManagerController mDwnActions;
  private Context mContext;
  /**
   * Shared by all instances and overwritten by each constructor call.
   */
  private static long mEnqueue = 0;

  public DownloadObserver(Handler handler, long mEnqueue, Context context,
      DownloadManagerController controller) {
    super(handler);
    this.mDwnActions = controller;
    this.mContext = context;
    DownloadObserver.mEnqueue = mEnqueue;
  }

  public void onChange(boolean selfChange, Uri uri) {
    long bytesSoFar = 0;
    DownloadManager downloadManager =
        (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
    DownloadManager.Query query = new DownloadManager.Query();
    query.setFilterById(mEnqueue);
    Cursor c = downloadManager.query(query);
    if (c.moveToFirst()) {
      bytesSoFar = c.getLong(c.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
      long totalSize = c.getLong(c.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
      // The total size is -1 until it is known, so the total is reported only once it is
      // available, while progress is reported on every change.
      if (totalSize != -1) {
        if (mDwnActions != null) {
          mDwnActions.setTotalDownloadSize(totalSize);
        }
      }
      if (mDwnActions != null) {
        mDwnActions.onProgress(bytesSoFar);
      }
    }
    c.close();
  }
}
