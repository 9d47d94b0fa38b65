/*
 * Adapts a list of PurchasableBaggageUiModel to rows of purchasable_baggage_item, each showing a
 * bag option and its price. It also measures its widest row so the baggage popup can size itself.
 * getView reuses recycled rows through a ViewHolder kept in the row tag. measureContentWidth calls
 * getView itself to build rows off-screen and measure them.
 */
package com.caltarix.app.android.view.baggage.baggagelist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caltarix.presentation.ancillaries.uiModel.PurchasableBaggageUiModel;
import com.travellink.R;

import java.util.List;

public class BaggageOptionsAdapter extends ArrayAdapter<PurchasableBaggageUiModel> {

    public BaggageOptionsAdapter(Context context, List<PurchasableBaggageUiModel> baggageOptionList) {
        // Resource 0 works only because getView is overridden and inflates its own layout.
        super(context, 0, baggageOptionList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated with attachToRoot false, so the parent supplies only layout
        // params. Its looked-up views are cached in the tag for later reuse.
        if (convertView == null) {
            convertView = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.purchasable_baggage_item, parent, false);

            viewHolder = new ViewHolder();
            viewHolder.baggageOptionContainer = convertView.findViewById(R.id.baggage_option_item);
            viewHolder.price = convertView.findViewById(R.id.price);
            viewHolder.bags = convertView.findViewById(R.id.baggage);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        PurchasableBaggageUiModel baggage = getItem(position);
        // A null item leaves a recycled row showing its previous texts.
        if (baggage != null) {
            viewHolder.price.setText(baggage.getPrice());
            viewHolder.bags.setText(baggage.getBagOption());
            // The row's position is stored on its container, tagged under the container's own id.
            viewHolder.baggageOptionContainer.setTag(R.id.baggage_option_item, position);
        }

        return convertView;
    }

    /**
     * Measures each row with an UNSPECIFIED spec, so rows take their natural width, and returns
     * the largest. For example, widths 120, 180 and 150 give 180, and an empty list gives 0. The
     * same row view is passed back into getView while the view type stays the same, so measuring
     * doesn't inflate a row per item.
     */
    public int measureContentWidth() {
        int backupPadding = 0;
        int backupPreviousType = 0;
        int backupPaddingHeight = 0;

        int actualWidthSpec = View.MeasureSpec.makeMeasureSpec(backupPadding, View.MeasureSpec.UNSPECIFIED);
        int actualHeightSpec = View.MeasureSpec.makeMeasureSpec(backupPaddingHeight, View.MeasureSpec.UNSPECIFIED);

        int itemType;

        int maxWidth = backupPadding;

        View itemView = null;
        int previousType = backupPreviousType;

        FrameLayout layout = null;

        final int count = getCount();
        for (int i = 0; i < count; i++) {
            itemType = getItemViewType(i);
            // A change of view type drops the reused view, so a row of another type is never
            // passed in as convertView.
            if (itemType != previousType) {
                previousType = itemType;
                itemView = null;
            }
            if (layout == null) {
                // The FrameLayout only serves as the parent that getView needs for inflation. It
                // is created once and never shown.
                layout = new FrameLayout(getContext());
            }
            itemView = getView(i, itemView, layout);
            itemView.measure(actualWidthSpec, actualHeightSpec);
            int itemWidth = itemView.getMeasuredWidth();
            if (itemWidth > maxWidth) {
                maxWidth = itemWidth;
            }
        }
        return maxWidth;
    }

    public static class ViewHolder {
        public TextView bags;
        public TextView price;
        public RelativeLayout baggageOptionContainer;
    }
}
