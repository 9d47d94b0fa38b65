/*
 * Binds one cross-sell card in a RecyclerView: label, type icon, title, subtitle, click handling
 * and a progress overlay. The constructor looks up the card's views once. It also obtains a
 * special-day interactor through the application's injector, using the activity that hosts the
 * item view. bind(model) sets the content. The payload overload runs a full bind and then updates
 * the progress overlay from the first payload.
 */
package com.caltarix.mytripdetails.view.xsell.view.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltarix.mytripdetails.R;
import com.caltarix.mytripdetails.di.MyTripDetailsInjector;
import com.caltarix.mytripdetails.di.MyTripDetailsInjectorProvider;
import com.caltarix.mytripdetails.domain.SpecialDayInterface;
import com.caltarix.presentation.xsell.model.CrossSellingCardUiModel;
import com.caltarix.ui.extensions.ContextExtensionsKt;

import java.util.List;
import java.util.Objects;

public class CrossSellingCardViewHolder extends RecyclerView.ViewHolder {
    private final FrameLayout labelTVlayout;
    private final TextView labelTV;
    private final ImageView iconIV;
    private final TextView titleTV;
    private final TextView subTitleTV;
    private final View progressBarContainer;
    private final CrossSellingCardsAdapter.OnCrossSellItemSelected onCrossSellItemSelected;
    private final SpecialDayInterface specialDayInteractor;


    /**
     * The application context must implement MyTripDetailsInjectorProvider, or the cast throws.
     * The activity is found by scanning the view's context, and requireNonNull throws if no
     * activity is reachable.
     */
    public CrossSellingCardViewHolder(View itemView, CrossSellingCardsAdapter.OnCrossSellItemSelected onCrossSellItemSelected) {
        super(itemView);
        labelTVlayout = itemView.findViewById(R.id.xsell_item_layout);
        labelTV = itemView.findViewById(R.id.xsell_item_label);
        iconIV = itemView.findViewById(R.id.xsell_item_icon);
        titleTV = itemView.findViewById(R.id.xsell_item_title);
        subTitleTV = itemView.findViewById(R.id.xsell_item_subtitle);
        progressBarContainer = itemView.findViewById(R.id.xsell_item_progress_container);
        this.onCrossSellItemSelected = onCrossSellItemSelected;
        MyTripDetailsInjector injector = ((MyTripDetailsInjectorProvider) itemView.getContext().getApplicationContext()).getMyTripsDetailsInjector();
        Activity activity = ContextExtensionsKt.scanForActivity(itemView.getContext());
        Objects.requireNonNull(activity);
        this.specialDayInteractor = injector.provideSpecialDayInteractor(activity);
    }

    /**
     * The label shows only when it is non-empty and the model allows it. INVISIBLE keeps the
     * label's space in the layout, so cards keep the same height with or without one.
     */
    public void bind(CrossSellingCardUiModel model) {
        String label = model.getLabel();
        if (!label.isEmpty() && model.getShowLabel()) {
            labelTV.setText(label);
            labelTVlayout.setVisibility(View.VISIBLE);
        } else {
            labelTVlayout.setVisibility(View.INVISIBLE);
        }


        // Card types: 1 hotels, 2 cars, 3 transfers, anything else city guide
        int iconId;
        switch (model.getType()) {
            case 1:
                // The interactor receives the default drawable for the type and returns the icon
                // id to display, which may be a special-day variant.
                iconId = specialDayInteractor.findSpecialDayIconIdBy(R.drawable.ic_hotels_xsell);
                break;
            case 2:
                iconId = specialDayInteractor.findSpecialDayIconIdBy(R.drawable.ic_cars_xsell);
                break;
            case 3:
                iconId = specialDayInteractor.findSpecialDayIconIdBy(R.drawable.ic_transfers_xsell);
                break;
            default:
                iconId = specialDayInteractor.findSpecialDayIconIdBy(R.drawable.ic_city_guide_default);
                break;
        }

        iconIV.setImageResource(iconId);
        titleTV.setText(model.getTitle());
        subTitleTV.setText(model.getSubtitle());

        // The listener is set again on every bind so that, when a holder is reused, a click
        // reports the model it currently shows.
        itemView.setOnClickListener(item -> onCrossSellItemSelected.onCrossSellingItemSelected(model));

    }

    /**
     * Only the first payload is read, and it is cast to ProgressPayload, so any other payload type
     * would throw. A finished payload hides the progress overlay, while an unfinished one shows
     * it.
     */
    public void bind(CrossSellingCardUiModel model, List<Object> payloads) {
        bind(model);
        if (payloads != null && !payloads.isEmpty()) {
            CrossSellingCardsAdapter.ProgressPayload payload = (CrossSellingCardsAdapter.ProgressPayload) payloads.get(0);
            progressBarContainer.setVisibility(payload.getFinished() ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
