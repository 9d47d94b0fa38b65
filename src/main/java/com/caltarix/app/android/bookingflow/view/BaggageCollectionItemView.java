/*
 * Renders the baggage block for one passenger on one flight segment or itinerary and forwards user
 * actions to a BaggageCollectionItemPresenter. Construction stores the item, the listener and the
 * configuration, then calls processBaggage. The View callbacks then fill in travel info, the
 * included allowance, the add button, the selected bag and the merchandising tooltip. Tapping add
 * or the tooltip asks the presenter to launch the selector. showBaggageSelector opens
 * AddBagsInFunnelFragment as a dialog, and that fragment reports choices back through
 * onBaggageSelected. Passenger counts and discount data for tracking come from the shared
 * SearchTrackerFlowSession model, which can be null.
 */
package com.caltarix.app.android.bookingflow.view;

import android.animation.LayoutTransition;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.app.android.lib.databinding.BaggageCollectionItemBinding;
import com.caltarix.app.android.view.BaseCustomWidget;
import com.caltarix.app.android.view.dialogs.CustomDialogBuilder;
import com.caltarix.app.android.view.interfaces.BaggageCollectionItemListener;
import com.caltarix.baggageInFunnel.view.AddBagsInFunnelFragment;
import com.caltarix.bookingflow.entity.shoppingcart.request.BaggageSelectionRequest;
import com.caltarix.domain.entities.Configuration;
import com.caltarix.domain.entities.ancillaries.baggages.BaggageCollectionItem;
import com.caltarix.domain.entities.ancillaries.baggages.BaggageItem;
import com.caltarix.domain.entities.bookingflow.SegmentTypeIndex;
import com.caltarix.presentation.bookingflow.passenger.BaggageCollectionItemPresenter;
import com.caltarix.presentation.bookingflow.search.tracker.SearchTrackModel;
import com.caltarix.presentation.bookingflow.search.tracker.SearchTrackerFlowSession;
import com.caltarix.ui.R;
import com.caltarix.ui.consts.Constants;
import com.caltarix.ui.extensions.ContextExtensionsKt;
import com.caltarix.ui.image.CaltarixImageLoader;

import java.util.Locale;
import java.util.Objects;

public class BaggageCollectionItemView extends BaseCustomWidget<BaggageCollectionItemPresenter>
    implements BaggageCollectionItemPresenter.View, AddBagsInFunnelFragment.OnAddBagsInFunnelListener {

  public static final int DELAY_TO_HIDE = 300;
  /**
   * Suffix appended to each localisation key of the remove-baggage confirmation dialog.
   */
  private static final String NAG_REMOVE_BAGGAGE_CONTENT_B = "_b";
  /**
   * Delay in milliseconds before the selector fragment is shown. It starts at zero and takes the
   * 600 ms value once the tooltip has been hidden; no code here sets it back.
   */
  private int BAGGAGE_SELECTOR_TRANSITION = 0;
  private int BAGGAGE_SELECTOR_TRANSITION_DELAY = 600;

  private final BaggageCollectionItemBinding binding;
  private BaggageCollectionItem baggageCollectionItem;
  private BaggageCollectionItemListener baggageCollectionItemListener;
  private CaltarixImageLoader<ImageView> imageLoader;
  /**
   * Index of this widget in the passenger list, stored as the tag of the remove button.
   */
  private int passengerWidgetPosition;
  private Configuration configuration;
  /**
   * Current bag choice, passed to the selector fragment as its preselected option.
   */
  private BaggageItem selectedItem;

  /**
   * Inflates the layout only; the item, listener, configuration and image loader are assigned by
   * the other constructor.
   */
  public BaggageCollectionItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    binding = BaggageCollectionItemBinding.inflate(LayoutInflater.from(getContext()), this);
  }

  /**
   * The item, listener, configuration and image loader are assigned before processBaggage, so
   * display callbacks such as showTravelInfo, which read them, find them set. The LayoutTransition
   * animates the visibility changes those callbacks make.
   */
  public BaggageCollectionItemView(Context context, BaggageCollectionItem baggageCollectionItem,
      BaggageCollectionItemListener baggageCollectionItemListener, int positionInPassengersList) {
    super(context);
    binding = BaggageCollectionItemBinding.inflate(LayoutInflater.from(getContext()), this);
    this.baggageCollectionItem = baggageCollectionItem;
    this.baggageCollectionItemListener = baggageCollectionItemListener;
    passengerWidgetPosition = positionInPassengersList;
    configuration = dependencyInjector.provideConfigurationInjector().provideConfiguration();
    binding.addBaggage.setText(getLocalizablesInteractor.getString("travellersviewcontroller_baggageconditions_addbaggage")
        .toUpperCase());
    imageLoader = AndroidDependencyInjector.getInstance().provideImageLoader();
    setLayoutTransition(new LayoutTransition());
    setOrientation(VERTICAL);
    setClickListeners();
    presenter.processBaggage(baggageCollectionItem);
    fireOnLoadWidgetTrack();
  }

  /**
   * Reports the widget load with the item's highest discount and the passenger count, adults plus
   * kids, so 2 adults and 1 kid give 3. Nothing is sent when no track model exists.
   */
  private void fireOnLoadWidgetTrack() {
    if (searchTrackModel() != null) {
      int paxCount = searchTrackModel().getAdults() + searchTrackModel().getKids();
      presenter.onLoadBagWidget(highestPrimeDiscountPercentage(), paxCount);
    }
  }

  private void setClickListeners() {
    binding.addBaggage.setOnClickListener(view -> launchBaggageSelector("add"));
    binding.tooltip.setOnClickListener(view -> launchBaggageSelector("tooltip"));
  }

  /**
   * The label, add or tooltip, goes to the tooltip's click tracking together with the passenger
   * count and the discount as text. After that the presenter is asked to open the selector.
   * Without a track model only the presenter call runs.
   */
  private void launchBaggageSelector(String what) {
    if (searchTrackModel() != null) {
      binding.tooltip.onClickPrimeToolTip(what,
          searchTrackModel().getAdults() + searchTrackModel().getKids(),
          String.valueOf(searchTrackModel().getHighestPrimeDiscountPercentage()));
    }
    presenter.launchBaggageSelector();
  }

  /**
   * Read on every call rather than cached, so it reflects the session's current model and may be
   * null.
   */
  private SearchTrackModel searchTrackModel() {
    return SearchTrackerFlowSession.getInstance().getSearchTrackHelper();
  }

  @Override
  public BaggageCollectionItemPresenter setPresenter() {
    return dependencyInjector.provideBaggageCollectionItemPresenter(this);
  }

  @Override
  public void initComponent() {
  }

  @Override
  public int getComponentLayout() {
    return -1;
  }

  /**
   * The logo address is the configured airline-logo base, then the carrier code, then .png, so
   * base logos/ and carrier AB give logos/AB.png. Only round trips switch the arrow to the
   * double-arrow drawable; other directions keep the layout's icon.
   */
  @Override
  public void showTravelInfo() {
    binding.segmentDirection.setText(getSegmentText());
    imageLoader.load(binding.airlineIcon, String.format("%s%s.png", configuration.getStaticImageURls().getAirlineLogos(),
        baggageCollectionItem.getCarrierCode()));
    binding.departure.setText(baggageCollectionItem.getDepartureCityName());
    binding.arrival.setText(baggageCollectionItem.getArrivalCityName());
    if (baggageCollectionItem.getSegmentDirection().equals(BaggageCollectionItem.SegmentDirection.ROUND_TRIP)) {
      binding.arrow.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.search_dobleflecha_h));
    }
  }

  /**
   * Directions other than inbound, outbound and round trip show the leg label with a one-based
   * number: segment number 0 is shown as leg 1.
   */
  private String getSegmentText() {
    switch (baggageCollectionItem.getSegmentDirection()) {
      case INBOUND:
        return getLocalizablesInteractor.getString("common_inbound");
      case OUTBOUND:
        return getLocalizablesInteractor.getString("common_outbound");
      case ROUND_TRIP:
        return getLocalizablesInteractor.getString("common_loadroundtrip");
      default:
        return getLocalizablesInteractor.getString("common_leg") + " " + (baggageCollectionItem.getSegmentNumber() + 1);
    }
  }

  @Override
  public void showBaggageNotIncluded() {
    binding.baggageNotIncludedInfo.setText(getLocalizablesInteractor.getString("baggagesmanager_itinerary_notallowed_subtitle"));
    binding.baggageNotIncludedInfo.setVisibility(VISIBLE);
  }

  /**
   * Round-trip items use the trip template and all others the leg template, each formatted with
   * the piece count.
   */
  @Override
  public void setBaggageIncludedWithoutKilos(int pieces) {
    showBaggageIncluded(String.format(baggageCollectionItem.isRoundTrip() ? getLocalizablesInteractor.getString(
            "travellersviewcontroller_baggageconditions_tripbaggageincluded")
        : getLocalizablesInteractor.getString("travellersviewcontroller_baggageconditions_legbaggageincluded"), pieces));
  }

  /**
   * Uses the same template choice as the version without kilos. It then appends, after a space,
   * the max-weight text formatted with the kilos, so 1 piece and 23 kilos give the pieces sentence
   * followed by the weight sentence.
   */
  @Override
  public void setBaggageIncludedWithKilos(int pieces, int kilos) {
    String text = baggageCollectionItem.isRoundTrip() ? getLocalizablesInteractor.getString(
        "travellersviewcontroller_baggageconditions_tripbaggageincluded")
        : getLocalizablesInteractor.getString("travellersviewcontroller_baggageconditions_legbaggageincluded");

    String maxBagWeight = getLocalizablesInteractor.getString("travellersviewcontroller_baggageconditions_maxbagweight");
    showBaggageIncluded(String.format(text, pieces) + " " + String.format(maxBagWeight, kilos));
  }

  /**
   * The info is parsed with Html.fromHtml, so markup in the localised templates is rendered
   * instead of shown as literal text.
   */
  private void showBaggageIncluded(String baggageIncludeInfo) {
    binding.baggageIncludedView.baggageIncluded.setText(getLocalizablesInteractor.getString(
        "travellersviewcontroller_baggageconditions_included"));
    binding.baggageIncludedView.baggageIncludedInfo.setText(Html.fromHtml(baggageIncludeInfo));
    binding.baggageIncludedView.getRoot().setVisibility(VISIBLE);
  }

  @Override
  public void showAddBaggageOption() {
    binding.addBaggage.setVisibility(VISIBLE);
  }

  @Override
  public void hideAddBaggageOption() {
    binding.addBaggage.setVisibility(GONE);
  }

  /**
   * If the tooltip is visible it is hidden first, and the delay rises to 600 ms. The fragment
   * receives the item's bag options, the current selection, the highest discount, and the
   * passenger count, or zero without a track model. This view is set as its listener.
   */
  @Override
  public void showBaggageSelector() {
    if (binding.tooltip.getVisibility() == VISIBLE) {
      binding.tooltip.setVisibility(GONE);
      BAGGAGE_SELECTOR_TRANSITION = BAGGAGE_SELECTOR_TRANSITION_DELAY;
    }
    new Handler().postDelayed(() -> {
      AddBagsInFunnelFragment baggagesFragment =
          AddBagsInFunnelFragment.newInstance(
              new AddBagsInFunnelFragment.AddBagsInFunnelData(baggageCollectionItem.getBaggageItems(), getSelectedItem(),
                  highestPrimeDiscountPercentage()),
              searchTrackModel() != null ? searchTrackModel().getAdults() + searchTrackModel().getKids()
                  : Constants.ZERO.intValue());

      baggagesFragment.setOnAddBagsInFunnelListener(BaggageCollectionItemView.this);
      navigateToFragment(baggagesFragment);
    }, BAGGAGE_SELECTOR_TRANSITION);
  }

  /**
   * The hosting activity is found from the context and cast to FragmentActivity; requireNonNull
   * throws if no activity is found. The fragment is shown as a dialog through a transaction with
   * slide-up and slide-down animations and an empty tag.
   */
  private void navigateToFragment(AddBagsInFunnelFragment fragment) {
    FragmentTransaction transaction = ((FragmentActivity) Objects.requireNonNull(
        ContextExtensionsKt.scanForActivity(getContext()))).getSupportFragmentManager().beginTransaction();
    transaction.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_down, R.anim.slide_in_up, R.anim.slide_out_down);
    fragment.show(transaction, "");
  }

  @Override
  public BaggageItem getSelectedItem() {
    return selectedItem;
  }

  @Override
  public void setSelectedItem(BaggageItem baggageItem) {
    selectedItem = baggageItem;
  }

  @Override
  public BaggageSelectionRequest getBaggageSelectionRequest() {
    return presenter.buildBaggageSelectionRequest();
  }

  /**
   * Both selected-bag variants wire the remove button, fill the price line and add the weight
   * line; they differ only in whether the prime price appears.
   */
  @Override
  public void showBaggageSelectedWithoutPrimePrice(BaggageItem baggageItem) {
    setRemoveBaggageClickListener();
    setRegularPrice(baggageItem);
    setComplementaryInfo(baggageItem);
  }

  /**
   * Weight text appears only for a positive kilo value; otherwise the view keeps whatever
   * visibility and text it had before.
   */
  private void setComplementaryInfo(BaggageItem baggageItem) {
    if (baggageItem.getKilos() > 0) {
      String maxBagWeight = getLocalizablesInteractor.getString("travellersviewcontroller_baggageconditions_maxbagweight");
      maxBagWeight = String.format(maxBagWeight, baggageItem.getKilos());
      binding.baggageSelectedView.baggageComplementaryInfo.setVisibility(VISIBLE);
      binding.baggageSelectedView.baggageComplementaryInfo.setText(maxBagWeight);
    }
  }

  @Override
  public void showBaggageSelectedWitPrimePrice(BaggageItem baggageItem) {
    setRemoveBaggageClickListener();
    setRegularPriceAndPrimePrice(baggageItem);
    setComplementaryInfo(baggageItem);
  }

  /**
   * The tap goes to the presenter rather than removing the bag here.
   */
  private void setRemoveBaggageClickListener() {
    binding.baggageSelectedView.removeBaggage.setTag(passengerWidgetPosition);
    binding.baggageSelectedView.removeBaggage.setOnClickListener(view -> presenter.onRemoveBaggageClick());
  }

  /**
   * Shows the piece count followed by the localised price with a plus sign, so 1 piece at a
   * formatted 25.00 gives 1 (+25.00).
   */
  @SuppressLint("DefaultLocale") private void setRegularPrice(BaggageItem baggageItem) {
    binding.baggageSelectedView.getRoot().setVisibility(VISIBLE);
    String localizedCurrencyValue =
        configuration.getCurrentMarket().getLocaleEntity().getLocalizedCurrencyValue(baggageItem.getPrice().doubleValue());
    localizedCurrencyValue = "+" + localizedCurrencyValue;
    String baggageInfo = String.format("%d (%s)", baggageItem.getPieces(), localizedCurrencyValue);
    binding.baggageSelectedView.baggageInfo.setText(baggageInfo);
  }

  private void setRegularPriceAndPrimePrice(BaggageItem baggageItem) {
    binding.baggageSelectedView.getRoot().setVisibility(VISIBLE);
    String localizedCurrencyValue =
        configuration.getCurrentMarket().getLocaleEntity().getLocalizedCurrencyValue(baggageItem.getPrice().doubleValue());
    String localizedPrimeCurrencyValue =
        configuration.getCurrentMarket().getLocaleEntity().getLocalizedCurrencyValue(baggageItem.getPrimePrice().doubleValue());
    binding.baggageSelectedView.baggageInfo.setText(
        buildCustomSpannable(baggageItem.getPieces(), localizedCurrencyValue, localizedPrimeCurrencyValue),
        TextView.BufferType.EDITABLE);
  }

  /**
   * Puts the pieces, the regular price and the prime price in one string. It then strikes through
   * and greys the regular price and colours the prime price red. Locale.ROOT keeps the piece
   * digits in ASCII. With 2 pieces, regular 10 and prime 8, the text is 2 ( 10 8). The regular
   * spans run from index 4 to 6 and the prime span from 7 to 8, ends exclusive.
   */
  private SpannableStringBuilder buildCustomSpannable(int pieces, String localizedCurrencyValue,
      String localizedPrimeCurrencyValue) {
    String text =
        String.format(Locale.ROOT, "%d ( %s %s)", pieces, localizedCurrencyValue,
            localizedPrimeCurrencyValue);
    SpannableStringBuilder ssb = new SpannableStringBuilder(text);
    int before = text.indexOf(localizedCurrencyValue) + localizedCurrencyValue.length();
    ssb.setSpan(new StrikethroughSpan(), text.indexOf(localizedCurrencyValue), before, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    int colorDetailTextColor = ResourcesCompat.getColor(getResources(), com.travellink.R.color.neutral_50, null);
    ssb.setSpan(new ForegroundColorSpan(colorDetailTextColor), text.indexOf(localizedCurrencyValue), before,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    int colorPrime = ResourcesCompat.getColor(getResources(), com.travellink.R.color.semantic_red_50, null);
    ssb.setSpan(new ForegroundColorSpan(colorPrime), text.indexOf(localizedPrimeCurrencyValue),
        text.indexOf(localizedPrimeCurrencyValue) + localizedPrimeCurrencyValue.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    return ssb;
  }

  @Override
  public void hideBaggageSelected() {
    binding.baggageSelectedView.getRoot().setVisibility(GONE);
  }

  @Override
  public SegmentTypeIndex getSegmentTypeIndex() {
    return presenter.getSegmentTypeIndex();
  }

  @Override
  public void updateSelection(BaggageItem baggageItem) {
    presenter.updateBaggageSelected(baggageItem);
  }

  @Override
  public void clearSelection() {
    presenter.onClearBaggageSelected();
  }

  /**
   * Tracks that the dialog appeared, then shows it with texts from the suffixed keys. The
   * positive-labelled button only tracks a cancel event. The negative-labelled button calls
   * removeBaggageSelected.
   */
  @Override
  public void showConfirmRemoveBaggage() {
    trackerController.trackAnalyticsEvent("flights_pax_page", "nags", "nag_baggage_removal_appearances");
    new CustomDialogBuilder(getContext(),
        getLocalizablesInteractor.getString("travellersviewcontroller_baggage_nag_remove_title" + NAG_REMOVE_BAGGAGE_CONTENT_B),
        getLocalizablesInteractor.getString("travellersviewcontroller_baggage_nag_remove_body" + NAG_REMOVE_BAGGAGE_CONTENT_B),
        getLocalizablesInteractor.getString(
            "travellersviewcontroller_baggage_nag_remove_button_positive" + NAG_REMOVE_BAGGAGE_CONTENT_B),
        (dialogInterface, i) -> trackerController.trackAnalyticsEvent("flights_pax_page", "nags", "nag_baggage_removal_cancel"),
        getLocalizablesInteractor.getString("travellersviewcontroller_baggage_nag_remove_button_negative" + NAG_REMOVE_BAGGAGE_CONTENT_B),
        (dialogInterface, i) -> removeBaggageSelected()).show();
  }

  /**
   * Passes this widget's item to the owning listener so it can react to the changed selection.
   */
  @Override
  public void notifyBaggageSelectionHasChanged() {
    baggageCollectionItemListener.onBaggageSelectionItemChange(baggageCollectionItem);
  }

  @Override
  public void trackBaggageRemoved() {
    trackerController.trackAnalyticsEvent("flights_pax_page", "pax_baggage", "remove_baggage");
  }

  @Override
  public boolean isItinerary() {
    return baggageCollectionItem.isItinerary();
  }

  @Override
  public void updateBaggageSelectionWithInbound(BaggageItem baggageItem) {
    presenter.onUpdateBaggageSelectionWithInbound(baggageItem);
  }

  @Override
  public void showApplySameInboundSelectionInfo(String copy, String action) {
    binding.baggageAppliedItem.applySameInboundSelectionInfo.setText(copy);
    binding.baggageAppliedItem.applySameInboundSelectionButton.setText(action);
    binding.baggageAppliedItem.applySameInboundSelectionButton.setOnClickListener(v -> presenter.onChangeApplySameInboundSelection());
    binding.baggageAppliedItem.getRoot().setVisibility(VISIBLE);
  }

  @Override
  public void setIcon(int icon) {
    binding.baggageSelectedView.ivBaggageSelected.setImageResource(icon);
  }

  @Override
  public int getNewBaggageIcon() {
    return R.drawable.ic_bags;
  }

  @Override
  public int getOldBaggageIcon() {
    return R.drawable.checkin_baggage_icon;
  }

  @Override
  public void hideApplySameInboundSelectionInfo() {
    binding.baggageAppliedItem.getRoot().setVisibility(GONE);
  }

  /**
   * The tooltip is shown only when the item reports a discount percentage. That value is also
   * recorded as a saving in the track model when one exists.
   */
  @Override
  public void showMerchandisingTooltip() {
    Integer highestPrimePercentage = highestPrimeDiscountPercentage();
    if (highestPrimePercentage != null) {
      trackDiscount(highestPrimePercentage);
      binding.tooltip.setData(highestPrimePercentage.toString());
      binding.tooltip.setVisibility(VISIBLE);
    }
  }

  @Override
  public void initOneCMSText() {

  }

  private void trackDiscount(Integer percentage) {
    SearchTrackModel searchTrackModel = SearchTrackerFlowSession.getInstance().getSearchTrackHelper();
    if (searchTrackModel != null) {
      searchTrackModel.addHighestPercentageSaving(percentage);
    }
  }

  @Override
  public Integer highestPrimeDiscountPercentage() {
    return baggageCollectionItem.highestPrimeDiscountPercentage();
  }

  /**
   * Tracks the removal choice and hands the removal to the presenter. Both the confirmation dialog
   * and onBaggageSelected call it.
   */
  @Override
  public void removeBaggageSelected() {
    trackerController.trackAnalyticsEvent("flights_pax_page", "nags", "nag_baggage_removal_remove");
    presenter.onBaggageSelectedRemoved();
  }

  /**
   * A null item from the selector counts as a removal and goes through removeBaggageSelected. A
   * non-null item updates the presenter and then notifies the listener directly.
   */
  @Override
  public void onBaggageSelected(int position, BaggageItem baggageItem) {
    if (baggageItem != null) {
      presenter.onBaggageOptionSelected(baggageItem);
      baggageCollectionItemListener.onBaggageSelectionItemChange(baggageCollectionItem);
    } else {
      removeBaggageSelected();
    }
  }
}
