/*
 * Shows one trip section's baggage card. On construction it inflates baggage_item_view into itself
 * and takes an image loader and a BaggagePerSectionPresenter from the app's dependency injector.
 * setUp then hands the section data to the presenter. The View callbacks showTripInformation and
 * showBaggage fill the views. showBaggage also builds a popup of purchasable bags anchored on the
 * purchase button, and picking one sends its list position to presenter.onClickBaggage.
 */
package com.caltarix.app.android.view.baggage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;

import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.view.baggage.baggagelist.BaggageOptionsAdapter;
import com.caltarix.domain.entities.mytrips.BaggagePurchaseInfo;
import com.caltarix.domain.entities.mytrips.TripType;
import com.caltarix.presentation.ancillaries.BaggagePerSectionPresenter;
import com.caltarix.presentation.ancillaries.uiModel.BaggageUiModel;
import com.caltarix.presentation.ancillaries.uiModel.TripInformationUiModel;
import com.caltarix.presenter.model.BookingSegmentType;
import com.caltarix.ui.image.CaltarixImageLoader;
import com.travellink.R;

import java.util.Locale;

public class BaggagePerSectionView extends RelativeLayout implements BaggagePerSectionPresenter.View{

    private ImageView airlineIcon;
    private TextView tripType;
    private TextView origin;
    private ImageView arrow;
    private TextView destination;
    private TextView baggageIncluded;
    private TextView noBaggageIncluded;
    private TextView baggageSelected;
    private Button purchasableBaggageButton;
    private CaltarixImageLoader<ImageView> imageLoader;
    private BaggagePerSectionPresenter presenter;
    private LinearLayout baggageInfoView;

    public BaggagePerSectionView(Context context) {
        super(context);
        init();
    }

    public BaggagePerSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaggagePerSectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Child views are looked up first, so every view field is set before the presenter is
        // given this view.
        initView();
        // The application context must be an CaltarixApp, otherwise this cast fails while the layout
        // is being inflated.
        final AndroidDependencyInjector dependencyInjector = ((CaltarixApp) getContext().getApplicationContext()).getDependencyInjector();
        imageLoader = dependencyInjector.provideImageLoader();
        // The presenter gets this view here but receives no data until setUp.
        presenter = dependencyInjector.provideBaggagePerSectionPresenter(this);
    }

    public void setUp(BaggagePurchaseInfo baggagePurchaseInfo, BookingSegmentType bookingSegmentType,
                       BaggagePerSectionPresenter.BaggageListener listener, Locale locale, TripType tripType, String bookingId) {

        // The presenter takes tripType before locale, which is the reverse of setUp's parameter
        // order.
        presenter.init(baggagePurchaseInfo, bookingSegmentType, listener, tripType, locale);
        // The booking id is not passed to the presenter. It is kept as a tag on this view, keyed
        // by the purchase button's id, not on the button itself.
        setTag(R.id.purchasable_baggage, bookingId);
    }

    private void initView() {
        int paddingCardView = getDimensionPixelSize(com.caltarix.ui.R.dimen.margin_card_view_layout_bottom);
        // Adds only vertical padding, the same card margin above and below.
        this.setPadding(0, paddingCardView, 0, paddingCardView);
        // Inflating with this as root attaches the layout's children to this view and returns this
        // same RelativeLayout, which is why the cast holds.
        RelativeLayout bundledAncillaryView = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.baggage_item_view, this);
        airlineIcon = bundledAncillaryView.findViewById(R.id.airline_icon);
        tripType = bundledAncillaryView.findViewById(R.id.trip_type);
        origin = bundledAncillaryView.findViewById(R.id.origin);
        arrow = bundledAncillaryView.findViewById(R.id.arrow);
        destination = bundledAncillaryView.findViewById(R.id.destination);
        baggageInfoView = bundledAncillaryView.findViewById(R.id.baggage_info_layout);
        baggageIncluded = bundledAncillaryView.findViewById(R.id.baggage_included);
        noBaggageIncluded = bundledAncillaryView.findViewById(R.id.no_baggage_included);
        baggageSelected = bundledAncillaryView.findViewById(R.id.baggage_selected);
        purchasableBaggageButton = bundledAncillaryView.findViewById(R.id.purchasable_baggage);
    }

    /**
     * Each call builds a new popup and replaces the click listeners on the button and the info
     * area, so only the latest popup opens.
     */
    private void createBaggageOptionsLayout(BaggageUiModel baggageUiModel, Button button) {
        ListPopupWindow popup = new ListPopupWindow(getContext());
        final BaggageOptionsAdapter baggageOptionsAdapter = new BaggageOptionsAdapter(getContext(), baggageUiModel.getBaggagePurchasable());
        popup.setAdapter(baggageOptionsAdapter);
        popup.setAnchorView(button);
        // The width comes from measuring every option row, so the popup fits its widest entry.
        popup.setContentWidth(baggageOptionsAdapter.measureContentWidth());
        popup.setOnItemClickListener((parent, view, position, id) -> {
            popup.dismiss();
            // The position indexes baggageUiModel.getBaggagePurchasable(), the same list the
            // adapter shows.
            presenter.onClickBaggage(position);
        });
        // Only the button tap reports tracking. A tap on the info area below opens the same popup
        // without it.
        button.setOnClickListener(view -> {
            popup.show();
            presenter.trackAddBaggage();
        });
        baggageInfoView.setOnClickListener(view -> popup.show());
    }

    @Override
    public void showTripInformation(TripInformationUiModel tripInformationUiModel) {
        // Loads the airline logo with rounded corners. It shows the placeholder drawable until the
        // image loads, and the corner radius comes from an integer resource.
        imageLoader.loadRoundedTransformation(airlineIcon, tripInformationUiModel.getAirlineIcon(),
                com.caltarix.ui.R.drawable.ff_carrier_icon_placeholder, getResources().getInteger(com.caltarix.ui.R.integer.mytrips_airline_radius_round_icon));
        tripType.setText(tripInformationUiModel.getTripName());
        origin.setText(tripInformationUiModel.getOrigin());
        arrow.setImageResource(tripInformationUiModel.getArrow());
        destination.setText(tripInformationUiModel.getDestination());
    }

    @Override
    public void showBaggage(BaggageUiModel baggageUiModel) {
        // Non-empty no-baggage text takes precedence. With null or "" it falls back to the
        // included-baggage line, so only one of the two is visible.
        if (baggageUiModel.getNoBaggageIncluded() != null && !baggageUiModel.getNoBaggageIncluded().isEmpty()) {
            noBaggageIncluded.setText(baggageUiModel.getNoBaggageIncluded());
            noBaggageIncluded.setVisibility(VISIBLE);
            baggageIncluded.setVisibility(GONE);
        } else {
            baggageIncluded.setText(baggageUiModel.getBaggageIncluded());
            baggageIncluded.setVisibility(VISIBLE);
            noBaggageIncluded.setVisibility(GONE);
        }
        // A null title hides the button. A non-null title only sets the text and leaves visibility
        // as it is.
        if (baggageUiModel.getButtonTitle() == null) {
            purchasableBaggageButton.setVisibility(GONE);
        } else {
            purchasableBaggageButton.setText(baggageUiModel.getButtonTitle());
        }
        if (baggageUiModel.getSelectedBaggage() == null) {
            hideSelectedBaggage();
        } else {
            showSelectedBaggage(baggageUiModel.getSelectedBaggage().getBagOption());
            // This reads getBaggageIncluded() without a null check, so a model with a selection
            // needs a non-null value there. When that value is empty, both included lines are
            // hidden and only the selected bag shows.
            if(baggageUiModel.getBaggageIncluded().isEmpty()){
                noBaggageIncluded.setVisibility(GONE);
                baggageIncluded.setVisibility(GONE);
            }
        }
        // The popup is built even when the button is hidden, because the info area still opens it.
        createBaggageOptionsLayout(baggageUiModel, purchasableBaggageButton);
    }

    public void showSelectedBaggage(String selectedBaggage) {
        baggageSelected.setText(selectedBaggage);
        baggageSelected.setVisibility(VISIBLE);
    }

    public void hideSelectedBaggage() {
        baggageSelected.setVisibility(GONE);
    }

    /**
     * Converts a dimension resource to whole pixels for the current screen density.
     */
    private int getDimensionPixelSize(int dimension) {
        return getContext().getResources().getDimensionPixelSize(dimension);
    }
}
