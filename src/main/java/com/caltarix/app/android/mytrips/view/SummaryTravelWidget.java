/*
 * Builds a card that summarizes one travel direction of a booking. The card has a title and
 * total-duration header, then for each flight section a departure row, an info row (carrier,
 * cabin, duration, aircraft) and an arrival row, with a layover card between consecutive sections.
 * The four-argument constructor drives the build. Between sections it asks the presenter to start
 * a layover card, and addCardScale(ScaleUiModel) is the view entry point that draws it. The fields
 * card and textTimeFlight hold the views of the most recent layover card, so the insurance
 * callbacks write into whichever layover card was inflated last. Rows appear in listFlights in the
 * order they are added.
 */
package com.caltarix.app.android.mytrips.view;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.lib.utils.CaltarixDateUtils;
import com.caltarix.app.android.lib.utils.Util;
import com.caltarix.app.android.view.TACView;
import com.caltarix.data.configuration.Fonts;
import com.caltarix.domain.entities.Carrier;
import com.caltarix.domain.entities.Configuration;
import com.caltarix.domain.entities.Location;
import com.caltarix.domain.entities.Section;
import com.caltarix.domain.entities.bookingflow.SegmentWrapper;
import com.caltarix.domain.entities.search.TravelType;
import com.caltarix.domain.helpers.DateHelperInterface;
import com.caltarix.domain.utils.DurationFormatter;
import com.caltarix.interactors.GetLocalizablesInteractor;
import com.caltarix.mytripdetails.model.ScaleInfo;
import com.caltarix.presentation.bookingflow.summary.SummaryTravelWidgetPresenter;
import com.caltarix.presentation.bookingflow.summary.model.ScaleUiModel;
import com.caltarix.ui.image.CaltarixImageLoader;
import com.caltarix.ui.utils.ViewUtils;
import com.travellink.R;

import java.util.Calendar;
import java.util.List;

public class SummaryTravelWidget extends ConstraintLayout implements SummaryTravelWidgetPresenter.View {

    /**
     * Kept separately because inflation and startActivity use it.
     */
    private final Context context;

    /**
     * Vertical container that receives every departure, info, arrival and layover row.
     */
    private final LinearLayout listFlights;

    private AndroidDependencyInjector dependencyInjector;
    private SummaryTravelWidgetPresenter presenter;
    private Carrier carrier;
    private Configuration configuration;
    private CaltarixImageLoader imageLoader;
    private final Fonts fonts;

    /**
     * The layover card inflated last. The insurance callbacks read it, so they only work after
     * addCardScale has set it.
     */
    private View card;
    private TextView tvScaleTitle;
    /**
     * Set by configureScaleInfo to the layover card's duration label. addCardScale then widens it
     * for German markets.
     */
    private TextView textTimeFlight;
    private TextView tvInsuranceIncluded;
    private TextView tvInsuranceIncludedBody;
    /**
     * Chooses the title in getTitle. Only the four-argument constructor sets it.
     */
    private TravelType typeTravel;
    /**
     * Only the four-argument constructor sets this field. The layout constructor leaves it unset.
     */
    private DurationFormatter durationFormatter;
    private DateHelperInterface dateHelper;
    private GetLocalizablesInteractor getLocalizablesInteractor;

    /**
     * Layout-inflation constructor. It wires dependencies and inflates the container but draws no
     * travel data, and it leaves carrier, typeTravel and durationFormatter unset.
     */
    public SummaryTravelWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
        imageLoader = AndroidDependencyInjector.getInstance().provideImageLoader();
        configuration = ((CaltarixApp) context.getApplicationContext()).getDependencyInjector().provideConfigurationInjector().provideConfiguration();
        inflate(context, R.layout.layout_summary_travel, this);
        listFlights = findViewById(R.id.layout_travelList_travel_summary);
        fonts = ((CaltarixApp) context.getApplicationContext()).getDependencyInjector().provideFonts();
    }

    /**
     * Builds the whole card from one segment wrapper. position picks the title through getTitle.
     */
    public SummaryTravelWidget(Context context, SegmentWrapper segmentWrapper, TravelType type, int position) {
        super(context, null);
        // Must run before the presenter and localizable calls below, because it creates both. It
        // reads getContext(), which super has already set, so it can run before this.context is
        // assigned.
        init();
        this.context = context;
        typeTravel = type;
        imageLoader = AndroidDependencyInjector.getInstance().provideImageLoader();
        durationFormatter = AndroidDependencyInjector.getInstance().provideDurationFormatter();
        configuration =
                ((CaltarixApp) context.getApplicationContext()).getDependencyInjector().provideConfigurationInjector().provideConfiguration();
        inflate(context, R.layout.layout_summary_travel, this);
        fonts = ((CaltarixApp) context.getApplicationContext()).getDependencyInjector().provideFonts();
        // Kept so addCardInfo can compare each section's operating carrier against it.
        carrier = segmentWrapper.getCarrier();

        // Looked up only after inflate; before inflation the id would not resolve.
        listFlights = findViewById(R.id.layout_travelList_travel_summary);

        // Delegates to the presenter. On the view side, showTicketsLeft(String) fills in the label
        // and makes it visible.
        presenter.showTicketsLeft();

        TextView textTitle = findViewById(R.id.text_title_travel_summary);
        textTitle.setText(getTitle(position));
        textTitle.setTypeface(fonts.getBold());
        TextView textSubTitle = findViewById(R.id.text_subtitle_travel_summary);
        // The subtitle is the localized duration label, a space, then the whole segment's
        // formatted duration.
        textSubTitle.setText(
                getLocalizablesInteractor.getString("tripdetailsviewcontroller_tripduration") + " " + durationFormatter.format(segmentWrapper.getSegment().getDuration()));
        textSubTitle.setTypeface(fonts.getRegular());
        // Runs after the header is set. Rows are appended in section order.
        drawTravels(segmentWrapper.getSectionsObjects());
    }

    private void setTicketLeftWithHeaderLegacy() {
        final ViewTreeObserver viewTreeObserver = listFlights.getViewTreeObserver();
        // Waits for the list's next global layout, when the view has been measured, before
        // adjusting padding.
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                addHeaderPadding();
                // Removing the listener makes the padding run once instead of on every layout
                // pass.
                listFlights.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    private void addHeaderPadding() {
        // Height is zero until measured, so padding is applied only once the view has a size.
        if (getHeight() > 0) {
            // Changes only the top padding and keeps the left, right and bottom padding.
            listFlights.setPadding(listFlights.getPaddingLeft(), getResources().getDimensionPixelSize(com.caltarix.ui.R.dimen.common_size_four),
                    listFlights.getPaddingRight(),
                    listFlights.getPaddingBottom());
        }
    }

    /**
     * Resolves the date helper, the localizables, the injector and a presenter bound to this view.
     * Both constructors call it first.
     */
    private void init() {
        dateHelper = AndroidDependencyInjector.getInstance().provideDateHelper();
        getLocalizablesInteractor =
                ((CaltarixApp) getContext().getApplicationContext()).getDependencyInjector().provideLocalizableInteractor();
        dependencyInjector = ((CaltarixApp) getContext().getApplicationContext()).getDependencyInjector();
        presenter = dependencyInjector.provideSummaryTravelWidgetPresenter(this);
    }

    /**
     * SIMPLE gives the outbound label. ROUND gives outbound at position 0 and inbound at any other
     * position. Any other type, null included, gives the leg label plus position + 1, so position
     * 2 yields "<leg> 3".
     */
    private String getTitle(int position) {
        String title;
        if (typeTravel == TravelType.SIMPLE) {
            title = getLocalizablesInteractor.getString("common_outbound");
        } else if (typeTravel == TravelType.ROUND) {
            if (position == 0) {
                title = getLocalizablesInteractor.getString("common_outbound");
            } else {
                title = getLocalizablesInteractor.getString("common_inbound");
            }
        } else {
            title = getLocalizablesInteractor.getString("common_leg") + " " + (position + 1);
        }
        return title;
    }

    /**
     * A null list draws nothing and null entries are skipped. Each section adds a departure row,
     * an info row and an arrival row, in that order.
     */
    private void drawTravels(List<Section> itemList) {
        if (itemList != null) {
            boolean lastFlight;
            for (int i = 0; i < itemList.size(); i++) {
                Section itemTravel = itemList.get(i);
                if (itemTravel != null) {
                    // Compared against the full list size, so the connector line is hidden only on
                    // the arrival row of the final index.
                    lastFlight = (i == itemList.size() - 1);

                    // The departure row uses the legacy layout and never hides its connector line.
                    addFlight(CaltarixDateUtils.createCalendar(itemTravel.getDepartureDate()), itemTravel.getLocationFrom(),
                            itemTravel.getDepartureTerminal(),
                            R.layout.layout_summary_travel_item_flight_departure_legacy, false);

                    addCardInfo(itemTravel);

                    addFlight(CaltarixDateUtils.createCalendar(itemTravel.getArrivalDate()), itemTravel.getLocationTo(), itemTravel.getArrivalTerminal(),
                            R.layout.layout_summary_travel_item_flight_arrival,
                            lastFlight);
                    // Requests a layover card after every index except the last. With 3 sections,
                    // requests follow indexes 0 and 1 only.
                    if (i < itemList.size() - 1) {
                        presenter.initCardScale(itemList, i);
                    }
                }
            }
        }
    }

    /**
     * Serves both departure and arrival rows; the caller passes the matching date, location,
     * terminal and layout. A null location adds no row.
     */
    private void addFlight(Calendar departureDate, Location locationFrom, String terminal, int layout, boolean lastFlight) {
        if (locationFrom != null) {
            View viewFlight = LayoutInflater.from(context).inflate(layout, this, false);
            TextView textTime = viewFlight.findViewById(R.id.text_time_departure_summaryWidget);
            TextView date = viewFlight.findViewById(R.id.text_date_departure_summaryWidget);
            TextView place = viewFlight.findViewById(R.id.text_namePlace_summaryWidget);
            TextView terminalText = viewFlight.findViewById(R.id.text_terminal_summarywidget);
            TextView city = viewFlight.findViewById(R.id.text_cityName_summarywidget);

            textTime.setTypeface(fonts.getBold());
            date.setTypeface(fonts.getRegular());
            place.setTypeface(fonts.getBold());
            terminalText.setTypeface(fonts.getBold());
            city.setTypeface(fonts.getRegular());

            // The time uses the market's time format and the date uses the templates__time4
            // pattern. Both are formatted in GMT with the market locale.
            textTime.setText(String.format(
                    CaltarixDateUtils.getGmtDateFormat(configuration.getCurrentMarket().getTimeFormat(), configuration.getCurrentMarket().getLocale())
                            .format(departureDate.getTime())));
            date.setText(
                    CaltarixDateUtils.getGmtDateFormat(getContext().getString(R.string.templates__time4), configuration.getCurrentMarket().getLocale())
                            .format(departureDate.getTime()));
            // A location named "Madrid" with code "MAD" renders as "Madrid (MAD)".
            place.setText(locationFrom.getName() + " " + "(" + locationFrom.getIataCode() + ")");
            // A null terminal hides the label. Otherwise the label gets the localized terminal
            // prefix.
            if (terminal == null) {
                terminalText.setVisibility(GONE);
            } else {
                terminalText.setText(getLocalizablesInteractor.getString("cards_terminal") + " " + terminal);
            }
            city.setText(locationFrom.getCityName());

            // Hides the connector line below the last arrival row.
            if (lastFlight) {
                viewFlight.findViewById(R.id.line_flight).setVisibility(GONE);
            }
            listFlights.addView(viewFlight);
        }

    }

    /**
     * Fills one info row for a section and appends it after that section's departure row.
     */
    private void addCardInfo(Section itemTravel) {
        View viewInfo = LayoutInflater.from(context).inflate(R.layout.layout_summary_travel_item_info_legacy, this, false);

        ImageView airlineIcon = viewInfo.findViewById(R.id.image_airline_icon);
        TextView airline = viewInfo.findViewById(R.id.text_airline_info);
        TextView typeClass = viewInfo.findViewById(R.id.text_type_class);
        TextView textTimeFlight = viewInfo.findViewById(R.id.text_time_flight_summaryWidget);

        airline.setTypeface(fonts.getRegular());
        typeClass.setTypeface(fonts.getRegular());
        textTimeFlight.setTypeface(fonts.getRegular());

        // Without a marketing carrier, the logo and airline text stay as inflated.
        if (itemTravel.getCarrierItem() != null) {
            Carrier carrierItem = itemTravel.getCarrierItem();
            String carrierLogo = ViewUtils.getCarrierLogo(itemTravel.getCarrierItem().getCode(), configuration.getCurrentMarket().getLocale());
            imageLoader.load(airlineIcon, carrierLogo);
            // Renders the carrier name, " - ", the carrier code, a space, then the section id.
            airline.setText(carrierItem.getName() + " - " + carrierItem.getCode() + " " + itemTravel.getId());
        }

        Carrier operatingCarrier = itemTravel.getOperatingCarrierObject();
        // Shows "operated by" only when an operating carrier exists and its code differs from the
        // segment carrier set in the constructor.
        if (operatingCarrier != null && !operatingCarrier.getCode().equals(carrier.getCode())) {
            viewInfo.findViewById(R.id.layout_operated_by).setVisibility(View.VISIBLE);
            TextView legendOperated = viewInfo.findViewById(R.id.text_legend_operated);
            legendOperated.setTypeface(fonts.getBold());
            legendOperated.setText(getLocalizablesInteractor.getString("common_operatedbytext"));
            TextView operatorBy = viewInfo.findViewById(R.id.text_operated_by);
            operatorBy.setTypeface(fonts.getRegular());
            operatorBy.setText(" " + itemTravel.getOperatingCarrierObject().getName());
        }

        // Maps the cabin class to a localizable key through Util, then resolves that key to text.
        typeClass.setText(getLocalizablesInteractor.getString(Util.getResourceCabinClass(itemTravel.getCabinClass())));
        textTimeFlight.setText(durationFormatter.format(itemTravel.getDuration()));

        // The aircraft icon and text are revealed only for a non-empty aircraft string.
        if (itemTravel.getAircraft() != null && !itemTravel.getAircraft().isEmpty()) {
            viewInfo.findViewById(R.id.icon_aircraft_itemInfo).setVisibility(View.VISIBLE);
            TextView aircraft = viewInfo.findViewById(R.id.text_aircraft_summaryWidget);
            aircraft.setText(itemTravel.getAircraft());
            aircraft.setTypeface(fonts.getRegular());
        }

        listFlights.addView(viewInfo);
    }

    /**
     * The layover length is the next section's departure minus this section's arrival, in
     * milliseconds. For example, arriving at 10:00 and departing at 12:30 gives 9,000,000. flight
     * + 1 must be a valid index.
     */
    private void addCardScale(List<Section> itemList, int flight, String layover) {
        Calendar arrivalFlight = CaltarixDateUtils.createCalendar(itemList.get(flight).getArrivalDate());
        Calendar departureFlight = CaltarixDateUtils.createCalendar(itemList.get(flight + 1).getDepartureDate());
        long millisecondsScale = departureFlight.getTimeInMillis() - arrivalFlight.getTimeInMillis();
        // Overwrites card, so later insurance callbacks target this new layover card.
        card = LayoutInflater.from(context).inflate(R.layout.layout_summary_travel_item_scale, this, false);

        // Must run before the insurance request, since those callbacks read card. It must also run
        // before the German width step, since it assigns textTimeFlight.
        configureScaleInfo(card, millisecondsScale, layover);

        // Passes the presenter the ids of the two sections on either side of the layover.
        presenter.showVinInsuranceInfo(itemList.get(flight).getId(), itemList.get(flight + 1).getId());

        // The market language is upper-cased first, so "de" and "DE" both match.
        if (configuration.getCurrentMarket().getLanguage().toUpperCase().equals("DE")) {
            textTimeFlight.setWidth(getResources().getDimensionPixelSize(com.caltarix.ui.R.dimen.text_time_flight_summaryWidget_width));
        }
        TextView legend = card.findViewById(R.id.text_legend_scale);
        legend.setTypeface(fonts.getRegular());
        legend.setText(getLocalizablesInteractor.getString("cellstop_labelwarnig"));
        legend.setVisibility(VISIBLE);

        listFlights.addView(card);
    }

    /**
     * Splits the milliseconds into days, hours and minutes and shows them as the layover duration.
     * The layover string becomes the card title, and the duration label is stored in
     * textTimeFlight.
     */
    public void configureScaleInfo(View v, Long millisecondsScale, String layover) {
        ScaleInfo scaleInfo = getScaleInfo(millisecondsScale);
        TextView textTimeScale = v.findViewById(R.id.text_time_scale_summaryWidget);
        textTimeScale.setText(durationFormatter.format(scaleInfo.getDays(), scaleInfo.getHours(), scaleInfo.getMinutes()));
        textTimeScale.setTypeface(fonts.getBold());

        tvScaleTitle = v.findViewById(R.id.text_title_scale);
        tvScaleTitle.setTypeface(fonts.getBold());
        tvScaleTitle.setText(layover);

        textTimeFlight = v.findViewById(R.id.text_time_flight_summaryWidget);
        textTimeFlight.setTypeface(fonts.getBold());
        textTimeFlight.setText(getLocalizablesInteractor.getString("stopcell_stopduration"));
        textTimeFlight.setText(getLocalizablesInteractor.getString("stopcell_stopduration"));
    }

    /**
     * Each unit is computed separately by the date helper from the same millisecond value.
     */
    private ScaleInfo getScaleInfo(Long millisecondsScale) {
        long days = dateHelper.convertMillisInScaleDays(millisecondsScale);
        long hours = dateHelper.convertMillisInScaleHours(millisecondsScale);
        long minutes = dateHelper.convertMillisInScaleMins(millisecondsScale);
        return new ScaleInfo(days, hours, minutes);
    }

    @Override
    public void showTicketsLeft(String ticketLeft) {
        TextView ticketsLeft = findViewById(R.id.text_tickets_left_summary);
        ticketsLeft.setText(ticketLeft);
        ticketsLeft.setVisibility(VISIBLE);
    }

    @Override
    public void openUrl(String url, String title) {
        Intent intent = new Intent(getContext(), TACView.class);
        intent.putExtra("DocumentTitle", title);
        intent.putExtra("linkICF", url);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void showVinInsuranceIncludedInfoWithUrl(String title, String body, final String url) {
        final String cardTitle = title;
        tvInsuranceIncluded = card.findViewById(R.id.text_insurance_included);
        tvInsuranceIncludedBody = card.findViewById(R.id.text_insurance_included_body);
        tvInsuranceIncluded.setVisibility(VISIBLE);
        tvInsuranceIncluded.setTypeface(fonts.getBold());
        tvInsuranceIncludedBody.setVisibility(VISIBLE);
        tvInsuranceIncluded.setText(title);
        tvInsuranceIncludedBody.setText(Html.fromHtml(body));
        tvInsuranceIncludedBody.setOnClickListener(view -> {
            presenter.onTabInInsuranceConditions(url, cardTitle);
        });
    }

    @Override
    public void showVinInsuranceIncludedInfoWithoutUrl(String title, String body) {
        tvInsuranceIncluded = card.findViewById(R.id.text_insurance_included);
        tvInsuranceIncludedBody = card.findViewById(R.id.text_insurance_included_body);
        tvInsuranceIncluded.setVisibility(VISIBLE);
        tvInsuranceIncluded.setTypeface(fonts.getBold());
        tvInsuranceIncludedBody.setVisibility(VISIBLE);
        tvInsuranceIncluded.setText(title);
        tvInsuranceIncludedBody.setText(Html.fromHtml(body));
    }

    @Override
    public void addCardScale(ScaleUiModel scaleModel) {
        addCardScale(scaleModel.getSection(), scaleModel.getFlight(), scaleModel.getTitle());
    }

}
