/*
 * An activity for editing one identification document. It reads the type, number, issuing country
 * code and expiry time from intent extras under the public key constants, and shows an
 * IdentificationView in the single container. The issuing country is picked in a separate
 * countries activity, and its result goes into the hosted view. returnIdentifications sends the
 * edited values back under the same keys.
 */
package com.caltarix.app.android.navigator;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.lib.activities.CaltarixCountriesActivity;
import com.caltarix.app.android.view.IdentificationView;
import com.caltarix.domain.data.entity.booking.Country;
import com.caltarix.domain.entities.user.UserIdentification;
import com.caltarix.presenter.contracts.navigators.IdentificationsNavigatorInterface;
import com.travellink.R;

public class IdentificationsNavigator extends BaseNavigator
    implements IdentificationsNavigatorInterface {

  /**
   * These constants name both the input extras read in onCreate and the result extras written by
   * returnIdentifications.
   */
  public static final String TAG_IDENTIFICATIONS = "IDENTIFICATIONS";
  public static final String IDENTIFICATION_TYPE = "identification_type";
  public static final String IDENTIFICATION_ID_NUMBER = "ID_NUMBER";
  public static final String IDENTIFICATION_COUNTRY = "COUNTRY";
  public static final String IDENTIFICATION_DATE = "EXPIRY_DATE";
  private IdentificationView mIdentificationView;
  private UserIdentification.IdentificationType mIdentificationType;
  private String mNumberId;
  private String mCountryCode;
  private long mExpireDate;
  /**
   * Set to TAG_IDENTIFICATIONS when the view is first built; onActivityResult delivers a country
   * only when it holds that tag.
   */
  private String mfragTag;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent intent = getIntent();
    this.mIdentificationType =
        (UserIdentification.IdentificationType) intent.getSerializableExtra(IDENTIFICATION_TYPE);
    this.mNumberId = intent.getStringExtra(IDENTIFICATION_ID_NUMBER);
    this.mCountryCode = intent.getStringExtra(IDENTIFICATION_COUNTRY);
    // Defaults to 0 when the caller sent no expiry time.
    this.mExpireDate = intent.getLongExtra(IDENTIFICATION_DATE, 0);
    setContentView(R.layout.activity_single_view);
    showView();
  }

  public void showView() {
    replaceFragment(R.id.fl_container, getIdentificationsView());
  }

  /**
   * The view is built once and then reused. It is prefilled only when the number is non-empty. For
   * example, with a number of "" the view opens blank, with expiry 0 and a null country, even if
   * the intent carried a country or a date.
   */
  private IdentificationView getIdentificationsView() {
    if (mIdentificationView == null) {
      mfragTag = TAG_IDENTIFICATIONS;
      if (mNumberId != null && !mNumberId.isEmpty()) {
        mIdentificationView =
            IdentificationView.newInstance(mIdentificationType, mNumberId, mExpireDate, mCountryCode);
      } else {
        mIdentificationView = IdentificationView.newInstance(mIdentificationType, null, 0, null);
      }
    }
    return mIdentificationView;
  }

  @Override public void returnForResult() {
  }

  @Override
  public void showBackView() {
    onBackPressed();
  }

  @Override
  public void setValuesActionBar(String placeIssue, int idResourceButton) {
    setNavigationTitle(placeIssue);
    setUpToolbarButton(idResourceButton);
  }

  @Override
  public void returnIdentifications(String numberId, long expireTimeId, Country country,
      UserIdentification.IdentificationType identificationType) {
    // The caller gets the country code string, or a null extra when no country was chosen.
    Intent returnIntent = new Intent();
    returnIntent.putExtra(IDENTIFICATION_ID_NUMBER, numberId);
    returnIntent.putExtra(IDENTIFICATION_DATE, expireTimeId);
    if (country != null) {
      returnIntent.putExtra(IDENTIFICATION_COUNTRY, country.getCountryCode());
    } else {
      returnIntent.putExtra(IDENTIFICATION_COUNTRY, country);
    }
    // The type goes back as the enum's name string, while on input it is read as a Serializable.
    // identificationType must therefore be non-null here.
    returnIntent.putExtra(IDENTIFICATION_TYPE, identificationType.name());
    setResult(RESULT_OK, returnIntent);
    finish();
  }

  @Override
  public void navigateToSelectCountry(String tag, int requestCode) {
    CaltarixApp app = (CaltarixApp) getApplicationContext();

    Intent countriesActivity = null;
    // 106: request code for picking the issuing country
    if (requestCode == 106) {
      countriesActivity = new Intent(getApplicationContext(), CaltarixCountriesActivity.class);
      countriesActivity.putExtra("COUNTRY_MODE", 1);
    }

    // The request code comes back unchanged in onActivityResult, where only 106 is handled.
    startActivityForResult(countriesActivity, requestCode);
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    // A country is applied only when all of these hold: the result is RESULT_OK, a non-null
    // Country sits under "COUNTRY_SELECTED", the request code is 106, the view tag is set, and the
    // container holds an IdentificationView. With RESULT_OK, data must be non-null.
    if (resultCode == RESULT_OK) {
      Country country = null;
      country = (Country) data.getSerializableExtra("COUNTRY_SELECTED");
      if (country != null) {
        if (requestCode == 106 && mfragTag.equals(
            TAG_IDENTIFICATIONS)) {
          Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fl_container);
          if (fragment != null) {
            if (fragment instanceof IdentificationView) {
              ((IdentificationView) getSupportFragmentManager().findFragmentById(
                  R.id.fl_container)).setCountryIssueSelected(country);
            }
          }
        }
      }
    }
  }
}
