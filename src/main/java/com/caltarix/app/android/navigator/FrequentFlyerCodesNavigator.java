/*
 * An activity that hosts the frequent-flyer code list and its detail screen in one container and
 * hands the edited list back to its caller. onCreate reads the flyer codes and the carriers from
 * the launching intent, wraps each carrier with the airline logo base URL, sorts them, and shows
 * the list fragment. Add and remove calls go to the list fragment kept in a field, and showDetail
 * stacks the detail fragment above it. Leaving the list screen by the home button or by back first
 * asks the list fragment to retrieveData.
 */
package com.caltarix.app.android.navigator;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.caltarix.app.android.view.FrequentFlyerCodesView;
import com.caltarix.app.android.view.FrequentFlyerDetailView;
import com.caltarix.app.android.view.wrappers.CarrierWrapper;
import com.caltarix.app.android.view.wrappers.UserFrequentFlyersWrapper;
import com.caltarix.data.entity.extensions.UICarrier;
import com.caltarix.domain.entities.bookingflow.Carrier;
import com.caltarix.domain.entities.user.UserFrequentFlyer;
import com.caltarix.presenter.contracts.navigators.FrequentFlyerCodesNavigatorInterface;
import com.travellink.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FrequentFlyerCodesNavigator extends BaseNavigator implements FrequentFlyerCodesNavigatorInterface {

  /**
   * The list fragment created by showFrequentFlyerView; addNewCode and removeCode forward to it,
   * so they need onCreate to have shown the view first, or the field is still null.
   */
  private FrequentFlyerCodesView frequentFlyerCodesView;
  /**
   * Stays null when the intent has no "FreqFlyerCodes" extra, and is passed to the fragment as it
   * is.
   */
  private List<UserFrequentFlyer> frequentFlyers;
  /**
   * Stays null unless the intent carries a CarrierWrapper with a non-null carrier list.
   */
  private List<UICarrier> carriers;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_single_view);
    // The airline-logo base URL is read once and given to every UICarrier built below.
    String logoUrl = dependencyInjector.provideConfigurationInjector().provideConfiguration()
        .getStaticImageURls()
        .getAirlineLogos();
    UserFrequentFlyersWrapper frequentFlyerCodeWrapper =
        (UserFrequentFlyersWrapper) getIntent().getSerializableExtra("FreqFlyerCodes");
    if (frequentFlyerCodeWrapper != null) {
      this.frequentFlyers = frequentFlyerCodeWrapper.getFlyerCardCodes();
    }

    CarrierWrapper carrierWrapper =
        (CarrierWrapper) getIntent().getSerializableExtra("groupsCarriersFFCPassenger");
    // An empty carrier list still produces an empty, sorted, non-null list here.
    if (carrierWrapper != null && carrierWrapper.getCarriers() != null) {
      carriers = new ArrayList<>();
      for (Carrier carrier : carrierWrapper.getCarriers()) {
        UICarrier uiCarrier = new UICarrier(carrier, logoUrl);
        carriers.add(uiCarrier);
      }
      // Collections.sort uses UICarrier's natural ordering, so the fragment receives carriers in
      // that order rather than in intent order.
      Collections.sort(carriers);
    }
    showFrequentFlyerView();
  }

  @Override
  public void showFrequentFlyerView() {
    // Each call builds a new fragment and overwrites the field, so later add and remove calls
    // reach the newest instance.
    frequentFlyerCodesView = FrequentFlyerCodesView.newInstance(frequentFlyers, carriers);
    replaceFragment(R.id.fl_container, frequentFlyerCodesView);
  }

  @Override
  public void addNewCode(long id, String code, String carrierName) {
    frequentFlyerCodesView.addNewCode(id, code, carrierName);
  }

  @Override
  public void removeCode(int codePosition) {
    frequentFlyerCodesView.removeCode(codePosition);
  }

  /**
   * Wraps the list in a serializable wrapper under "response_list_frequent_flyer", returns
   * RESULT_OK and closes the activity.
   */
  public void returnFrequentFlyerCodes(List<UserFrequentFlyer> list) {
    Intent intent = new Intent();
    intent.putExtra("response_list_frequent_flyer",
        new UserFrequentFlyersWrapper(list));
    setResult(RESULT_OK, intent);
    finish();
  }

  public void showDetail(UserFrequentFlyer flyer, List<UICarrier> carriers, Integer position) {
    FrequentFlyerDetailView fragment = FrequentFlyerDetailView.newInstance(flyer, carriers, position);
    // Added to the back stack, so back pops the detail and shows the list fragment again.
    replaceFragmentWithBackStack(R.id.fl_container, fragment, true);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean result = false;
    // Home on the list screen only calls retrieveData and reports the item as handled without
    // leaving. Home on the detail screen acts like back and pops it. Any other item or fragment
    // returns false.
    if (item.getItemId() == android.R.id.home) {
      Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fl_container);

      if (fragment instanceof FrequentFlyerCodesView) {
        ((FrequentFlyerCodesView) fragment).retrieveData();
        result = true;
      } else if (fragment instanceof FrequentFlyerDetailView) {
        onBackPressed();
        result = true;
      }
    }
    return result;
  }

  @Override
  public void onBackPressed() {
    // On the list screen retrieveData runs before the default back handling; on the detail screen
    // only the default back runs, which pops the back stack.
    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fl_container);

    if (fragment instanceof FrequentFlyerCodesView) {
      ((FrequentFlyerCodesView) fragment).retrieveData();
    }
    super.onBackPressed();
  }
}
