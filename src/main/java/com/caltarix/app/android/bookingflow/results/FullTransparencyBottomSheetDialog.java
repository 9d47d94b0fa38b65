/*
 * Bottom sheet dialog showing a main icon, three icon-and-text suggestions and an OK button, all
 * filled from a UI model that the injected presenter passes to render. The presenter is obtained
 * and initialised during construction, after the views are bound. It is told whenever the dialog
 * is shown or dismissed. The OK button simply dismisses, so it sends the same dismissal notice as
 * any other dismiss call.
 */
package com.caltarix.app.android.bookingflow.results;

import android.content.Context;
import android.text.Html;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.presentation.bookingflow.results.FullTransparencyBottomSheetDialogPresenter;
import com.caltarix.presentation.bookingflow.results.model.FullTransparencyBottomSheetUiModel;
import com.travellink.R;

public class FullTransparencyBottomSheetDialog extends BottomSheetDialog implements FullTransparencyBottomSheetDialogPresenter.View {

	private Context context;
	private FullTransparencyBottomSheetDialogPresenter presenter;
	private ImageView mainIcon;
	private ImageView image1;
	private TextView text1;
	private ImageView image2;
	private TextView text2;
	private ImageView image3;
	private TextView text3;
	private Button buttonOk;

	public FullTransparencyBottomSheetDialog(Context context) {
		// A theme id of 0 lets BottomSheetDialog resolve its theme from the context's attributes.
		super(context, 0);
		this.context = context;
		init();
	}

	@Override
	public void show() {
		// The presenter is notified only after the superclass has displayed the dialog.
		super.show();
		presenter.onDialogShown();
	}

	@Override
	public void dismiss() {
		// Every dismissal routed through dismiss, including the OK button, notifies the presenter
		// after the dialog is gone.
		super.dismiss();
		presenter.onDialogDismissed();
	}

	private void init() {
		inflateLayout();
		// Order matters: the content view must exist before findViewById, and the views must be
		// bound before the presenter, whose init may call render.
		initComponent();
		initDependencies();
	}

	private void inflateLayout() {
		setContentView(R.layout.layout_full_transparency_bottom_sheet_dialog);
	}

	private void initComponent() {
		mainIcon = findViewById(R.id.main_icon);
		image1 = findViewById(R.id.suggestion_icon_first);
		text1 = findViewById(R.id.suggestion_text_first);
		image2 = findViewById(R.id.suggestion_icon_second);
		text2 = findViewById(R.id.suggestion_text_second);
		image3 = findViewById(R.id.suggestion_icon_third);
		text3 = findViewById(R.id.suggestion_text_third);
		buttonOk = findViewById(R.id.button_ok);
		buttonOk.setOnClickListener(view -> dismiss());
	}

	private void initDependencies() {
		presenter = ((CaltarixApp) context.getApplicationContext())
				.getDependencyInjector()
				.provideFullTransparencyBottomSheetDialogPresenter(this);
		presenter.init();
	}

	@Override
	public void render(FullTransparencyBottomSheetUiModel fullTransparencyBottomSheetUiModel) {
		mainIcon.setImageResource(fullTransparencyBottomSheetUiModel.getMainIcon());
		image1.setImageResource(fullTransparencyBottomSheetUiModel.getSuggestionIconFirst());
		text1.setText(Html.fromHtml(fullTransparencyBottomSheetUiModel.getSuggestionTextFirst()));
		image2.setImageResource(fullTransparencyBottomSheetUiModel.getSuggestionIconSecond());
		text2.setText(Html.fromHtml(fullTransparencyBottomSheetUiModel.getSuggestionTextSecond()));
		image3.setImageResource(fullTransparencyBottomSheetUiModel.getSuggestionIconThird());
		text3.setText(Html.fromHtml(fullTransparencyBottomSheetUiModel.getSuggestionTextThird()));
		buttonOk.setText(fullTransparencyBottomSheetUiModel.getButtonOk());
	}
}
