package com.caltarix.data.download;

/**
 * What a screen hears about its download: size and progress, the file when done, and why it failed.
 */
public interface DownloadManagerController {

  void doAfterDownloadAction(String friendlyUrl);

  void setTotalDownloadSize(double totalDownloadSize);

  void onProgress(double progress);

  void onNoConnectionError();

  void onDownloadFailedError();

  void onInsufficientSpaceError();
}
