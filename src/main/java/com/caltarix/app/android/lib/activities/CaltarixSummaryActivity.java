/*
 * Shows the trip summary screen of the booking flow and hands most decisions to a
 * SummaryPresenter, which calls back into the View methods here (draw, show, hide and getters).
 * onCreate reads the cart, search options, booking info and pricing data from the launching
 * Intent, builds the layout, then asks the presenter to draw each widget. When the screen is
 * entered from results, which is the default, it asks the presenter to create a shopping cart and
 * starts the timeout counter, and onCreateShoppingCartSuccess then swaps in the new cart and price
 * breakdown. Two lifecycle flags decide when dialogs appear: errors raised while the screen is not
 * visible wait for onStart, and the timeout dialog shows only between onResume and onPause.
 * Continuing opens the next screen for a result, and a successful return redraws the widgets that
 * depend on the updated cart.
 */
package com.caltarix.app.android.lib.activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.caltarix.app.android.bookingflow.BookingInfoViewModel;
import com.caltarix.app.android.bookingflow.insurance.FlexibleDatesWidget;
import com.caltarix.app.android.bookingflow.insurance.GuaranteeWidget;
import com.caltarix.app.android.bookingflow.insurance.InsuranceSummaryWidget;
import com.caltarix.app.android.bookingflow.view.TimeoutCounterWidget;
import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.lib.config.SearchOptions;
import com.caltarix.app.android.lib.databinding.ActivitySummaryBinding;
import com.caltarix.app.android.lib.databinding.LayoutIncompleteBookingBinding;
import com.caltarix.app.android.lib.databinding.LayoutVinMoreInfoBinding;
import com.caltarix.app.android.lib.databinding.LayoutVinWidgetBinding;
import com.caltarix.app.android.lib.fragments.MSLErrorUtilsDialogFragment;
import com.caltarix.app.android.lib.mappers.ShareTripDetailsModelMapper;
import com.caltarix.app.android.mytrips.view.SummaryTravelWidget;
import com.caltarix.app.android.view.snackbars.PersuasionMessageCountDown;
import com.caltarix.bookingflow.entity.shoppingcart.response.BankTransferData;
import com.caltarix.bookingflow.entity.shoppingcart.response.BankTransferResponse;
import com.caltarix.bookingflow.entity.shoppingcart.response.FlowConfigurationResponse;
import com.caltarix.bookingflow.insurance.validator.InsuranceTypeValidator;
import com.caltarix.data.configuration.Fonts;
import com.caltarix.domain.bookingflow.entity.shoppingcart.freeze.CreateShoppingCartPriceFreezeRequestModel;
import com.caltarix.domain.bookingflow.entity.shoppingcart.response.CreateShoppingCartRequestModel;
import com.caltarix.domain.common.SpecialDayInteractor;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.domain.entities.Configuration;
import com.caltarix.domain.entities.Market;
import com.caltarix.domain.entities.Step;
import com.caltarix.domain.entities.bookingflow.SegmentWrapper;
import com.caltarix.domain.entities.error.ErrorCode;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.entities.shoppingcart.PostSellServiceOptionsItems;
import com.caltarix.domain.entities.shoppingcart.SearchCriteria;
import com.caltarix.domain.entities.shoppingcart.ShoppingCart;
import com.caltarix.domain.entities.shoppingcart.response.Buyer;
import com.caltarix.domain.entities.shoppingcart.response.InsuranceShoppingItem;
import com.caltarix.domain.entities.shoppingcart.response.MessageResponse;
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdown;
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownItem;
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownStep;
import com.caltarix.domain.helpers.DateHelperInterface;
import com.caltarix.interactors.GetLocalizablesInteractor;
import com.caltarix.presentation.bookingflow.insurance.entity.InsuranceWidgetUiModel;
import com.caltarix.presentation.bookingflow.insurance.entity.InsuranceWidgetV2UiModel;
import com.caltarix.presentation.bookingflow.search.tracker.SearchTrackModel;
import com.caltarix.presentation.bookingflow.search.tracker.SearchTrackerFlowSession;
import com.caltarix.presentation.bookingflow.summary.SummaryPresenter;
import com.caltarix.presentation.bookingflow.summary.model.VinAlertUiModel;
import com.caltarix.presentation.bookingflow.summary.model.VinWidgetUiModel;
import com.caltarix.presentation.supportpack.SupportPackSummaryWidgetUiModel;
import com.caltarix.prime.primedays.view.PrimeDaysResultsCountdownBannerView;
import com.caltarix.prime.primedays.view.SpecialDaysBannerProvider;
import com.caltarix.prime.primedays.view.SpecialDaysBannerView;
import com.caltarix.sharetheapp.presentation.ShareableSummaryActivity;
import com.caltarix.sharetheapp.presentation.model.SourceTripDetails;
import com.caltarix.supportpack.view.SupportPackSummaryWidget;
import com.caltarix.ui.activities.ScreenTheme;
import com.caltarix.ui.dialog.BlackDialog;
import com.caltarix.ui.utils.ViewUtils;
import com.caltarix.ui.webview.ui.CaltarixWebViewActivity;

import java.math.BigDecimal;
import java.util.List;

import kotlin.Unit;

/**
 * Serves as both the presenter's View and the timeout counter's listener; onCreate passes this
 * activity to the presenter factory in both argument positions.
 */
public class CaltarixSummaryActivity extends ShareableSummaryActivity implements SummaryPresenter.View, TimeoutCounterWidget.Listener {

    /**
     * Request code sent by launchPAXScreen and matched in onActivityResult, so those two places
     * must agree on it.
     */
    private static final int PASSENGER_LAUNCH_CODE = 1;
    private static final int MARGIN_BOTTOM = 20;
    /**
     * Comes from the "shopping_cart" extra and is replaced by onCreateShoppingCartSuccess and by
     * the passenger screen's result. On the results path it may be null until the cart request
     * succeeds, and several draw methods check for that.
     */
    private ShoppingCart shoppingCart;
    /**
     * Screen the user came from, defaulting to RESULTS in initStepBefore. It decides cart
     * creation, the timeout counter, the buyer widget, back-navigation tracking and the analytics
     * screen name.
     */
    private Step stepBefore;
    private FlowConfigurationResponse mFlowConfigurationResponse;
    private BankTransferResponse mBankTransferResponse;
    private List<BankTransferData> mBankTransferDataList;
    /**
     * When the launching Intent has no breakdown, totalPrice and isPrimePrice are read from the
     * results extras, so exactly one of these two price sources is normally filled at start.
     */
    private PricingBreakdown pricingBreakdown;
    private BlackDialog loadingDialog;
    private Boolean isVirtualInterline;
    private GetLocalizablesInteractor localizablesInteractor;
    private Boolean isPrimePrice;
    /**
     * Set only when no price breakdown arrived in the Intent. Otherwise it stays null, and
     * checkTotalPriceWithResults skips the price comparison.
     */
    private BigDecimal totalPrice;
    private TrackerController mTracker;
    private SearchOptions mSearchOptions;
    /**
     * True from onStart until onPause or onStop; showErrorDialog uses it to decide whether to show
     * a dialog now or defer it.
     */
    private boolean isVisible = false;
    private ABTestController abTestController;
    private BottomSheetDialog vinDialog;
    /**
     * Together with pendingErrorToShow, it carries an error raised while hidden until the next
     * onStart.
     */
    private boolean mustShowConnectionErrorDialog = false;
    private MslError pendingErrorToShow;
    /**
     * Allows the timeout dialog from onResume to onPause, so a timeout that fires in the
     * background shows nothing.
     */
    private boolean hasToShowTimeoutDialog = true;
    private Market market;
    private CaltarixApp caltarixApp;
    private Configuration configuration;
    private Fonts fonts;
    private CreateShoppingCartRequestModel createShoppingCartRequestModel;
    /**
     * Built from createShoppingCartRequestModel only when the presenter enables price freeze;
     * otherwise it stays null and is still passed on in launchPAXScreen.
     */
    private CreateShoppingCartPriceFreezeRequestModel createShoppingCartPriceFreezeRequestModel;
    /**
     * Bundle.getLong returns 0 when the key is absent, so this is 0 rather than null when no limit
     * was sent.
     */
    private Long freeCancellationLimit;
    private SummaryPresenter summaryPresenter;
    private DateHelperInterface dateHelper;
    private BookingInfoViewModel bookingInfo;
    private SearchTrackModel mSearchTrackModel;
    private InsuranceTypeValidator insuranceTypeValidator;
    private AndroidDependencyInjector dependencyInjector;
    private SpecialDayInteractor specialDayInteractor;
    private ShareTripDetailsModelMapper shareTripDetailsModelMapper;
    private ActivitySummaryBinding binding;
    private LayoutIncompleteBookingBinding bindingIncompleteBooking;
    private LayoutVinWidgetBinding bindingVinWidget;
    private LayoutVinMoreInfoBinding bindingVinMoreInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order below matters: the presenter has to exist before initLayout, which calls it
        // many times, and initLayout has to run before anything that touches the bindings.
        super.onCreate(savedInstanceState);

        caltarixApp = (CaltarixApp) getApplication();
        dependencyInjector = caltarixApp.getDependencyInjector();
        mTracker = dependencyInjector.provideTrackerController();

        configuration = dependencyInjector.provideConfigurationInjector().provideConfiguration();
        specialDayInteractor = dependencyInjector.provideSpecialDayInteractor(dependencyInjector.provideResourcesController(this));
        fonts = dependencyInjector.provideFonts();

        // These keys must match the ones the previous screen writes; launchPAXScreen writes the
        // same keys for the next screen.
        shoppingCart = (ShoppingCart) getIntent().getSerializableExtra("shopping_cart");
        mFlowConfigurationResponse = (FlowConfigurationResponse) getIntent().getSerializableExtra("flow_configuration_response");
        mSearchOptions = (SearchOptions) getIntent().getSerializableExtra("SEARCH_OPTIONS_DATA");
        bookingInfo = (BookingInfoViewModel) getIntent().getSerializableExtra("booking_info");
        mBankTransferResponse = (BankTransferResponse) getIntent().getSerializableExtra("bank_transfer_response");
        // getExtras() returns null when the Intent carries no extras, so this screen expects to be
        // started with an extras bundle.
        mBankTransferDataList = (List<BankTransferData>) getIntent().getExtras().getSerializable("bank_transfer_data");
        // If the flag is missing, the virtual-interline widget is treated as off.
        isVirtualInterline = getIntent().getExtras().getBoolean("virtual_interline", false);
        freeCancellationLimit = getIntent().getExtras().getLong("summary_free_cancellation_limit");
        // Created before initLayout and setPriceFreezeByShoppingCartRequestModel, which both query
        // it.
        summaryPresenter = dependencyInjector.provideSummaryPresenter(this, this);

        // Takes precedence over the results totals: the fallback prices are read only when this
        // extra is missing.
        pricingBreakdown = (PricingBreakdown) getIntent().getExtras().getSerializable("price_breakdown");
        if (pricingBreakdown == null) {
            totalPrice = (BigDecimal) getIntent().getSerializableExtra("total_price_from_results");
            isPrimePrice = (Boolean) getIntent().getSerializableExtra("is_member_from_results");
        }
        abTestController = dependencyInjector.provideABTestController();
        createShoppingCartRequestModel = (CreateShoppingCartRequestModel) getIntent().getExtras().getSerializable("create_shopping_cart_request");
        dateHelper = dependencyInjector.provideDateHelper();
        localizablesInteractor = dependencyInjector.provideLocalizableInteractor();

        shareTripDetailsModelMapper = dependencyInjector.provideShareTripDetailsModelMapper();
        // The session singleton may hold no model, and in that case trackSummaryReached returns
        // early without tracking anything.
        mSearchTrackModel = SearchTrackerFlowSession.getInstance().getSearchTrackHelper();
        market = ((CaltarixApp) getApplication()).getDependencyInjector().provideConfigurationInjector().provideConfiguration().getCurrentMarket();
        insuranceTypeValidator = dependencyInjector.provideInsuranceValidator();
        // Created before initLayout so it already exists if a presenter callback made during
        // layout setup asks for the loading dialog.
        loadingDialog = new BlackDialog(this, true);

        // Inflates all bindings and runs initStepBefore, so stepBefore is only reliable after this
        // call.
        initLayout();

        // The incomplete-booking form is filled only when the launching Intent carried both
        // bank-transfer extras.
        if (mBankTransferDataList != null && mBankTransferResponse != null) {
            drawIncompleteBooking();
        }

        setPriceFreezeByShoppingCartRequestModel(createShoppingCartRequestModel);
        trackSummaryReached();

        // Runs after initLayout because the bottom sheet uses bindingVinMoreInfo, which initLayout
        // inflates.
        initVinWidget();
        // Uses totalPrice when it is present and 0.0 otherwise, for instance when a breakdown
        // arrived instead of a results price.
        prepareForSharingTheApp();
    }

    private void initCo2TAC() {
        // The localized text is parsed as HTML so that markup inside it is rendered. initTextView
        // then decides whether the text is shown at all.
        binding.txtCO2TermsAndConditions.setText(Html.fromHtml(localizablesInteractor.getString("co2termsandconditions_text")));
        initTextView(binding.txtCO2TermsAndConditions);
    }

    private void initContent() {
        // drawFreeCancellationView hides this label when the presenter chooses to show free
        // cancellation instead.
        binding.tvSummaryTopLabel.setText(localizablesInteractor.getString("detailsviewcontroller_informativemodule_text"));
    }

    private void setListeners() {
        // Without this listener, showTimeOut would never be called by the counter widget.
        binding.timeoutCounterWidget.setListener(this);
    }

    private void setPriceFreezeByShoppingCartRequestModel(CreateShoppingCartRequestModel createShoppingCartRequestModel) {
        // Both conditions are needed: the presenter must enable price freeze and a request model
        // must have arrived. Otherwise the freeze model stays null.
        if (summaryPresenter.showShoppingCartWithPriceFreeze() && createShoppingCartRequestModel != null) {
            createShoppingCartPriceFreezeRequestModel = new CreateShoppingCartPriceFreezeRequestModel(createShoppingCartRequestModel);
        }
    }

    private void initLayout() {

        // Only the main binding becomes the content view. The three layouts inflated after it are
        // separate, and the more-info root is later handed to the bottom sheet dialog.
        binding = ActivitySummaryBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        bindingVinMoreInfo = LayoutVinMoreInfoBinding.inflate(getLayoutInflater());
        bindingVinWidget = LayoutVinWidgetBinding.inflate(getLayoutInflater());
        bindingIncompleteBooking = LayoutIncompleteBookingBinding.inflate(getLayoutInflater());

        // Must run first: it sets stepBefore, which every presenter call below receives, and on
        // the results path it starts the cart request and the timer.
        initStepBefore();

        setListeners();

        initContent();

        initCo2TAC();

        drawFlightsWidgetsFixDesign();

        // Each presenter call receives stepBefore so the presenter can vary what it draws by entry
        // point, and it responds through the View callbacks defined in this class.
        summaryPresenter.drawBuyerWidget(stepBefore);

        summaryPresenter.initBars(stepBefore);

        summaryPresenter.initBottomBar(stepBefore);

        summaryPresenter.initPricingBreakdown(stepBefore);

        summaryPresenter.drawInsuranceWidgetAndPassengerWidget(stepBefore);

        summaryPresenter.drawSupportPackWidget(stepBefore);

        summaryPresenter.checkPrimeDays();

        // Passes the raw extra value, which is 0 when none was sent. The presenter may respond
        // through drawFreeCancellationView.
        summaryPresenter.shouldShowFreeCancellation(freeCancellationLimit);
    }

    @Override
    public void addSpecialDaysBanner(SpecialDayInteractor.SpecialDaysCampaign specialDaysCampaign) {
        // Each call adds another view to the header, so calling it twice stacks two banners.
        SpecialDaysBannerView specialDaysBannerView = SpecialDaysBannerProvider.INSTANCE.provideSpecialDaysBannerView(this, specialDaysCampaign, SpecialDaysBannerView.Type.SUMMARY);
        binding.headerLayouts.addView(specialDaysBannerView);
    }

    @Override
    public void addPrimeDaysCountdownBanner() {
        PrimeDaysResultsCountdownBannerView primeDaysCountdownBannerView = new PrimeDaysResultsCountdownBannerView(this);
        binding.headerLayouts.addView(primeDaysCountdownBannerView);
    }

    @Override
    public void showPriceBreakdown() {
        binding.newPriceBreakDownSummary.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePriceBreakdown() {
        binding.newPriceBreakDownSummary.setVisibility(View.GONE);
    }

    @Override
    public void drawFreeCancellationView(Long freeCancellationLimit) {
        binding.tvSummaryTopLabel.setVisibility(View.GONE);
        // Hides the informative top label so the free-cancellation text takes its place.
        binding.freeCancellationSummary.initOneCMSText(freeCancellationLimit);
    }

    private void initVinWidget() {
        // One bottom sheet is created and reused. showVinAlert fills and shows it, and
        // closeVinAlert hides it without discarding it.
        vinDialog = new BottomSheetDialog(this);
        vinDialog.setContentView(bindingVinMoreInfo.getRoot());
        bindingVinWidget.vinMoreInfo.setOnClickListener(v -> summaryPresenter.onClickVinMoreInfo());
        bindingVinMoreInfo.btnGotIt.setOnClickListener(v -> summaryPresenter.onClickVinMoreInfoBtn());

        // The presenter decides from this flag whether to call showVinWidget.
        summaryPresenter.initVirtualInterlineWidget(isVirtualInterline);
    }

    @Override
    public ScreenTheme provideScreenTheme() {
        // No theme action bar is used because configureTopBarDefaultOptions installs the layout's
        // toolbar as the action bar.
        return ScreenTheme.NO_ACTIONBAR;
    }

    @Override
    public void onStart() {
        super.onStart();
        isVisible = true;
        // Shows an error that was raised while the screen was hidden, then clears the flag so the
        // error appears only once.
        if (mustShowConnectionErrorDialog) {
            showErrorDialog(pendingErrorToShow);
            mustShowConnectionErrorDialog = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Turned back on after onPause cleared it, so timeouts shown while resumed display the
        // dialog.
        hasToShowTimeoutDialog = true;

        performGATracking();

        // The counter is only initialized on the results path, so attach, detach and stop are
        // called only in that case too.
        if (stepBefore == Step.RESULTS) {
            binding.timeoutCounterWidget.attach();
        }

        summaryPresenter.trackForterNavigationType();
        // Assumes the support action bar already exists, which configureTopBarDefaultOptions sets
        // up when the presenter calls initToolBar.
        getSupportActionBar().setTitle(localizablesInteractor.getString("summaryviewcontroller_title"));
    }

    @Override
    public void onPause() {
        // Cleared so that a timeout reported while paused does not show a dialog; onResume sets it
        // again.
        hasToShowTimeoutDialog = false;
        super.onPause();
        isVisible = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        // From here until onStart, errors are stored rather than shown.
        isVisible = false;
        summaryPresenter.onStop();
        if (stepBefore == Step.RESULTS) {
            binding.timeoutCounterWidget.detach();
        }
    }

    @Override
    public final void onDestroy() {
        // Stops the counter only when initStepBefore started it, which is the results path.
        if (stepBefore == Step.RESULTS) {
            binding.timeoutCounterWidget.onStop();
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled passenger screen leaves the summary
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PASSENGER_LAUNCH_CODE:
                    // The passenger screen returns an updated cart and updated search options, so
                    // every widget that reads them is redrawn below.
                    shoppingCart = (ShoppingCart) data.getSerializableExtra("shopping_cart");
                    mSearchOptions = (SearchOptions) data.getSerializableExtra("SEARCH_OPTIONS_DATA");
                    summaryPresenter.initTopBrief(stepBefore);
                    drawBottomBarWidget();
                    summaryPresenter.drawInsuranceWidgetAndPassengerWidget(stepBefore);
                    summaryPresenter.drawSupportPackWidget(stepBefore);
                    summaryPresenter.drawPricingBreakdownWidget();
                default:
            }
        }
    }

    private void trackSummaryReached() {
        // There is no search model when the session singleton holds none, so nothing is tracked in
        // that case.
        if (mSearchTrackModel == null) {
            return;
        }

        String carrierCode;
        mSearchTrackModel.setPrice(secureGetPrice());

        // Adds the carrier code of each segment, in order. Like the price set above, this is
        // stored on the shared model, which is written back to the session singleton afterwards.
        for (SegmentWrapper segmentWrapper : bookingInfo.getSegmentsWrappers()) {
            carrierCode = segmentWrapper.getCarrier().getCode();
            mSearchTrackModel.addAirline(carrierCode);
        }
        mTracker.trackSummaryReached(mSearchTrackModel.getFlightType(), mSearchTrackModel.getAdults(), mSearchTrackModel.getKids(),
                mSearchTrackModel.getInfants(), mSearchTrackModel.getOrigins(), mSearchTrackModel.getDestinations(), mSearchTrackModel.getDates(),
                mSearchTrackModel.getCabinClass(), mSearchTrackModel.wantsDirectFlights());
        SearchTrackerFlowSession.getInstance().setSearchTrackHelper(mSearchTrackModel);
        // Ends the loading trace once the summary has been reached and tracked.
        mTracker.stopFirebaseFlowLoadingTrace();
    }

    /**
     * Picks the price from the first source that has one. Example: with no cart total and
     * breakdown steps [PASSENGER, DEFAULT with total 250.00], it returns 250.0. If no step is
     * DEFAULT with a total, it returns 0.0. With neither a cart nor a breakdown, it uses the price
     * from the results.
     */
    private double secureGetPrice() {
        if (shoppingCart != null && shoppingCart.getTotalPrice() != null) {
            return shoppingCart.getTotalPrice().doubleValue();
        } else if (pricingBreakdown != null) {
            List<PricingBreakdownStep> steps = pricingBreakdown.getPricingBreakdownSteps();
            if (steps != null) {
                for (PricingBreakdownStep aux_step : steps) {
                    if (aux_step.getStep().equals(Step.DEFAULT) && aux_step.getTotalPrice() != null) {
                        return aux_step.getTotalPrice().doubleValue();
                    }
                }
            }
            return 0.0;
        } else {
            return totalPrice.doubleValue();
        }
    }

    @Override
    public void showErrorDialog(MslError error) {
        // Delegates with no message list, and the fragment receives only the error.
        showErrorDialog(null, error);
    }

    @Override
    public void showErrorDialog(List<MessageResponse> messageResponseArray, MslError mslError) {
        // When the screen is visible, it shows a non-cancelable dialog tagged with the SUMMARY
        // parent screen.
        if (isVisible) {
            MSLErrorUtilsDialogFragment dialog = MSLErrorUtilsDialogFragment.newInstance(messageResponseArray, mslError);
            dialog.setParentScreen(Step.SUMMARY.toString());
            dialog.setCancelable(false);
            dialog.show(getSupportFragmentManager(), "");
        } else {
            // Only the error itself is stored, not the message list. Each new error overwrites the
            // pending one, so at most one deferred dialog appears, through the one-argument
            // overload.
            mustShowConnectionErrorDialog = true;
            pendingErrorToShow = mslError;
        }
    }

    @Override
    public void showTimeOut() {
        // Shows the session-timeout dialog only while the screen is resumed; otherwise the timeout
        // is ignored.
        if (hasToShowTimeoutDialog) {
            final MSLErrorUtilsDialogFragment dialog = MSLErrorUtilsDialogFragment.newInstance(null, MslError.from(ErrorCode.SESSION_TIMEOUT));
            if (dialog != null) {
                dialog.setParentScreen(Step.SUMMARY.toString());
                dialog.setCancelable(false);
                dialog.show(getSupportFragmentManager(), "");
            }
        }
    }

    private void initTextView(TextView textView) {
        // Hidden by default. It becomes visible and clickable only for markets that need the CO2
        // text, and a click opens that market's CO2 policy URL in a web view.
        textView.setVisibility(View.GONE);

        Typeface typeFaceTextView = fonts.getRegular();

        textView.setTypeface(typeFaceTextView);
        if (market.getNeedsToDisplayCO2()) {
            textView.setVisibility(View.VISIBLE);
            textView.setOnClickListener(v -> launchNewWebView(market.getCO2policyURL()));
        }
    }

    private void initStepBefore() {
        // A missing "intentToSummary" extra is treated as coming from results.
        stepBefore = (Step) getIntent().getSerializableExtra("intentToSummary");
        if (stepBefore == null) {
            stepBefore = Step.RESULTS;
        }
        if (stepBefore == Step.RESULTS) {
            // Only on the results path: it requests cart creation, starts the persuasion countdown
            // if the configuration enables it, and initializes the timeout timer.
            summaryPresenter.performCreateShoppingCartRequest();
            if (configuration.getHasToShowPersuasive()) {
                PersuasionMessageCountDown.getInstance().start();
            }
            binding.timeoutCounterWidget.initTimer();
        }
    }

    @Override
    public void drawTopBriefInfo() {
        // Uses the prices from the results, so both values are null when a breakdown arrived
        // through the Intent.
        binding.topbriefSummary.initWidget(totalPrice, isPrimePrice);
    }

    private void configureTopBarDefaultOptions(final Toolbar toolbar) {
        // Installs the toolbar as the action bar. With home-as-up enabled, the up arrow reaches
        // onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(toolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setVisibility(View.VISIBLE);

    }

    @Override
    public void initToolBar() {
        // The toolbar takes a function that returns Unit, so a callback that does nothing returns
        // Unit.INSTANCE.
        binding.tripSummaryToolbarSummary.show(Step.SUMMARY, () -> Unit.INSTANCE);
        configureTopBarDefaultOptions(binding.tripSummaryToolbarSummary);
    }

    @Override
    public void drawBottomBarWidget() {
        // The continue button forwards to the presenter. The full-transparency flag and the
        // results prices configure how the bar shows the price.
        binding.bottomBarWidgetSummary.initWidget(Step.SUMMARY, bookingInfo.isFullTransparency(), view -> {
            summaryPresenter.onContinueButtonClicked();
        }, totalPrice, isPrimePrice);
    }

    @Override
    public void hideTopBrief() {
        binding.topbriefSummary.setVisibility(View.GONE);
    }

    private void drawFlightsWidgetsFixDesign() {
        // Adds one SummaryTravelWidget per segment with a zero-based section index; for example,
        // two segments become sections 0 and 1. A null or empty list adds nothing.
        List<SegmentWrapper> segmentsWrapperList = bookingInfo.getSegmentsWrappers();

        int section = 0;
        if (segmentsWrapperList != null && !segmentsWrapperList.isEmpty()) {
            for (SegmentWrapper segmentWrapper : segmentsWrapperList) {
                SummaryTravelWidget widget = new SummaryTravelWidget(this, segmentWrapper, mSearchOptions.getTravelType(), section);
                ViewUtils.setSeparatorFixDesign(widget, getApplicationContext());
                binding.layoutForFlightsSummary.addView(widget);

                section++;
            }
        }
    }

    @Override
    public void drawBuyerWidget() {
        // The buyer card appears only when coming from my trips and the cart has a buyer. Every
        // other entry point hides it.
        if (stepBefore == Step.MYTRIPS) {
            Buyer buyer = shoppingCart.getBuyer();
            if (buyer != null) {
                showBuyerWidget(buyer);
            }
        } else {
            hideBuyerWidget();
        }
    }

    @Override
    public void showVinWidget(VinWidgetUiModel model) {
        // All three texts come from the presenter's model, and the widget is made visible only
        // after they are set.
        bindingVinWidget.vinTitle.setText(model.getTitle());
        bindingVinWidget.vinContent.setText(model.getContent());
        bindingVinWidget.vinMoreInfo.setText(model.getCta());

        bindingVinWidget.vinWidget.setVisibility(View.VISIBLE);
    }

    @Override
    public void showVinAlert(VinAlertUiModel model) {
        bindingVinMoreInfo.moreInfoContent.setText(model.getContent());
        bindingVinMoreInfo.titleBtnGotIt.setText(model.getCta());

        // Reuses the bottom sheet created in initVinWidget, with fresh texts each time.
        vinDialog.show();
    }

    @Override
    public void closeVinAlert() {
        vinDialog.hide();
    }

    @Override
    public void checkTotalPriceWithResults(final ShoppingCart newShoppingCart) {
        // There is a results price only when no breakdown came through the Intent, so only then
        // are the new cart's totals checked against it.
        if (this.totalPrice != null) {
            summaryPresenter.checkTotalPrices(newShoppingCart, this.totalPrice);
        }
    }

    private void showBuyerWidget(Buyer buyer) {
        binding.customSummaryBuyerWidget.setVisibility(View.VISIBLE);
        binding.customSummaryBuyerWidget.setBuyer(buyer);
        // Fills the buyer card with the buyer's data and calls showInfoCard(false) on it.
        binding.customSummaryBuyerWidget.showInfoCard(false);

    }

    private void hideBuyerWidget() {
        binding.customSummaryBuyerWidget.setVisibility(View.GONE);
    }

    @Override
    public void drawPassengersWidget() {
        binding.passengersWidgetSummary.loadPassengersInfo(shoppingCart);
    }

    @Override
    public void drawPricingBreakdownWidget() {
        // Draws only when both a cart and a breakdown exist, for example after
        // onCreateShoppingCartSuccess on the results path.
        if (shoppingCart != null && pricingBreakdown != null) {
            binding.newPriceBreakDownSummary.addData(pricingBreakdown, shoppingCart.getBookingId(), stepBefore, mSearchOptions, this, shoppingCart.getFreeCancellationLimit());
        }
    }

    @Override
    public void drawInsurancesWidget() {
        if (shoppingCart == null) {
            binding.layoutForInsurancesSummary.setVisibility(View.GONE);
        } else {
            // Cleared first so that redrawing after the passenger screen replaces the old items
            // instead of adding to them.
            binding.layoutForInsurancesSummary.removeAllViews();
            List<InsuranceShoppingItem> insuranceShoppingItems = shoppingCart.getInsuranceShoppingItems();

            if (insuranceShoppingItems == null) {
                binding.layoutForInsurancesSummary.setVisibility(View.GONE);
            } else {
                for (InsuranceShoppingItem insuranceShoppingItem : insuranceShoppingItems) {
                    // Only selectable items are shown, and the container becomes visible once the
                    // first one is added.
                    if (insuranceShoppingItem.isSelectable()) {
                        View itemView = fillInsurancesView(insuranceShoppingItem);
                        ViewUtils.setSeparator(itemView, getApplicationContext());
                        binding.layoutForInsurancesSummary.addView(itemView);
                        binding.layoutForInsurancesSummary.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public void drawSupportPackWidget() {
        if (shoppingCart == null) {
            binding.layoutForSupportPackSummary.setVisibility(View.GONE);
        } else {
            // Cleared before refilling, like the insurance list. Here every option item is added,
            // with no selectable filter.
            binding.layoutForSupportPackSummary.removeAllViews();
            List<PostSellServiceOptionsItems> supportPackList = null;

            // The container may be missing, and that case is treated like a missing list.
            if (shoppingCart.getOtherProductsShoppingItemContainer() != null) {
                supportPackList = shoppingCart.getOtherProductsShoppingItemContainer().getPostsellServiceOptionsItems();
            }

            if (supportPackList == null) {
                binding.layoutForSupportPackSummary.setVisibility(View.GONE);
            } else {
                for (PostSellServiceOptionsItems postSellServiceOptionsItem : supportPackList) {
                    View itemView = fillSupportPack(postSellServiceOptionsItem);
                    ViewUtils.setSeparator(itemView, getApplicationContext());
                    binding.layoutForSupportPackSummary.addView(itemView);
                    binding.layoutForSupportPackSummary.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private View fillInsurancesView(InsuranceShoppingItem insuranceShoppingItem) {
        View view;
        // The traveller count lets the mapper build the model for the whole group. This assumes
        // the cart has a traveller list.
        int numTravellers = shoppingCart.getTravellers().size();
        InsuranceWidgetUiModel insuranceWidgetUiModel = dependencyInjector.provideInsuranceWidgetUiModelMapper().mapFromInsuranceShoppingItem(insuranceShoppingItem, numTravellers);
        String policy = insuranceWidgetUiModel.getPolicy();

        // The policy decides the widget. Guarantee policies use the V1 model and become a
        // flexible-dates widget or a guarantee widget. Any other policy is mapped again to a V2
        // model for the summary widget. Each widget's selectable options are hidden because the
        // summary is read-only.
        if(insuranceTypeValidator.isValidGuaranty(policy)) {
            if (insuranceTypeValidator.isFlexibleDates(policy)) {
                FlexibleDatesWidget flexibleDatesWidget = new FlexibleDatesWidget(this, insuranceWidgetUiModel, null, false);
                flexibleDatesWidget.hideSelectableOptions();
                view = flexibleDatesWidget;
            } else {
                GuaranteeWidget guaranteeWidget = new GuaranteeWidget(this, insuranceWidgetUiModel, null, false);
                guaranteeWidget.hideSelectableOptions();
                view = guaranteeWidget;
            }
        } else {
            InsuranceWidgetV2UiModel insuranceWidgetV2UiModel = dependencyInjector.provideInsuranceWidgetV2UiModelMapper().mapFromInsuranceShoppingItem(insuranceShoppingItem, numTravellers);
            InsuranceSummaryWidget insuranceSummaryWidget = new InsuranceSummaryWidget(this, insuranceWidgetV2UiModel);
            insuranceSummaryWidget.hideSelectableOptions();
            view = insuranceSummaryWidget;
        }

        return view;
    }

    private View fillSupportPack(PostSellServiceOptionsItems supportPackItem) {
        // The number of adults from the search options goes to the mapper together with the item.
        SupportPackSummaryWidgetUiModel supportPackSummaryWidgetUiModel =
                dependencyInjector.provideSupportPackInjector().provideSupportPackOptionMapper().mapToUiModel(
                        supportPackItem, mSearchOptions.getNumberOfAdults());

        SupportPackSummaryWidget supportPackSummaryWidget = new SupportPackSummaryWidget(this, supportPackSummaryWidgetUiModel);
        // Read-only view: exclusions and choices are hidden, and the terms-and-conditions button
        // is shown.
        supportPackSummaryWidget.hideExclusionsContainer();
        supportPackSummaryWidget.hideSelectableOptions();
        supportPackSummaryWidget.showTermsAndConditionButton();

        return supportPackSummaryWidget;
    }

    @Override
    public PricingBreakdown getPricingBreakdown() {
        return pricingBreakdown;
    }

    @Override
    public void showLoadingDialog() {
        loadingDialog.show(localizablesInteractor.getString("loadingviewcontroller_message_loading"));
    }

    @Override
    public void hideLoadingDialog() {
        loadingDialog.hide();
    }

    @Override
    public void onCreateShoppingCartSuccess(ShoppingCart shoppingCart) {
        // The presenter's success callback. The cart and its breakdown replace any earlier values,
        // so later draws and getters read this cart.
        this.shoppingCart = shoppingCart;
        pricingBreakdown = shoppingCart.getPricingBreakdown();
    }

    @Override
    public SearchCriteria buildSearchCriteria() {

        // Describes a flight-only search, with no accommodation and no check-in or check-out. The
        // first and last itinerary dates are formatted as yyyy-MM-dd from the millisecond dates of
        // the first and last search segments.
        SearchCriteria searchCriteria = new SearchCriteria();
        searchCriteria.setAdultsNumber(mSearchOptions.getNumberOfAdults());
        searchCriteria.setChildrenNumber(mSearchOptions.getNumberOfKids());
        searchCriteria.setInfantsNumber(mSearchOptions.getNumberOfBabies());
        searchCriteria.setDynpackSearch(false);
        searchCriteria.setCheckInDate(null);
        searchCriteria.setCheckOutDate(null);
        searchCriteria.setFirstItineraryDate(dateHelper.millisecondsToDate(mSearchOptions.getFirstSegment().getDate(), "yyyy-MM-dd"));
        searchCriteria.setLastItineraryDate(dateHelper.millisecondsToDate(mSearchOptions.getLastSegment().getDate(), "yyyy-MM-dd"));
        searchCriteria.setHasItinerary(true);
        searchCriteria.setHasAccommodation(false);
        searchCriteria.setQaMode(false);
        searchCriteria.setVisitId(null);

        return searchCriteria;
    }

    @Override
    public CreateShoppingCartRequestModel getCreateShoppingCartRequestModel() {
        return createShoppingCartRequestModel;
    }

    @Override
    public CreateShoppingCartPriceFreezeRequestModel getCreateShoppingCartPriceFreezeRequestModel() {
        return createShoppingCartPriceFreezeRequestModel;
    }

    @Override
    public Long getBookingId() {
        // Reads the cart directly, so it must only be called once a cart exists.
        return shoppingCart.getBookingId();
    }

    @Override
    public void launchPAXScreen() {
        // The app decides which screen follows SUMMARY. The extras repeat the keys onCreate reads,
        // plus the ticket total and the price-freeze model, and the result comes back to
        // onActivityResult under PASSENGER_LAUNCH_CODE.
        Class<?> cls = caltarixApp.getNextActivityClass(Step.SUMMARY);
        Intent intent = new Intent(this, cls);
        intent.putExtra("EXTRA_REPRICING_TICKETS", getTicketsTotal(pricingBreakdown));
        intent.putExtra("shopping_cart", shoppingCart);
        intent.putExtra("flow_configuration_response", mFlowConfigurationResponse);
        intent.putExtra("SEARCH_OPTIONS_DATA", mSearchOptions);
        intent.putExtra("booking_info", bookingInfo);
        intent.putExtra("virtual_interline", isVirtualInterline);
        intent.putExtra("create_shopping_cart_request", createShoppingCartRequestModel);
        intent.putExtra("create_shopping_cart_price_freeze_request", createShoppingCartPriceFreezeRequestModel);
        startActivityForResult(intent, PASSENGER_LAUNCH_CODE);
    }

    /**
     * Adds up the adult, child and infant items of the last breakdown step. Example: items ADULTS
     * 200, CHILDREN 150, INFANTS 20 and a 30 fee of another type give 370.0. Without a breakdown,
     * it returns the results price.
     */
    private double getTicketsTotal(PricingBreakdown pricingBreakdown) {
        double ticketsTotal;
        if (pricingBreakdown != null) {
            ticketsTotal = 0.0;
            int pbStepsSize = pricingBreakdown.getPricingBreakdownSteps().size();
            PricingBreakdownStep pricingBreakdownStep = pricingBreakdown.getPricingBreakdownSteps().get(pbStepsSize - 1);
            for (PricingBreakdownItem pricingBreakdownItem : pricingBreakdownStep.getPricingBreakdownItems()) {
                switch (pricingBreakdownItem.getPriceItemType()) {
                    case ADULTS_PRICE:
                        ticketsTotal += pricingBreakdownItem.getPriceItemAmount().doubleValue();
                        break;
                    case CHILDREN_PRICE:
                        ticketsTotal += pricingBreakdownItem.getPriceItemAmount().doubleValue();
                        break;
                    case INFANTS_PRICE:
                        ticketsTotal += pricingBreakdownItem.getPriceItemAmount().doubleValue();
                        break;
                    default:
                }
            }
        } else {
            ticketsTotal = totalPrice.doubleValue();
        }
        return ticketsTotal;
    }

    private void prepareForSharingTheApp() {
        // Builds the share model once, tagged with SUMMARY as its source, from the booking, the
        // search options and the results price.
        super.setShareTripDetailsModel(shareTripDetailsModelMapper.from(bookingInfo, mSearchOptions, totalPrice != null ? totalPrice.doubleValue() : 0.0, SourceTripDetails.SUMMARY));
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        // For the up arrow, it sends the go-back event that matches the entry screen and then
        // finishes. Every other item is left to the superclass.
        if (item.getItemId() == android.R.id.home) {
            if (stepBefore.equals(Step.MYTRIPS)) {
                trackEventGoBackToMyTrips();
            } else if (stepBefore.equals(Step.INSURANCE)) {
                trackEventGoBackToInsurances();
            } else if (stepBefore.equals(Step.PASSENGER)) {
                trackEventGoBackToPassengers();
            } else if (stepBefore.equals(Step.PAYMENT)) {
                postGAEventGoBackToPayment();
            } else {
                trackEventGoBackFromSummary();
            }

            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    private void launchNewWebView(String url) {
        // The web view activity reads the URL from the "URL_web" key.
        Intent intent = new Intent(this, CaltarixWebViewActivity.class);

        Bundle bundle = new Bundle();
        bundle.putString("URL_web", url);

        intent.putExtras(bundle);
        startActivity(intent);
    }

    public final Step getStepBefore() {
        return stepBefore;
    }

    private void trackEventGoBackToMyTrips() {
        mTracker.trackAnalyticsEvent("my_trips_trip_information", "navigation_elements", "go_back");
    }

    private void trackEventGoBackFromSummary() {
        mTracker.trackAnalyticsEvent("flights_summary", "navigation_elements", "go_back");
    }

    private void trackEventGoBackToInsurances() {
        mTracker.trackAnalyticsEvent("flights_trip_details_insurances", "navigation_elements", "go_back");
    }

    private void trackEventGoBackToPassengers() {
        mTracker.trackAnalyticsEvent("flights_trip_details_pax", "navigation_elements", "go_back");
    }

    private void postGAEventGoBackToPayment() {
        mTracker.trackAnalyticsEvent("flights_trip_details_pay", "navigation_elements", "go_back");
    }

    private void drawIncompleteBooking() {
        // Uses only the first bank-transfer entry, so the list must not be empty and a cart must
        // be present to supply the total price.
        BankTransferData bankTransferDataAux = mBankTransferDataList.get(0);
        BankTransferResponse currentBankTransferResponse = mBankTransferResponse;
        if (bankTransferDataAux != null && currentBankTransferResponse != null) {
            bindingIncompleteBooking.formIncompleteBooking.setVisibility(View.VISIBLE);
            bindingIncompleteBooking.banktransferWrapper.setData(bankTransferDataAux, currentBankTransferResponse, shoppingCart.getTotalPrice());
        } else {
            bindingIncompleteBooking.formIncompleteBooking.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses the analytics screen name from the entry step: my trips, results, or the
     * shopping-cart path for every other step.
     */
    public void performGATracking() {

        if (getStepBefore() == Step.MYTRIPS) {
            mTracker.trackAnalyticsScreen("/A_app/mytrips/details/booking_details/");
        } else if (getStepBefore() == Step.RESULTS) {
            mTracker.trackAnalyticsScreen("/BF/A_app/flights/summary/");
        } else {
            mTracker.trackAnalyticsScreen("/BF/A_app/flights/shopping-cart/");
        }
    }
}
