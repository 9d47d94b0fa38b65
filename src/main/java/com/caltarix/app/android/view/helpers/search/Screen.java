package com.caltarix.app.android.view.helpers.search;

import android.content.Intent;

/**
 * An activity to launch: its intent and, when it reports back, the request code of its result.
 */
public class Screen {

  private static final int NO_REQUEST_CODE = -1;

  private final Intent intent;
  private final int requestCode;

  public Screen(Intent intent) {
    this(intent, NO_REQUEST_CODE);
  }

  public Screen(Intent intent, int requestCode) {
    this.intent = intent;
    this.requestCode = requestCode;
  }

  public Intent getIntent() {
    return intent;
  }

  public int getRequestCode() {
    return requestCode;
  }

  public boolean expectsResult() {
    return requestCode != NO_REQUEST_CODE;
  }
}
