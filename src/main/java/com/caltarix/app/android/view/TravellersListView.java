package com.caltarix.app.android.view;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.app.android.view.adapters.TravellersAdapter;
import com.caltarix.app.android.view.adapters.TravellersListeners;
import com.caltarix.presentation.TravellersListPresenter;
import com.caltarix.presenter.contracts.navigators.TravellersListNavigatorInterface;
import com.travellink.R;

/**
 * The travellers stored for the user, the default one first. A traveller opens its details; the
 * add buttons open an empty traveller. The list is read again each time the screen shows, so a
 * traveller saved or deleted on the details shows at once.
 */
public class TravellersListView extends BaseView<TravellersListPresenter>
    implements TravellersListPresenter.View, TravellersListeners {

  /**
   * The id under which the details screen stores a new traveller.
   */
  private static final long NEW_TRAVELLER_ID = -1L;

  private RecyclerView mRecyclerView;

  public static TravellersListView newInstance() {
    return new TravellersListView();
  }

  @Override
  public void onResume() {
    super.onResume();
    getNavigator().setValuesActionBar(
        dependencyInjector.provideLocalizableInteractor().getString("sso_travellers_saved"), 0);
    mRecyclerView.setAdapter(new TravellersAdapter(mPresenter.getTravellersFromDB(), getActivity(), this));
    mTracker.trackAnalyticsScreen("/A_app/myinfo/passengers/");
  }

  private TravellersListNavigatorInterface getNavigator() {
    // The hosting activity must be a TravellersListNavigatorInterface, or the cast throws.
    return (TravellersListNavigatorInterface) getActivity();
  }

  @Override
  public TravellersListPresenter getPresenter() {
    return AndroidDependencyInjector.getInstance().provideTravellersListPresenter(this, getNavigator());
  }

  @Override
  public int getFragmentLayout() {
    return R.layout.sso_travellers;
  }

  @Override
  public void initComponent(View view) {
    mRecyclerView = view.findViewById(R.id.sso_travellers_recyclerview);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
  }

  @Override
  public void initOneCMSText(View view) {
  }

  @Override
  public void setListeners() {
  }

  @Override
  public void onClickTraveller(long idTraveller, boolean isDefault) {
    getNavigator().showTravellerDetailView("sso_travellers_saved", idTraveller, isDefault);
  }

  /**
   * Both the empty view's and the footer's button add a traveller.
   */
  @Override
  public void onClick(boolean fromEmptyView) {
    getNavigator().showTravellerDetailView("sso_travellers_add", NEW_TRAVELLER_ID, false);
  }
}
