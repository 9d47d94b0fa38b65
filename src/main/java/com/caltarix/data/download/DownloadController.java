package com.caltarix.data.download;

import java.util.Map;

/**
 * Downloads a file through the system's download manager and reports its progress and outcome to
 * the subscribed screen.
 */
public interface DownloadController {

  void subscribeDownloader(DownloadManagerController controller);

  void unsubscribeDownloader();

  void startDownload(String url, String filename);

  void startDownload(String url, String filename, Map<String, String> headers);

  void cancelDownload();

  boolean isDownloadRunning();
}
