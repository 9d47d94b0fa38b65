/*
 * Builds one segment group of a flight result as a card: a header chosen from the travel type and
 * group index, the carrier name and rounded logo, one SegmentView row per segment wrapper, an
 * optional info line and a continue button. Rows report selection to this view, which records the
 * chosen row and hands control to SegmentGroupPresenter. The presenter calls back into the notify
 * and hide methods, and these forward to the ISegmentGroupWidget listener when one is set.
 * setLayout reads the views and fonts found by initComponent and the labels loaded by
 * initOneCMSText, so both must have run before the second constructor reaches it. drawSegments
 * must then be called to fill the rows that every index-based method relies on.
 */
package com.caltarix.app.android.lib.ui.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.interfaces.ISegmentGroupWidget;
import com.caltarix.app.android.lib.interfaces.ISegmentWidget;
import com.caltarix.app.android.lib.utils.CaltarixDateUtils;
import com.caltarix.app.android.view.BaseCustomWidget;
import com.caltarix.bookingflow.entity.dc.response.SegmentGroup;
import com.caltarix.data.configuration.Fonts;
import com.caltarix.domain.entities.Configuration;
import com.caltarix.domain.entities.Location;
import com.caltarix.domain.entities.Section;
import com.caltarix.domain.entities.Segment;
import com.caltarix.domain.entities.bookingflow.SegmentWrapper;
import com.caltarix.domain.entities.search.TravelType;
import com.caltarix.presentation.SegmentGroupPresenter;
import com.caltarix.ui.image.CaltarixImageLoader;
import com.caltarix.ui.utils.ViewUtils;
import com.caltarix.ui.widgets.PressableWidget;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Segment Group View.
 */
public class SegmentGroupView extends BaseCustomWidget<SegmentGroupPresenter> implements SegmentGroupPresenter.View, ISegmentWidget {

  /**
   * Only seat counts below this are shown: 3 seats shows "3", while 9 or more shows nothing.
   */
  private static final int MAX_SEATS = 9;
  private final String EDIT_MODE_LABEL_CONTINUE = "Continue";

  /**
   * Assigned only by the four-argument constructor, so it stays null when the view is built from
   * attributes, yet segment rows and the logo code use it.
   */
  private Context context;
  /**
   * Kept in the same order as the group's segment wrappers, so the indices used by
   * getSegmentSelectedIndex and selectSegmentInIndex match wrapper positions.
   */
  private List<SegmentViewInterface> segmentViews = new ArrayList<>();
  private ISegmentGroupWidget listener;
  private LinearLayout containerOptionsTravels;
  private PressableWidget containerPressableWidget;
  /**
   * Sent to the listener when an itinerary is selected and appended to the analytics label.
   */
  private int mItineraryResultParentIndex;
  private TextView textHeader;
  private TextView txtCardInformation;
  private LinearLayout separatorGroup;
  private LinearLayout cardInfo;
  /**
   * Left unchanged by unselection and deselect, so isSelected also checks that the row is still
   * checked.
   */
  private SegmentViewInterface segmentViewSelected;
  private Button mBtnAccept;
  private SegmentGroup segmentGroup;
  private CaltarixImageLoader imageLoader;

  private TextView airlineName;
  private ImageView airlineIcon;

  /**
   * Filled only outside edit mode, so in a layout preview the header resolves to null.
   */
  private String commonOutbound;
  private String commonInbound;
  private String commonLeg;
  private TravelType travelType;
  private Fonts fonts;
  private Configuration configuration;

  public SegmentGroupView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SegmentGroupView(Context context, SegmentGroup segmentGroup, TravelType travelType, int mItineraryResultParentIndex) {
    super(context, null);
    this.context = context;
    this.segmentGroup = segmentGroup;
    this.travelType = travelType;
    this.mItineraryResultParentIndex = mItineraryResultParentIndex;
    // Runs after the fields are assigned because the header, airline name and logo read
    // segmentGroup, travelType and context.
    setLayout();
  }

  @Override
  public void initComponent() {
    imageLoader = dependencyInjector.provideImageLoader();
    textHeader = (TextView) findViewById(R.id.text_header_section_resultWidget);
    airlineName = (TextView) findViewById(R.id.airline_name);
    airlineIcon = (ImageView) findViewById(R.id.airline_icon);
    containerOptionsTravels = (LinearLayout) findViewById(R.id.layout_travels);
    containerPressableWidget = (PressableWidget) findViewById(R.id.container_pressable_widget);
    txtCardInformation = (TextView) findViewById(R.id.txtCardInformation);
    mBtnAccept = (Button) findViewById(R.id.button_standard_accept);
    cardInfo = (LinearLayout) findViewById(R.id.layout_card_info);
    separatorGroup = (LinearLayout) findViewById(R.id.layout_separatorgroup);
    fonts = dependencyInjector.provideFonts();
    configuration = dependencyInjector.provideConfigurationInjector().provideConfiguration();
  }

  @Override
  public void initOneCMSText() {
    // In edit mode no localization lookup is made, and only the button gets a fixed label.
    if (isInEditMode()) {
      mBtnAccept.setText(EDIT_MODE_LABEL_CONTINUE);
    } else {
      mBtnAccept.setText(getLocalizablesInteractor.getString("common_buttoncontinue"));
      commonOutbound = getLocalizablesInteractor.getString("common_outbound");
      commonInbound = getLocalizablesInteractor.getString("common_inbound");
      commonLeg = getLocalizablesInteractor.getString("common_leg");
    }
  }

  @Override
  public void onSegmentSelected(SegmentViewInterface segmentViewInterface) {
    // The row is recorded and checked before the presenter runs, so presenter callbacks such as
    // hideNotSelectedSegments compare against the new selection.
    setSegmentWidgetSelected(segmentViewInterface);
    presenter.onSegmentSelected();
  }

  @Override
  public void onSegmentUnselected(SegmentViewInterface segmentViewInterface) {
    // Only the presenter is told; the stored selected row is kept.
    presenter.onSegmentUnselected();
  }

  public void setListener(ISegmentGroupWidget segmentGroupWidgetListener) {
    listener = segmentGroupWidgetListener;
  }

  public void setLastInForm(boolean isLast) {
    containerPressableWidget.setLastInForm(isLast);
  }

  public void drawSeparatorGroup() {
    separatorGroup.setVisibility(View.VISIBLE);
  }

  public void drawSegments() {
    Iterator<SegmentWrapper> iterator = segmentGroup.getSegmentWrappers().iterator();
    while (iterator.hasNext()) {
      SegmentViewInterface segmentViewInterface = createSegmentWidget(iterator.next());
      // Only the final row is marked last: with three wrappers the flags are false, false, true.
      // Calling this again appends duplicate rows.
      segmentViewInterface.setLastInForm(!iterator.hasNext());
      segmentViews.add(segmentViewInterface);
      containerOptionsTravels.addView(segmentViewInterface.getView());
    }
  }

  public void setCardInformation(String info, boolean hasPrice) {
    // A priced result never shows the info card; otherwise it shows only when the text is
    // non-empty.
    if (hasPrice) {
      hideCardInformation();
    } else {
      showCardInformation(info);
    }
  }

  public int getItineraryResultParentIndex() {
    return mItineraryResultParentIndex;
  }

  public List<SegmentViewInterface> getSegmentViews() {
    return segmentViews;
  }

  public void setSegmentWidgetSelected(SegmentViewInterface segmentViewInterface) {
    segmentViewSelected = segmentViewInterface;
    if (!segmentViewSelected.isChecked()) {
      segmentViewSelected.setChecked(true);
    }
    // The selected row is marked last because the collapse paths hide the other rows, leaving it
    // as the only visible row.
    segmentViewSelected.setLastInForm(true);
  }

  public SegmentViewInterface getSegmentViewSelected() {
    return segmentViewSelected;
  }

  /**
   * Returns the first checked row, or -1 when none is checked.
   */
  public int getSegmentSelectedIndex() {
    for (int i = 0; i < segmentViews.size(); i++) {
      if (segmentViews.get(i).isChecked()) {
        return i;
      }
    }
    return -1;
  }

  /**
   * With three rows and index 1, row 1 is checked and visible, and rows 0 and 2 are unchecked and
   * gone. With -1, every row is unchecked and visible. With an index past the end, every row is
   * unchecked and gone.
   */
  public void selectSegmentInIndex(int selectedIndex) {
    for (int i = 0; i < segmentViews.size(); i++) {
      SegmentViewInterface segment = segmentViews.get(i);
      boolean shouldCollapseSegment = shouldCollapseSegment(selectedIndex, i);

      if (selectedIndex == i) {
        segment.setChecked(true);
        setSegmentWidgetSelected(segment);
      } else {
        segment.setChecked(false);
      }

      if (shouldCollapseSegment) {
        segment.setVisibility(GONE);
      } else {
        segment.setVisibility(VISIBLE);
      }
    }
  }

  @Override
  public void deselect() {
    // Net effect: the button is hidden (the presenter is told), and then every row ends up visible
    // and unchecked with the last-row flag recomputed, because showAllSegmentsForGroup runs after
    // the selected row is hidden.
    hideButton();
    hideSegmentWidgetSelected();
    showAllSegmentsForGroup();
  }

  public void showButton() {
    // The presenter is notified on every call, even when the button was already visible.
    mBtnAccept.setVisibility(VISIBLE);
    presenter.onAcceptButtonShown();
  }

  public boolean isButtonShown() {
    return mBtnAccept.getVisibility() == VISIBLE;
  }

  public void hideButton() {
    mBtnAccept.setVisibility(GONE);
    presenter.onAcceptButtonHidden();
  }

  @Override
  public boolean isSelected() {
    // Both checks are needed because the stored row survives unselection.
    SegmentViewInterface selectedSegmentView = getSegmentViewSelected();
    return selectedSegmentView != null && selectedSegmentView.isChecked();
  }

  @Override
  public SegmentGroupPresenter setPresenter() {
    return new SegmentGroupPresenter(this);
  }

  @Override
  public void hideNotSelectedSegments() {
    for (SegmentViewInterface segmentViewInterface : getSegmentViews()) {
      // Rows are compared by reference; with no stored selection, every row is hidden.
      if (segmentViewInterface != segmentViewSelected) {
        segmentViewInterface.setVisibility(View.GONE);
        segmentViewInterface.setLastInForm(false);
      }
    }
  }

  @Override
  public void notifySegmentSelected() {
    // The listener is optional; without one, these notifications do nothing.
    if (listener != null) {
      listener.onSegmentSelected(this);
    }
  }

  @Override
  public void notifySegmentUnselected() {
    if (listener != null) {
      listener.onSegmentGroupUnselected(this);
    }
  }

  @Override
  public void notifyItinerarySelected() {
    if (listener != null) {
      listener.onItinerarySelect(mItineraryResultParentIndex);
    }
  }

  @Override
  public void trackAcceptButtonClick() {
    // For parent index 4 the label is "select_result_4".
    String label = "select_result_" + mItineraryResultParentIndex;
    trackerController.trackAnalyticsEvent("/BF/A_app/flights/waiting/1/", "flights_results",
        "results_list", label);
  }

  @Override
  public void notifyAcceptButtonShown() {
    if (listener != null) {
      listener.onAcceptButtonShown();
    }
  }

  @Override
  public void notifyAcceptButtonHidden() {
    if (listener != null) {
      listener.onAcceptButtonHidden();
    }
  }

  private void setLayout() {
    textHeader.setTypeface(fonts.getSemiBold());
    textHeader.setText(getTitleHeader());
    airlineName.setTypeface(fonts.getRegular());
    setAirlineName();
    setAirlineIcon();
    txtCardInformation.setTypeface(fonts.getRegular());
    mBtnAccept.setTypeface(fonts.getBold());
    // Clicks go only to the presenter, which decides what to track and notify.
    mBtnAccept.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        presenter.onAcceptButtonClicked();
      }
    });
  }

  private void showCardInformation(String info) {
    // Both a null and an empty string hide the card.
    if (TextUtils.isEmpty(info)) {
      cardInfo.setVisibility(GONE);
    } else {
      txtCardInformation.setText(info);
      cardInfo.setVisibility(VISIBLE);
    }
  }

  private void hideCardInformation() {
    cardInfo.setVisibility(GONE);
  }

  private void hideSegmentWidgetSelected() {
    if (getSegmentViewSelected() != null) {
      getSegmentViewSelected().setVisibility(GONE);
    }
  }

  private void showAllSegmentsForGroup() {
    Iterator<SegmentViewInterface> segmentWidgetIterator = getSegmentViews().iterator();
    while (segmentWidgetIterator.hasNext()) {
      SegmentViewInterface segmentWidget = segmentWidgetIterator.next();
      segmentWidget.setChecked(false);
      segmentWidget.setVisibility(View.VISIBLE);
      // Recomputes the last-row flag so only the final row carries it again after a collapse.
      segmentWidget.setLastInForm(!segmentWidgetIterator.hasNext());
    }
  }

  /**
   * Builds one row from a wrapper. Departure comes from the first section object, and arrival and
   * the day difference come from the last one, so each wrapper needs at least one section object.
   */
  private SegmentViewInterface createSegmentWidget(SegmentWrapper wrap) {
    SegmentViewInterface segmentWidget = new SegmentView(context, wrap);
    segmentWidget.setListener(this);
    Segment segment = wrap.getSegment();
    Section firstObjectSection = wrap.getSectionsObjects().get(0);
    Section lastObjectSection = wrap.getSectionsObjects().get(wrap.getSectionsObjects().size() - 1);
    Location departureLocation = firstObjectSection.getLocationFrom();
    Location arrivalLocation = lastObjectSection.getLocationTo();
    // The whole-day gap between the first departure and the last arrival is passed along with the
    // arrival time.
    int differenceDays = ((CaltarixApp) getContext().getApplicationContext()).getDependencyInjector().provideDateHelper().getDifferenceDays(firstObjectSection.getDepartureDate(), lastObjectSection.getArrivalDate());
    segmentWidget.setDepartureTime(CaltarixDateUtils.createDate(firstObjectSection.getDepartureDate()));
    segmentWidget.setArrivalTime(CaltarixDateUtils.createDate(lastObjectSection.getArrivalDate()), differenceDays);
    segmentWidget.setDeparturePlace(departureLocation);
    segmentWidget.setArrivalPlace(arrivalLocation);
    segmentWidget.setTimeTravel(segment.getDuration().intValue());
    segmentWidget.setOperatingCarrier(wrap.getSectionsObjects().get(0).getOperatingCarrierObject());

    // Baggage info is group-wide and is set on each row only when present.
    if (segmentGroup.getBaggageIncluded() != null) {
      segmentWidget.setBaggageAllowanceInfo(segmentGroup.getBaggageIncluded());
    }

    if (segment.getSeats() != null && segment.getSeats() < MAX_SEATS) {
      segmentWidget.setTextNumberSeats(segment.getSeats().toString());
    }
    // The number of sections gives the number of stops: 2 sections gives 1 stop plus the stop city
    // and layover, and 3 sections gives 2 stops and no extra line.
    int scales = segment.getSections().size();
    if (scales > 1) {
      segmentWidget.setScales(scales - 1);
      if (scales == 2) {
        // Layover = second section's departure minus first section's arrival, read from the
        // wrapper's section objects.
        segmentWidget.setExtraLines(firstObjectSection.getLocationTo().getCityName(),
            wrap.getSectionsObjects().get(1).getDepartureDate() - firstObjectSection.getArrivalDate());
      }
    }
    return segmentWidget;
  }

  private String getTitleHeader() {
    // SIMPLE gives outbound. ROUND gives outbound for group 0 and inbound for any other group. Any
    // other type gives a 1-based leg label, so group index 2 becomes the leg text followed by "3".
    if (travelType == TravelType.SIMPLE) {
      return commonOutbound;
    }
    if (travelType == TravelType.ROUND) {
      return segmentGroup.getSegmentGroupIndex() == 0 ? commonOutbound : commonInbound;
    }
    return String.format("%s %s", commonLeg, segmentGroup.getSegmentGroupIndex() + 1);
  }

  private void setAirlineName() {
    String name = segmentGroup.getCarrier().getName();
    // A null name leaves whatever text the layout already holds.
    if (name != null) {
      airlineName.setText(name);
    }
  }

  private void setAirlineIcon() {
    String iataCode = segmentGroup.getCarrier().getCode();
    // Without a carrier code, no logo is requested.
    if (iataCode != null) {
      dependencyInjector.provideBookingImageUtils().getCarrierLogo(context, "", iataCode);
      final String iconUrl = ViewUtils.getCarrierLogo(iataCode, configuration.getCurrentMarket().getLocale());
      // The dimension resource is truncated to whole pixels for the rounding radius.
      int radius = (int) context.getResources().getDimension(R.dimen.results_radius_round_icon);
      imageLoader.loadRoundedTransformation(airlineIcon, iconUrl, radius);
    }
  }

  private boolean shouldCollapseSegment(int selectedIndex, int index) {
    // -1 means no selection, so nothing collapses; otherwise every row but the selected one does.
    return selectedIndex != -1 && selectedIndex != index;
  }

  @Override public int getComponentLayout() {
    return R.layout.layout_segment_group;
  }

  /**
   * Returns the view itself so callers can add the group directly to their layouts.
   */
  public View getView() {
    return this;
  }

}
