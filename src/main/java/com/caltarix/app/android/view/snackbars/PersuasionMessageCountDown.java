package com.caltarix.app.android.view.snackbars;

import android.os.CountDownTimer;

import com.google.android.material.snackbar.Snackbar;

/**
 * The time the funnel's persuasion message stays up: started when the funnel's summary opens, it
 * closes the persuasion snackbar given to it when the time is over. One countdown is shared by the
 * funnel's screens. The length (30 seconds) is this build's choice; the first commit names none.
 */
public final class PersuasionMessageCountDown {

  private static final long PERSUASION_DURATION_MS = 30_000;
  private static final long TICK_MS = 1_000;
  private static PersuasionMessageCountDown instance;

  private CountDownTimer timer;
  private Snackbar snackbar;
  private boolean finished;

  private PersuasionMessageCountDown() {
  }

  public static synchronized PersuasionMessageCountDown getInstance() {
    if (instance == null) {
      instance = new PersuasionMessageCountDown();
    }
    return instance;
  }

  /**
   * Starts the countdown again from its full length.
   */
  public void start() {
    cancel();
    finished = false;
    timer = new CountDownTimer(PERSUASION_DURATION_MS, TICK_MS) {
      @Override
      public void onTick(long millisUntilFinished) {
      }

      @Override
      public void onFinish() {
        finished = true;
        dismissSnackbar();
      }
    };
    timer.start();
  }

  /**
   * The snackbar closes when the countdown ends, or at once if it has already ended.
   */
  public void setSnackBar(Snackbar snackbar) {
    this.snackbar = snackbar;
    if (finished) {
      dismissSnackbar();
    }
  }

  public void cancel() {
    if (timer != null) {
      timer.cancel();
      timer = null;
    }
  }

  private void dismissSnackbar() {
    if (snackbar != null) {
      snackbar.dismiss();
      snackbar = null;
    }
  }
}
