/*
 * A custom widget that shows one passenger's baggage choices, one row per flight segment, and
 * reports selection changes upward. The constructor stores the passenger position and listener,
 * then asks the presenter to process baggage. The presenter then calls back into
 * addBaggageCollectionItem, addSeparatorOnBaggageList, the header methods and setIcon to build the
 * UI. Only rows with selectable baggage are kept in baggageCollectionItemsList, and that list
 * drives selection reads, tooltips, restored selections and propagation of one row's choice to the
 * others. The header is either the layout's own container or a replacement header view inserted at
 * the top of baggageContainer.
 */
package com.caltarix.app.android.bookingflow.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.caltarix.app.android.view.BaseCustomWidget;
import com.caltarix.app.android.view.interfaces.BaggageCollectionItemListener;
import com.caltarix.app.android.view.interfaces.BaggageCollectionListener;
import com.caltarix.baggageInFunnel.presentation.mapper.BaggageSelectorHeaderMapper;
import com.caltarix.baggageInFunnel.view.BaggageSelectorHeaderView;
import com.caltarix.baggageInFunnel.view.BaggageSelectorPrimeHeaderView;
import com.caltarix.bookingflow.entity.shoppingcart.request.BaggageSelectionRequest;
import com.caltarix.domain.entities.ancillaries.baggages.BaggageCollectionItem;
import com.caltarix.domain.entities.ancillaries.baggages.BaggageItem;
import com.caltarix.domain.entities.bookingflow.SegmentTypeIndex;
import com.caltarix.presentation.bookingflow.passenger.BaggageCollectionItemPresenter;
import com.caltarix.presentation.bookingflow.passenger.BaggageCollectionPresenter;
import com.caltarix.ui.utils.HtmlUtils;
import com.travellink.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class BaggageCollectionView extends BaseCustomWidget<BaggageCollectionPresenter> implements BaggageCollectionPresenter.View, BaggageCollectionItemListener {
    /**
     * Passed to every row view created in addBaggageCollectionItem, so all rows know which
     * passenger they belong to.
     */
    private int passengerWidgetPosition;
    private BaggageCollectionListener baggageCollectionListener;
    private LinearLayout baggageHeaderContainer;
    private ConstraintLayout baggageHeaderView;
    private LinearLayout baggageContainer;
    private TextView baggageHeaderTitle;
    private LinearLayout baggageItemsContainer;
    private TextView baggageHeaderSubtitle;
    /**
     * Holds only rows that have selectable baggage, in the order they were added. Index 0 is the
     * reference row read in onBaggageSelectionItemChange, and indexes from 1 up receive its choice
     * in applyInboundBaggageSelectionForOutbound.
     */
    private List<BaggageCollectionItemPresenter.View> baggageCollectionItemsList;
    /**
     * Stored here and passed unchanged to the listener on every selection change.
     */
    private boolean isDefaultBaggageSelection;
    private ImageView ivBaggageIcon;

    public BaggageCollectionView(Context context, int passengerPosition, BaggageCollectionListener baggageCollectionListener) {
        super(context);
        passengerWidgetPosition = passengerPosition;
        this.baggageCollectionListener = baggageCollectionListener;
        // Only this constructor sets the listener and starts processing. A view built through the
        // AttributeSet constructor has a null listener and no rows unless the presenter is driven
        // some other way.
        this.presenter.processBaggage(passengerPosition);
    }

    public BaggageCollectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initComponent() {
        baggageHeaderContainer = findViewById(R.id.baggageHeaderContainer);
        baggageContainer = findViewById(R.id.baggageCollectionContainer);
        baggageHeaderTitle = findViewById(R.id.tvBaggageHeaderTitle);
        baggageHeaderSubtitle = findViewById(R.id.tvBaggageHeaderSubtitle);
        baggageItemsContainer = findViewById(R.id.llContainer);
        ivBaggageIcon = findViewById(R.id.baggageHeaderIcon);
        baggageCollectionItemsList = new ArrayList<>();
    }

    @Override
    public void showMerchandisingToolTip(int index) {
        // The index counts tracked rows only, not children of baggageItemsContainer, which also
        // holds separators and non-selectable rows. An index past the end is ignored silently.
        if (baggageCollectionItemsList.size() > index) {
            baggageCollectionItemsList.get(index).showMerchandisingTooltip();
        }
    }

    @Override
    public void setIcon(int idIcon) {
        ivBaggageIcon.setImageResource(idIcon);
    }

    @Override
    public void showLegacyBaggageSelectorFlow() {
        baggageContainer.removeView(baggageHeaderView);
    }

    @Override
    public void initOneCMSText() {
        baggageHeaderTitle.setText(getLocalizablesInteractor.getString("travellersviewcontroller_baggageconditions_header_title"));
    }

    @Override
    public BaggageCollectionPresenter setPresenter() {
        return dependencyInjector.provideBaggageCollectionPresenter(this);
    }

    @Override
    public void showCheckedBaggage() {
        baggageHeaderSubtitle.setText(HtmlUtils.formatHtml(getLocalizablesInteractor.getString("travellersviewcontroller_baggageconditions_persuasion_no")));
        baggageHeaderSubtitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPersuasiveMessage() {
        baggageHeaderSubtitle.setText(HtmlUtils.formatHtml(getLocalizablesInteractor.getString("travellersviewcontroller_baggageconditions_persuasion")));
        baggageHeaderSubtitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void setDefaultBaggageSelectionToAllPassengers(boolean defaultBaggageSelection) {
        isDefaultBaggageSelection = defaultBaggageSelection;
    }

    @Override
    public void hideBaggageCollection() {
        baggageContainer.setVisibility(GONE);
    }

    @Override
    public List<BaggageSelectionRequest> getBaggageSelections() {
        return presenter.getBaggageSelections(baggageCollectionItemsList);
    }

    /**
     * Each tracked row is matched to a request by its segment index. A match rebuilds a
     * BaggageItem from the request's pieces and kilos with both amounts set to BigDecimal.ZERO,
     * and that item is applied to the row. No match clears the row's selection.
     */
    @Override
    public void updateBaggageSelections(List<? extends BaggageSelectionRequest> baggageSelectionRequestList) {
        for (BaggageCollectionItemPresenter.View collectionItemView : baggageCollectionItemsList) {
            BaggageSelectionRequest baggageSelectionRequest =
                    getBaggageSelectionBySegmentIndex(baggageSelectionRequestList, collectionItemView.getSegmentTypeIndex());
            if (baggageSelectionRequest != null) {
                BaggageItem baggageItem = new BaggageItem(baggageSelectionRequest.getBaggageDescriptor()
                        .getPieces(), baggageSelectionRequest.getBaggageDescriptor().getKilos(), BigDecimal.ZERO, BigDecimal.ZERO);
                collectionItemView.updateSelection(baggageItem);
            } else {
                collectionItemView.clearSelection();
            }
        }
    }

    private BaggageSelectionRequest getBaggageSelectionBySegmentIndex(List<? extends BaggageSelectionRequest> baggageSelectionRequestList, SegmentTypeIndex segmentTypeIndex) {
        // A row with no segment index takes the first request whatever its segment. For example,
        // with [outbound, inbound] it gets outbound. With a null index and an empty list, the loop
        // below does not run and null is returned.
        if (segmentTypeIndex == null && !baggageSelectionRequestList.isEmpty()) {
            return baggageSelectionRequestList.get(0);
        } else {
            for (BaggageSelectionRequest baggageSelectionRequest : baggageSelectionRequestList) {
                // Matching calls equals on the request's segment index, so every request searched
                // here must carry a non-null index.
                if (baggageSelectionRequest.getSegmentTypeIndex().equals(segmentTypeIndex)) {
                    return baggageSelectionRequest;
                }
            }
            return null;
        }
    }

    @Override
    public void addBaggageCollectionItem(BaggageCollectionItem baggageCollectionItem) {
        BaggageCollectionItemView baggageCollectionItemView =
                new BaggageCollectionItemView(getContext(), baggageCollectionItem, this, passengerWidgetPosition);
        // Rows without selectable baggage are still displayed but not tracked. They are therefore
        // left out of getBaggageSelections and tooltip indexing.
        if (baggageCollectionItem.hasSelectableBaggage()) {
            baggageCollectionItemsList.add(baggageCollectionItemView);
        }
        baggageItemsContainer.addView(baggageCollectionItemView);
    }

    @Override
    public void addSeparatorOnBaggageList() {
        View separator = new View(getContext());
        separator.setId(ViewCompat.generateViewId());
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDisplayMetrics().density);
        separator.setLayoutParams(params);
        separator.setBackgroundColor(ContextCompat.getColor(getContext(), com.caltarix.ui.R.color.neutral_30));
        baggageItemsContainer.addView(separator);
    }

    @Override
    public void onBaggageSelectionItemChange(BaggageCollectionItem baggageCollectionItem) {
        // The listener is notified before the presenter sees the change.
        baggageCollectionListener.onBaggageSelectionChange(isDefaultBaggageSelection);
        // Assumes at least one tracked row exists, because get(0) on an empty list throws. The
        // first row's current choice is passed along with the row that changed.
        BaggageItem baggageItem = baggageCollectionItemsList.get(0).getSelectedItem();
        presenter.onBaggageSelectionItemChange(baggageCollectionItem, baggageItem);
    }

    @Override
    public void applyInboundBaggageSelectionForOutbound(BaggageItem selectedItem) {
        // Starts at 1, so the first tracked row keeps its own choice and every later row receives
        // selectedItem.
        for (int i = 1; i < baggageCollectionItemsList.size(); i++) {
            baggageCollectionItemsList.get(i).updateBaggageSelectionWithInbound(selectedItem);
        }
    }

    @Override
    public void showBaggageSelectorFlow(int passengerPosition) {
        // Replaces any earlier header reference. updateBagsHeader then swaps the layout's default
        // header container for this view.
        baggageHeaderView = new BaggageSelectorHeaderView(getContext());
        ((BaggageSelectorHeaderView) baggageHeaderView).setMapper(new BaggageSelectorHeaderMapper(getLocalizablesInteractor, passengerPosition));
        ((BaggageSelectorHeaderView) baggageHeaderView).renderUi();
        updateBagsHeader();
    }

    @Override
    public void showPrimeBaggageSelectorFlow(int passengerPosition) {
        baggageHeaderView = new BaggageSelectorPrimeHeaderView(getContext());
        ((BaggageSelectorPrimeHeaderView) baggageHeaderView).setMapper(new BaggageSelectorHeaderMapper(getLocalizablesInteractor, passengerPosition));
        ((BaggageSelectorPrimeHeaderView) baggageHeaderView).renderUi();
        updateBagsHeader();
    }

    @Override
    public void hideHeaderInformation() {
        baggageHeaderContainer.setVisibility(GONE);
    }

    private void updateBagsHeader() {
        // The default container is removed so the two headers never show together. The new header
        // goes in at index 0 so it sits above the baggage rows.
        baggageContainer.removeView(baggageHeaderContainer);
        baggageContainer.addView(baggageHeaderView, 0);
    }

    @Override
    public int getComponentLayout() {
        return R.layout.baggage_collection;
    }

    /**
     * One of two icon resource ids offered through the presenter contract. The chosen one comes
     * back through setIcon.
     */
    @Override
    public int getNewBaggageIcon() {
        return com.caltarix.ui.R.drawable.ic_bags;
    }

    @Override
    public int getOldBaggageIcon() {
        return com.caltarix.ui.R.drawable.checkin_baggage_icon;
    }
}
