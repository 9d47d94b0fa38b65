/*
 * Resolves the given localization key and sets the resulting text as the page title, using the
 * view held by the base presenter; no other state is kept.
 */
package com.caltarix.presentation.bookingflow.search;

import com.caltarix.interactors.GetLocalizablesInteractor;
import com.caltarix.presenter.BaseCustomComponentPresenter;

public class SearchContainerPresenter extends BaseCustomComponentPresenter<SearchContainerPresenter.View> {

  private final GetLocalizablesInteractor localizables;

  public SearchContainerPresenter(View view, GetLocalizablesInteractor localizables) {
    super(view);
    this.localizables = localizables;
  }

  public void loadStrings(String key) {
    final String name = localizables.getString(key);
    mView.setPageTitle(name);
  }

  public interface View {
    /**
     * Receives the already localized text, despite the parameter name.
     */
    void setPageTitle(String key);
  }
}
