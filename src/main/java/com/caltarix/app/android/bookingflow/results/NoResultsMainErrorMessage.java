/*
 * Shows an icon, a title and a description for the no-results state, each set separately by an
 * injected presenter. The presenter is built from the application injector with this view and the
 * result of scanForActivity on the constructor's context. It is then asked to load its keys
 * through initOneCMSKeys. Both steps are skipped in the layout editor, which leaves the layout's
 * own content in place.
 */
package com.caltarix.app.android.bookingflow.results;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.presentation.bookingflow.results.NoResultsMainErrorMessagePresenter;
import com.caltarix.ui.extensions.ContextExtensionsKt;
import com.travellink.R;

public class NoResultsMainErrorMessage extends LinearLayout implements NoResultsMainErrorMessagePresenter.View {

    private ImageView iconView;
    private TextView titleView;
    private TextView descriptionView;
    private NoResultsMainErrorMessagePresenter presenter;
    /**
     * The constructor's context, kept because scanForActivity is applied to it rather than to the
     * application context.
     */
    private Context context;

    public NoResultsMainErrorMessage(Context context) {
        this(context, null);
    }
    public NoResultsMainErrorMessage(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    @Override
    public void setIcon(int iconRes) {
        iconView.setImageResource(iconRes);
    }

    @Override
    public void setTitle(String title) {
        titleView.setText(title);
    }

    @Override
    public void setDescription(String description) {
        descriptionView.setText(description);
    }

    private void init() {
        inflateLayout();
        initComponent();
        // In the layout editor there is no CaltarixApp to cast to, so no presenter is created.
        if (!isInEditMode()) {
            initDependencies();
            setLayout();
        }
    }

    private void inflateLayout() {
        inflate(getContext(), R.layout.layout_no_results_main_error_message, this);
    }

    private void initComponent() {
        iconView = findViewById(R.id.no_results_icon);
        titleView = findViewById(R.id.no_results_title);
        descriptionView = findViewById(R.id.no_results_description);
    }

    private void initDependencies() {

        presenter = ((CaltarixApp) context.getApplicationContext())
                .getDependencyInjector()
                .provideNoResultsMainErrorMessagePresenter(this, ContextExtensionsKt.scanForActivity(context));

    }

    /**
     * Must run after initDependencies, because it calls the presenter that step creates.
     */
    private void setLayout() { presenter.initOneCMSKeys(); }
}
