package garnofen.core.ui.views.partner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import garnofen.core.R;

/**
 * CT Implementation of simple added widget
 */
public class CTSimpleAddedWidget extends CTSimpleWidget {
    public CTSimpleAddedWidget(Context context) {
        super(context);
        init(context);
    }

    public CTSimpleAddedWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);

        // Only this constructor inflates the vehicle layout on top of the simple layout and tints
        // the check image; the other constructors skip both.
        View rootView = LinearLayout.inflate(context, R.layout.ct_partner_vehicle_widget, this);

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CTVehicleWidget);
        // When the tintImage attribute is missing, the colour defaults to 0, so the filter is
        // fully transparent.
        int filterValue = a.getColor(R.styleable.CTVehicleWidget_tintImage,0);

        ImageView checkView = rootView.findViewById(R.id.checkImageWidget);
        checkView.setColorFilter(filterValue);
        // The TypedArray is recycled after its last read, as Android requires, and must not be
        // read again.
        a.recycle();
    }

    public CTSimpleAddedWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    public void init(Context context) {
        LinearLayout.inflate(context, R.layout.ct_partner_simple_added_widget, this);
    }
}
