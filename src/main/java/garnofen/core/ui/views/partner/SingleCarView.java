package garnofen.core.ui.views.partner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import garnofen.core.R;

/**
 * Switches between two views, cover, and car search result card, based on whether
 * a car has been added.
 *
 * carAdded switches the shown view, hiding one and showing the other
 */
public class SingleCarView extends LinearLayout {

    private LinearLayout widgetContainerCover;
    private LinearLayout widgetContainerResult;

    public SingleCarView(Context context) {
        super(context);
        init(context);
    }

    public SingleCarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SingleCarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Both containers must exist in the inflated layout; carAdded dereferences them without null
     * checks.
     */
    public void init(Context context) {

        View rootView = LinearLayout.inflate(context, R.layout.ct_partner_single_car_view, this);

        widgetContainerCover = (rootView.findViewById(R.id.widgetContainerCover));
        widgetContainerResult = (rootView.findViewById(R.id.widgetContainerResult));
    }

    /**
     * Exactly one container is visible at a time; GONE also removes the hidden one from layout.
     */
    public void carAdded(boolean added) {
        if (added) {
            widgetContainerCover.setVisibility(View.GONE);
            widgetContainerResult.setVisibility(View.VISIBLE);
        } else {
            widgetContainerCover.setVisibility(View.VISIBLE);
            widgetContainerResult.setVisibility(View.GONE);
        }
    }
}
