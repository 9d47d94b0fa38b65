package com.caltarix.app.android.view;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.view.helpers.DialogHelper;
import com.caltarix.domain.data.entity.booking.Country;
import com.caltarix.domain.entities.error.ErrorCode;
import com.caltarix.domain.entities.user.UserAddress;
import com.caltarix.domain.entities.user.UserFrequentFlyer;
import com.caltarix.domain.entities.user.UserIdentification;
import com.caltarix.domain.entities.user.UserProfile;
import com.caltarix.domain.entities.user.UserTraveller;
import com.caltarix.presentation.TravellerDetailPresenter;
import com.caltarix.presenter.contracts.navigators.TravellersListNavigatorInterface;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Form of one stored traveller: a new one when the id is 0, otherwise the stored traveller to edit
 * or delete. Countries, identifications and frequent flyer codes are picked on other screens and
 * come back through the navigator.
 */
public class TravellerDetailView extends BaseView<TravellerDetailPresenter> implements TravellerDetailPresenter.View {

  private static final String TITLE = "traveller_detail_title";
  private static final String TRAVELLER_ID = "traveller_detail_id";
  private static final String IS_USER_TRAVELLER = "traveller_detail_is_user_traveller";
  private static final String BIRTH_DATE_FORMAT = "dd/MM/yyyy";
  private static final int NATIONALITY_REQUEST = 106;
  private static final int COUNTRY_RESIDENCE_REQUEST = 100;
  private static final int PASSPORT_REQUEST = 405;
  private static final int NIE_REQUEST = 402;
  private static final int NIF_REQUEST = 404;

  private TravellersListNavigatorInterface navigator;
  private DialogHelper dialogHelper;
  private long travellerId;

  private RadioGroup titleGroup;
  private RadioGroup typeGroup;
  private EditText name;
  private EditText lastNames;
  private EditText birthDate;
  private EditText email;
  private EditText phone;
  private EditText address;
  private EditText city;
  private EditText zipCode;
  private EditText state;
  private CheckBox defaultTraveller;
  private Button nationality;
  private Button phonePrefix;
  private Button countryResidence;
  private Button passport;
  private Button nie;
  private Button nif;
  private Button frequentFlyer;
  private Button save;
  private Button delete;

  private String nationalityCountryCode;
  private String countryResidenceCode;
  private String phonePrefixCode = "";
  private final HashMap<UserIdentification.IdentificationType, UserIdentification> identifications = new HashMap<>();
  private List<UserFrequentFlyer> frequentFlyers = new ArrayList<>();

  public static TravellerDetailView newInstance(String title, long travellerId, boolean isUserTraveller) {
    Bundle args = new Bundle();
    args.putString(TITLE, title);
    args.putLong(TRAVELLER_ID, travellerId);
    args.putBoolean(IS_USER_TRAVELLER, isUserTraveller);
    TravellerDetailView view = new TravellerDetailView();
    view.setArguments(args);
    return view;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    navigator = (TravellersListNavigatorInterface) context;
  }

  @Override
  public TravellerDetailPresenter getPresenter() {
    return dependencyInjector.provideTravellerDetailPresenter(this, navigator);
  }

  @Override
  public int getFragmentLayout() {
    return R.layout.sso_traveller_detail;
  }

  @Override
  public void initComponent(View view) {
    titleGroup = view.findViewById(R.id.radio_group_traveller_detail_title);
    typeGroup = view.findViewById(R.id.radio_group_traveller_detail_type);
    name = view.findViewById(R.id.edit_text_traveller_detail_name);
    lastNames = view.findViewById(R.id.edit_text_traveller_detail_last_names);
    birthDate = view.findViewById(R.id.edit_text_traveller_detail_birth_date);
    email = view.findViewById(R.id.edit_text_traveller_detail_email);
    phone = view.findViewById(R.id.edit_text_traveller_detail_phone);
    address = view.findViewById(R.id.edit_text_traveller_detail_address);
    city = view.findViewById(R.id.edit_text_traveller_detail_city);
    zipCode = view.findViewById(R.id.edit_text_traveller_detail_zip_code);
    state = view.findViewById(R.id.edit_text_traveller_detail_state);
    defaultTraveller = view.findViewById(R.id.check_traveller_detail_default);
    nationality = view.findViewById(R.id.button_traveller_detail_nationality);
    phonePrefix = view.findViewById(R.id.button_traveller_detail_phone_prefix);
    countryResidence = view.findViewById(R.id.button_traveller_detail_country_residence);
    passport = view.findViewById(R.id.button_traveller_detail_passport);
    nie = view.findViewById(R.id.button_traveller_detail_nie);
    nif = view.findViewById(R.id.button_traveller_detail_nif);
    frequentFlyer = view.findViewById(R.id.button_traveller_detail_frequent_flyer);
    save = view.findViewById(R.id.button_traveller_detail_save);
    delete = view.findViewById(R.id.button_traveller_detail_delete);
    dialogHelper = new DialogHelper(getActivity());

    travellerId = getArguments().getLong(TRAVELLER_ID);
    mPresenter.initActionBar(getArguments().getString(TITLE), R.drawable.ic_back);
    if (travellerId != -1L) {
      fillTraveller(mPresenter.getUserTraveller(travellerId));
    } else {
      delete.setVisibility(View.GONE);
    }
  }

  @Override
  public void initOneCMSText(View view) {
    ((android.widget.RadioButton) view.findViewById(R.id.radio_traveller_detail_title_mr)).setText(getLocalizablesInteractor.getString("common_mr"));
    ((android.widget.RadioButton) view.findViewById(R.id.radio_traveller_detail_title_mrs)).setText(getLocalizablesInteractor.getString("common_mrs"));
    ((android.widget.RadioButton) view.findViewById(R.id.radio_traveller_detail_title_ms)).setText(getLocalizablesInteractor.getString("common_ms"));
    ((android.widget.RadioButton) view.findViewById(R.id.radio_traveller_detail_type_adult)).setText(getLocalizablesInteractor.getString("common_adult"));
    ((android.widget.RadioButton) view.findViewById(R.id.radio_traveller_detail_type_child)).setText(getLocalizablesInteractor.getString("common_child"));
    ((android.widget.RadioButton) view.findViewById(R.id.radio_traveller_detail_type_infant)).setText(getLocalizablesInteractor.getString("common_infant"));
    name.setHint(getLocalizablesInteractor.getString("formfieldrow_placeholder_name"));
    lastNames.setHint(getLocalizablesInteractor.getString("formfieldrow_placeholder_surname1"));
    birthDate.setHint(getLocalizablesInteractor.getString("formfieldrow_placeholder_birth_date"));
    email.setHint(getLocalizablesInteractor.getString("sso_form_shadowtext_email"));
    phone.setHint(getLocalizablesInteractor.getString("formfieldrow_placeholder_phone_number"));
    address.setHint(getLocalizablesInteractor.getString("formfieldrow_placeholder_address"));
    city.setHint(getLocalizablesInteractor.getString("formfieldrow_placeholder_city_name"));
    zipCode.setHint(getLocalizablesInteractor.getString("formfieldrow_placeholder_postal_code"));
    state.setHint(getLocalizablesInteractor.getString("formfieldrow_placeholder_state_name"));
    if (nationalityCountryCode == null) {
      nationality.setText(getLocalizablesInteractor.getString("formfieldrow_placeholder_national_country_code"));
    }
    if (phonePrefixCode.isEmpty()) {
      phonePrefix.setText(getLocalizablesInteractor.getString("formfieldrow_placeholder_phone_code"));
    }
    if (countryResidenceCode == null) {
      countryResidence.setText(getLocalizablesInteractor.getString("selectviewcontroller_countryofresidence"));
    }
    passport.setText(getLocalizablesInteractor.getString("identification_formmodule_header_passport"));
    nie.setText(getLocalizablesInteractor.getString("identification_formmodule_header_nie"));
    nif.setText(getLocalizablesInteractor.getString("identification_formmodule_header_nif"));
    frequentFlyer.setText(getLocalizablesInteractor.getString("frequent_flyer"));
    save.setText(getLocalizablesInteractor.getString("payment_methods_edit_card_save_changes_title"));
    delete.setText(getLocalizablesInteractor.getString("sso_identification_delete"));
  }

  @Override
  public void setListeners() {
    nationality.setOnClickListener(v -> navigator.navigateToSelectCountry(nationality.getText().toString(), NATIONALITY_REQUEST));
    countryResidence.setOnClickListener(v -> navigator.navigateToSelectCountry(countryResidence.getText().toString(), COUNTRY_RESIDENCE_REQUEST));
    phonePrefix.setOnClickListener(v -> navigator.navigateToCountryCode());
    passport.setOnClickListener(v -> navigateToIdentification(UserIdentification.IdentificationType.PASSPORT, PASSPORT_REQUEST));
    nie.setOnClickListener(v -> navigateToIdentification(UserIdentification.IdentificationType.NIE, NIE_REQUEST));
    nif.setOnClickListener(v -> navigateToIdentification(UserIdentification.IdentificationType.NIF, NIF_REQUEST));
    frequentFlyer.setOnClickListener(v -> navigator.navigateToFrequentFlyerCodes());
    save.setOnClickListener(v -> saveTraveller());
    delete.setOnClickListener(v -> mPresenter.deleteUserTraveller(travellerId));
  }

  public void setNationalitySelected(Country country) {
    nationalityCountryCode = country.getCountryCode();
    nationality.setText(country.getName());
  }

  public void setCountryResidenceSelected(Country country) {
    countryResidenceCode = country.getCountryCode();
    countryResidence.setText(country.getName());
  }

  public void setPhonePrefixSelected(Country country) {
    phonePrefixCode = country.getPhonePrefix();
    phonePrefix.setText(phonePrefixCode);
  }

  public void setIdentification(String identificationId, long expirationDate, String countryCode,
      UserIdentification.IdentificationType identificationType) {
    identifications.put(identificationType,
        new UserIdentification(0, 0, identificationId, countryCode, expirationDate, identificationType, 0));
  }

  @Override
  public void setUserFrequentFlyerList(List<UserFrequentFlyer> userFrequentFlyerList) {
    frequentFlyers = userFrequentFlyerList;
  }

  @Override
  public List<UserFrequentFlyer> getUserFrequentFlyer() {
    return frequentFlyers;
  }

  @Override
  public void showSavedErrorDialog() {
    dialogHelper.showErrorDialog(getLocalizablesInteractor.getString("sso_error_server"));
  }

  @Override
  public void showDateError() {
    birthDate.setError(getLocalizablesInteractor.getString("formfieldrow_placeholder_birth_date"));
  }

  @Override
  public void showLoadingDialog() {
    dialogHelper.showDialog(getLocalizablesInteractor.getString("sso_travellers_saved"));
  }

  @Override
  public void hideLoadingDialog() {
    dialogHelper.hideDialog();
  }

  @Override
  public void showAuthError() {
    dialogHelper.showAuthErrorDialog(this, () -> mPresenter.onAuthOkClicked());
  }

  @Override
  public void onLogoutError(ErrorCode errorCode, String message) {
    Log.e(errorCode.name(), message);
  }

  private void navigateToIdentification(UserIdentification.IdentificationType type, int requestCode) {
    navigator.navigateToIdentifications(type, requestCode, identifications.get(type));
  }

  private void fillTraveller(UserTraveller traveller) {
    UserProfile profile = traveller.getUserProfile();
    checkTitle(profile.getTitle());
    checkType(traveller.getTypeOfTraveller());
    name.setText(profile.getName());
    lastNames.setText(profile.getFirstLastName());
    if (profile.getBirthDate() != null) {
      birthDate.setText(new SimpleDateFormat(BIRTH_DATE_FORMAT, Locale.getDefault()).format(profile.getBirthDate()));
    }
    email.setText(traveller.getEmail());
    phone.setText(profile.getPhoneNumber());
    if (profile.getPrefixPhoneNumber() != null) {
      phonePrefixCode = profile.getPrefixPhoneNumber();
      phonePrefix.setText(phonePrefixCode);
    }
    nationalityCountryCode = profile.getNationalityCountryCode();
    if (nationalityCountryCode != null) {
      nationality.setText(nationalityCountryCode);
    }
    defaultTraveller.setChecked(traveller.getBuyer());
    UserAddress userAddress = profile.getUserAddress();
    if (userAddress != null) {
      address.setText(userAddress.getAddress());
      city.setText(userAddress.getCity());
      zipCode.setText(userAddress.getPostalCode());
      state.setText(userAddress.getState());
      countryResidenceCode = userAddress.getCountry();
      if (countryResidenceCode != null) {
        countryResidence.setText(countryResidenceCode);
      }
    }
    if (profile.getUserIdentificationList() != null) {
      for (UserIdentification identification : profile.getUserIdentificationList()) {
        identifications.put(identification.getIdentificationType(), identification);
      }
    }
    if (traveller.getUserFrequentFlyers() != null) {
      frequentFlyers = traveller.getUserFrequentFlyers();
    }
  }

  private void checkTitle(UserProfile.Title title) {
    if (title == UserProfile.Title.MR) {
      titleGroup.check(R.id.radio_traveller_detail_title_mr);
    } else if (title == UserProfile.Title.MRS) {
      titleGroup.check(R.id.radio_traveller_detail_title_mrs);
    } else if (title == UserProfile.Title.MS) {
      titleGroup.check(R.id.radio_traveller_detail_title_ms);
    }
  }

  private void checkType(UserTraveller.TypeOfTraveller type) {
    if (type == UserTraveller.TypeOfTraveller.ADULT) {
      typeGroup.check(R.id.radio_traveller_detail_type_adult);
    } else if (type == UserTraveller.TypeOfTraveller.CHILD) {
      typeGroup.check(R.id.radio_traveller_detail_type_child);
    } else if (type == UserTraveller.TypeOfTraveller.INFANT) {
      typeGroup.check(R.id.radio_traveller_detail_type_infant);
    }
  }

  private UserProfile.Title selectedTitle() {
    int checked = titleGroup.getCheckedRadioButtonId();
    if (checked == R.id.radio_traveller_detail_title_mr) {
      return UserProfile.Title.MR;
    } else if (checked == R.id.radio_traveller_detail_title_mrs) {
      return UserProfile.Title.MRS;
    } else if (checked == R.id.radio_traveller_detail_title_ms) {
      return UserProfile.Title.MS;
    }
    return UserProfile.Title.UNKNOWN;
  }

  private UserTraveller.TypeOfTraveller selectedType() {
    int checked = typeGroup.getCheckedRadioButtonId();
    if (checked == R.id.radio_traveller_detail_type_child) {
      return UserTraveller.TypeOfTraveller.CHILD;
    } else if (checked == R.id.radio_traveller_detail_type_infant) {
      return UserTraveller.TypeOfTraveller.INFANT;
    }
    return UserTraveller.TypeOfTraveller.ADULT;
  }

  /**
   * The name is mandatory (the list shows it). A birth date that is not dd/MM/yyyy counts as
   * missing; one outside the range allowed for the traveller type shows the date error and nothing
   * is saved.
   */
  private void saveTraveller() {
    if (name.getText().toString().trim().isEmpty()) {
      name.setError(getLocalizablesInteractor.getString("sso_field_mandatory_error"));
      return;
    }
    UserTraveller.TypeOfTraveller type = selectedType();
    String birthDateText = birthDate.getText().toString();
    Long birthDateMillis = null;
    try {
      birthDateMillis = new SimpleDateFormat(BIRTH_DATE_FORMAT, Locale.getDefault()).parse(birthDateText).getTime();
    } catch (ParseException exception) {
      birthDateMillis = null;
    }
    if (!mPresenter.validateBirthDate(type, birthDateMillis, birthDateText)) {
      return;
    }
    mPresenter.saveTraveller(travellerId, name.getText().toString(), lastNames.getText().toString(), type,
        selectedTitle(), birthDateMillis, nationalityCountryCode, nationalityCountryCode, defaultTraveller.isChecked(),
        address.getText().toString(), city.getText().toString(), zipCode.getText().toString(),
        state.getText().toString(), countryResidenceCode, email.getText().toString(),
        phonePrefixCode + phone.getText().toString(), identifications, frequentFlyers);
  }
}
