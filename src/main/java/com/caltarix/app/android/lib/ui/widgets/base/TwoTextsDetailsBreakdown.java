package com.caltarix.app.android.lib.ui.widgets.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.lib.R;

/**
 * A price breakdown line: the description on one side and the price, in the market's currency
 * format, on the other. It describes the total price.
 */
public class TwoTextsDetailsBreakdown extends RelativeLayout {

  private static final String TOTAL_PRICE = "pricingbreakdown_totalprice";

  private TextView price;
  private AndroidDependencyInjector dependencyInjector;

  public TwoTextsDetailsBreakdown(Context context) {
    super(context);
    init();
  }

  public TwoTextsDetailsBreakdown(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  private void init() {
    inflate(getContext(), R.layout.breakdown_details_two_texts, this);
    price = findViewById(R.id.text_price_detailsTwoTexts);
    if (!isInEditMode()) {
      dependencyInjector = ((CaltarixApp) getContext().getApplicationContext()).getDependencyInjector();
      ((TextView) findViewById(R.id.text_description_detailsTwoTexts))
          .setText(dependencyInjector.provideLocalizableInteractor().getString(TOTAL_PRICE));
    }
  }

  public void setPricePrincipal(double pricePrincipal) {
    price.setText(dependencyInjector.provideConfigurationInjector().provideConfiguration().getCurrentMarket()
        .getLocaleEntity().getLocalizedCurrencyValue(pricePrincipal));
  }
}
