/*
 * Decides how to open a terms document. PDF types are downloaded once storage permission is
 * granted and then shown in a PDF viewer; other types are sent to an external web view. Before any
 * download the presenter subscribes itself to the DownloadController as the listener.
 * doAfterDownloadAction is called directly for an already downloaded file, or later by the
 * controller; it opens the file, unsubscribes and hides the loading indicator.
 */
package com.caltarix.presentation.bookingflow;

import com.caltarix.data.download.DownloadController;
import com.caltarix.data.download.DownloadManagerController;
import com.caltarix.presentation.controller.PdfController;

import java.io.File;

public class TACPresenter implements DownloadManagerController {

  private static final String PDF_TYPE = "PDF";
  private static final String PDF_TYPE_PAYMENT = "pdf";
  private View view;
  private DownloadController downloadController;
  private PdfController pdfController;

  public TACPresenter(View view, DownloadController downloadController,
      PdfController pdfController) {
    this.view = view;
    this.downloadController = downloadController;
    this.pdfController = pdfController;
  }

  /**
   * textType, not friendlyUrl, picks the branch. When checkStoragePermission returns false,
   * nothing happens here.
   */
  public void handleDocumentDownload(String friendlyUrl, String textType) {
    if (urlTypeIsPdf(textType)) {
      if (view.checkStoragePermission()) {
        downloadController.subscribeDownloader(this);
        if (pdfController.isDocumentDownloaded(friendlyUrl)) {
          doAfterDownloadAction(friendlyUrl);
        } else {
          // Avoids showing a second loading dialog when one is already on screen.
          if (!view.isLoadingDialogOnScreen()) {
            view.showDocumentDownloading();
          }
          downloadController.startDownload(textType, friendlyUrl);
        }
      }
    } else {
      view.showURLInExternalWebview();
    }
  }

  private boolean urlTypeIsPdf(String url) {
    // Case-sensitive substring match: "PDF" and "payment_pdf" both count, but "Pdf" does not.
    return url.contains(PDF_TYPE) || url.contains(PDF_TYPE_PAYMENT);
  }

  @Override
  public void doAfterDownloadAction(String friendlyUrl) {
    view.initPdfViewer(pdfController.buildGuideFileName(friendlyUrl));
    downloadController.unsubscribeDownloader();
    view.hideDocumentDownloading();
  }

  @Override
  public void setTotalDownloadSize(double totalDownloadSize) {

  }

  @Override
  public void onProgress(double progress) {

  }

  @Override
  public void onNoConnectionError() {
    view.showNoConnectionDialog();
  }

  @Override
  public void onDownloadFailedError() {
    view.showDownloadFailedDialog();
  }

  @Override
  public void onInsufficientSpaceError() {
    view.showInsufficientSpaceDialog();
  }

  public interface View {
    void showURLInExternalWebview();

    void showInsufficientSpaceDialog();

    void hideDocumentDownloading();

    void initPdfViewer(File pdfFile);

    void showDownloadFailedDialog();

    void showNoConnectionDialog();

    void showDocumentDownloading();

    boolean isLoadingDialogOnScreen();

    boolean checkStoragePermission();

    void onStoragePermissionAccepted();

    void finish();
  }
}
