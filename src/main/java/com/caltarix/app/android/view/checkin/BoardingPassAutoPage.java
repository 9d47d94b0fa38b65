package com.caltarix.app.android.view.checkin;

import android.app.Activity;

import com.caltarix.checkin.presentation.view.boardingpass.BoardingPassActivity;
import com.caltarix.domain.navigation.AutoPage;

import kotlin.Pair;

/**
 * Opens one boarding pass; the parameter is the booking id and the boarding pass id.
 */
public class BoardingPassAutoPage implements AutoPage<Pair<String, String>> {

  private final Activity activity;
  private Pair<String, String> bookingAndBoardingPass;

  public BoardingPassAutoPage(Activity activity) {
    this.activity = activity;
  }

  @Override
  public void setParams(Pair<String, String> bookingAndBoardingPass) {
    this.bookingAndBoardingPass = bookingAndBoardingPass;
  }

  @Override
  public void navigate() {
    activity.startActivity(BoardingPassActivity.Companion.newInstance(
        bookingAndBoardingPass.getFirst(), bookingAndBoardingPass.getSecond(), activity));
  }
}
