/*
 * Downloads a PDF from one URL into the app's cache and opens it in a viewer the user picks, as a
 * background task. onPreExecute first checks that some installed app can view PDFs and either
 * shows a progress dialog or warns that none exists. doInBackground then reuses a cached file of
 * the same name or downloads it, and onPostExecute opens the file or shows a connection error.
 * mIsPdfReaderAvailable is set on the UI thread before the background step reads it, and mPdf and
 * mPdfName are set in the background before onPostExecute uses them.
 */
package com.caltarix.app.android.lib.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.ui.dialog.BlackDialog;
import com.caltarix.ui.extensions.ContextExtensionsKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * The Boolean result has three states: true when the file is ready, false when the download
 * failed, and null when nothing was attempted.
 */
public class PdfDownloader extends AsyncTask<String, Integer, Boolean> {

  private static final int BUFFER_SIZE = 4096;
  private static final String APPLICATION_PDF = "application/pdf";
  private static final String CHOOSER_TITLE = "PDF";

  private final Context mContext;
  private BlackDialog mProgressDialog;
  /**
   * Set in doInBackground, so it is null until then and is only read after it is set.
   */
  private File mPdf;
  /**
   * When null, the name is taken from the URL's last path segment during doInBackground.
   */
  private String mPdfName;
  private boolean mIsPdfReaderAvailable;

  private AndroidDependencyInjector dependencyInjector;

  public PdfDownloader(Context context) {
    mContext = context;
    init(context);
  }

  public PdfDownloader(Context context, String pdfName) {
    mContext = context;
    mPdfName = pdfName;
    init(context);
  }

  private void init(Context context) {
    mProgressDialog = new BlackDialog(ContextExtensionsKt.scanForActivity(mContext), true);
    // Requires the application object to be a CaltarixApp, or this cast throws ClassCastException.
    CaltarixApp caltarixApp = (CaltarixApp) context.getApplicationContext();
    dependencyInjector = caltarixApp.getDependencyInjector();
  }

  @Override
  public void onPreExecute() {
    super.onPreExecute();
    // Stored so doInBackground can skip the download when no viewer exists.
    mIsPdfReaderAvailable = checkPdfReader();
    if (mIsPdfReaderAvailable) {
      showProgressDialog();
    } else {
      warnAboutPdfReaderMissing();
    }
  }

  @Override
  public Boolean doInBackground(String... urls) {
    Boolean result = null;
    // Exactly one URL and a known viewer are required; otherwise result stays null and
    // onPostExecute only dismisses the dialog.
    if (urls != null && urls.length == 1 && mIsPdfReaderAvailable) {
      result = true;
      String urlToPdf = urls[0];
      // A name given to the constructor wins; for example, a URL whose path ends in
      // /files/guide.pdf yields guide.pdf.
      if (mPdfName == null) {
        Uri uri = Uri.parse(urlToPdf);
        mPdfName = uri.getLastPathSegment();
      }
      mPdf = getPdfFile();
      // An existing file short-circuits the download; a failed download removes any partly
      // written file so it is not treated as cached.
      if (!mPdf.exists() && (urlToPdf == null || !downloadPdf(urlToPdf))) {
        result = false;
      }
    }
    return result;
  }

  @Override
  public void onPostExecute(Boolean result) {
    // Dismissed in every case, including when it was never shown because the reader warning
    // appeared instead.
    mProgressDialog.dismiss();
    // Null means the reader warning was already shown or no single URL was given, so no further
    // message is needed.
    if (result != null) {
      if (result) {
        openPdf();
      } else {
        showConnectionError();
      }
    }
  }

  private void showProgressDialog() {
    String message = dependencyInjector.provideLocalizableInteractor().getString("loadingviewcontroller_message_loading");
    mProgressDialog.show(message);
  }

  /**
   * Returns true only for an HTTP 200 response that was copied fully; other status codes return
   * false without creating a file, and the connection is closed in every case.
   */
  private boolean downloadPdf(String url) {
    boolean result = false;
    HttpURLConnection httpConnection = null;
    try {
      // The connection is wrapped by Firebase Performance so this request is measured.
      httpConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(normalizePdfUrl(url))
              .openConnection());
      if (httpConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
        saveFile(httpConnection);
        result = true;
      }
    } catch (IOException e) {
      Log.e("CALTARIX APP", e.getMessage(), e);
      if (mPdf != null) {
        mPdf.delete();
      }
    } finally {
      if (httpConnection != null) {
        httpConnection.disconnect();
      }
    }
    return result;
  }

  private String normalizePdfUrl(String url) {
    if (!url.startsWith("http://") && !url.startsWith("https://")) {
      url = "http://" + url;
    }
    return url;
  }

  /**
   * Copies the response in chunks of up to 4096 bytes until read returns -1, replacing any
   * existing content of mPdf.
   */
  private void saveFile(HttpURLConnection httpConnection) throws IOException {
    InputStream inputStream = httpConnection.getInputStream();
    FileOutputStream fileOutputStream =  new FileOutputStream(mPdf);
    int bytesRead;
    byte[] buffer = new byte[BUFFER_SIZE];
    while ((bytesRead = inputStream.read(buffer)) != -1) {
      fileOutputStream.write(buffer, 0, bytesRead);
    }
    fileOutputStream.close();
    inputStream.close();
  }

  private File getPdfFile() {
    // The external cache is null when external storage is unavailable, so the internal cache is
    // used as a fallback.
    File path = mContext.getExternalCacheDir();
    if (path == null) {
      path = mContext.getCacheDir();
    }

    return new File(path, mPdfName);
  }

  private void showConnectionError() {
    String connectionErrorMessage = dependencyInjector.provideLocalizableInteractor().getString("noconnectioninformationview_title");
    // A duration of 0 is Toast.LENGTH_SHORT.
    Toast.makeText(mContext, connectionErrorMessage, 0).show();
  }

  private void openPdf() {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    // A content URI of the app's file provider, which the viewer is granted to read.
    Uri pdfUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", mPdf);
    intent.setDataAndType(pdfUri, APPLICATION_PDF);
    // NO_HISTORY keeps the viewer out of the back stack, and the read grant lets the viewer open
    // the provider URI.
    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_GRANT_READ_URI_PERMISSION);
    Intent viewPdfIntent = Intent.createChooser(intent, CHOOSER_TITLE);
    mContext.startActivity(viewPdfIntent);
  }

  private void warnAboutPdfReaderMissing() {
    // The dialog cannot be cancelled by tapping outside; the OK button has no listener, so it only
    // closes the dialog.
    new AlertDialog.Builder(mContext)
            .setTitle(dependencyInjector.provideLocalizableInteractor().getString("string_new_third_party_app_needed"))
            .setMessage(dependencyInjector.provideLocalizableInteractor().getString("string_new_pdf_reader_needed"))
            .setCancelable(false)
            .setPositiveButton(dependencyInjector.provideLocalizableInteractor().getString("common_ok"), null)
            .show();
  }

  @SuppressWarnings("SameReturnValue")
  private boolean checkPdfReader() {
    boolean result;
    Intent readerCheckIntent = new Intent(Intent.ACTION_VIEW);
    readerCheckIntent.setType(APPLICATION_PDF);
    PackageManager packageManager = mContext.getPackageManager();
    List<ResolveInfo> availableReaders = packageManager.queryIntentActivities(
            readerCheckIntent, 0);
    result = availableReaders != null && availableReaders.size() > 0;
    return result;
  }
}
