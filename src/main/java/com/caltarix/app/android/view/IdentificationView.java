/*
 * Shows an edit form for one identification document of the user, covering national ID card,
 * passport, NIF and NIE. newInstance packs the type, number, expiry and country into arguments.
 * onCreate resolves the country through the presenter and picks a localized title, and
 * initComponent binds and pre-fills the fields and then lets the presenter decide on the Spanish
 * type spinner. Listeners validate the number when it loses focus, open the country picker and the
 * date dialog, and delete the entry. The accept menu item validates again and hands the result to
 * the navigator via returnIdentifications. The errorRaised flag is shared by these paths and
 * blocks accept while set.
 */
package com.caltarix.app.android.view;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation.CIFValidator;
import com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation.NIEValidator;
import com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation.NIFValidator;
import com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation.ValidationMapFactory.IdentificationValidationCommandMapFactory;
import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.app.android.lib.utils.CaltarixDateUtils;
import com.caltarix.app.android.navigator.BaseNavigator;
import com.caltarix.app.android.view.adapters.BaseAdaptersFactory;
import com.caltarix.app.android.view.custom.SpinnerWithTitle;
import com.caltarix.app.android.view.dialogs.DateDialog;
import com.caltarix.app.android.view.dialogs.OnGetDateSelectedListener;
import com.caltarix.domain.data.entity.booking.Country;
import com.caltarix.domain.entities.Configuration;
import com.caltarix.domain.entities.Market;
import com.caltarix.domain.entities.user.UserIdentification;
import com.caltarix.domain.validators.FieldValidator;
import com.caltarix.presentation.IdentificationsPresenter;
import com.caltarix.presenter.contracts.navigators.IdentificationsNavigatorInterface;
import com.caltarix.ui.extensions.ResourcesExtensionsKt;
import com.caltarix.ui.textwatchers.BaseTextWatcher;
import com.travellink.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.apache.commons.lang3.StringUtils;

public class IdentificationView extends BaseView<IdentificationsPresenter> implements IdentificationsPresenter.View {

  private static final String CIF = "CIF";
  private static final String NIE = "NIE";
  private static final String NIF = "NIF";
  /**
   * These positions follow the order NIF, NIE, CIF used when showSpanishIdentificationSpinner
   * fills the spinner, so setSelection with them picks the matching label.
   */
  private static final int NIF_POS = 0;
  private static final int NIE_POS = 1;
  private static final int CIF_POS = 2;

  public static final String TITLE = "title";
  public static final String EXTRA_TYPE = "type";
  public static final String TIMEZONE_GMT = "GMT";

  private TextInputLayout mInputIdentificationDocumentNumber;
  private EditText mIdentificationNumber;

  private TextInputLayout mInputIdentificationExpireDate;
  private EditText mExpiryDate;

  private TextInputLayout mInputIdentificationCountry;
  private EditText mCountryIssue;

  private Button mDeleteIdentification;
  private Country mCountry;

  private DateDialog mDateDialog;

  private String mIdNumber;
  /**
   * Expiry as epoch milliseconds; 0 means no date, and showDialog then opens the picker on the
   * current day.
   */
  private long mDateAsLong;

  private String mTitle;
  private UserIdentification.IdentificationType mIdentificationType;
  private Market market;
  /**
   * Set true when the focus-loss check fails, and cleared by a passing focus check, a country
   * selection or a date selection; accept is ignored while it is true.
   */
  private boolean errorRaised;
  /**
   * These validators are assigned only in validateSavedSpanishIdentification, and the NIF and NIE
   * branches of the focus listener use them.
   */
  private FieldValidator nifValidator;
  private FieldValidator nieValidator;
  private FieldValidator cifValidator;
  private Configuration configuration;
  private SpinnerWithTitle spIdentification;

  public static IdentificationView newInstance (UserIdentification.IdentificationType identificationType, String idNumber, long expirationDate,
      String country) {
    IdentificationView identificationView = new IdentificationView();
    Bundle arguments = new Bundle();
    arguments.putSerializable(EXTRA_TYPE, identificationType);
    arguments.putString("ID_NUMBER", idNumber);
    arguments.putLong("EXPIRY_DATE", expirationDate);
    arguments.putString("COUNTRY", country);
    identificationView.setArguments(arguments);
    return identificationView;
  }

  @Override public void onCreate (Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Bundle arguments = getArguments();

    // The document type is required from here on, since the title choice and several listeners
    // call equals on it.
    mIdentificationType = (UserIdentification.IdentificationType) (arguments != null ? arguments.getSerializable(EXTRA_TYPE) : "");
    configuration = dependencyInjector.provideConfigurationInjector().provideConfiguration();
    market = configuration.getCurrentMarket();

    // Pre-fill happens only when an ID number was passed; otherwise mIdNumber and mCountry stay
    // null and mDateAsLong stays 0.
    if (arguments != null && arguments.getString("ID_NUMBER") != null) {
      mDateAsLong = arguments.getLong("EXPIRY_DATE");
      String countryIsoCode = arguments.getString("COUNTRY");
      // The country is looked up by its ISO code in the market's current language, so its name
      // shows up localized.
      mCountry = mPresenter.getCountryByCC(market.getLocaleEntity().getCurrentLanguageIso(), countryIsoCode);
      mIdNumber = arguments.getString("ID_NUMBER");
    }

    // Each of the four types gets its own localized header; any other type leaves mTitle null.
    if (mIdentificationType.equals(UserIdentification.IdentificationType.NATIONAL_ID_CARD)) {
      mTitle = dependencyInjector.provideLocalizableInteractor().getString("identification_formmodule_header_national_id_card");
    } else if (mIdentificationType.equals(UserIdentification.IdentificationType.PASSPORT)) {
      mTitle = dependencyInjector.provideLocalizableInteractor().getString("identification_formmodule_header_passport");
    } else if (mIdentificationType.equals(UserIdentification.IdentificationType.NIF)) {
      mTitle = dependencyInjector.provideLocalizableInteractor().getString("identification_formmodule_header_nif");
    } else if (mIdentificationType.equals(UserIdentification.IdentificationType.NIE)) {
      mTitle = dependencyInjector.provideLocalizableInteractor().getString("identification_formmodule_header_nie");
    }

    // Needed so that onCreateOptionsMenu is called and the accept item appears.
    setHasOptionsMenu(true);

    getActivity().getSupportFragmentManager().getBackStackEntryCount();
  }

  @Override public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The title and the toolbar button are set on the host activity, which must be a BaseNavigator
    // for these casts to succeed.
    View view = super.onCreateView(inflater, container, savedInstanceState);

    ((BaseNavigator) getActivity()).setNavigationTitle(mTitle);
    ((BaseNavigator) getActivity()).setUpToolbarButton(0);

    return view;
  }

  @Override public IdentificationsPresenter getPresenter () {
    return AndroidDependencyInjector.getInstance().provideIdentificationsPresenter(this, (IdentificationsNavigatorInterface) getActivity());
  }

  @Override public boolean onOptionsItemSelected (MenuItem item) {
    int itemId = item.getItemId();

    if (itemId == android.R.id.home) {
      mPresenter.getNavigatorInterface().showBackView();
      return true;
    }

    // Accept proceeds only when no focus error is pending and the presenter accepts the texts of
    // the number, expiry and country fields; in every other case control falls through to the
    // superclass.
    if (itemId == R.id.item_accept && !errorRaised && mPresenter.validateFields(mIdentificationNumber.getText().toString(), mExpiryDate.getText().toString(),
            mCountryIssue.getText().toString())) {
      // In the Spanish market, the spinner's selected label keys the validator map. For example,
      // with "NIE" selected, a number that fails that validator shows the error and returns false,
      // so nothing is sent to the navigator.
      if (isSpanishMarketAndNotPassport()) {
        String identificationSpainType = (String) spIdentification.getSelectedItem();
        FieldValidator fieldValidator = IdentificationValidationCommandMapFactory.getMap().get(identificationSpainType);
        if (!fieldValidator.validateField(mIdentificationNumber.getText().toString())) {
          showOnNumberIdentificationError();
          return false;
        }
      }

      // Only the number is taken from the text field; the expiry and the country come from
      // mDateAsLong and mCountry, which the dialogs and the country selection keep updated.
      getPresenter().getNavigatorInterface()
          .returnIdentifications(mIdentificationNumber.getText().toString(), mDateAsLong, mCountry, mIdentificationType);
    }

    return super.onOptionsItemSelected(item);
  }

  @Override public void onCreateOptionsMenu (Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.menu_accept, menu);

    menu.findItem(R.id.item_accept).setTitle(dependencyInjector.provideLocalizableInteractor().getString("mydatadetailsviewcontroller_save"));
    ResourcesExtensionsKt.getTintedActionBarIcon(getResources(), com.caltarix.ui.R.drawable.ic_done, requireContext());
  }

  @Override public int getFragmentLayout () {
    return R.layout.sso_identificacion_information_view;
  }

  @Override public void initComponent (View view) {
    mDateDialog = new DateDialog(getActivity(), dependencyInjector.provideLocalizableInteractor().getString("common_ok"),
        dependencyInjector.provideLocalizableInteractor().getString("common_cancel"));

    mDateDialog.setMinDate(Calendar.getInstance().getTime());
    Typeface typeface = dependencyInjector.provideFonts().getRegular();
    mInputIdentificationDocumentNumber = (TextInputLayout) view.findViewById(R.id.input_identification_number);
    mIdentificationNumber = (EditText) view.findViewById(R.id.edit_text_identification_number);

    mInputIdentificationExpireDate = (TextInputLayout) view.findViewById(R.id.input_expiration_date);
    mExpiryDate = (EditText) view.findViewById(R.id.edit_text_expiration_date);

    mInputIdentificationCountry = (TextInputLayout) view.findViewById(R.id.input_country_issue);
    mCountryIssue = (EditText) view.findViewById(R.id.edit_text_country_issue);

    mDeleteIdentification = (Button) view.findViewById(R.id.button_delete_identification);

    spIdentification = view.findViewById(R.id.spIdentificationType);

    mInputIdentificationDocumentNumber.setTypeface(typeface);
    mIdentificationNumber.setTypeface(typeface);

    mInputIdentificationExpireDate.setTypeface(typeface);
    mExpiryDate.setTypeface(typeface);

    mInputIdentificationCountry.setTypeface(typeface);
    mCountryIssue.setTypeface(typeface);

    mDeleteIdentification.setTypeface(typeface);
    mDeleteIdentification.setText(dependencyInjector.provideLocalizableInteractor().getString("sso_identification_delete"));

    //autorellenamos los datos si vienen informados
    mIdentificationNumber.setText(mIdNumber);

    // The country name and the delete button appear only for a resolved country with a non-empty
    // code, which means only when an existing identification is being edited.
    if (mCountry != null && !StringUtils.isEmpty(mCountry.getCountryCode())) {
      mCountryIssue.setText(mCountry.getName());
      mDeleteIdentification.setVisibility(View.VISIBLE);
    }

    // A zero expiry means none was passed, so the field stays empty.
    if (mDateAsLong != 0) {
      setExpirationDate(mDateAsLong);
    }

    // Passport numbers are typed as text with automatic capitals; other types keep the layout's
    // input type.
    if (mIdentificationType.equals(UserIdentification.IdentificationType.PASSPORT)) {
      mInputIdentificationDocumentNumber.getEditText()
          .setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
    }

    mInputIdentificationDocumentNumber.getEditText().addTextChangedListener(new BaseTextWatcher(mInputIdentificationDocumentNumber));

    // Passes the type and the market locale to the presenter; the spinner is filled only through
    // showSpanishIdentificationSpinner.
    configureIdentificacionSpinner();
  }

  @Override public void setListeners () {
    mCountryIssue.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick (View view) {
        mPresenter.getNavigatorInterface().navigateToSelectCountry("IDENTIFICATIONS", 106);
      }
    });

    mExpiryDate.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick (View view) {
        // Clearing focus on the number first fires its focus listener, so the number is validated
        // before the dialog opens.
        mIdentificationNumber.clearFocus();
        showDialog(mDateDialog);
      }
    });

    // Each of the four types has its own check; any other type leaves the error display and
    // errorRaised untouched.
    mIdentificationNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override public void onFocusChange (View view, boolean hasExpanded) {
        if (!hasExpanded) {
          if (mIdentificationType.equals(UserIdentification.IdentificationType.NATIONAL_ID_CARD)) {

            if (!mPresenter.validateDNI(mIdentificationNumber.getText().toString())) {
              showOnNumberIdentificationError();
              errorRaised = true;
              //invalidate
            } else {
              //validate

              mInputIdentificationDocumentNumber.setError(null);
              errorRaised = false;
            }
          } else if (mIdentificationType.equals(UserIdentification.IdentificationType.PASSPORT)) {
            if (!mPresenter.validatePassport(mIdentificationNumber.getText().toString())) {
              showOnNumberIdentificationError();
              errorRaised = true;

              //invalidate
            } else {
              //valid
              mInputIdentificationDocumentNumber.setError(null);
              errorRaised = false;
            }
          } else if (mIdentificationType.equals(UserIdentification.IdentificationType.NIF)) {
            // This depends on nifValidator having been created by
            // validateSavedSpanishIdentification; the NIE branch below depends on nieValidator in
            // the same way.
            if (!nifValidator.validateField(mIdentificationNumber.getText().toString())) {
              showOnNumberIdentificationError();
              errorRaised = true;
              //invalidate
            } else {
              //validate
              mInputIdentificationDocumentNumber.setError(null);
              errorRaised = false;
            }
          } else if (mIdentificationType.equals(UserIdentification.IdentificationType.NIE)) {
            if (!nieValidator.validateField(mIdentificationNumber.getText().toString())) {
              showOnNumberIdentificationError();
              errorRaised = true;
              //invalidate
            } else {
              //validate
              mInputIdentificationDocumentNumber.setError(null);
              errorRaised = false;
            }
          }
        }
      }
    });

    // Deleting clears all three fields and returns a null number, -1 as the date and a null
    // country, together with the current type.
    mDeleteIdentification.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick (View view) {

        mExpiryDate.setText("");
        mIdentificationNumber.setText("");
        mCountryIssue.setText("");
        mPresenter.getNavigatorInterface().returnIdentifications(null, -1, null, mIdentificationType);
      }
    });
  }

  private boolean isSpanishMarketAndNotPassport () {
    // The market counts as Spanish only when its locale string equals "es_ES" exactly; passports
    // are always excluded.
    boolean isSpanishMarket = market.getLocale().equals("es_ES");
    return !(mIdentificationType == UserIdentification.IdentificationType.PASSPORT) && isSpanishMarket;
  }

  private void configureIdentificacionSpinner () {
    mPresenter.isSpanishMarketAndNotPassport(mIdentificationType, market.getLocale());
  }

  /**
   * Picking a country stores it for returnIdentifications and clears both the country error and
   * errorRaised.
   */
  public void setCountryIssueSelected (Country country) {
    mCountry = country;
    mCountryIssue.setText(country.getName());
    mInputIdentificationCountry.setError(null);
    mInputIdentificationCountry.setErrorEnabled(false);
    errorRaised = false;
  }

  @Override public void initOneCMSText (View view) {
    mInputIdentificationDocumentNumber.setHint(
        dependencyInjector.provideLocalizableInteractor().getString("formfieldrow_placeholder_identification"));
    mInputIdentificationExpireDate.setHint(
        dependencyInjector.provideLocalizableInteractor().getString("formfieldrow_placeholder_credit_card_expiration_date"));
    mInputIdentificationCountry.setHint(dependencyInjector.provideLocalizableInteractor().getString("selectviewcontroller_idissuecontrycode"));
    spIdentification.setText(
        getLocalizablesInteractor.getString("formfieldrow_placeholder_identification_group"));
  }

  private void showDialog (DateDialog dateDialog) {
    // The calendar uses GMT, matching the GMT format in setExpirationDate, so the day shown in the
    // picker and the formatted text agree.
    Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(TIMEZONE_GMT));
    if (mDateAsLong != 0) {
      calendar.setTimeInMillis(mDateAsLong);
    }
    dateDialog.createDateDialog(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    dateDialog.showDialog(new OnGetDateSelectedListener() {
      @Override public void onGetDate (Date date) {
        // A null date leaves both the field and mDateAsLong unchanged.
        if (date != null) {
          setExpirationDate(date.getTime());
          mDateAsLong = date.getTime();
        }
      }
    }).show();
  }

  private void setExpirationDate (long date) {
    Date fecha = new Date();
    fecha.setTime(date);
    // The date is formatted with the long-date template resource in GMT, using the market locale.
    SimpleDateFormat format = CaltarixDateUtils.getGmtDateFormat(getResources().getString(R.string.templates__datelong1), market.getLocale());
    mExpiryDate.setText(format.format(fecha));
    mInputIdentificationExpireDate.setError(null);
    mInputIdentificationExpireDate.setErrorEnabled(false);
    // A valid date also clears the shared errorRaised flag, even if that flag was set by the
    // number check.
    errorRaised = false;
  }

  @Override public void showOnNumberIdentificationError () {
    mInputIdentificationDocumentNumber.setError(dependencyInjector.provideLocalizableInteractor().getString("validation_error_identification"));
    mInputIdentificationDocumentNumber.setErrorEnabled(true);
  }

  @Override public void showOnExpireDateError () {
    mInputIdentificationExpireDate.setError(
        dependencyInjector.provideLocalizableInteractor().getString("formfieldrow_placeholder_credit_card_expiration_date"));
    mInputIdentificationExpireDate.setErrorEnabled(true);
  }

  @Override public void showOnCountrySelectedError () {
    mInputIdentificationCountry.setError(dependencyInjector.provideLocalizableInteractor().getString("selectviewcontroller_idissuecontrycode"));
    mInputIdentificationCountry.setErrorEnabled(true);
  }

  /**
   * The saved number is tested as NIF, then NIE, then CIF, and every match moves the spinner. The
   * last match therefore wins: a number valid as both NIF and CIF ends up with CIF selected. If
   * nothing matches, the number is cleared and position 0 (NIF) is selected.
   */
  @Override public void validateSavedSpanishIdentification () {
    String displayIdentificationType = mIdentificationNumber.getText().toString();
    nifValidator = new NIFValidator();
    nieValidator = new NIEValidator();
    cifValidator = new CIFValidator();

    boolean isNIF = validateIdentificationField(displayIdentificationType, nifValidator, NIF_POS);
    boolean isNIE = validateIdentificationField(displayIdentificationType, nieValidator, NIE_POS);
    boolean isCIF = validateIdentificationField(displayIdentificationType, cifValidator, CIF_POS);

    if (!isNIE && !isNIF && !isCIF) {
      mIdentificationNumber.setText("");
      spIdentification.setSelection(0);
    }
  }

  /**
   * Returns the validator's verdict and selects the given spinner position only on a match.
   */
  private boolean validateIdentificationField (String identification, FieldValidator fieldValidator, int position) {
    boolean isSpanishIdentificationField = fieldValidator.validateField(identification);
    if (isSpanishIdentificationField) {
      spIdentification.setSelection(position);
    }
    return isSpanishIdentificationField;
  }

  @Override public void showSpanishIdentificationSpinner () {
    List<String> identifications = new ArrayList<>();
    identifications.add(NIF);
    identifications.add(NIE);
    identifications.add(CIF);
    ArrayAdapter<String> identificationSpinnerAdapter = BaseAdaptersFactory.createStringAdapter(getContext(), identifications);
    spIdentification.setAdapter(identificationSpinnerAdapter);
    spIdentification.setVisibility(View.VISIBLE);
    // Changing the spinner also changes mIdentificationType, which in turn changes which
    // focus-loss check applies.
    spIdentification.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String identificationSpain = (String) spIdentification.getSelectedItem();
        // Each spinner label must be the name of an IdentificationType constant, because valueOf
        // throws IllegalArgumentException for any other string.
        mIdentificationType = UserIdentification.IdentificationType.valueOf(identificationSpain);
        mInputIdentificationDocumentNumber.setError(null);
        mInputIdentificationDocumentNumber.setErrorEnabled(false);
      }

      @Override public void onNothingSelected(AdapterView<?> parent) {}
    });
  }
}
