/*
 * Message-and-button view for an empty results screen. Its presenter is chosen by the presentation
 * type given at construction and fills both texts through render. The caller supplies the button's
 * click behaviour.
 */
package com.caltarix.app.android.bookingflow.results;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.presentation.bookingflow.results.NoResultsInfoButtonPresenter;
import com.caltarix.presentation.bookingflow.results.named.type.NoResultsPresentationType;
import com.travellink.R;

public class NoResultsInfoButtonView extends LinearLayout implements NoResultsInfoButtonPresenter.View {

	private TextView info;
	private Button button;
	private NoResultsInfoButtonPresenter presenter;
	private final NoResultsPresentationType presentationType;

	public NoResultsInfoButtonView(Context context, NoResultsPresentationType type) {
		super(context);
		// Assigned before init because initDependencies passes it to the injector to pick the
		// presenter.
		presentationType = type;
		init();
	}

	private void init() {
		// Vertical, so the inflated text and button stack one above the other.
		setOrientation(LinearLayout.VERTICAL);
		inflateLayout();
		initComponent();
		// Skipped in the layout editor, where the CaltarixApp injector is unavailable.
		if (!isInEditMode()) {
			initDependencies();
			presenter.init();
		}
	}

	private void initDependencies() {
		presenter = ((CaltarixApp) getContext().getApplicationContext())
				.getDependencyInjector()
				.provideInfoButtonPresenterFor(this, presentationType);
	}

	/**
	 * Only wires the click; the button is bound during construction, so this can be called any
	 * time afterwards.
	 */
	public void setButtonOnClickListener(View.OnClickListener listener) {
		button.setOnClickListener(listener);
	}

	private void initComponent() {
		info = findViewById(R.id.info_text);
		button = findViewById(R.id.main_action);
	}

	private void inflateLayout() {
		inflate(getContext(), R.layout.layout_no_results_info_button, this);
	}

	@Override
	public void render(String infoText, String buttonText) {
		info.setText(infoText);
		button.setText(buttonText);
	}
}
