/*
 * Shows one search result as a card: a price header that has a member or a regular layout, one
 * ResultSectionView per section, and a continue button. The constructor's order is fixed:
 * inflating the layout, then looking up the child views, then creating the presenter. render
 * rebuilds the section views on each call and wires each one to a segment listener and a
 * summary-switch listener. On every segment toggle, the segment listener checks whether every
 * section is checked, tells the ResultsCallback, and shows or hides the button. It also stores the
 * button's visibility in the model so the next render restores it. The presenter drives the rating
 * frame through the View methods this class implements.
 */
package com.caltarix.app.android.bookingflow.results;

import android.animation.LayoutTransition;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.core.widget.TextViewCompat;

import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.utils.TextFormatter;
import com.caltarix.domain.entities.Market;
import com.caltarix.presentation.bookingflow.results.ResultCardPresenter;
import com.caltarix.presentation.bookingflow.results.model.HeaderUiModel;
import com.caltarix.presentation.bookingflow.results.model.ResultCardUiModel;
import com.caltarix.presentation.bookingflow.results.model.SectionUiModel;
import com.caltarix.presentation.bookingflow.results.model.SegmentUiModel;
import com.caltarix.presentation.bookingflow.results.model.SummaryOpenParams;
import com.caltarix.ui.widgets.cards.CardSpacingProvider;
import com.travellink.R;

import java.util.List;

public class ResultCardView extends CardView implements ResultCardPresenter.View, CardSpacingProvider {

  /**
   * Relative size applied to the struck-through original price in slashString, so a price drawn at
   * text size S is shown at 0.53 × S.
   */
  private static final float TEXT_RESIZING_70 = 0.53f;

  private ResultCardPresenter presenter;
  private TextFormatter textFormatter;

  private TextView price;
  private TextView freeRebookingLabel;
  private TextView slashedPrice;
  private TextView ticketsLeft;
  private TextView memberInfo;
  private TextView fullPriceInfo;
  private Button button;
  private ViewGroup sectionContainer;
  /**
   * Read once from the app configuration and passed to every price formatting call in the header.
   */
  private Market market;
  private LinearLayout mainContainer;
  private View progressBar;
  private View yellowSeparator;
  private ViewStub odiRatingHeader;
  /**
   * Kept so the segment listener can write the button visibility back into the model that the next
   * render reads.
   */
  private ResultCardUiModel model;
  private View odiRatingFrame;

  public ResultCardView(ViewGroup parentView) {
    super(parentView.getContext());
    textFormatter = TextFormatter.getInstance();
    market = ((CaltarixApp) getContext().getApplicationContext())
        .getDependencyInjector()
        .provideConfigurationInjector()
        .provideConfiguration()
        .getCurrentMarket();

    // Inflation must come before initComponent, because findViewById only finds children once the
    // layout is attached.
    inflateLayout();
    initComponent();
    createPresenter();
  }

  /**
   * The position is the result's index; the button, segment and summary listeners capture it for
   * their callbacks.
   */
  public void render(ResultCardUiModel model, final ResultsCallback callback, final int position,
      final SegmentSelectedListener listener, final OnCardSummarySwitchClicked onClicked) {
    this.model = model;
    configureHeader(model.getHeader());
    configureButton(model, callback, position);
    configureAnimations();
    // Hands the rating flag to the presenter; the frame itself is toggled only by
    // renderOdiRatingFrame and cleanOdiRatingFrame below.
    presenter.showOdiRatingFrame(model.isOdiRating(), position);

    // Clears the views of the previous render so a reused card does not stack old sections under
    // the new ones.
    sectionContainer.removeAllViews();
    List<SectionUiModel> sections = model.getSections();
    for (SectionUiModel section : sections) {
      ResultSectionView resultSectionView =
          new ResultSectionView(getContext(), buildSegmentListener(callback, position, listener),
              buildSummarySwitchListener(position, sections.indexOf(section), onClicked));
      resultSectionView.render(section);
      sectionContainer.addView(resultSectionView);
    }
  }

  /**
   * Restores the separator and hides both rating views, the reverse of renderOdiRatingFrame.
   */
  @Override public void cleanOdiRatingFrame() {
    yellowSeparator.setVisibility(View.VISIBLE);
    odiRatingHeader.setVisibility(GONE);
    odiRatingFrame.setVisibility(GONE);
  }

  @Override public void renderOdiRatingFrame() {
    yellowSeparator.setVisibility(GONE);
    // Making a ViewStub visible inflates its layout the first time, so the rating header only
    // exists after this call.
    odiRatingHeader.setVisibility(View.VISIBLE);
    odiRatingFrame.setVisibility(View.VISIBLE);
    presenter.onOdiRatingFrameRendered();

    // Overrides the visibility that renderTicketsLeftInHeader set during configureHeader.
    ticketsLeft.setVisibility(GONE);
  }

  @Override public void renderOdiRatingTitle(String odiRatingTitle) {
    ((TextView) findViewById(R.id.odirating_title)).setText(odiRatingTitle);
  }

  /**
   * INVISIBLE keeps the content's space, so the card does not shrink while the progress view
   * shows.
   */
  public void showWaiting() {
    mainContainer.setVisibility(INVISIBLE);
    progressBar.setVisibility(VISIBLE);
  }

  public void hideWaiting() {
    mainContainer.setVisibility(VISIBLE);
    progressBar.setVisibility(GONE);
  }

  /**
   * A new transition is set on each render; with CHANGE_DISAPPEARING off, the remaining sections
   * do not animate into place when one disappears.
   */
  private void configureAnimations() {
    LayoutTransition layoutTransition = new LayoutTransition();
    layoutTransition.disableTransitionType(LayoutTransition.CHANGE_DISAPPEARING);
    sectionContainer.setLayoutTransition(layoutTransition);
  }

  private void configureHeader(HeaderUiModel headerUiModel) {
    if (isPrimeMember(headerUiModel)) {
      renderMemberHeader(headerUiModel);
    } else {
      renderHeader(headerUiModel);
    }
  }

  /**
   * An empty member price string selects the regular header; getMemberPrice must not return null.
   */
  private boolean isPrimeMember(HeaderUiModel headerUiModel) {
    return !headerUiModel.getMemberPrice().isEmpty();
  }

  private void configureButton(ResultCardUiModel model, final ResultsCallback callback, final int position) {
    button.setText(model.getButtonText());
    button.setVisibility(model.getButtonVisibility());
    // Replaces any listener from an earlier render, so the click reports this render's position.
    button.setOnClickListener(view -> callback.onContinueButtonClicked(position));
  }

  private ResultSectionView.SegmentListener buildSegmentListener(final ResultsCallback callback, final int position,
      final SegmentSelectedListener listener) {
    // Runs on every segment toggle in a section, then recomputes the all-selected state across all
    // sections, not just the one that fired.
    return (selected, resultSectionView, uiModel) -> {
      if (selected) {
        onSelectedSegment(position, listener, resultSectionView, uiModel);
      } else {
        onDeselectedSegment(resultSectionView);
      }

      if (allSegmentsAreSelected()) {
        callback.onAllSegmentsSelected(position);
        button.setVisibility(VISIBLE);
        model.setButtonVisibility(VISIBLE);
      } else {
        callback.onNotAllSegmentSelected();
        button.setVisibility(GONE);
        model.setButtonVisibility(GONE);
      }
    };
  }

  /**
   * Every child of sectionContainer is cast to ResultSectionView; an empty container counts as all
   * selected. With two sections where only one is checked, it returns false.
   */
  private boolean allSegmentsAreSelected() {
    int segmentSize = sectionContainer.getChildCount();
    boolean allSelected = true;
    for (int i = 0; i < segmentSize; i++) {
      if (!((ResultSectionView) sectionContainer.getChildAt(i)).isChecked()) {
        allSelected = false;
        break;
      }
    }
    return allSelected;
  }

  private void onSelectedSegment(int position, SegmentSelectedListener listener, ResultSectionView resultSectionView,
      SegmentUiModel segment) {
    listener.onSegmentSelected(position, segment);
    // Selecting a segment may auto-select other sections; see selectRestOfSegmentsIfSingleRow.
    selectRestOfSegmentsIfSingleRow(resultSectionView);
  }

  private void onDeselectedSegment(ResultSectionView resultSectionView) {
    // Only when the deselected section's getSize() is 1 are the other checked sections cleared.
    if (resultSectionView.getSize() == 1) {
      deselectRestOfSegmentsIfSingleRow(resultSectionView);
    }
  }

  private void selectRestOfSegmentsIfSingleRow(ResultSectionView resultSectionView) {
    // If there is only one item in one of the sections, it selects the row
    int segmentSize = sectionContainer.getChildCount();
    for (int i = 0; i < segmentSize; i++) {
      ResultSectionView currentSection = (ResultSectionView) sectionContainer.getChildAt(i);
      // Skips the section that fired and sections already checked, so no checked selection is
      // overridden.
      if (currentSection != resultSectionView && !currentSection.isChecked()) {
        currentSection.selectIfSingleRow();
      }
    }
  }

  private void deselectRestOfSegmentsIfSingleRow(ResultSectionView resultSectionView) {
    int segmentSize = sectionContainer.getChildCount();
    for (int i = 0; i < segmentSize; i++) {
      ResultSectionView currentSection = (ResultSectionView) sectionContainer.getChildAt(i);
      // Clears every other checked section by deselecting all of its rows.
      if (currentSection != resultSectionView && currentSection.isChecked()) {
        currentSection.deselectAllRows();
      }
    }
  }

  private ResultSectionView.OnSummarySwitchClicked buildSummarySwitchListener(final int resultPosition,
      final int sectionPosition, final OnCardSummarySwitchClicked onClicked) {
    // Registers this card with the calculator before notifying; when onClicked is null only the
    // registration happens.
    return (summaryVisible, segment, recyclerView) -> {
      recyclerView.addCardView(ResultCardView.this);
      if (onClicked != null) {
        onClicked.onCardSummaryClicked(new SummaryOpenParams(resultPosition, sectionPosition, summaryVisible, segment),
            recyclerView);
      }
    };
  }

  /**
   * Shows the member price as the main price, and the regular price shrunk and struck through.
   */
  private void renderMemberHeader(HeaderUiModel headerUiModel) {
    fullPriceInfo.setVisibility(GONE);
    price.setText(textFormatter.getTextStylePrice(headerUiModel.getMemberPrice(), market));
    slashedPrice.setText(slashString(headerUiModel.getPrice()));
    // ORs the strike flag into the existing paint flags so the flags already set are kept.
    slashedPrice.setPaintFlags(slashedPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    memberInfo.setText(headerUiModel.getMemberText());
    slashedPrice.setVisibility(VISIBLE);
    memberInfo.setVisibility(VISIBLE);
    renderTicketsLeftInHeader(headerUiModel);
  }

  /**
   * Also hides the slashed price and member label, which a reused card may still show from a
   * member render.
   */
  private void renderHeader(HeaderUiModel headerUiModel) {
    price.setText(textFormatter.getTextStylePrice(headerUiModel.getPrice(), market));
    fullPriceInfo.setText(headerUiModel.getFullPriceInfoText());
    fullPriceInfo.setVisibility(VISIBLE);
    slashedPrice.setVisibility(GONE);
    memberInfo.setVisibility(GONE);
    renderTicketsLeftInHeader(headerUiModel);
  }

  private void renderTicketsLeftInHeader(HeaderUiModel headerUiModel) {
    // An empty string hides the label instead of leaving old text on a reused card.
    if (headerUiModel.getTicketsLeft().isEmpty()) {
      ticketsLeft.setVisibility(GONE);
    } else {
      ticketsLeft.setText(headerUiModel.getTicketsLeft());
      ticketsLeft.setVisibility(VISIBLE);
      renderTicketsLeftTextFont(headerUiModel);
    }
  }

  /**
   * Chooses the tickets-left style by member status, with the same test as the header choice.
   */
  private void renderTicketsLeftTextFont(HeaderUiModel headerUiModel) {
    if (isPrimeMember(headerUiModel)) {
      TextViewCompat.setTextAppearance(ticketsLeft, com.caltarix.ui.R.style.Results_TicketsLeft_Prime);
    } else {
      TextViewCompat.setTextAppearance(ticketsLeft, com.caltarix.ui.R.style.Results_TicketsLeft);
    }
  }

  private void initComponent() {
    price = (TextView) findViewById(R.id.flights_price);
    slashedPrice = (TextView) findViewById(R.id.flights_slashed_price);
    fullPriceInfo = (TextView) findViewById(R.id.fullPriceSentence);
    memberInfo = (TextView) findViewById(R.id.member_label);
    ticketsLeft = (TextView) findViewById(R.id.tickets_left_label);
    sectionContainer = (ViewGroup) findViewById(R.id.sectionContainer);
    button = (Button) findViewById(R.id.button);
    mainContainer = (LinearLayout) findViewById(R.id.main_container);
    progressBar = findViewById(R.id.progress_bar);
    yellowSeparator = findViewById(R.id.yellow_separator);
    odiRatingHeader = (ViewStub) findViewById(R.id.odirating_header);
    odiRatingFrame = findViewById(R.id.odiratingFrame);
    freeRebookingLabel = (TextView) findViewById(R.id.free_rebooking_label);
  }

  private void createPresenter() {
    presenter = ((CaltarixApp) getContext().getApplicationContext()).getDependencyInjector()
        .provideResultCardPresenter(this);
  }

  private Spannable slashString(String price) {
    Spannable spannablePrice = new SpannableString(price);
    spannablePrice.setSpan(new RelativeSizeSpan(TEXT_RESIZING_70), 0, price.length(),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    return spannablePrice;
  }

  /**
   * Sets full width, wrap-content height and the elevation from a dimension resource, then
   * inflates the card layout into this view.
   */
  private void inflateLayout() {
    int cardElevation =
        getDimensionPixelSize(com.caltarix.ui.R.dimen.common_size_halfhalf);

    setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.WRAP_CONTENT));

    ViewCompat.setElevation(this, cardElevation);

    FrameLayout.inflate(getContext(), R.layout.layout_result_card, this);
  }

  private int getDimensionPixelSize(int dimenReference) {
    return getContext().getResources().getDimensionPixelSize(dimenReference);
  }

  /**
   * Replaces the formatter taken in the constructor; it takes effect on the next header render.
   */
  public void setTextFormatter(TextFormatter textFormatter) {
    this.textFormatter = textFormatter;
  }

  /**
   * Gives the same inset on all four sides, half of common_size_two; for 16px that is 8px per
   * side, so two neighbouring cards sit 16px apart. itemPosition is not used.
   */
  @Override public Rect getSpacing(int itemPosition) {
    int size = getResources().getDimensionPixelSize(R.dimen.common_size_two) / 2;
    Rect rect = new Rect();
    rect.left = size;
    rect.top = size;
    rect.right = size;
    rect.bottom = size;
    return rect;
  }

  /**
   * Gets the result and section positions, the switch state and the segment, along with the
   * calculator this card was registered with.
   */
  public interface OnCardSummarySwitchClicked {
    void onCardSummaryClicked(SummaryOpenParams summaryOpenParams, SegmentTopPositionCalculator calculator);
  }
}
