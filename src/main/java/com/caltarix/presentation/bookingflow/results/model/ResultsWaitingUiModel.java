/*
 * Carries the waiting view's content: a loading icon, five texts and a map flag. Everything is
 * fixed at construction except the icon, which setLoadingIcon can replace later.
 */
package com.caltarix.presentation.bookingflow.results.model;

public class ResultsWaitingUiModel {
  /**
   * Not final, unlike the other fields, because setLoadingIcon overwrites it after construction.
   */
  private int loadingIcon;
  private final String waitingTitle;
  private final String waitingSubtitle;
  private final String waitingInformativeMessage;
  private final String waitingCombinationsTitle;
  private final String waitingCombinationsSubtitle;
  private final boolean shouldShowMap;

  public int getLoadingIcon() {
    return loadingIcon;
  }

  public void setLoadingIcon(int loadingIcon) {
    this.loadingIcon = loadingIcon;
  }

  public String getWaitingTitle() {
    return waitingTitle;
  }

  public String getWaitingSubtitle() {
    return waitingSubtitle;
  }

  public String getWaitingInformativeMessage() {
    return waitingInformativeMessage;
  }

  public String getWaitingCombinationsTitle() {
    return waitingCombinationsTitle;
  }

  public String getWaitingCombinationsSubtitle() {
    return waitingCombinationsSubtitle;
  }

  public boolean shouldShowMap() {
    return shouldShowMap;
  }

  /**
   * The five strings go in order title, subtitle, informative message, combinations title,
   * combinations subtitle. Same-typed arguments in the wrong order still compile, and the mistake
   * shows only as misplaced text.
   */
  public ResultsWaitingUiModel(int loadingIcon, String waitingTitle, String waitingSubtitle,
      String waitingInformativeMessage, String waitingCombinationsTitle,
      String waitingCombinationsSubtitle, boolean shouldShowMap) {
    this.loadingIcon = loadingIcon;
    this.waitingTitle = waitingTitle;
    this.waitingSubtitle = waitingSubtitle;
    this.waitingInformativeMessage = waitingInformativeMessage;
    this.waitingCombinationsTitle = waitingCombinationsTitle;
    this.waitingCombinationsSubtitle = waitingCombinationsSubtitle;
    this.shouldShowMap = shouldShowMap;
  }
}
