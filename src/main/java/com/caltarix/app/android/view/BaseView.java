/*
 * Base fragment that fixes the setup order for each screen. onCreate pulls the services from the
 * application's injector and builds the presenter through getPresenter, onCreateView inflates
 * getFragmentLayout and calls initComponent, and onViewCreated fills texts before wiring
 * listeners. Subclasses can therefore use the injected fields in getPresenter and the bound
 * widgets in initOneCMSText and setListeners. The presenter is cleared when the view is destroyed.
 */
package com.caltarix.app.android.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.domain.common.tracking.CrashlyticsController;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.core.session.SessionController;
import com.caltarix.domain.entities.Market;
import com.caltarix.interactors.GetLocalizablesInteractor;
import com.caltarix.presenter.BasePresenter;
import com.caltarix.presenter.BaseViewInterface;

public abstract class BaseView<P extends BasePresenter> extends Fragment implements BaseViewInterface {

  public GetLocalizablesInteractor getLocalizablesInteractor;
  public TrackerController mTracker;
  public CrashlyticsController crashlytics;
  public AndroidDependencyInjector dependencyInjector;
  public Market market;
  public P mPresenter;
  public SessionController sessionController;

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The instance is not retained across configuration changes, so fields set in onCreate are
    // rebuilt with the new activity. Views are rebuilt on each onCreateView.
    setRetainInstance(false);
    // The application context must be a CaltarixApp; the injector is fetched before getPresenter
    // so subclasses can use it there.
    dependencyInjector = ((CaltarixApp) getContext().getApplicationContext()).getDependencyInjector();
    getLocalizablesInteractor = dependencyInjector.provideLocalizableInteractor();
    mTracker = dependencyInjector.provideTrackerController();
    sessionController = dependencyInjector.provideSessionController();
    market = dependencyInjector.provideConfigurationInjector()
        .provideConfiguration()
        .getCurrentMarket();
    mPresenter = getPresenter();
    crashlytics = dependencyInjector.provideCrashlyticsController();
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    View fragmentView = inflater.inflate(getFragmentLayout(), container, false);
    initComponent(fragmentView);
    return fragmentView;
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initOneCMSText(view);
    setListeners();
  }

  @Override
  public void onDestroyView() {
    // onCleared runs on every view teardown, while the presenter, created only in onCreate, stays
    // for any later onCreateView.
    if (mPresenter != null) {
      mPresenter.onCleared();
    }
    super.onDestroyView();
  }

  @Override
  public boolean isActive() {
    // Reports active only while the fragment is added to its activity.
    return isAdded();
  }

  public abstract void initComponent(View view);

  public abstract void setListeners();

  public abstract void initOneCMSText(View view);

  public abstract P getPresenter();

  public abstract int getFragmentLayout();
}
