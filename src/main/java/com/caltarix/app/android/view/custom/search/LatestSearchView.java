/*
 * Shows the user's recent stored searches in a list and acts as the passive view of a presenter.
 * Taps, long presses and footer clicks go to the presenter, which calls back into the view methods
 * here. Those methods fill the adapter, toggle the see-more and see-less footers, show
 * confirmation dialogs and pass outcomes on to listeners registered by the host. The constructors
 * inflate the layout and wire the widgets before dependencies are injected. Inside the layout
 * editor, placeholder texts are shown and no presenter is created. The travel type comes from the
 * constructor argument or from the first styled attribute, read as an enum ordinal.
 */
package com.caltarix.app.android.view.custom.search;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.view.adapters.LatestSearchAdapter;
import com.caltarix.app.android.view.helpers.DialogHelper;
import com.caltarix.data.search.StoredSearchMapperInterface;
import com.caltarix.domain.entities.search.Search;
import com.caltarix.domain.entities.search.TravelType;
import com.caltarix.domain.entities.user.StoredSearch;
import com.caltarix.injector.Injector;
import com.caltarix.presentation.bookingflow.search.LatestSearchPresenter;
import com.caltarix.presentation.bookingflow.search.model.LatestSearchUiModel;

import java.util.List;

public class LatestSearchView extends LinearLayout implements LatestSearchPresenter.View {

  /**
   * Placeholder labels, used only when isInEditMode() is true, so the layout preview shows
   * readable text without the injector.
   */
  private static final String EDIT_MODE_LABEL_TITLE = "Recent searches";
  private static final String EDIT_MODE_PRICE_WARNING = "The prices above are the lowest ones you saw last time you searched each route.";
  private static final String EDIT_MODE_LABEL_SEE_MORE = "See more searches";
  private static final String EDIT_MODE_LABEL_SEE_LESS = "See less searches";

  private TextView title;

  private RecyclerView recyclerView;
  private RelativeLayout footerSeeMore;
  private TextView seeMoreText;
  private RelativeLayout footerSeeLess;
  private TextView seeLessText;
  private TextView priceWarningText;

  private LatestSearchAdapter adapter;
  /**
   * Holds the last list passed to drawLatestSearches; it is still null when the adapter is built
   * in initRecyclerView.
   */
  private List<StoredSearch> searchList;

  private LatestSearchPresenter presenter;
  private StoredSearchMapperInterface storedSearchMapper;
  private DialogHelper dialogs;

  private TravelType travelType;
  /**
   * Kept because initDependencies needs it to reach the application-level injector.
   */
  private Context context;

  private ForceSearchListener forceSearchListener;
  private OptionsChangeListener optionsChangeListener;
  private TravelTypeChangeListener travelTypeChangeListener;
  private LatestSearchDeletedListener latestSearchDeletedListener;

  public LatestSearchView(Context context, TravelType travelType) {
    super(context);
    this.context = context;
    this.travelType = travelType;
    init();
  }

  public LatestSearchView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    initAttributes(context, attrs);
    init();
  }

  @Override
  public void initOneCMSKeys(LatestSearchUiModel latestSearchUiModel) {
    title.setText(latestSearchUiModel.getTitle());
    seeMoreText.setText(latestSearchUiModel.getSeeMoreButtonText());
    seeLessText.setText(latestSearchUiModel.getSeeLessButtonText());
    // The warning is shown only for a non-empty text; otherwise the view keeps its layout
    // visibility.
    initPriceWarning(latestSearchUiModel.getPriceWarningText());
  }

  @Override
  public void showLatestSearchView() {
    setVisibility(View.VISIBLE);
  }

  @Override
  public void hideLatestSearchView() {
    setVisibility(View.GONE);
  }

  @Override
  public void drawLatestSearches(List<StoredSearch> searchList) {
    this.searchList = searchList;
    adapter.setSearchList(searchList);
  }

  @Override
  public void showMoreLatestSearches(List<StoredSearch> searchList) {
    // Appends to the adapter's current items rather than replacing them, unlike
    // drawLatestSearches.
    adapter.addItems(searchList);
  }

  @Override
  public void addLatestSearch(StoredSearch latestSearch) {
    adapter.addItem(latestSearch);
  }

  @Override
  public void showLessLatestSearches(int showedItemNumber) {
    // Trimming is delegated to the adapter, which gets the number of items that stay shown.
    adapter.deleteItemsFrom(showedItemNumber);
  }

  @Override
  public boolean isLatestSearchCompressed() {
    // The compressed state is read from the see-more footer's visibility rather than from a
    // separate flag, so showFooterSeeMore and hideFooterSeeMore define it.
    return footerSeeMore.getVisibility() == View.VISIBLE;
  }

  @Override
  public void showResidentDialog(String title, String description, String acceptCTA, String denyCTA, StoredSearch storedSearch) {
    // Both buttons set the resident flag on the same StoredSearch and then search with it; they
    // differ only in the flag value.
    DialogHelper.ActionInterface acceptAction = () -> onResidentSelected(storedSearch, true);
    DialogHelper.ActionInterface denyAction = () -> onResidentSelected(storedSearch, false);
    dialogs.showAlert(title, description, acceptCTA, acceptAction, denyCTA, denyAction, true);
  }

  @Override
  public void showDeleteLatestSearchDialog(String title, String description, String acceptCTA, String denyCTA,
      StoredSearch storedSearch) {
    DialogHelper.ActionInterface acceptButtonAction = () -> acceptDeleteLatestSearch(storedSearch);
    // Only acceptance reaches the presenter; the deny button has no action attached.
    dialogs.showAlert(title, description, acceptCTA, acceptButtonAction, denyCTA, null, false);
  }

  @Override
  public void deleteLatestSearch(StoredSearch storedSearch) {
    adapter.deleteItem(storedSearch);
  }

  @Override
  public void latestSearchDeleted() {
    // All listener callbacks are optional, and calls made before a listener is set are dropped.
    if (latestSearchDeletedListener != null) {
      latestSearchDeletedListener.onDeleted();
    }
  }

  public void acceptDeleteLatestSearch(StoredSearch storedSearch) {
    presenter.onAcceptDeleteLatestSearch(storedSearch);
  }

  @Override
  public void search() {
    if (forceSearchListener != null) {
      forceSearchListener.onSearch();
    }
  }

  @Override
  public void updateFields(StoredSearch storedSearch) {
    if (optionsChangeListener != null) {
      // The stored search is converted to a Search by the injected mapper before the host is
      // notified.
      optionsChangeListener.onChanged(storedSearchMapper.from(storedSearch));
    }
  }

  @Override
  public void moveTo(TravelType travelType) {
    if (travelTypeChangeListener != null) {
      travelTypeChangeListener.onChanged(travelType);
    }
  }

  @Override
  public void showFooterSeeMore() {
    footerSeeMore.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideFooterSeeMore() {
    footerSeeMore.setVisibility(View.GONE);
  }

  @Override
  public void showFooterSeeLess() {
    footerSeeLess.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideFooterSeeLess() {
    footerSeeLess.setVisibility(View.GONE);
  }

  public void setTravelType(TravelType travelType) {
    this.travelType = travelType;
    // The presenter was created with the construction-time travel type, so later changes must be
    // pushed to it here as well as stored locally.
    presenter.setTravelType(travelType);
  }

  public void setForceSearchListener(ForceSearchListener forceSearchListener) {
    this.forceSearchListener = forceSearchListener;
  }

  public void setOptionsChangeListener(OptionsChangeListener optionsChangeListener) {
    this.optionsChangeListener = optionsChangeListener;
  }

  public void setTravelTypeChangeListener(TravelTypeChangeListener travelTypeChangeListener) {
    this.travelTypeChangeListener = travelTypeChangeListener;
  }

  public void setLatestSearchDeletedListener(LatestSearchDeletedListener latestSearchDeletedListener) {
    this.latestSearchDeletedListener = latestSearchDeletedListener;
  }

  public void performSearch(StoredSearch storedSearch) {
    presenter.performSearch(storedSearch);
  }

  public void loadLatestSearches() {
    presenter.loadLatestSearches();
  }

  private void init() {
    inflateLayout();
    initComponent();
    // isInEditMode is true only in layout tools, where the application injector is not available.
    if (isInEditMode()) {
      initInEditMode();
    } else {
      initDependencies(context);
      setLayout();
    }
  }

  private void initAttributes(Context context, AttributeSet attrs) {
    // Attribute index 0 is read as an ordinal, defaulting to 0, which is the first TravelType
    // constant; a value of 1 selects TravelType.values()[1].
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LatestSearchView, 0, 0);
    try {
      int index = typedArray.getInt(0, 0);
      travelType = TravelType.values()[index];
    } finally {
      // Recycled in finally so the TypedArray is released even when an out-of-range ordinal
      // throws.
      typedArray.recycle();
    }
  }

  private void inflateLayout() {
    // Inflated with this view as root, so the layout's widgets become children of this
    // LinearLayout and findViewById can locate them.
    LinearLayout.inflate(getContext(), com.travellink.R.layout.layout_latest_search_view, this);
  }

  private void initComponent() {
    title = findViewById(com.travellink.R.id.tvTitle);
    footerSeeMore = findViewById(com.travellink.R.id.layout_latest_search_see_more);
    seeMoreText = findViewById(com.travellink.R.id.text_footer_see_more);
    footerSeeLess = findViewById(com.travellink.R.id.layout_latest_search_see_less);
    seeLessText = findViewById(com.travellink.R.id.text_footer_see_less);
    priceWarningText = findViewById(com.travellink.R.id.text_price_warning);

    initRecyclerView();

    // The lambdas read presenter when clicked, not now, so the presenter being unset here is fine
    // once initDependencies has run.
    footerSeeMore.setOnClickListener(v -> presenter.onSeeMorePressed());
    footerSeeLess.setOnClickListener(v -> presenter.onSeeLessPressed());
  }

  private void initRecyclerView() {
    recyclerView = findViewById(com.travellink.R.id.recycler_latest_search);
    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
    recyclerView.setLayoutManager(layoutManager);

    // Clicks and long presses on rows are routed through the private handlers below to the
    // presenter.
    adapter = new LatestSearchAdapter(searchList, this::onLatestSearchClicked, this::onLatestSearchLongPressed);
    recyclerView.setAdapter(adapter);
  }

  private void onLatestSearchClicked(StoredSearch storedSearch) {
    presenter.onLatestSearchClicked(storedSearch);
  }

  private void onLatestSearchLongPressed(StoredSearch storedSearch) {
    presenter.onLatestSearchLongPressed(storedSearch);
  }

  private void initInEditMode() {
    LatestSearchUiModel latestSearchUiModel = new LatestSearchUiModel(EDIT_MODE_LABEL_TITLE, EDIT_MODE_LABEL_SEE_MORE,
        EDIT_MODE_LABEL_SEE_LESS, EDIT_MODE_PRICE_WARNING);
    initOneCMSKeys(latestSearchUiModel);
  }

  private void initDependencies(Context context) {
    // Requires the application object to be a CaltarixApp; any other type fails the cast.
    Injector injector = ((CaltarixApp) context.getApplicationContext()).getDependencyInjector();
    // The presenter receives this view and the travel type known at this point; later changes go
    // through setTravelType.
    presenter = injector.provideLatestSearchPresenter(this, travelType);
    storedSearchMapper = injector.provideStoredSearchMapper();
    dialogs = new DialogHelper(context);
  }

  private void onResidentSelected(StoredSearch storedSearch, boolean isResident) {
    // The passed StoredSearch is changed in place before it is searched.
    storedSearch.setIsResident(isResident);
    performSearch(storedSearch);
  }

  private void initPriceWarning(String priceWarning) {
    // A null text would throw here, because isEmpty is called on it directly.
    if (!priceWarning.isEmpty()) {
      priceWarningText.setVisibility(VISIBLE);
      priceWarningText.setText(priceWarning);
    }
  }

  private void setLayout() {
    // Counterpart of initInEditMode: outside the editor, the label texts are requested from the
    // presenter instead of using placeholders.
    presenter.initOneCMSKeys();
  }

  /**
   * Callbacks for the host screen, each set through its own setter and invoked only when non-null.
   */
  public interface ForceSearchListener {
    void onSearch();
  }

  public interface OptionsChangeListener {
    void onChanged(Search search);
  }

  public interface TravelTypeChangeListener {
    void onChanged(TravelType travelType);
  }

  public interface LatestSearchDeletedListener {
    void onDeleted();
  }

}
