package garnofen.core.ui.views.partner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import garnofen.core.R;

/**
 * CTBestPriceWidget showing the best price value on its CTA
 */
public class CTBestPriceWidget extends CTSimpleWidget {
    public View rootView;

    public CTBestPriceWidget(Context context) {
        super(context);
    }

    @Override
    public void init(Context context) {
        rootView = LinearLayout.inflate(context, R.layout.ct_partner_bestprice_widget, this);
    }

    public CTBestPriceWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CTBestPriceWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Fails with NullPointerException if init has not run and rootView is still null.
     */
    public void setOnCTAClickListener(View.OnClickListener clickListener){
        rootView.findViewById(R.id.bestPriceCTA).setOnClickListener(clickListener);
    }

    public void setPrice(String bestPriceValueText){
        // The CTA view is cast to TextView, so the layout must keep bestPriceCTA a TextView
        // subclass.
        TextView bestPriceTextView = rootView.findViewById(R.id.bestPriceCTA);
        bestPriceTextView.setText(bestPriceValueText);
    }
}
