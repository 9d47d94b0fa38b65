/*
 * Shows the summary header of a booking step: the route as city names joined by direction arrows,
 * the first and last travel dates, the passenger count and a change-search control. Each
 * initWidget overload hands the presenter a date pattern together with a search, a price breakdown
 * or a cash price. populateTopBrief and hideTopBrief are the callbacks of the presenter's View
 * contract; they render a ready UI model or hide the header. Each populate rebuilds the city and
 * date rows from scratch, placing segments with index below three on the first row and the rest on
 * the second. Taps on the change controls go back to the presenter.
 */
package com.caltarix.app.android.lib.ui.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.view.BaseCustomWidget;
import com.caltarix.data.configuration.Fonts;
import com.caltarix.domain.entities.Step;
import com.caltarix.domain.entities.search.Search;
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdown;
import com.caltarix.presentation.bookingflow.topbrief.TopBriefWidgetPresenter;
import com.caltarix.presentation.bookingflow.topbrief.model.SegmentPair;
import com.caltarix.presentation.bookingflow.topbrief.model.TopBriefWidgetUiModel;
import com.caltarix.ui.utils.HtmlUtils;

import java.math.BigDecimal;
import java.util.List;

public class TopBriefWidget extends BaseCustomWidget<TopBriefWidgetPresenter>
    implements TopBriefWidgetPresenter.View {

  /**
   * Bullet placed between segments that don't chain onto the previous one.
   */
  private static final String DOT_SEPARATOR = " • ";
  /**
   * Size for the bullet text, passed to setTextSize and so read as sp.
   */
  public static final int TEXT_SIZE = 20;
  /**
   * Segments whose index is below this go to the first city row; the rest go to the second.
   */
  private static final int SEGMENTS_PER_ROW = 3;
  /**
   * Horizontal margin around each arrow, in pixels, since setMargins takes pixels.
   */
  private static final int MARGIN_ARROW = 8;

  private Fonts fonts;
  private LinearLayout topbriefCitiesContainer;
  private LinearLayout topbriefCitiesContainer2;
  private LinearLayout topbriefDatesContainer;
  private TextView txtNoPassengers;
  private ImageView imgPassengers;
  private TextView changeSearchTextButton;
  private View changeSearchIconButton;
  private View topbriefContainer;

  public TopBriefWidget(Context context) {
    super(context);
  }

  public TopBriefWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override public void initComponent() {
    topbriefContainer = findViewById(R.id.topbriefContainer);
    topbriefCitiesContainer = (LinearLayout) findViewById(R.id.topbriefCitiesContainer);
    topbriefCitiesContainer2 = (LinearLayout) findViewById(R.id.topbriefCitiesContainer2);
    topbriefDatesContainer = (LinearLayout) findViewById(R.id.topbriefDatesContainer);
    txtNoPassengers = (TextView) findViewById(R.id.text_AmountPassengers_topbrief);
    imgPassengers = (ImageView) findViewById(R.id.imgPersonCaret);
    changeSearchTextButton = (TextView) findViewById(R.id.changeSearchTextButton);
    changeSearchIconButton = findViewById(R.id.changeSearchIconButton);
    // Fonts come from the injector only outside the layout editor; createTextCity and
    // createTextDate rely on them being set.
    if (!isInEditMode()) {
      fonts = dependencyInjector.provideFonts();
      txtNoPassengers.setTypeface(fonts.getRegular());
    }
  }

  @Override public void initOneCMSText() {
  }

  @Override public int getComponentLayout() {
    return R.layout.layout_topbrief;
  }

  @Override public TopBriefWidgetPresenter setPresenter() {
    // The cast needs the widget to have an Activity as its context; any other context throws
    // ClassCastException.
    return dependencyInjector.provideTopBriefWidgetPresenter(this, (Activity) getContext());
  }

  public void initWidget(PricingBreakdown pricingBreakdown, Step step) {
    // Each overload reads the same long-date pattern and passes null for the parts it has no data
    // for.
    String datePattern = getResources().getString(R.string.templates__datelong3);
    presenter.initPresenter(datePattern, null, pricingBreakdown, step);
  }

  public void initWidget(BigDecimal cashPlusPrice, Boolean isShowCancellationPoliciesActivated) {
    String datePattern = getResources().getString(R.string.templates__datelong3);
    presenter.initPresenter(datePattern, null, cashPlusPrice, isShowCancellationPoliciesActivated);
  }

  public void initWidget(Search search, Step step) {
    String datePattern = getResources().getString(R.string.templates__datelong3);
    presenter.initPresenter(datePattern, search, null, step);
  }

  @Override public void populateTopBrief(TopBriefWidgetUiModel model) {
    // Cleared first so repeated calls don't stack date views; populateSegments clears the city
    // rows itself.
    topbriefDatesContainer.removeAllViews();

    txtNoPassengers.setText(model.getNumPassengersText());
    imgPassengers.setImageResource(model.getPassengersIcon());

    populateSegmentsRegular(model);
    topbriefDatesContainer.addView(createTextDate(model.getFirstSegmentDate(), true));
    // The last date is added only when non-empty. It must not be null here, since isEmpty is
    // called on it.
    if (!model.getLastSegmentDate().isEmpty()) {
      topbriefDatesContainer.addView(createTextDate(model.getLastSegmentDate(), false));
    }
    changeSearchTextButton.setVisibility(
        model.getChangeSearchTextVisible() ? View.VISIBLE : View.GONE);
    changeSearchTextButton.setText(model.getChangeText());
    changeSearchTextButton.setOnClickListener(view -> presenter.onChangeSearchPressed());
    changeSearchIconButton.setVisibility(
        model.getChangeSearchIconVisible() ? View.VISIBLE : View.GONE);
    // The whole header becomes a tap target only when a change control is shown; later calls don't
    // remove this listener.
    if (model.getChangeSearchTextVisible() || model.getChangeSearchIconVisible()) {
      topbriefContainer.setOnClickListener(view -> presenter.onChangeSearchPressed());
    }
  }

  @Override public void hideTopBrief() {
    topbriefContainer.setVisibility(View.GONE);
  }

  public void updatePricesAndMembershipStatus(double cashPrice, boolean isUserLoggedIn) {
    presenter.updatePricesAndMembershipStatus(cashPrice, isUserLoggedIn);
  }

  private void populateSegmentsRegular(TopBriefWidgetUiModel model) {
    populateSegments(model, model.getSegmentPairList());
  }

  /**
   * Walks the pairs in order. For example, (A,B), (B,C), (D,E) renders A, arrow, B, arrow, C,
   * bullet, D, arrow, E on the first row.
   */
  private void populateSegments(TopBriefWidgetUiModel model, List<SegmentPair> citiesNameList) {
    topbriefCitiesContainer.removeAllViews();
    topbriefCitiesContainer2.removeAllViews();
    LinearLayout container = topbriefCitiesContainer;

    for (int i = 0; i < citiesNameList.size(); i++) {
      // From index 3 on, every segment goes to the second row.
      if (i >= SEGMENTS_PER_ROW) {
        container = topbriefCitiesContainer2;
      }

      int iconResId = model.getTripDirectionIcon();
      String departureCity = citiesNameList.get(i).getDeparture();
      String destinationCity = citiesNameList.get(i).getDestination();

      // A pair missing either city is skipped entirely.
      if (departureCity == null || destinationCity == null) {
        continue;
      }

      if (i == 0) {
        renderRegularTopBriefSegment(container, iconResId, departureCity, destinationCity);
        continue;
      }

      // When this pair starts where the previous one ended, only the arrow and the new destination
      // are added, so chained legs read as one route.
      if (departureCity.equals(citiesNameList.get(i - 1).getDestination())) {
        renderShortenedTopBriefSegment(container, iconResId, destinationCity);
        continue;
      }

      // No bullet goes before an index divisible by three, such as the first segment on the second
      // row.
      if (i % SEGMENTS_PER_ROW != 0) {
        renderDotSegmentSeparator(container);
      }

      renderRegularTopBriefSegment(container, iconResId, departureCity, destinationCity);
    }
  }

  private void renderDotSegmentSeparator(LinearLayout container) {
    // Reuses the city layout for the bullet and restyles it as bold, top-aligned text.
    TextView txtBullet = (TextView) LinearLayout.inflate(getContext(), R.layout.layout_topbrief_city,
        null);
    txtBullet.setText(DOT_SEPARATOR);
    txtBullet.setTypeface(null, Typeface.BOLD);
    txtBullet.setTextSize(TEXT_SIZE);
    txtBullet.setGravity(Gravity.TOP);
    container.addView(txtBullet);
  }

  private void renderShortenedTopBriefSegment(ViewGroup container, int iconDirectionResId,
      String destinationCity) {
    container.addView(createImageDirection(iconDirectionResId));
    container.addView(createTextCity(destinationCity));
  }

  private void renderRegularTopBriefSegment(ViewGroup container, int iconDirectionResId,
      String departureCity, String destinationCity) {
    container.addView(createTextCity(departureCity));
    container.addView(createImageDirection(iconDirectionResId));
    container.addView(createTextCity(destinationCity));
  }

  private ImageView createImageDirection(int iconDirectionResId) {
    ImageView imgDirection = (ImageView) LinearLayout.inflate(getContext(),
        R.layout.layout_topbrief_arrow, null);

    LinearLayout.LayoutParams lp =
        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    lp.setMargins(MARGIN_ARROW, 0, MARGIN_ARROW, 0);

    imgDirection.setImageResource(iconDirectionResId);
    imgDirection.setLayoutParams(lp);

    return imgDirection;
  }

  /**
   * The text is parsed as HTML, so markup in the city string is rendered.
   */
  private TextView createTextCity(String txt) {
    TextView txtCityName =
        (TextView) LinearLayout.inflate(getContext(), R.layout.layout_topbrief_city, null);
    txtCityName.setTypeface(fonts.getBold());
    txtCityName.setText(HtmlUtils.formatHtml(txt));
    txtCityName.setTextColor(ContextCompat.getColor(getContext(), R.color.neutral_80));

    return txtCityName;
  }

  private TextView createTextDate(String txt, boolean isFirstDate) {
    // A null date yields an empty TextView, so the caller can still add a view.
    if (txt == null) {
      return new TextView(getContext());
    }

    TextView txtDate = (TextView) LinearLayout.inflate(getContext(), R.layout.layout_topbrief_date,
        null);
    txtDate.setTypeface(fonts.getRegular());
    txtDate.setTextColor(ContextCompat.getColor(getContext(), R.color.neutral_60));

    // Dates after the first get a dash prefix so the two read as a range.
    if (isFirstDate) {
      txtDate.setText(txt);
    } else {
      txtDate.setText(" - " + txt);
    }

    return txtDate;
  }
}
