/*
 * Drives the passenger step of the booking flow as a fragment. It builds one passenger form widget
 * per traveller requirement and a contact-details widget, forwards user actions to the
 * PassengerPresenter, and hands form contents back when the presenter asks for them. Arguments go
 * in through newInstance. onCreate reads booking info and connects location, onCreateView inflates
 * the binding and runs initComponent, and onViewCreated builds the contact widget and initialises
 * the presenter. passengerWidgetsList and the children of containerPassengerItem are kept in the
 * same order, and each widget's id equals its position. Positions sent back from pickers are
 * resolved against that order, and contactWidgetId (the passenger count) stands for the contact
 * widget.
 */
package com.caltarix.app.android.bookingflow.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.caltarix.app.android.ancillaries.handluggage.HandLuggageWidgetView;
import com.caltarix.app.android.bookingflow.AlertBottomSheet;
import com.caltarix.app.android.bookingflow.BookingInfoViewModel;
import com.caltarix.app.android.bookingflow.view.dialog.AwarenessDialog;
import com.caltarix.app.android.bookingflow.view.dialog.BookingOutdatedDialog;
import com.caltarix.app.android.extensions.ContextExtensionsKt;
import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.app.android.lib.databinding.PassengersBookingFlowBinding;
import com.caltarix.app.android.lib.fragments.MSLErrorUtilsDialogFragment;
import com.caltarix.app.android.view.BaseView;
import com.caltarix.app.android.view.interfaces.HandLuggageSelectorCallback;
import com.caltarix.app.android.view.interfaces.ListenerContactWidget;
import com.caltarix.app.android.view.interfaces.ListenerPassengerNavigator;
import com.caltarix.app.android.view.interfaces.ListenerPassengerWidget;
import com.caltarix.app.android.view.snackbars.CustomSnackbar;
import com.caltarix.app.android.view.snackbars.PersuasionMessageCountDown;
import com.caltarix.baggageInFunnel.presentation.model.BagsWidgetUiModel;
import com.caltarix.baggageInFunnel.view.widget.BaggageWidgetView;
import com.caltarix.bookingflow.entity.shoppingcart.request.BaggageSelectionRequest;
import com.caltarix.bookingflow.entity.shoppingcart.request.BuyerRequest;
import com.caltarix.bookingflow.entity.shoppingcart.request.TravellerRequest;
import com.caltarix.data.location.LocationControllerInterface;
import com.caltarix.domain.bookingflow.entity.shoppingcart.response.CreateShoppingCartRequestModel;
import com.caltarix.domain.data.entity.booking.Country;
import com.caltarix.domain.entities.Configuration;
import com.caltarix.domain.entities.Market;
import com.caltarix.domain.entities.Step;
import com.caltarix.domain.entities.bookingflow.Carrier;
import com.caltarix.domain.entities.bookingflow.TravellerRequiredFields;
import com.caltarix.domain.entities.bookingflow.TravellerType;
import com.caltarix.domain.entities.error.ErrorCode;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.entities.prime.Membership;
import com.caltarix.domain.entities.shoppingcart.ShoppingCart;
import com.caltarix.domain.entities.shoppingcart.response.Itinerary;
import com.caltarix.domain.entities.user.UserFrequentFlyer;
import com.caltarix.domain.entities.user.UserTraveller;
import com.caltarix.domain.helpers.DateHelperInterface;
import com.caltarix.presentation.bookingflow.insurance.entity.BottomSheetAlertUiModel;
import com.caltarix.presentation.bookingflow.passenger.PassengerPresenter;
import com.caltarix.prime.funnel.presentation.MembershipTravellerChangeDelegate;
import com.caltarix.prime.funnel.presentation.MembershipTravellerChangePresenter;
import com.caltarix.prime.primedays.view.PrimeDaysSmallBannerView;
import com.caltarix.seats.view.SeatsWidgetView;
import com.caltarix.ui.dialog.BlackDialog;
import com.caltarix.ui.extensions.ViewExtensionsKt;
import com.travellink.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Implements the presenter's View contract and the listener interfaces of the passenger, contact,
 * timeout, hand luggage and membership widgets, so every widget calls back into this one object.
 * Most callbacks go straight on to mPresenter.
 */
public class PassengerView extends BaseView<PassengerPresenter> implements PassengerPresenter.View, TimeoutCounterWidget.Listener, ListenerPassengerNavigator, ListenerPassengerWidget, HandLuggageSelectorCallback, ListenerContactWidget, MembershipTravellerChangeDelegate {

    /**
     * Argument key that onCreate reads into cleanCache, giving false when the key is absent.
     */
    public static final String CLEAN_CACHE = "clean_cache";

    private BlackDialog loadingDialog;
    /**
     * Shared by reference with ContactDetailsWidgetView, which gets this instance in
     * onViewCreated. After addPassengersWidgetViews, index i holds the widget whose id is i, and
     * it is also child i of containerPassengerItem.
     */
    public List<PassengerWidgetView> passengerWidgetsList = new ArrayList<>();
    /**
     * Buyer list taken from the contact widget by initBuyerAdapter, then handed back to it in
     * initContactDetailView and after the login refresh.
     */
    private List<UserTraveller> localContacts;
    private boolean cleanCache;
    /**
     * Only setShoppingCart assigns this field, and addBaggageWidget dereferences it, so the cart
     * must be set before the baggage widget is added.
     */
    private ShoppingCart shoppingCart;
    /**
     * Equals the number of passenger widgets, which makes it the first position after the last
     * passenger. With three travellers the widgets are 0 to 2 and this is 3, so a picker result
     * for position 3 is routed to the contact widget.
     */
    private int contactWidgetId;
    /**
     * Child 0 of the passenger container, captured by setDefaultPassenger. getContactName,
     * getContactLastName, buildBuyerRequest and disableApplyDefaultBaggageSelection all read it,
     * so setDefaultPassenger must run first.
     */
    private PassengerWidgetView defaultPassengerWidgetView;
    private Snackbar sbPersuasion;
    private Market market;
    private Configuration configuration;
    private ContactDetailsWidgetView contactDetailsWidgetView;
    /**
     * Set true in onResume and false in onStop, so showTimeOut only opens its dialog while the
     * fragment is between those two callbacks.
     */
    private boolean hasToShowTimeoutDialog = true;
    private HandLuggageWidgetView handLuggageWidgetView;
    private DateHelperInterface dateHelper;
    private PersuasionMessageCountDown persuasionMessageCountDown;
    private LocationControllerInterface locationController;
    /**
     * Set by refreshPassengerView from whether the last persuasion snackbar was still showing.
     * Once true, showPersuasionSnackBar does nothing.
     */
    private boolean wasPersuasionMessageClosed = false;
    private BookingInfoViewModel bookingInfo;
    private MembershipTravellerChangePresenter membershipTravellerChangePresenter;
    /**
     * Set through onSetSeatsInfantsUserIsAlreadyNagged and passed along on every seat map
     * navigation.
     */
    private boolean seatsIfantsUserIsAlreadyNagged = false;

    /**
     * onCreateView assigns both this and binding to the same inflated object. onDestroy clears
     * only this field, and the rest of the class reads binding.
     */
    private PassengersBookingFlowBinding _binding = null;
    private SeatsWidgetView seatsWidgetView;
    private PassengersBookingFlowBinding binding;


    /**
     * Packs the cart, repricing value, booking info and create-cart request into the arguments
     * Bundle. The keys match those read back in onCreate, onViewCreated and
     * getCreateShoppingCartRequestModel.
     */
    public static PassengerView newInstance(ShoppingCart cart, double repricingTickets, BookingInfoViewModel bookingInfo, CreateShoppingCartRequestModel createShoppingCartRequestModel) {
        PassengerView passengerView = new PassengerView();
        Bundle args = new Bundle();
        args.putSerializable("shopping_cart", cart);
        args.putDouble("EXTRA_REPRICING_TICKETS", repricingTickets);
        args.putSerializable("booking_info", bookingInfo);
        args.putSerializable("create_shopping_cart_request", createShoppingCartRequestModel);
        passengerView.setArguments(args);
        return passengerView;
    }

    @Override
    public void initComponent(View view) {
        configuration = dependencyInjector.provideConfigurationInjector().provideConfiguration();
        membershipTravellerChangePresenter = dependencyInjector.getPrimeInjector().providePrimeTravellerChangePresenter(this);
        market = configuration.getCurrentMarket();
        initDateHelper();
        mPresenter.initLoginWidget();
        initResidentDiscountWidget();
    }

    @Override
    public void updatePriceForMembership(double totalPrice, boolean hasMembership) {

        binding.topbriefPassenger.updatePricesAndMembershipStatus(totalPrice,hasMembership);
        binding.bottomBarWidgetPassengers.updatePricesAndMembershipStatus(totalPrice, hasMembership);
    }

    @Override
    public void showPropensityBaggageAlert(@NonNull BottomSheetAlertUiModel data, @NonNull Function0<Unit> onUnitFunction) {
        new AlertBottomSheet(getContext(), new AlertBottomSheet.OnClickBottomSheetAlert() {
            @Override
            public void onNegativeClickAlert() {
                onUnitFunction.invoke();
                mPresenter.trackOnContinuePropensity();
            }

            @Override
            public void onPositiveClickAlert() {
                mPresenter.trackStayPropensity();
                mPresenter.onPropensityBagsClickOnAddBaggage();
            }
        }).initContentAndDialog(data);
    }

    /**
     * Reads buyers for the current contactWidgetId from the contact widget into localContacts.
     */
    private void initBuyerAdapter() {
        localContacts = contactDetailsWidgetView.getBuyers(contactWidgetId);
    }

    @Override
    public void initLoginWidget(String title, String subtitle, String buttonText) {

        if (mPresenter.hasToShowLoginWidget()) {
            binding.rlBookingFlowPassengerLogin.setVisibility(View.VISIBLE);
            binding.tvBookingFlowPassengerLoginTitle.setText(title);
            binding.tvBookingFlowPassengerLoginSubtitle.setText(subtitle);
            binding.tvBookingFlowPassengerLoginButton.setText(buttonText);
            binding.tvBookingFlowPassengerLoginButton.setOnClickListener(view -> mPresenter.onTapLogin());
        } else {
            binding.rlBookingFlowPassengerLogin.setVisibility(View.GONE);
        }
    }

    /**
     * Obtained from the injector of the application context and connected right away. onStop
     * unsubscribes it, and a granted permission result connects it again.
     */
    private void initLocationController() {
        locationController = ContextExtensionsKt.getDependencyInjector(getContext()
                .getApplicationContext()).provideLocationController();
        locationController.connect();
    }

    private void initDateHelper() {
        dateHelper = AndroidDependencyInjector.getInstance().provideDateHelper();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 408 && resultCode == Activity.RESULT_OK) {
            refreshPassengerView();
        }
    }

    @Override
    public void addPriorityBoarding() {
        Context context = getContext();
        if (handLuggageWidgetView == null && context != null) {
            handLuggageWidgetView = new HandLuggageWidgetView(context);
            handLuggageWidgetView.setCallback(this);
            binding.llAncillariesContainer.addView(handLuggageWidgetView);
        }
    }

    @Override
    public void addBaggageWidget() {

        BaggageWidgetView bagWidget = new BaggageWidgetView(requireContext());
        List<TravellerRequiredFields> requiredTravellerInformation = shoppingCart.getRequiredTravellerInformation();
        boolean isPrimeMember = getPresenter().isPrimeUser()!=null?getPresenter().isPrimeUser():false;

        bagWidget.setBaggageConditions(new BagsWidgetUiModel(bookingInfo.getSegmentsWrappers(), requiredTravellerInformation, isPrimeMember, configuration.component16().getAirlineLogos()));

        binding.linearLayoutBagWidget.addView(bagWidget);

    }


    @Override
    public void showPrimeDaysSmallBanner() {
        PrimeDaysSmallBannerView view = new PrimeDaysSmallBannerView(requireContext());

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        view.setLayoutParams(params);
        binding.llContainerPassengers.addView(view, 0);
    }


    public void onBackPressed(Function1<ShoppingCart, Unit> dialogForMslCallback) {
        mPresenter.onBackPressed(dialogForMslCallback);
    }

    @Override
    public void addPassengersWidgetViews(List<? extends TravellerRequiredFields> travellerRequiredFieldsList, Itinerary itinerary, Membership membership) {
        contactWidgetId = travellerRequiredFieldsList.size();
        // The list is cleared, not replaced. contactDetailsWidgetView was given this same list
        // instance in onViewCreated.
        passengerWidgetsList.clear();

        for (int contWidget = 0; contWidget < travellerRequiredFieldsList.size(); contWidget++) {
            TravellerType travellerType = travellerRequiredFieldsList.get(contWidget).getTravellerType();
            List<UserTraveller> spinnerAdapters = contactDetailsWidgetView.getWidgetPassengersType(travellerType);
            PassengerWidgetView passengerWidgetView = new PassengerWidgetView(getActivity(), contWidget, travellerRequiredFieldsList.get(contWidget), dateHelper, this, spinnerAdapters, this, itinerary, travellerType, membership);

            passengerWidgetView.setId(contWidget);
            passengerWidgetsList.add(passengerWidgetView);
            binding.containerPassengerItem.addView(passengerWidgetView);
        }
        binding.containerContactDetailsItem.addView(contactDetailsWidgetView);
        mPresenter.onPassengersWidgetsReady();
        mPresenter.checkMarketStateList();
    }

    /**
     * Shows the switch, forwards each change to the presenter (the lambda returns Unit to fit the
     * Kotlin function type), and then asks the presenter to set up the switch state.
     */
    public void initResidentDiscountWidget() {
        binding.residentDiscountWidget.show();
        binding.residentDiscountWidget.setOnCheckedChangeListener(isChecked -> {
            mPresenter.onResidentSwitchChanged(isChecked);
            return kotlin.Unit.INSTANCE;
        });

        mPresenter.initResidentSwitchState();
    }


    @Override
    public void initOneCMSText(View view) {
        mPresenter.setLegalDisclaimerFooterText();
    }

    @Override
    public void setLegalDisclaimerFooterText(String disclaimerText) {
        binding.legalDisclaimerFooter.setText(disclaimerText);
    }

    @Override
    public void showPersuasionSnackBar(String persuasionMessage, String buttonText) {
        if (!wasPersuasionMessageClosed) {
            sbPersuasion = new CustomSnackbar(getContext(), getView(), persuasionMessage, buttonText, BaseTransientBottomBar.LENGTH_INDEFINITE).provideCustomSnackbar();
            sbPersuasion.show();
            persuasionMessageCountDown = PersuasionMessageCountDown.getInstance();
            persuasionMessageCountDown.setSnackBar(sbPersuasion);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bookingInfo = (BookingInfoViewModel) getArguments().getSerializable("booking_info");
        cleanCache = getArguments().getBoolean(CLEAN_CACHE, false);
        initLocationController();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ShoppingCart cart = (ShoppingCart) getArguments().getSerializable("shopping_cart");
        contactDetailsWidgetView = new ContactDetailsWidgetView(getContext(), market.getLocaleEntity().getCurrentLanguageIso(), cart, configuration.getHasToShowPersuasive(), mPresenter.isUserLoggedIn(), passengerWidgetsList, this, getActivity().getSupportFragmentManager());
        contactDetailsWidgetView.loadLocalPassengerByType();
        initBuyerAdapter();
        initPresenter(cart);
        mPresenter.onPassengerScreenShown();
        binding.leftTicketsFunnelWidget.init();
    }

    @Override
    public void initPassengerCustomKeyboard() {
        for (PassengerWidgetView passengerWidgetView : passengerWidgetsList) {
            passengerWidgetView.initPassengerOnFocusChangeCustomKeyboard();
        }
    }

    /**
     * Hands the cart and the persuasive flag to the presenter, then asks it to stop the loading
     * trace.
     */
    private void initPresenter(ShoppingCart cart) {
        mPresenter.initializePresenter(cart, configuration.getHasToShowPersuasive());
        mPresenter.stopFirebaseFlowLoadingTrace();
    }

    @Override
    public void initContactDetailView(ShoppingCart cart) {
        contactDetailsWidgetView.initPresenter(market.getLocaleEntity().getCurrentLanguageIso(), cart, configuration.getHasToShowPersuasive(), localContacts);
    }

    public void updateCreateShoppingCartResponse(ShoppingCart shoppingCart) {
        mPresenter.updateShoppingCart(shoppingCart);
    }

    public void updateLeftTicketsWidget() {
        binding.leftTicketsFunnelWidget.attach();
    }

    @Override
    public void refreshPassengerView() {
        if (sbPersuasion != null) {
            wasPersuasionMessageClosed = !sbPersuasion.isShown();
        }
        binding.containerPassengerItem.removeAllViews();
        binding.containerContactDetailsItem.removeAllViews();
        contactDetailsWidgetView.loadLocalPassengerByType();
        initComponent(binding.getRoot());
        setListeners();
        mPresenter.onUserLoggedIn();
        contactDetailsWidgetView.refreshPresenterDataAfterUserLogin(localContacts);
        if (configuration.getHasToShowPersuasive()) {
            mPresenter.showPersuasionSnackBar();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = PassengersBookingFlowBinding.inflate(inflater, container, false);
        _binding = binding;
        initComponent(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onPassengerScreenShown();
        hasToShowTimeoutDialog = true;
        contactDetailsWidgetView.refreshLoginWidgetVisibility();
        binding.timeoutCounterWidget.attach();
        mPresenter.trackForterNavigationType();
        if(handLuggageWidgetView != null) {
            handLuggageWidgetView.onResume();
        }
        mPresenter.updateNoOfAdultTravellers(getTravellers());
    }

    @Override
    public void onStop() {
        super.onStop();
        locationController.unSubscribe();
        if (persuasionMessageCountDown != null) {
            persuasionMessageCountDown.cancel();
        }
        hasToShowTimeoutDialog = false;
        if (binding.timeoutCounterWidget != null) {
            binding.timeoutCounterWidget.detach();
        }
        if (binding.leftTicketsFunnelWidget != null) {
            binding.leftTicketsFunnelWidget.stop();
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        getPresenter().onClear();
        if (binding.wideningMessage != null) {
            binding.wideningMessage.cleanUp();
        }

        _binding = null;
    }

    @Override
    public void setupCurrentBaggageSelection(List<? extends List<? extends BaggageSelectionRequest>> baggageConditions) {
        if (baggageConditions.size() == passengerWidgetsList.size()) {
            for (int contWidget = 0; contWidget < passengerWidgetsList.size(); contWidget++) {
                passengerWidgetsList.get(contWidget).updateBaggageSelection((List<BaggageSelectionRequest>) baggageConditions.get(contWidget));
            }
        }
    }

    @Override
    public boolean hasHandLuggageSelected() {
        return handLuggageWidgetView != null && !handLuggageWidgetView.isDefaultStatus();
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void hideKeyboard() {
        ViewExtensionsKt.hideKeyBoard(this);
    }

    @Override
    public void hideLogin() {
        binding.rlBookingFlowPassengerLogin.setVisibility(View.GONE);
    }

    @Override
    public void showPrivacyPolicyFooter(String siteName, String growlPrivacyPolicy) {
        Spanned spanPolicy = Html.fromHtml(siteName);

        Spanned txtPolicyAccept = Html.fromHtml(growlPrivacyPolicy);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spanPolicy);
        showSpannablePolicy(spannableStringBuilder);
        spannableStringBuilder.append(". ").append(txtPolicyAccept);

        showSpannableUnsubscribe(txtPolicyAccept, spannableStringBuilder);
        binding.privacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        binding.privacyPolicy.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
    }

    /**
     * Overriding updateDrawState without calling super replaces the default link styling with the
     * neutral colour alone.
     */
    private void showSpannableUnsubscribe(Spanned txtPolicyAccept, SpannableStringBuilder spannableStringBuilder) {
        ClickableSpan clickableSpanPolicyUnsubscribe = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                mPresenter.onClickUnsubscribeNewsletter();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(getContext(), R.color.neutral_50));
            }
        };

        spannableStringBuilder.setSpan(clickableSpanPolicyUnsubscribe, spannableStringBuilder.length() - txtPolicyAccept.length(), spannableStringBuilder.length(), 0);
    }

    /**
     * Spans from 0 to the builder's current length, so it must be called before anything is
     * appended.
     */
    private void showSpannablePolicy(SpannableStringBuilder spannableStringBuilder) {
        ClickableSpan clickableSpanPolicy = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                mPresenter.onPrivacyPolicyClick();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(getContext(), R.color.neutral_50));
            }
        };

        spannableStringBuilder.setSpan(clickableSpanPolicy, 0, spannableStringBuilder.length(), 0);
    }

    @Override
    public void showLoadingDialog(String message) {
        loadingDialog = new BlackDialog(getActivity(), true);
        loadingDialog.show(message);
    }

    @Override
    public void showErrorDialog(String titleError, String descriptionError, String btnOk) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setTitle(titleError);
        alertDialogBuilder.setPositiveButton(btnOk, null);
        alertDialogBuilder.setMessage(descriptionError);
        alertDialogBuilder.create();
        alertDialogBuilder.show();
    }

    @Override
    public void showOutdatedBookingId() {
        BookingOutdatedDialog bookingOutdatedDialog = new BookingOutdatedDialog(getActivity());
        bookingOutdatedDialog.show();
    }

    @Override
    public void showTimeOut() {
        if (hasToShowTimeoutDialog) {
            MSLErrorUtilsDialogFragment msl = MSLErrorUtilsDialogFragment.newInstance(null, MslError.from(ErrorCode.SESSION_TIMEOUT));
            if (msl != null && getActivity() != null) {
                msl.setParentScreen(Step.PASSENGER.toString());
                msl.setCancelable(false);
                msl.show(getChildFragmentManager(), "");
            }
        }
    }

    @Override
    public void showGeneralError() {
        MSLErrorUtilsDialogFragment msl = MSLErrorUtilsDialogFragment.newInstance(null, MslError.from(ErrorCode.GENERAL_ERROR));
        if (msl != null && getActivity() != null) {
            msl.setParentScreen(Step.PASSENGER.toString());
            msl.setCancelable(false);
            msl.show(getChildFragmentManager(), "");
        }
    }

    @Override
    public void showLogin() {
        binding.rlBookingFlowPassengerLogin.setVisibility(View.VISIBLE);
    }

    @Override
    public void renderAndShowSnackBarUnsubscribe(String message) {
        contactDetailsWidgetView.renderAndShowSnackBarUnsubscribe(message);
    }


    @Override
    public void navigateToFrequentFlyerPassenger(List<UserFrequentFlyer> userFrequentFlyer, List<Carrier> carriers, List<Carrier> carriersMembership, int passPos) {
        mPresenter.navigateToFrequentFlyer(userFrequentFlyer, carriers, passPos, carriersMembership);
    }

    @Override
    public void navigateToCountryResidentPassenger(int passPos) {
        mPresenter.navigateToCountryResident(passPos);
    }

    @Override
    public void navigateToCountryNationalityPassenger(int passPos) {
        mPresenter.navigateToCountryNationality(passPos);
    }

    @Override
    public void navigateToCountryIdentificationPassenger(int passPos) {
        mPresenter.navigateToCountryIdentification(passPos);
    }

    @Override
    public void navigateToSearch() {
        mPresenter.navigateToSearch();
    }

    @Override
    public void navigateToSeatMapSectionView(int passPos) {
        mPresenter.navigateToSeatMapSectionView(passPos, seatsIfantsUserIsAlreadyNagged);
    }

    @Override
    public void navigateToHandLuggageSelectionPage() {
        mPresenter.navigateToHandLuggageSelectionPageView();
    }

    @Override
    public void navigateToPhonePrefix() {
        mPresenter.navigateToPhonePrefix();
    }

    @Override
    public void navigateToCountryResident(int passPos) {
        mPresenter.navigateToCountryResident(passPos);

    }

    /**
     * Refreshes the error state of the last focused fields first, so the two focus checks that
     * follow see current errors. It then sends both checks and the traveller list to the
     * presenter.
     */
    private void onBottomBarNextClicked() {
        updateLastFocusedTextInputLayoutError();
        mPresenter.onContinueButtonClicked(haveToFocusOnPassengerTextInputError(), haveToFocusOnContactTextInputError(), getTravellers());
    }

    /**
     * Looks up the widget by child index, which works because children are added in position
     * order.
     */
    public void onSetPassengerFrequentFlyer(List<UserFrequentFlyer> frequentFlyersList, int passPos) {
        ((PassengerWidgetView) binding.containerPassengerItem.getChildAt(passPos)).setFrequentFlyer(frequentFlyersList);
    }


    /**
     * Position contactWidgetId addresses the contact widget, and lower positions address passenger
     * children. With three passengers, 3 goes to the contact widget and 0 to 2 go to passenger
     * widgets.
     */
    public void onSetResidentCountry(Country residentCountry, int passPos) {
        if (passPos == contactWidgetId) {
            contactDetailsWidgetView.setResidentCountry(residentCountry);
        } else {
            ((PassengerWidgetView) binding.containerPassengerItem.getChildAt(passPos)).showCountryResident(residentCountry);
        }
    }

    public void onSetSeatsInfantsUserIsAlreadyNagged(boolean seatsIfantsUserIsAlreadyNagged) {
        this.seatsIfantsUserIsAlreadyNagged = seatsIfantsUserIsAlreadyNagged;
    }

    public void onSetNationalityCountry(Country nationalityCountry, int passPos) {
        ((PassengerWidgetView) binding.containerPassengerItem.getChildAt(passPos)).showCountryNationality(nationalityCountry);
    }

    public void onSetIdentificationCountry(Country identificationCountry, int passPos) {
        ((PassengerWidgetView) binding.containerPassengerItem.getChildAt(passPos)).showCountryIdentification(identificationCountry);
    }

    public void onSetContactPhonePrefix(Country phonePrefixCountry) {

        contactDetailsWidgetView.setPhoneCode(phonePrefixCountry);
    }


    @Override
    public void onSetDefaultPassengerInformation(UserTraveller userTraveller, int passPos) {
        contactDetailsWidgetView.setDefaultPassenger(userTraveller, passPos);
    }

    @Override
    public void onSeatNagShown() {
        mPresenter.trackSeatNagShown();
    }

    @Override
    public void onRemoveSeatsClicked() {
        mPresenter.trackRemoveSeatsClicked();
    }

    @Override
    public void onKeepSeatsClicked() {
        mPresenter.trackKeepSeatsClicked();
    }

    @Override
    public void onClickSetTextInputState() {
        mPresenter.navigateToState(contactWidgetId);
    }

    @Override
    public void onBaggageOptionChange() {
        mPresenter.onBaggageOptionHasBeenAdded();
    }

    /**
     * Runs the contact widget first, then every passenger widget.
     */
    private void updateLastFocusedTextInputLayoutError() {
        contactDetailsWidgetView.updateContactWidgetTextInputLayoutError();
        updatePassengerWidgetTextInputLayoutError();
    }

    /**
     * Skips widgets where no field has been focused.
     */
    public void updatePassengerWidgetTextInputLayoutError() {
        for (PassengerWidgetView passengerWidgetView : passengerWidgetsList) {
            TextInputLayout textInputLayout = passengerWidgetView.getLastFocused();
            if (textInputLayout != null) {
                passengerWidgetView.updateTextInputLayoutError(textInputLayout);
            }
        }
    }

    public void setStateCountry(String stateCountry) {
        contactDetailsWidgetView.setStateCountry(stateCountry);
    }

    @Override
    public CreateShoppingCartRequestModel getCreateShoppingCartRequestModel(boolean residentDiscountSwitchStatus) {
        CreateShoppingCartRequestModel requestModel = (CreateShoppingCartRequestModel) getArguments().getSerializable("create_shopping_cart_request");
        requestModel.setResident(residentDiscountSwitchStatus);
        return requestModel;
    }

    @Override
    public void applyDefaultBaggageSelection(List<BaggageSelectionRequest> baggageSelections) {
        for (int contWidget = 1; contWidget < passengerWidgetsList.size(); contWidget++) {
            passengerWidgetsList.get(contWidget).updateBaggageSelection(baggageSelections);
        }
        mPresenter.onBaggageOptionHasBeenAdded();
    }

    @Override
    public void setDefaultPassenger(boolean needsToBeEnabled) {
        defaultPassengerWidgetView = (PassengerWidgetView) binding.containerPassengerItem.getChildAt(0);
        defaultPassengerWidgetView.setPassengerAsDefaultPassenger(needsToBeEnabled);
    }


    @Override
    public void setNewDefaultPassengerSpinner(int position) {
        contactDetailsWidgetView.setNewDefaultPassengerSpinner(position);
    }


    @Override
    public void setTextInputState() {
        contactDetailsWidgetView.setTextInputState();
    }

    @Override
    public void setListeners() {
        setTimerListener();
    }

    private void setTimerListener() {
        binding.timeoutCounterWidget.setListener(this);
    }

    @Override
    public void onSelectingTraveller(Boolean selectingTraveller) {
        membershipTravellerChangePresenter.onSelectingTraveller(selectingTraveller, mPresenter.getPricingBreakdown());
    }

    @Override
    public void updateSeatsWidget() {
        if (seatsWidgetView != null) {
            seatsWidgetView.refreshSeatSectionSelected();
        }
    }

    @Override
    public void updateHandLuggageWidget() {
        handLuggageWidgetView.refreshSelection();
    }

    @Override
    public ScrollView getScrollView() {
        return binding.bookingFlowPassengerScrollView;
    }

    @Override
    public List<List<BaggageSelectionRequest>> getCurrentBaggageSelection() {
        List<List<BaggageSelectionRequest>> baggages = new ArrayList<>();
        for (PassengerWidgetView passengerWidgetView : passengerWidgetsList) {
            baggages.add(passengerWidgetView.getPassengerBaggage());
        }

        return baggages;
    }

    @Override
    public List<TravellerRequest> getTravellers() {
        List<TravellerRequest> travellers = new ArrayList<>();
        for (PassengerWidgetView passengerWidgetView : passengerWidgetsList) {
            travellers.add(passengerWidgetView.getTraveller());
        }
        return travellers;
    }


    @Override
    public void getCurrentTravellerNames() {
        for (int i = 0; i < binding.containerPassengerItem.getChildCount(); i++) {
            PassengerWidgetView passengerWidget = (PassengerWidgetView) binding.containerPassengerItem.getChildAt(i);
            if (!mPresenter.isAnIfant(passengerWidget.getPassengerType())) {
                String name = ((PassengerWidgetView) binding.containerPassengerItem.getChildAt(i)).getPassengerName();
                String lastName = ((PassengerWidgetView) binding.containerPassengerItem.getChildAt(i)).getPassengerFirstLastName();
                mPresenter.addTravellerName(name, lastName, i + 1);
            }
        }
    }

    @Override
    public UserTraveller getSelectedBuyer() {
        return contactDetailsWidgetView.getSelectedBuyer();
    }

    @Override
    public List<UserTraveller> getUserTravellers() {
        List<UserTraveller> passengers = new ArrayList<>();
        for (PassengerWidgetView passengerWidgetView : passengerWidgetsList) {
            passengers.add(passengerWidgetView.getUserTraveller());
        }
        return passengers;
    }

    @Override
    public String getContactName() {
        return defaultPassengerWidgetView.getPassengerName();
    }

    @Override
    public void refreshBars(ShoppingCart shoppingCart) {
        mPresenter.initBars();
        initBottomBar(shoppingCart);
    }

    private void initBottomBar(ShoppingCart shoppingCart) {
        // The bar's next button goes to onBottomBarNextClicked, which updates field errors before
        // the presenter validates.
        binding.bottomBarWidgetPassengers.initWidget(shoppingCart.getPricingBreakdown(), Step.PASSENGER, bookingInfo.isFullTransparency(), v -> onBottomBarNextClicked());
    }

    @Override
    public void initTopBrief(ShoppingCart shoppingCart) {

        binding.topbriefPassenger.initWidget(shoppingCart.getPricingBreakdown(), Step.PASSENGER);
    }

    @Override
    public void hideTopBrief() {
        binding.topbriefPassenger.setVisibility(View.GONE);
    }


    @Override
    public void showTripSummaryBar() {
        // A tap on the toolbar opens the passenger summary. The toolbar becomes the activity's
        // support action bar with up navigation, which requires the host to be an
        // AppCompatActivity.
        binding.toolbarPassengers.show(Step.PASSENGER, () -> navigateToPassengerSummary());
        ((AppCompatActivity) getActivity()).setSupportActionBar(binding.toolbarPassengers);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbarPassengers.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 0 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            locationController.connect();
        }
    }

    @Override
    public String getContactLastName() {
        return defaultPassengerWidgetView.getPassengerFirstLastName();
    }

    @Override
    public PassengerPresenter getPresenter() {
        return dependencyInjector.providePassengersPresenter(this, getActivity());
    }

    @Override
    public String getContactEmail() {

        return contactDetailsWidgetView.getContactEmail();
    }

    @Override
    public BuyerRequest buildBuyerRequest() {
        return contactDetailsWidgetView.getBuyerRequest(getContactName(), getContactLastName());
    }

    @Override
    public void disableApplyDefaultBaggageSelection() {
        defaultPassengerWidgetView.disableApplyBaggageSelection();
    }

    @Override
    public void removePassengerFromWidgets(int idWidget, String selectedItemSpinner, TravellerType travellerSelectedType) {
        for (int passengerWidgetViewPosition = 0; passengerWidgetViewPosition < binding.containerPassengerItem.getChildCount(); passengerWidgetViewPosition++) {
            if (binding.containerPassengerItem.getChildAt(passengerWidgetViewPosition).getId() != idWidget) {
                PassengerWidgetView passengerWidgetView = ((PassengerWidgetView) binding.containerPassengerItem.getChildAt(passengerWidgetViewPosition));
                if (passengerWidgetView.getPassengerWidgetType() == travellerSelectedType) {
                    if (selectedItemSpinner.equals(passengerWidgetView.getPassengerSelectedItemSpinner())) {
                        passengerWidgetView.removePassenger();
                    }
                }
            }
        }
    }

    @Override
    public boolean isPassengerSelectedInAnotherWidgetSpinner(int idWidget, String selectedItemSpinner, TravellerType travellerType) {

        for (int passengerWidgetViewPosition = 0; passengerWidgetViewPosition < binding.containerPassengerItem.getChildCount(); passengerWidgetViewPosition++) {

            if (binding.containerPassengerItem.getChildAt(passengerWidgetViewPosition).getId() != idWidget) {

                PassengerWidgetView passengerWidgetView = ((PassengerWidgetView) binding.containerPassengerItem.getChildAt(passengerWidgetViewPosition));
                String itemPassengerWidgetSpinner = passengerWidgetView.getPassengerSelectedItemSpinner();
                TravellerType travellerTypes = passengerWidgetView.getPassengerWidgetType();
                if (itemPassengerWidgetSpinner != null && itemPassengerWidgetSpinner.equals(selectedItemSpinner) && passengerWidgetView.getId() != idWidget && travellerTypes == travellerType) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public Boolean isGDPRStoreOn() {
        return contactDetailsWidgetView.isGDPRStoreOn();
    }


    /**
     * True if any passenger widget reports a field error that should take focus.
     */
    private boolean haveToFocusOnPassengerTextInputError() {
        for (int i = 0; i < binding.containerPassengerItem.getChildCount(); i++) {
            if (((PassengerWidgetView) binding.containerPassengerItem.getChildAt(i)).haveToFocusOnPassengerTextInputError()) {
                return true;
            }
        }
        return false;
    }

    private boolean haveToFocusOnContactTextInputError() {
        return contactDetailsWidgetView.haveToFocusOnContactDetailTextInputError();
    }

    @Override
    public void scrollToFirstPassengerBaggageWidget() {
        passengerWidgetsList.get(0).scrollToBaggage();
    }

    @Override
    public void trackShoppingCartResponseException(ShoppingCart shoppingCart) {
        mPresenter.trackNonFatal(shoppingCart);
    }

    @Override
    public void trackPassengerValidationException(ShoppingCart shoppingCart) {
        mPresenter.trackNonFatal(shoppingCart);
    }

    /**
     * Clears the last-focused field of every passenger widget, then resets focus in the contact
     * widget.
     */
    public void removeFocusedFields() {
        removeFocusedFieldsPassengerWidget();
        contactDetailsWidgetView.resetFocus();
    }

    private void removeFocusedFieldsPassengerWidget() {
        for (PassengerWidgetView passengerWidgetView : passengerWidgetsList) {
            passengerWidgetView.resetLastFocused();
        }
    }

    @Override
    public void showResidentBaggageAndPriorityAwarenessDialog() {
        final AwarenessDialog awarenessDialog = new AwarenessDialog(mPresenter.getAwarenessDialogUIModel(), this::onResidentAwarenessDialogCancel, this::onResidentAwarenessDialogContinue, () -> Unit.INSTANCE);
        awarenessDialog.open((AppCompatActivity) getActivity());
        mPresenter.trackShowResidentDiscountBaggageDialog();
    }

    /**
     * Returns Unit so it can be passed as a Kotlin function reference to AwarenessDialog.
     */
    public Unit onResidentAwarenessDialogCancel() {
        mPresenter.onResidentAwarenessDialogCancel();
        mPresenter.trackResidentDiscountBaggageDialogCancelClicked();
        return Unit.INSTANCE;
    }

    /**
     * Requests a new cart with the resident flag true, then tracks the accept.
     */
    public Unit onResidentAwarenessDialogContinue() {
        mPresenter.createNewShoppingCartForResidentDiscounts(true);
        mPresenter.trackResidentDiscountBaggageDialogAcceptClicked();
        return Unit.INSTANCE;
    }

    /**
     * Returns Unit so it fits the toolbar click lambda in showTripSummaryBar.
     */
    public Unit navigateToPassengerSummary() {
        mPresenter.navigateToPassengerSummary();
        return Unit.INSTANCE;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.passengers_booking_flow;
    }

    /**
     * Must be called before addBaggageWidget, which reads the required traveller information from
     * this cart.
     */
    public void setShoppingCart(ShoppingCart shoppingCart) {
        this.shoppingCart = shoppingCart;
    }

    @Override
    public void setResidentDiscountSwitch(boolean switchState) {
        binding.residentDiscountWidget.setSwitchState(switchState);

    }
}
