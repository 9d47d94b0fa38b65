/*
 * Presents the top brief widget of the booking flow. An initPresenter overload maps a logo and
 * price data into a UI model, the funnel mapper fills its price section, and the model gets
 * change-search settings before being pushed to the view. The stored search and model are shared
 * by later price updates and the change-search action, so initPresenter should run first.
 */
package com.caltarix.presentation.bookingflow.topbrief;

import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.entities.Step;
import com.caltarix.domain.entities.search.Search;
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdown;
import com.caltarix.domain.navigation.Page;
import com.caltarix.interactors.GetLocalizablesInteractor;
import com.caltarix.presentation.bookingflow.FunnelBarsPrimeUiMapper;
import com.caltarix.presentation.bookingflow.topbrief.cms.Keys;
import com.caltarix.presentation.bookingflow.topbrief.mapper.TopBriefWidgetUiMapper;
import com.caltarix.presentation.bookingflow.topbrief.model.TopBriefWidgetUiModel;
import com.caltarix.presentation.common.BaseCustomComponentInterface;
import com.caltarix.presenter.BaseCustomComponentPresenter;

import java.math.BigDecimal;

public class TopBriefWidgetPresenter extends BaseCustomComponentPresenter<TopBriefWidgetPresenter.View> {

    private final GetLocalizablesInteractor localizables;
    private final Page<Search> editSearchPage;
    private final TopBriefWidgetUiMapper mapper;
    private final FunnelBarsPrimeUiMapper funnelBarsPrimeUiMapper;
    private final TrackerController tracker;

    /**
     * May be null. It decides whether the change-search icon shows and is passed as is when
     * navigating to edit the search.
     */
    private Search search;
    /**
     * Null until an initPresenter or the setter runs; price updates are skipped while it is null.
     */
    private TopBriefWidgetUiModel topBriefWidgetUiModel;

    public TopBriefWidgetPresenter(View view,
            GetLocalizablesInteractor localizables, Page<Search> editSearchPage,
            TopBriefWidgetUiMapper mapper,
            FunnelBarsPrimeUiMapper funnelBarsPrimeUiMapper,
            TrackerController tracker) {
        super(view);
        this.localizables = localizables;
        this.editSearchPage = editSearchPage;
        this.mapper = mapper;
        this.funnelBarsPrimeUiMapper = funnelBarsPrimeUiMapper;
        this.tracker = tracker;
    }

    public void initPresenter(String logo, Search search,
            PricingBreakdown pricingBreakdown, Step step) {
        this.search = search;
        // The model must exist before the funnel mapper fills its price section from the same
        // breakdown.
        topBriefWidgetUiModel = mapper.mapWithPricing(logo, pricingBreakdown, step);
        funnelBarsPrimeUiMapper.mapModelWithPricing(topBriefWidgetUiModel.getPriceUiModel(),
                pricingBreakdown);
        populateTopBrief();
    }

    /**
     * Same flow as the breakdown overload, but the price comes from a single total and a prime
     * flag.
     */
    public void initPresenter(String logo, Search search, BigDecimal totalPrice,
            Boolean isPrime) {
        this.search = search;
        topBriefWidgetUiModel = mapper.mapWithTotalPrice(logo, totalPrice, isPrime);
        funnelBarsPrimeUiMapper.mapModelWithTotalPrice(topBriefWidgetUiModel.getPriceUiModel(),
                isPrime);
        populateTopBrief();
    }

    private void populateTopBrief() {
        boolean searchAvailable = search != null;
        // The change-search text is always hidden here, and the icon shows only when a search was
        // given. With a null search the widget offers no change control.
        topBriefWidgetUiModel.setChangeSearchTextVisible(false);
        topBriefWidgetUiModel.setChangeSearchIconVisible(searchAvailable);
        topBriefWidgetUiModel.setChangeText(
                localizables.getString(Keys.TopBrief.EDIT_SEARCH_BUTTON));
        mView.populateTopBrief(topBriefWidgetUiModel);
    }

    public void updatePricesAndMembershipStatus(double totalPrice, boolean isPrime) {
        // Before any model exists the call does nothing. Afterwards it rewrites the price section
        // in place and re-renders the whole model.
        if (topBriefWidgetUiModel != null) {
            funnelBarsPrimeUiMapper.updatePricesAndMembershipStatus(
                    topBriefWidgetUiModel.getPriceUiModel(), totalPrice, isPrime);
            mView.populateTopBrief(topBriefWidgetUiModel);
        }
    }

    public void onChangeSearchPressed() {
        // Tracks a fixed results-screen event, then navigates with the stored search even if it is
        // null.
        tracker.trackAnalyticsEvent(
                "flights_results",
                "searcher_flights",
                "click_change_search"
        );
        editSearchPage.navigate(search);
    }

    public void setTopBriefWidgetUiModel(TopBriefWidgetUiModel topBriefWidgetUiModel) {
        this.topBriefWidgetUiModel = topBriefWidgetUiModel;
    }

    public interface View extends BaseCustomComponentInterface {

        void populateTopBrief(TopBriefWidgetUiModel topBriefWidgetUiModel);

        void hideTopBrief();
    }
}
