/*
 * Turns an MslError, or a list of server messages, into a localized alert dialog whose buttons
 * either rerun the current search or open the search page. newInstance chooses the error code;
 * onCreateDialog hands it to getAlertDialog, which covers some codes itself, passes the rest to
 * checkErrors and then checkTimeOut, and loads the search page, repository and tracker into
 * fields. The inner listeners read those fields when clicked and post tracking events that use
 * parentScreen as the step, so the value set before the dialog is built is what they report, and
 * with none set postGAEventError posts nothing.
 */
package com.caltarix.app.android.lib.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.models.dto.custom.MessageCode;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.entities.Step;
import com.caltarix.domain.entities.error.ErrorCode;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.entities.search.DeeplinkSearch;
import com.caltarix.domain.entities.search.Search;
import com.caltarix.domain.entities.shoppingcart.response.MessageResponse;
import com.caltarix.domain.navigation.Page;
import com.caltarix.domain.repositories.legacy.repositories.SearchRepository;
import com.caltarix.injector.Injector;
import com.caltarix.interactors.GetLocalizablesInteractor;

import java.util.List;

/**
 * This class handles errors that are related with the communication to the MSL.
 */
public class MSLErrorUtilsDialogFragment extends DialogFragment {

    /**
     * Filled in getAlertDialog; the listener classes and tracking helpers rely on these three
     * fields being set before any click.
     */
    private Page<Search> searchPage;
    private SearchRepository searchRepository;
    private TrackerController mTrackerController;
    /**
     * Read when the listeners are constructed and passed to them as their step; a null value
     * suppresses their tracking events.
     */
    private String parentScreen;
    private MslError mslError;

    /**
     * A non-null error is used as given and the messages are ignored; when no error is given or
     * found, the method returns null rather than a fragment.
     */
    public static MSLErrorUtilsDialogFragment newInstance(List<MessageResponse> messages, MslError error) {

        if (error == null && messages != null) {
            // Every message is checked and a later match overwrites an earlier one: an ERR- code
            // followed by an INT- code other than INT_002's ends as GENERAL_ERROR, while codes
            // with neither prefix leave the choice unchanged.
            for (MessageResponse messageResponse : messages) {
                if (messageResponse.getCode().startsWith("ERR-") || messageResponse.getCode().equals(MessageCode.INT_002.getMessageCode())) {
                    error = MslError.from(ErrorCode.BROKEN_FLOW);
                } else if (messageResponse.getCode().startsWith("INT-")) {
                    error = MslError.from(ErrorCode.GENERAL_ERROR);
                }
            }
        }

        if (error != null) {
            MSLErrorUtilsDialogFragment frag = new MSLErrorUtilsDialogFragment();
            frag.setMslError(error);
            return frag;
        } else {
            return null;
        }
    }

    /**
     * Returns the enum constant's name, so it needs an error set through newInstance or
     * setMslError.
     */
    public final String getCode() {
        return mslError.getErrorCode().name();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder;
        // Without an error, UNKNOWN matches none of the named cases and ends in checkTimeOut's
        // generic booking-error dialog with same-search and new-search buttons.
        if (mslError == null) {
            builder = getAlertDialog(ErrorCode.UNKNOWN);
        } else {
            ErrorCode errorCode = mslError.getErrorCode();
            builder = getAlertDialog(errorCode);
        }
        return (builder.create());
    }

    private AlertDialog.Builder getAlertDialog(ErrorCode errorCode) {
        final AndroidDependencyInjector injector = ((CaltarixApp) getContext().getApplicationContext()).getDependencyInjector();
        GetLocalizablesInteractor localizables = injector.provideLocalizableInteractor();

        // These assignments must happen before the dialog is used, because the button listeners
        // and tracking methods read the fields.
        searchPage = injector.provideSearchPage(getContext());
        searchRepository = injector.provideSearchRepository();
        mTrackerController = injector.provideTrackerController();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Cancelling closes the dialog without running either listener.
        builder.setCancelable(true);

        // Both timeouts use a custom layout whose own buttons carry the listeners, instead of
        // builder buttons, and they track the session-expired screen plus an event with
        // parentScreen as step.
        if (errorCode == ErrorCode.SEARCH_TIMEOUT || errorCode == ErrorCode.SESSION_TIMEOUT) {
            createDialog(errorCode, builder);
            postGAScreenErrorSessionExpired();
            postGAEventError(getParentScreen(), "session_expiring", "session_expiring_expired");
        } else if (errorCode == ErrorCode.SELECTION_ITINERARY_PRODUCT_ERROR) {
            // No-argument listeners are used here, so clicking posts no tracking event; only the
            // unexpected-error screen is tracked.
            builder.setTitle(localizables.getString("error_booking_title")).
                    setMessage(localizables.getString("error_booking_information")).
                    setPositiveButton(localizables.getString("error_relaunch"), new ReLaunchSearch()).
                    setNegativeButton(localizables.getString("error_newsearch"), new NewSearch());
            postGAScreenTrackingErrorUnexpected();
        } else if (errorCode == ErrorCode.GENERAL_ERROR || errorCode == ErrorCode.PROVIDER_DOWN || errorCode == ErrorCode.INVALID_DEVICE_ID || errorCode == ErrorCode.INVALID_DAPI_CONTEXT || errorCode == ErrorCode.BROKEN_FLOW) {
            builder.setTitle(localizables.getString("error_booking_title")).
                    setMessage(localizables.getString("error_booking_information")).
                    setPositiveButton(localizables.getString("error_relaunch"), new ReLaunchSearch()).
                    setNegativeButton(localizables.getString("error_newsearch"), new NewSearch());
            postGAScreenTrackingErrorUnexpected();
        } else if (errorCode == ErrorCode.REPRICING) {
            builder.setTitle(localizables.getString("repricing.brokenflow.msg.title")).
                    setMessage(localizables.getString("repricing.brokenflow.msg.body")).
                    setPositiveButton(localizables.getString("repricing.brokenflow.msg.button"), new ReLaunchSearch());
        } else {
            // Codes not handled here go to checkErrors and then checkTimeOut, whose last branch
            // catches every remaining code, so the builder always ends with a title and buttons.
            builder = checkErrors(builder, errorCode);
        }
        return builder;
    }

    private void createDialog(ErrorCode errorCode, AlertDialog.Builder builder) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The inflated session-expired layout becomes the dialog body, and fillDialogInformation
        // then fills its title and two buttons.
        final View layout = inflater.inflate(R.layout.dialog_session_expired_msl, (ViewGroup) getActivity().findViewById(R.id.dialog_expired_linear_layout));

        builder.setView(layout);
        fillDialogInformation(errorCode, layout);
    }

    private void fillDialogInformation(ErrorCode errorCode, View layout) {
        final Injector injector = ((CaltarixApp) getContext().getApplicationContext()).getDependencyInjector();

        TextView text = (TextView) layout.findViewById(R.id.dialog_expired_title);
        Button button1 = (Button) layout.findViewById(R.id.btnCancel);
        Button button2 = (Button) layout.findViewById(R.id.btn_third_dialog_expired);

        text.setText(injector.provideLocalizableInteractor().getString("error_session_expired_title"));
        button1.setText(injector.provideLocalizableInteractor().getString("error_relaunch"));
        // These listeners take parentScreen as step with posting on, so each click posts a
        // session_expiring event with its own label before navigating.
        button1.setOnClickListener(new ReLaunchSearch(getParentScreen(), errorCode, "session_expiring_relaunch"));
        button2.setText(injector.provideLocalizableInteractor().getString("error_newsearch"));
        button2.setOnClickListener(new NewSearch(getParentScreen(), errorCode, "session_expiring_go_search"));
    }

    private AlertDialog.Builder checkErrors(AlertDialog.Builder builder, ErrorCode errorCode) {
        final AndroidDependencyInjector injector = ((CaltarixApp) getContext().getApplicationContext()).getDependencyInjector();
        final GetLocalizablesInteractor localizables = injector.provideLocalizableInteractor();
        // These three codes show a title and an OK button whose null listener only closes the
        // dialog; version errors are not tracked.
        if (errorCode == ErrorCode.INVALID_USER_DATA) {
            builder.setTitle(localizables.getString("error_validation")).
                    setPositiveButton(localizables.getString("common_ok"), null);
            postGAScreenTrackingErrorUnexpected();
        } else if (errorCode == ErrorCode.STOP_FLOW) {
            builder.setTitle(localizables.getString("error_flow")).setPositiveButton(localizables.getString("common_ok"), null);
            postGAScreenTrackingErrorUnexpected();
        } else if (errorCode == ErrorCode.VERSION_ERROR) {
            builder.setTitle(localizables.getString("error_version")).
                    setPositiveButton(localizables.getString("common_ok"), null);
        } else {
            builder = checkTimeOut(builder, errorCode);
        }

        return builder;
    }

    private AlertDialog.Builder checkTimeOut(AlertDialog.Builder builder, ErrorCode errorCode) {
        final AndroidDependencyInjector injector = ((CaltarixApp) getContext().getApplicationContext()).getDependencyInjector();
        final GetLocalizablesInteractor localizables = injector.provideLocalizableInteractor();
        // A connection timeout passes null labels, so its buttons navigate without posting an
        // event; every other remaining code gets the generic dialog with labelled events.
        if (errorCode == ErrorCode.CONNECTION_TIMEOUT) {
            builder.setTitle(localizables.getString("error_session_expired_title")).
                    setMessage(localizables.getString("error_timeout")).
                    setPositiveButton(localizables.getString("error_relaunch"), new ReLaunchSearch(getParentScreen(), errorCode, null)).
                    setNegativeButton(localizables.getString("error_newsearch"), new NewSearch(getParentScreen(), errorCode, null));
        } else {
            builder.setTitle(localizables.getString("error_booking_title")).
                    setMessage(localizables.getString("error_booking_information")).
                    setPositiveButton(localizables.getString("error_relaunch"), new ReLaunchSearch(getParentScreen(), errorCode, "unknown_error_same_search")).
                    setNegativeButton(localizables.getString("error_newsearch"), new NewSearch(getParentScreen(), errorCode, "unknown_error_new_search"));
        }
        return builder;
    }

    public final void setMslError(MslError mslError) {
        this.mslError = mslError;
    }

    public final String getParentScreen() {
        return parentScreen;
    }

    /**
     * Takes effect only if called before the dialog is created, because the listeners copy the
     * value when they are built.
     */
    public final void setParentScreen(String parentScreen) {
        this.parentScreen = parentScreen;
    }

    /**
     * Reruns the search held by searchRepository by copying it into a DeeplinkSearch with
     * auto-execute on and navigating there. Only the three-argument constructor turns on event
     * posting.
     */
    public class ReLaunchSearch implements DialogInterface.OnClickListener, View.OnClickListener {

        private String action;
        private String label;
        private final String step;
        private final ErrorCode errorCode;
        private final boolean post;

        /**
         * Leaves step empty and posting off, so clicks navigate without tracking.
         */
        public ReLaunchSearch() {
            this.step = "";
            this.errorCode = ErrorCode.NO_ERROR;
            this.post = false;
        }

        public ReLaunchSearch(String action, String label) {
            this.action = action;
            this.label = label;
            this.step = "";
            this.errorCode = ErrorCode.NO_ERROR;
            this.post = false;
        }

        public ReLaunchSearch(String step, ErrorCode errorCode, String label) {
            this.step = step;
            this.errorCode = errorCode;
            this.label = label;
            this.post = true;
        }

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            trackAndDoIntent();
        }

        @Override
        public void onClick(View v) {
            trackAndDoIntent();
        }

        private void trackAndDoIntent() {
            if (post && label != null) {
                postGAEventError(step, "session_expiring", label);
            }

            final DeeplinkSearch search = new DeeplinkSearch();
            search.from(searchRepository.obtain());
            search.setAutoExecute(true);
            searchPage.navigate(search);
        }
    }

    /**
     * Navigates to the search page with the repository's search handed over directly, without a
     * DeeplinkSearch copy or an auto-execute flag; event posting follows the same rule as
     * ReLaunchSearch.
     */
    public class NewSearch implements DialogInterface.OnClickListener, View.OnClickListener {

        private String action;
        private final String step;
        private String label;
        private final ErrorCode errorCode;
        private final boolean post;

        public NewSearch() {
            this.step = "";
            this.errorCode = ErrorCode.NO_ERROR;
            this.post = false;
        }

        public NewSearch(String step, ErrorCode errorCode, String label) {
            this.step = step;
            this.errorCode = errorCode;
            this.label = label;
            this.post = true;
        }

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            trackAndGoToIntent();
        }

        @Override
        public void onClick(View v) {
            trackAndGoToIntent();
        }

        private void trackAndGoToIntent() {
            if (post && label != null) {
                postGAEventError(step, "session_expiring", label);
            }
            searchPage.navigate(searchRepository.obtain());
        }
    }

    /**
     * These tracking helpers use mTrackerController, so they need getAlertDialog to have run
     * first.
     */
    private void postGAScreenErrorSessionExpired() {
        mTrackerController.trackAnalyticsScreen("/BF/A_app/flights/error/sessionexpired");
    }

    private void postGAScreenTrackingErrorUnexpected() {
        mTrackerController.trackAnalyticsScreen("/BF/A_app/flights/error/unexpected");
    }

    /**
     * A null step posts nothing. Known Step values map to fixed tracking names, for example
     * Step.PAYMENT's string gives flights_pay_page; any other step still posts, with an empty
     * first argument.
     */
    private void postGAEventError(String step, String action, String label) {

        if (step == null) {
            return;
        }

        String gaStep = "";

        // step is compared with each Step constant's toString, so only that exact text yields a
        // named value.
        if (step.equals(Step.SUMMARY.toString())) {
            gaStep = "flights_summary";
        } else if (step.equals(Step.PASSENGER.toString())) {
            gaStep = "flights_pax_page";
        } else if (step.equals(Step.PAYMENT.toString())) {
            gaStep = "flights_pay_page";
        } else if (step.equals(Step.INSURANCE.toString())) {
            gaStep = "flights_insurance";
        }

        mTrackerController.trackAnalyticsEvent(gaStep, action, label);
    }
}
