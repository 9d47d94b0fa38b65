package garnofen.core.ui.views.partner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Base of the partner widgets: each subclass inflates its own layout in init, which every
 * constructor runs.
 */
public abstract class CTSimpleWidget extends LinearLayout {

    public CTSimpleWidget(Context context) {
        super(context);
        init(context);
    }

    public CTSimpleWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CTSimpleWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public abstract void init(Context context);
}
