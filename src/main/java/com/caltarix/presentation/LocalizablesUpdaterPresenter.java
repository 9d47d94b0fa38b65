/*
 * Runs the localizables sync interactor through the base presenter's execute and reports the
 * outcome to the view as success or failure.
 */
package com.caltarix.presentation;

import com.caltarix.domain.core.Result;
import com.caltarix.domain.core.localizables.entity.CaltarixLocalizable;
import com.caltarix.domain.entities.Market;
import com.caltarix.domain.usecases.Callback;
import com.caltarix.interactors.localizables.SyncLocalizablesInteractor;
import com.caltarix.presenter.BasePresenter;
import com.caltarix.presenter.BaseViewInterface;
import com.caltarix.presenter.contracts.navigators.LocalizablesUpdaterNavigatorInterface;

import java.util.List;

public class LocalizablesUpdaterPresenter extends BasePresenter<LocalizablesUpdaterPresenter.View, LocalizablesUpdaterNavigatorInterface> {

  public interface View extends BaseViewInterface {
    void onUpdatingMarketSuccess(String locale);

    void onUpdatingMarketFail();
  }

  private SyncLocalizablesInteractor syncLocalizablesInteractor;
  /**
   * Injected market whose locale is handed to the view on success; the locale is not read from the
   * sync result.
   */
  private Market market;

  public LocalizablesUpdaterPresenter(View view, LocalizablesUpdaterNavigatorInterface navigator, SyncLocalizablesInteractor
      syncLocalizablesInteractor, Market market) {
    super(view, navigator);
    this.syncLocalizablesInteractor = syncLocalizablesInteractor;
    this.market = market;
  }

  public void updateCurrentMarket() {
    execute(syncLocalizablesInteractor, new Callback<List<CaltarixLocalizable>>() {
      @Override
      public void onComplete(Result<List<CaltarixLocalizable>> result) {
        // Any failure result maps to onUpdatingMarketFail; otherwise success is reported with the
        // injected market's locale, and the synced list itself is not passed on.
        if (result.isFailure()) {
          view.onUpdatingMarketFail();
        } else {
          view.onUpdatingMarketSuccess(market.getLocale());
        }
      }
    });
  }
}
