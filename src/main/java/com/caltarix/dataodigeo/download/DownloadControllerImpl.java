/*
 * Wraps Android's DownloadManager so that one PDF at a time is fetched into the app's external
 * Downloads folder, with progress, completion and failure reported to a subscribed
 * DownloadManagerController. startDownload enqueues the request and stores its id in a static
 * field that every instance shares. A DownloadObserver watches the downloads provider for
 * progress, and a broadcast receiver reacts to ACTION_DOWNLOAD_COMPLETE. subscribeDownloader
 * registers both, unsubscribeDownloader removes both, and replaceObserver keeps at most one
 * observer registered. Status checks, cancellation and completion handling all look up the
 * download by that stored id.
 */
package com.caltarix.dataodigeo.download;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;

import com.caltarix.data.download.DownloadController;
import com.caltarix.data.download.DownloadManagerController;

import java.util.Map;

public class DownloadControllerImpl implements DownloadController {
  private DownloadManager dwnManager;
  private Context context;
  private String filename;
  private DownloadManagerController dwnActions;
  /**
   * Id returned by the latest enqueue. It is static, so all instances share it, and it is 0 until
   * the first download starts.
   */
  private static long enqueue;
  /**
   * The single observer currently registered with the content resolver, or null; only
   * replaceObserver changes it.
   */
  private ContentObserver progressObserver;
  private final BroadcastReceiver completionReceiver;

  public DownloadControllerImpl(Context context) {
    this.context = context;
    // The receiver is registered while a controller is subscribed; completion callbacks reach
    // whichever controller is subscribed at that moment.
    this.completionReceiver = new BroadcastReceiver() {
      @Override public void onReceive(Context context, Intent intent) {
        if (dwnActions != null) {
          String action = intent.getAction();
          if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(enqueue);
            // The manager is fetched lazily because the broadcast can arrive before startDownload
            // or subscribeDownloader has set it.
            if (dwnManager == null) {
              dwnManager = (DownloadManager) DownloadControllerImpl.this.context.getSystemService(Context.DOWNLOAD_SERVICE);
            }
            Cursor c = dwnManager.query(query);
            // An empty cursor means the manager no longer knows the id, for example after
            // cancelDownload removed it, so no callback fires.
            if (c.moveToFirst()) {
              int columnIndex = c.getColumnIndex(DownloadManager.COLUMN_STATUS);
              // Only the successful and failed statuses trigger a callback; pending, running and
              // paused downloads are ignored here.
              if (DownloadManager.STATUS_SUCCESSFUL == c.getInt(columnIndex)) {
                dwnActions.doAfterDownloadAction(filename);
              } else if (DownloadManager.STATUS_FAILED == c.getInt(columnIndex)) {
                // A failure with ERROR_INSUFFICIENT_SPACE goes to the space callback, and any
                // other reason goes to the generic failure callback.
                if (c.getInt(c.getColumnIndex(DownloadManager.COLUMN_REASON)) != DownloadManager.ERROR_INSUFFICIENT_SPACE) {
                  dwnActions.onDownloadFailedError();
                } else {
                  dwnActions.onInsufficientSpaceError();
                }
              }
            }
            c.close();
          }
        }
      }
    };
  }

  /**
   * Registers a new progress observer on each call, bound to the current id and controller;
   * it replaces any observer registered before.
   */
  public void subscribeDownloader(DownloadManagerController controller) {
    // Registering only while no controller is set keeps repeated subscribe calls from registering
    // the receiver twice.
    if (this.dwnActions == null) {
      context.registerReceiver(completionReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }
    this.dwnActions = controller;
    if (dwnManager == null) {
      dwnManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }
    Uri uri = Uri.parse("content://downloads/my_downloads");
    DownloadManager.Query query = new DownloadManager.Query();
    query.setFilterById(enqueue);
    ContentObserver downloadObserver =
        new DownloadObserver(new Handler(), enqueue, context, dwnActions);
    replaceObserver(uri, downloadObserver);
  }

  /**
   * Clearing the controller unregisters the completion receiver and removes the progress observer.
   */
  public void unsubscribeDownloader() {
    if (dwnActions != null) {
      // This mirrors the subscribe check, because unregisterReceiver throws for a receiver that is
      // not registered, for example when unsubscribe is called twice.
      context.unregisterReceiver(completionReceiver);
    }
    dwnActions = null;
    replaceObserver(null, null);
  }

  /**
   * Unregisters the previous observer before storing the new one. A null observer only clears it,
   * and the uri is then unused.
   */
  private void replaceObserver(Uri uri, ContentObserver observer) {
    if (progressObserver != null) {
      context.getContentResolver().unregisterContentObserver(progressObserver);
    }
    progressObserver = observer;
    if (observer != null) {
      // With notifyForDescendants set to true, changes on individual download rows below the base
      // uri also reach the observer.
      context.getContentResolver().registerContentObserver(uri, true, observer);
    }
  }

  @Override public void startDownload(String url, String filename) {
    startDownload(url, filename, null);
  }

  @Override public void startDownload(String url, String filename, Map<String, String> headers) {
    dwnManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    this.filename = filename;
    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
    if (headers != null) {
      for (Map.Entry<String, String> header : headers.entrySet()) {
        request.addRequestHeader(header.getKey(), header.getValue());
      }
    }
    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
    // The file is saved as the given name plus .pdf, so "ticket" becomes ticket.pdf, while the
    // notification title shows the bare name.
    request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, filename + ".pdf");
    request.setTitle(filename);
    // Overwriting the id means completion, status and cancel calls follow only this newest
    // download.
    enqueue = dwnManager.enqueue(request);
    Uri uri = Uri.parse("content://downloads/my_downloads");
    DownloadManager.Query query = new DownloadManager.Query();
    query.setFilterById(enqueue);
    ContentObserver downloadObserver =
        new DownloadObserver(new Handler(), enqueue, context, dwnActions);
    replaceObserver(uri, downloadObserver);
  }

  public void cancelDownload() {
    if (dwnManager != null) {
      // remove stops the download if it is running and deletes its record and any partial file.
      dwnManager.remove(enqueue);
    }
  }

  @Override public boolean isDownloadRunning() {
    boolean running = false;
    if(dwnManager == null) {
      dwnManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }
    DownloadManager.Query query = new DownloadManager.Query();
    query.setFilterById(enqueue);
    Cursor c = dwnManager.query(query);
    // Returns false when the id is unknown or the status is anything but STATUS_RUNNING, including
    // pending and paused.
    if (c.moveToFirst()) {
      int columnIndex = c.getColumnIndex(DownloadManager.COLUMN_STATUS);
      int status = c.getInt(columnIndex);
      running = status == DownloadManager.STATUS_RUNNING;
    }
    c.close();
    return running;
  }
}
