/*
 * Immutable holder for a bottom sheet's content: a main icon, three icon and text suggestion pairs
 * matched by their First, Second and Third suffixes, and the OK button label. Icons are plain int
 * values and texts are strings. The class adds no equals, so two instances compare by identity.
 */
package com.caltarix.presentation.bookingflow.results.model;

public class FullTransparencyBottomSheetUiModel {

  private final int mainIcon;

  private final int suggestionIconFirst;

  private final  int suggestionIconSecond;

  private final int suggestionIconThird;

  private final String suggestionTextFirst;

  private final String suggestionTextSecond;

  private final String suggestionTextThird;

  private final String buttonOk;

  /**
   * All four icons come first, then the three texts, then the button label. Arguments of the same
   * type can be swapped without a compile error, so keep this order at call sites.
   */
  public FullTransparencyBottomSheetUiModel(int mainIcon, int suggestionIconFirst,
      int suggestionIconSecond, int suggestionIconThird, String suggestionTextFirst,
      String suggestionTextSecond, String suggestionTextThird, String buttonOk) {
    this.mainIcon = mainIcon;
    this.suggestionIconFirst = suggestionIconFirst;
    this.suggestionIconSecond = suggestionIconSecond;
    this.suggestionIconThird = suggestionIconThird;
    this.suggestionTextFirst = suggestionTextFirst;
    this.suggestionTextSecond = suggestionTextSecond;
    this.suggestionTextThird = suggestionTextThird;
    this.buttonOk = buttonOk;
  }

  public int getMainIcon() {
    return mainIcon;
  }

  public int getSuggestionIconFirst() {
    return suggestionIconFirst;
  }

  public int getSuggestionIconSecond() {
    return suggestionIconSecond;
  }

  public int getSuggestionIconThird() {
    return suggestionIconThird;
  }

  public String getSuggestionTextFirst() {
    return suggestionTextFirst;
  }

  public String getSuggestionTextSecond() {
    return suggestionTextSecond;
  }

  public String getSuggestionTextThird() {
    return suggestionTextThird;
  }

  public String getButtonOk() {
    return buttonOk;
  }
}
