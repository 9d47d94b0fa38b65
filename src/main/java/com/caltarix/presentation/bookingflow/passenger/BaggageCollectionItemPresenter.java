/*
 * Drives one baggage row of the passenger page. processBaggage loads a BaggageCollectionItem,
 * shows the included allowance, applies any preselected option, and records whether baggage is
 * included or selectable. Those two flags persist between calls: they gate
 * buildBaggageSelectionRequest and feed the bag-widget analytics event. The selected item is kept
 * in the View rather than here, so every selection path writes it through setSelectedItem.
 * processBaggage must run before getSegmentTypeIndex or updateBaggageSelected, which read
 * baggageCollectionItem.
 */
package com.caltarix.presentation.bookingflow.passenger;

import com.caltarix.bookingflow.entity.shoppingcart.request.BaggageSelectionRequest;
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.domain.entities.ancillaries.baggages.BaggageCollectionItem;
import com.caltarix.domain.entities.ancillaries.baggages.BaggageItem;
import com.caltarix.domain.entities.bookingflow.BaggageDescriptor;
import com.caltarix.domain.entities.bookingflow.SegmentTypeIndex;
import com.caltarix.domain.entities.prime.PrimeMembershipStatus;
import com.caltarix.interactors.GetLocalizablesInteractor;
import com.caltarix.presentation.bookingflow.payment.tracker.PrimeBagsTrackerKeysKt;
import com.caltarix.presentation.common.BaseCustomComponentInterface;
import com.caltarix.presenter.BaseCustomComponentPresenter;

import java.math.BigDecimal;
import java.util.List;

public class BaggageCollectionItemPresenter extends BaseCustomComponentPresenter<BaggageCollectionItemPresenter.View> {

  private final GetLocalizablesInteractor localizablesInteractor;
  private final ABTestController abTestController;
  private final TrackerController trackerController;
  /**
   * Invoked on demand in onLoadBagWidget, so the membership status is read fresh for each event.
   */
  private final ExposedGetPrimeMembershipStatusInteractor isPrime;
  /**
   * Both flags stay false until processBaggage sets them.
   */
  private boolean mBaggageIncluded;
  private boolean mBaggageSelectable;
  private BaggageCollectionItem baggageCollectionItem;

  public BaggageCollectionItemPresenter(View view, GetLocalizablesInteractor localizablesInteractor,
      ABTestController abTestController, TrackerController trackerController,
      ExposedGetPrimeMembershipStatusInteractor isPrime) {
    super(view);
    this.localizablesInteractor = localizablesInteractor;
    this.abTestController = abTestController;
    this.trackerController = trackerController;
    this.isPrime = isPrime;
  }

  private void initComponents() {
    setBaggageIcon();
  }

  /**
   * The item must be stored before the helpers run, because both read it. The included allowance
   * is processed before the selectable options. The not-included message appears only when neither
   * check succeeds.
   */
  public void processBaggage(BaggageCollectionItem baggageCollectionItem) {
    initComponents();

    this.baggageCollectionItem = baggageCollectionItem;
    mView.showTravelInfo();

    mBaggageIncluded = processBaggageIncluded();
    // A negative position means nothing is preselected. A position at or beyond the list size
    // throws IndexOutOfBoundsException.
    mBaggageSelectable = processBaggageSelectable(baggageCollectionItem.getPreselectedBaggagePosition());
    if (!mBaggageIncluded && !mBaggageSelectable) {
      mView.showBaggageNotIncluded();
    }
  }

  public void launchBaggageSelector() {
    mView.showBaggageSelector();
  }

  /**
   * Returns true whenever the list has any option, whether or not a preselection was applied. An
   * empty list hides the add option and returns false.
   */
  private boolean processBaggageSelectable(int baggagePreselectedPosition) {
    boolean selectable = false;
    List<BaggageItem> baggageItems = baggageCollectionItem.getBaggageItems();

    if (!baggageItems.isEmpty()) {
      if (baggagePreselectedPosition >= 0) {
        onBaggageOptionSelected(baggageItems.get(baggagePreselectedPosition));
      }

      selectable = true;
    } else {
      mView.hideAddBaggageOption();
    }
    return selectable;
  }

  /**
   * Checks three allowance shapes in order, and the first match wins. Kilos with no pieces are
   * shown as one piece, for example 20 kg becomes 1 piece of 20 kg. A null allowance, or one that
   * matches no shape, returns false without touching the view.
   */
  private boolean processBaggageIncluded() {
    boolean included = false;
    BaggageItem included1 = baggageCollectionItem.getBaggageIncluded();
    if (included1 != null) {
      if (included1.hasBaggageWithoutKilos()) {
        mView.setBaggageIncludedWithoutKilos(included1.getPieces());
      } else if (included1.hasBaggageWithKilos()) {
        mView.setBaggageIncludedWithKilos(included1.getPieces(), included1.getKilos());
      } else if (included1.hasBaggageWithKilosAndWithoutPieces()) {
        mView.setBaggageIncludedWithKilos(1, included1.getKilos());
      } else {
        return false;
      }
      included = true;
    }
    return included;
  }

  /**
   * Returns null when the row is not selectable or nothing is selected, so callers must handle
   * null. Otherwise it copies the selected item's pieces and kilos together with this row's
   * segment index.
   */
  public BaggageSelectionRequest buildBaggageSelectionRequest() {
    BaggageSelectionRequest baggageSelectionRequest = null;

    if (mBaggageSelectable && mView.getSelectedItem() != null) {
      baggageSelectionRequest = new BaggageSelectionRequest();
      BaggageItem item = mView.getSelectedItem();
      baggageSelectionRequest.setBaggageDescriptor(new BaggageDescriptor(item.getPieces(), item.getKilos()));
      baggageSelectionRequest.setSegmentTypeIndex(baggageCollectionItem.getSegmentTypeIndex());
    }
    return baggageSelectionRequest;
  }

  /**
   * A piece count above zero counts as a real selection; zero pieces clears the selection and
   * shows the add option again. compareTo ignores scale, so a prime price of 0.00 counts as zero
   * and takes the without-prime-price display.
   */
  public void onBaggageOptionSelected(BaggageItem baggageItem) {
    mView.hideApplySameInboundSelectionInfo();
    if (baggageItem.getPieces() > 0) {
      mView.setSelectedItem(baggageItem);
      mView.hideAddBaggageOption();
      if (baggageItem.getPrimePrice().compareTo(BigDecimal.ZERO) > 0) {
        mView.showBaggageSelectedWitPrimePrice(baggageItem);
      } else {
        mView.showBaggageSelectedWithoutPrimePrice(baggageItem);
      }
    } else {
      mView.setSelectedItem(null);
      mView.showAddBaggageOption();
    }
  }

  public void onRemoveBaggageClick() {
    mView.showConfirmRemoveBaggage();
  }

  /**
   * Clears the selection first, then notifies listeners and tracks the removal.
   */
  public void onBaggageSelectedRemoved() {
    onClearBaggageSelected();
    mView.notifyBaggageSelectionHasChanged();
    mView.trackBaggageRemoved();
  }

  /**
   * Clears without notifying or tracking, unlike onBaggageSelectedRemoved.
   */
  public void onClearBaggageSelected() {
    mView.setSelectedItem(null);
    mView.hideBaggageSelected();
    mView.showAddBaggageOption();
    mView.hideApplySameInboundSelectionInfo();
  }

  public SegmentTypeIndex getSegmentTypeIndex() {
    return baggageCollectionItem.getSegmentTypeIndex();
  }

  /**
   * Compares every option with equals, and each match calls onBaggageOptionSelected, so the last
   * equal option wins. When nothing matches, the current selection is left unchanged.
   */
  public void updateBaggageSelected(BaggageItem baggageItemSelected) {
    for (int i = 0; i < baggageCollectionItem.getBaggageItems().size(); i++) {
      if (baggageCollectionItem.getBaggageItems().get(i).equals(baggageItemSelected)) {
        onBaggageOptionSelected(baggageCollectionItem.getBaggageItems().get(i));
      }
    }
  }

  /**
   * A null selection removes this row's baggage too, with notification. Otherwise the two hide
   * calls must follow updateBaggageSelected, because onBaggageOptionSelected shows views and hides
   * the inbound info. The info is therefore shown last, so that it stays visible.
   */
  public void onUpdateBaggageSelectionWithInbound(BaggageItem baggageSelected) {
    if (baggageSelected != null) {
      updateBaggageSelected(baggageSelected);
      mView.hideAddBaggageOption();
      mView.hideBaggageSelected();
      mView.showApplySameInboundSelectionInfo(localizablesInteractor.getString("travellersviewcontroller_baggage_apply_inbound_selection_info"),
          localizablesInteractor.getString("travellersviewcontroller_baggage_apply_inbound_selection_button"));
    } else {
      onBaggageSelectedRemoved();
    }
  }

  public void onChangeApplySameInboundSelection() {
    mView.showBaggageSelector();
  }

  /**
   * The A/B test decides which of the two view-supplied icons is set.
   */
  private void setBaggageIcon() {
    if (abTestController.showNewIcons()) {
      mView.setIcon(mView.getNewBaggageIcon());
    } else {
      mView.setIcon(mView.getOldBaggageIcon());
    }
  }

  /**
   * kilosNumber must not be null, because toString is called on it, while a null piecesNumber is
   * reported as "0". The last argument reads the flags, so this is meaningful only after
   * processBaggage.
   */
  public void onLoadBagWidget(Integer piecesNumber, Integer kilosNumber) {
    trackerController.trackAnalyticsEvent("flights_pax_page", "pax_baggage",
        PrimeBagsTrackerKeysKt.onLoadBagsWidget(kilosNumber.toString(),
            isPrime.invoke().isPrimeOrPrimeMode(),
            piecesNumber == null ? "0" : piecesNumber.toString(), mBaggageIncluded || mBaggageSelectable));
  }

  /**
   * Contract the row's view implements. This presenter calls only some of its methods.
   */
  public interface View extends BaseCustomComponentInterface {
    int getNewBaggageIcon();

    int getOldBaggageIcon();

    void setIcon(int iconResId);

    void showTravelInfo();

    void hideAddBaggageOption();

    void showAddBaggageOption();

    void setBaggageIncludedWithoutKilos(int pieces);

    void setBaggageIncludedWithKilos(int pieces, int kilos);

    void showMerchandisingTooltip();

    void showConfirmRemoveBaggage();

    void hideBaggageSelected();

    BaggageSelectionRequest getBaggageSelectionRequest();

    boolean isItinerary();

    SegmentTypeIndex getSegmentTypeIndex();

    void showBaggageNotIncluded();

    void showBaggageSelector();

    BaggageItem getSelectedItem();

    void setSelectedItem(BaggageItem baggageItem);

    void showBaggageSelectedWitPrimePrice(BaggageItem baggageItem);

    void showBaggageSelectedWithoutPrimePrice(BaggageItem baggageItem);

    void notifyBaggageSelectionHasChanged();

    void hideApplySameInboundSelectionInfo();

    void showApplySameInboundSelectionInfo(String title, String action);

    void trackBaggageRemoved();

    void removeBaggageSelected();

    void clearSelection();

    void updateSelection(BaggageItem baggageItem);

    void updateBaggageSelectionWithInbound(BaggageItem baggageItem);

    Integer highestPrimeDiscountPercentage();
  }
}
