/*
 * Shows a form for one frequent flyer code, with a text field for the number and a spinner of
 * airlines headed by a placeholder entry. When a code is passed in the arguments, the form edits
 * that code and preselects its airline; otherwise it creates a new code. On save, checkInputs
 * validates both fields. The result then goes to the navigator activity as a new code, the old
 * entry is removed in edit mode, and the fragment is popped from the back stack.
 */
package com.caltarix.app.android.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.app.android.lib.adapters.CaltarixSpinnerAdapter;
import com.caltarix.app.android.navigator.BaseNavigator;
import com.caltarix.app.android.navigator.FrequentFlyerCodesNavigator;
import com.caltarix.app.android.view.helpers.UICarrierMapper;
import com.caltarix.app.android.view.wrappers.UICarrierWrapper;
import com.caltarix.data.entity.extensions.UICarrier;
import com.caltarix.domain.entities.Configuration;
import com.caltarix.domain.entities.bookingflow.Carrier;
import com.caltarix.domain.entities.user.UserFrequentFlyer;
import com.caltarix.presentation.FrequentFlyerDetailPresenter;
import com.caltarix.ui.R;
import com.caltarix.ui.extensions.ResourcesExtensionsKt;
import com.caltarix.ui.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FrequentFlyerDetailView extends BaseView<FrequentFlyerDetailPresenter> implements FrequentFlyerDetailPresenter.View {

    public static final String FREQUENT_FLYER = "FREQUENT_FLYER";
    public static final String ITEM_POSITION = "ITEM_POSITION";
    public static final String CARRIERS_LIST = "CARRIERS";

    private EditText editTextCode;
    private Spinner spinnerAirline;
    private TextInputLayout textInputLayoutCode;
    /**
     * True when a code was passed in. It decides the title, the airline preselection and whether
     * saving removes the old entry.
     */
    private boolean isEditMode;
    /**
     * Index of the edited code in the list screen. It is 0 when the key is absent, because
     * Bundle.getInt defaults to 0.
     */
    private int itemPosition;
    private UserFrequentFlyer frequentFlyer;
    private List<UICarrier> carriers;
    private Configuration configuration;
    private UICarrierMapper uiCarrierMapper;

    /**
     * The carrier wrapper is always stored, even around a null list. The position is stored only
     * together with a code, so a new code never carries one.
     */
    public static FrequentFlyerDetailView newInstance(UserFrequentFlyer frequentFlyer, List<UICarrier> carriers,
                                                      Integer itemPosition) {
        Bundle arguments = new Bundle();
        UICarrierWrapper uiCarrierWrapper = new UICarrierWrapper(carriers);
        arguments.putSerializable(CARRIERS_LIST, uiCarrierWrapper);
        if (frequentFlyer != null) {
            arguments.putSerializable(FREQUENT_FLYER, frequentFlyer);
            if (itemPosition != null) {
                arguments.putInt(ITEM_POSITION, itemPosition);
            }
        }
        FrequentFlyerDetailView frequentFlyerDetailView = new FrequentFlyerDetailView();
        frequentFlyerDetailView.setArguments(arguments);
        return frequentFlyerDetailView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu is not invoked and the save action never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        frequentFlyer = (UserFrequentFlyer) bundle.getSerializable(FREQUENT_FLYER);
        itemPosition = bundle.getInt(ITEM_POSITION);
        UICarrierWrapper carrierWrapper = (UICarrierWrapper) bundle.getSerializable(CARRIERS_LIST);

        if (carrierWrapper != null) {
            List<UICarrier> carriers = carrierWrapper.getCarriers();
            if (carriers != null) {
                // The carriers are copied so that the sort and the placeholder insert in
                // initComponent work on this fragment's own list.
                this.carriers = new ArrayList<>();
                for (UICarrier carrier : carriers) {
                    this.carriers.add(carrier);
                }
            }
        }

        isEditMode = (frequentFlyer != null);

        configuration = dependencyInjector.provideConfigurationInjector().provideConfiguration();
        uiCarrierMapper = dependencyInjector.provideUICarrierMapper();

        View view = super.onCreateView(inflater, container, savedInstanceState);

        if (isEditMode) {
            ((BaseNavigator) getActivity()).setNavigationTitle(dependencyInjector.provideLocalizableInteractor()
                    .getString("frequentflyer_edit"));
        } else {
            ((BaseNavigator) getActivity()).setNavigationTitle(dependencyInjector.provideLocalizableInteractor()
                    .getString("frequentflyer_new"));
        }
        ((BaseNavigator) getActivity()).setUpToolbarButton(
                ResourcesExtensionsKt.getTintedActionBarIcon(getResources(), R.drawable.ic_clear, getActivity()));

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(com.travellink.R.menu.menu_accept, menu);

        MenuItem item = menu.findItem(com.travellink.R.id.item_accept);
        item.setTitle(dependencyInjector.provideLocalizableInteractor()
                .getString("mydatadetailsviewcontroller_save"));
        item.setIcon(ResourcesExtensionsKt.getTintedActionBarIcon(getActivity().getResources(), com.caltarix.ui.R.drawable.ic_done,
                getActivity()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == com.travellink.R.id.item_accept) {
            ViewUtils.hideKeyboard(getActivity());
            if (checkInputs()) {
                mTracker.trackAnalyticsEvent("my_area_pax_details", "frequent_flyer", "frequent_flyer_code_" +
                        "saved");
                // A new code gets id 0, while an edited code passes its existing id along.
                long frequentFlyerId = 0;
                if (frequentFlyer != null) {
                    frequentFlyerId = frequentFlyer.getFrequentFlyerId();
                }
                ((FrequentFlyerCodesNavigator) getActivity()).addNewCode(frequentFlyerId, editTextCode.getText()
                        .toString(), ((UICarrier) spinnerAirline.getSelectedItem()).getCode());
                // An edit is saved by adding the entry as a new code and then removing the old one
                // at itemPosition, not by changing it in place.
                if (isEditMode) {
                    ((FrequentFlyerCodesNavigator) getActivity()).removeCode(itemPosition);
                }
                // Returns to the list screen right after the navigator has received the result.
                getFragmentManager().popBackStackImmediate();
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getFragmentLayout() {
        return com.travellink.R.layout.frequent_flyer_detail;
    }

    @Override
    public void initOneCMSText(View container) {

        // textInputLayoutCode is assigned in initComponent, so this must run after it.
        String hint = dependencyInjector.provideLocalizableInteractor()
                .getString("formfieldrow_placeholder_frequent_flyer_code");
        textInputLayoutCode.setHint(hint);
    }

    @Override
    public void initComponent(View container) {
        textInputLayoutCode = (TextInputLayout) container.findViewById(com.travellink.R.id.text_input_code);
        editTextCode = (EditText) container.findViewById(com.travellink.R.id.txt_frequent_flyer_code);
        spinnerAirline = (Spinner) container.findViewById(com.travellink.R.id.spinner_airline);

        if (carriers == null) {
            carriers = uiCarrierMapper.convertBeans(configuration.getCarriers());
        }

        // Sorting uses UICarrier's natural ordering and happens before the placeholder goes in, so
        // the placeholder ends up first.
        Collections.sort(carriers);

        // Placeholder entry without code shown as the first spinner option
        if (carriers.size() == 0 || carriers.get(0).getCode() != null) {
            // The placeholder is inserted only when the list is empty or its first entry has a
            // code. A list that already starts with a null-code entry does not get a second one.
            carriers.add(0, new UICarrier(new Carrier(null, dependencyInjector.provideLocalizableInteractor()
                            .getString("validation_error_frequent_flyer_airline")),
                    configuration.getStaticImageURls().getAirlineLogos()));
        }

        CaltarixSpinnerAdapter airlineAdapter = new CaltarixSpinnerAdapter(getActivity(), carriers);
        spinnerAirline.setAdapter(airlineAdapter);

        if (isEditMode) {
            editTextCode.setText(frequentFlyer.getFrequentFlyerNumber());
            // If no carrier matches, i ends at carriers.size() and the placeholder at 0 is selected.
            int i;
            for (i = 0; i < carriers.size(); i++) {
                Carrier currentCarrier = carriers.get(i);

                // The null check skips the placeholder, whose code is null.
                if (currentCarrier.getCode() != null && (frequentFlyer.getAirlineCode().equals(currentCarrier.getCode()))) {
                    break;
                }
            }

            // Two entries means the placeholder plus a single carrier, so there is nothing else to
            // choose and the spinner is locked.
            if (carriers.size() == 2) {
                spinnerAirline.setEnabled(false);
            }

            spinnerAirline.setSelection(i < carriers.size() ? i : 0);
        }
    }

    @Override
    public void setListeners() {

    }

    /**
     * Both checks always run, so an empty code and a missing airline are reported together. The
     * method returns true only when neither check failed.
     */
    private boolean checkInputs() {
        boolean valid = true;

        // Trimming makes a code made only of spaces count as empty.
        if (TextUtils.isEmpty(editTextCode.getText().toString().trim())) {
            textInputLayoutCode.setError(dependencyInjector.provideLocalizableInteractor()
                    .getString("sso_field_mandatory_error"));
            valid = false;

        }

        // Position 0 is the placeholder and -1 means nothing is selected, and both fail the check.
        if (spinnerAirline.getSelectedItemPosition() <= 0) {
            valid = false;
            // getView() returns null when the fragment has no view, and the Snackbar is skipped in
            // that case.
            if (getView() != null) {
                Snackbar.make(getView(), dependencyInjector.provideLocalizableInteractor()
                        .getString("validation_error_frequent_flyer_airline"), Snackbar.LENGTH_SHORT).show();
            }
        }

        return valid;
    }

    @Override
    public FrequentFlyerDetailPresenter getPresenter() {
        // The activity is cast to FrequentFlyerCodesNavigator, the same type that saving relies
        // on.
        return AndroidDependencyInjector.getInstance().provideFrequentFlyerDetailPresenter(this,
                (FrequentFlyerCodesNavigator) getActivity());
    }
}
