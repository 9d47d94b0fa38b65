/*
 * Floating control with a sort half and a filters half, split by a divider, that forwards taps to
 * an external listener. Construction inflates the layout and wires both halves to this class's
 * click handler. It then either sets placeholder labels or gets a presenter from the application
 * injector, hands it this view and calls its init. The presenter can then set both labels and show
 * or hide the sort half. Hide and show change visibility with a scale animation only when the
 * state actually changes.
 */
package com.caltarix.app.android.bookingflow.results;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.presentation.bookingflow.results.FloatingFiltersButtonPresenter;
import com.travellink.R;

public class FloatingFiltersButton extends LinearLayout
		implements FloatingButton, FloatingFiltersButtonPresenter.View, View.OnClickListener {

	private static final String EDIT_MODE_FILTERS_TEXT = "Filters";
	private static final String EDIT_MODE_SORT_TEXT = "Sort";

	private LinearLayout sortView;
	private LinearLayout filtersView;
	private TextView sortText;
	private TextView filtersText;
	private View divider;
	/**
	 * The context passed to the constructor, not the application context; it is used for
	 * inflation, the animations and the injector lookup.
	 */
	private Context context;
	/**
	 * Null until setListener is called.
	 */
	private OnFiltersButtonClickListener listener;
	private FloatingFiltersButtonPresenter presenter;

	public FloatingFiltersButton(Context context) {
		this(context, null);
	}

	public FloatingFiltersButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init();
	}

	public void setListener(OnFiltersButtonClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void setFiltersText(String filtersButtonText) {
		filtersText.setText(filtersButtonText);
	}

	@Override
	public void setSortText(String sortButtonText) {
		sortText.setText(sortButtonText);
	}

	@Override
	public void onClick(View view) {
		// Both halves share this handler, so the view id picks the callback; a tap with no
		// listener set is dropped.
		if (listener != null) {
			onClickButtons(view);
		}
	}

	private void onClickButtons(View view) {
		if (view.getId() == R.id.sort_layout) {
			listener.onSortClicked();
		} else if (view.getId() == R.id.filters_layout) {
			listener.onFiltersClicked();
		}
	}

	private void init() {
		inflateLayout();
		initComponent();

		// The layout editor has no CaltarixApp, so placeholder text replaces the injected presenter
		// there.
		if (isInEditMode()) {
			initInEditMode();
		} else {
			initDependencies();
		}
	}

	@Override
	public void hide() {
		// Guarded so repeated hide calls do not replay the scale-down animation; INVISIBLE keeps
		// the space reserved, unlike GONE.
		if (getVisibility() == VISIBLE) {
			setVisibility(INVISIBLE);
			startAnimation(AnimationUtils.loadAnimation(context, R.anim.scale_down));
		}
	}

	@Override
	public void show() {
		// Likewise skips the scale-up when already visible; a GONE or INVISIBLE button becomes
		// visible and animates.
		if (getVisibility() != VISIBLE) {
			setVisibility(VISIBLE);
			startAnimation(AnimationUtils.loadAnimation(context, R.anim.scale_up));
		}
	}

	private void inflateLayout() {
		// Attaches the layout's views as children of this LinearLayout, which initComponent then
		// finds by id.
		LinearLayout.inflate(context, R.layout.filters_button, this);
	}

	private void initComponent() {
		divider = findViewById(R.id.divider);
		sortView = (LinearLayout) findViewById(R.id.sort_layout);
		filtersView = (LinearLayout) findViewById(R.id.filters_layout);
		sortText = (TextView) findViewById(R.id.sort_text);
		filtersText = (TextView) findViewById(R.id.filters_text);
		sortView.setOnClickListener(this);
		filtersView.setOnClickListener(this);
	}

	private void initInEditMode() {
		filtersText.setText(EDIT_MODE_FILTERS_TEXT);
		sortText.setText(EDIT_MODE_SORT_TEXT);
	}

	/**
	 * The application context must be a CaltarixApp, or the cast fails. init runs only after the
	 * child views are bound, because the presenter receives this view.
	 */
	private void initDependencies() {
		presenter = ((CaltarixApp) context.getApplicationContext())
				.getDependencyInjector()
				.provideFloatingFiltersButtonPresenter(this);
		presenter.init();
	}

	@Override
	public void showSort() {
		divider.setVisibility(VISIBLE);
		sortView.setVisibility(VISIBLE);
	}

	@Override
	public void hideSort() {
		// GONE rather than INVISIBLE, so neither the sort half nor the divider takes up space.
		divider.setVisibility(GONE);
		sortView.setVisibility(GONE);
	}

	/**
	 * Callbacks for the two halves; a tap on a half fires the matching one.
	 */
	public interface OnFiltersButtonClickListener {

		void onSortClicked();

		void onFiltersClicked();
	}
}
