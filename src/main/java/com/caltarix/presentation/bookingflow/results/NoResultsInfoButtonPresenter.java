package com.caltarix.presentation.bookingflow.results;

/**
 * Contract for no-results presenters that render a title and a button label.
 */
public interface NoResultsInfoButtonPresenter {

  void init();

  public interface View {

    void render(String title, String button);
  }
}
