/*
 * No-results panel with a reset message and an embedded search widget, prefilled with the given
 * search, so the user can redo the search in place. The constructor inflates the layout, appends
 * the widget after it and restores the search into it. It then fetches the presenter and runs its
 * init, which supplies the reset text through render. The public setters pass dates, the resident
 * flag, origin and destination straight to the embedded widget.
 */
package com.caltarix.app.android.bookingflow.results;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.view.custom.SingleSearchSynchronizer;
import com.caltarix.app.android.view.custom.search.SearchWidgetView;
import com.caltarix.domain.entities.geo.City;
import com.caltarix.domain.entities.search.Search;
import com.caltarix.presentation.bookingflow.results.NoResultsSearchViewPresenter;
import com.caltarix.presentation.bookingflow.search.model.SearchWidgetType;
import com.travellink.R;

import java.util.Date;
import java.util.List;

public class NoResultsSearchView extends LinearLayout implements NoResultsSearchViewPresenter.View{

	private final SearchWidgetType type;
	private final Search search;
	private TextView resetSearch;
	private NoResultsSearchViewPresenter presenter;

	private SearchWidgetView searchWidget;

	public NoResultsSearchView(Context context, SearchWidgetType type, Search search) {
		super(context);

		// Vertical, so the appended widget sits below the inflated reset text.
		setOrientation(LinearLayout.VERTICAL);

		// Both must be set before initComponent, because addSearchWidget reads them.
		this.type = type;
		this.search = search;

		inflateLayout();
		initComponent();
		if (!isInEditMode()) {
			initDependencies();
			initOneCmsText();
		}
	}

	@Override
	public void render(String text) {
		resetSearch.setText(text);
	}

	public void setDates(final List<Date> dates) {
		searchWidget.setDates(dates);
	}

	public void setIsResident(final boolean newIsResident) {
		searchWidget.setIsResident(newIsResident);
	}

	/**
	 * The position is forwarded unchanged to the widget.
	 */
	public void setOrigin(final City newCity, int position) {
		searchWidget.setOrigin(newCity, position);
	}

	public void setDestination(final City newCity, int position) {
		searchWidget.setDestination(newCity, position);
	}

	private void initOneCmsText() {
		presenter.init();
	}

	private void initDependencies() {
		presenter = ((CaltarixApp) getContext().getApplicationContext())
				.getDependencyInjector()
				.provideNoResultsSearchViewPresenter(this);
	}

	private void initComponent() {
		resetSearch = findViewById(R.id.reset_search);
		addSearchWidget();
	}

	private void addSearchWidget() {
		// Built in code with the stored type; no-results mode and a single-search synchronizer are
		// applied before the search is restored.
		searchWidget = new SearchWidgetView(getContext(), type, false, null);
		searchWidget.enableNoResultsMode();
		searchWidget.setSearchTypesSynchronizer(new SingleSearchSynchronizer(searchWidget));
		final LinearLayout.LayoutParams searchWidgetlayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
				.WRAP_CONTENT);
		// Using getChildCount as the index appends the widget after the inflated children, at full
		// width and content height.
		addView(searchWidget, getChildCount(), searchWidgetlayout);
		// Runs last, so the widget already has its mode and synchronizer when the search's values
		// arrive.
		searchWidget.restore(search, false);
	}

	private void inflateLayout() {
		inflate(getContext(), R.layout.layout_no_results_redo_search, this);
	}
}
