package com.caltarix.presentation.controller;

import com.caltarix.provider.FileProvider;

import java.io.File;

/**
 * Builds and checks the local paths of downloaded PDF guides.
 */
public class PdfController {

  private static final String PDF_EXTENSION = ".pdf";

  private FileProvider fileProvider;

  public PdfController(FileProvider fileProvider) {
    this.fileProvider = fileProvider;
  }

  /**
   * Checks if a document exists locally.
   *
   * @return true if the document exists, false otherwise
   */
  public boolean isDocumentDownloaded(String pdfName) {
    return buildGuideFileName(pdfName).exists();
  }

  /**
   * pdfName is given without extension; for example "guide" becomes <downloads>/guide.pdf.
   */
  public File buildGuideFileName(String pdfName) {
    return new File(fileProvider.getExternalStorageDownloadDirectory().getAbsolutePath() + File.separator + pdfName + PDF_EXTENSION);
  }
}
