/*
 * Renders baggage options from BuyBaggageItemModel items for an adapter view that has a closed
 * view and a dropdown, each with its own layout. getView and getDropDownView both hand off to the
 * four-argument getCustomView, passing a layout and a default label. That method swaps the label
 * for the add-baggage text when the item has no descriptor, keeps it when the descriptor has zero
 * pieces, and otherwise builds a pieces-and-weight text with a signed price. The injector and
 * market are resolved once per adapter from the application object and shared by every row.
 */
package com.caltarix.app.android.lib.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.models.BuyBaggageItemModel;
import com.caltarix.app.android.lib.utils.BaggageUtils;
import com.caltarix.bookingflow.entity.dc.response.SelectableBaggageDescriptor;
import com.caltarix.domain.entities.Market;
import com.caltarix.ui.utils.HtmlUtils;

import java.util.List;

public class BuyBaggageAdapter extends ArrayAdapter<BuyBaggageItemModel> {

  /**
   * Field initializers run after the ArrayAdapter constructor, so getContext() already returns the
   * constructor's context here; its application context must be a CaltarixApp or the cast throws.
   */
  private AndroidDependencyInjector dependencyInjector =
      ((CaltarixApp) getContext().getApplicationContext()).getDependencyInjector();
  /**
   * Resolved once when the adapter is built and reused for every price label this adapter draws.
   */
  private Market market = dependencyInjector.provideConfigurationInjector()
      .provideConfiguration()
      .getCurrentMarket();

  public BuyBaggageAdapter(Context context, List<BuyBaggageItemModel> objects) {
    super(context, 0, objects);
  }

  /**
   * The closed view passes the add-baggage text, which is shown only when the selected item's
   * descriptor has zero pieces.
   */
  @Override public final View getView(int position, View convertView, ViewGroup parent) {
    return getCustomView(position, parent, R.layout.layout_baggage_item,
        dependencyInjector.provideLocalizableInteractor()
            .getString("travellersviewcontroller_baggageconditions_addbaggage"));
  }

  /**
   * Dropdown rows pass the no-baggage text instead, so a zero-piece option reads as no baggage in
   * the list but as add baggage once closed.
   */
  @Override public final View getDropDownView(int position, View convertView, ViewGroup parent) {
    return getCustomView(position, parent, R.layout.layout_baggage_item_drop,
        dependencyInjector.provideLocalizableInteractor()
            .getString("travellersviewcontroller_baggageconditions_nobaggageselected"));
  }

  /**
   * Chooses the label in three cases: a null descriptor gives the add-baggage text, zero pieces
   * keeps the caller's text, and any other count builds an option text; the price view is hidden
   * in the first two cases only.
   */
  public final View getCustomView(int position, ViewGroup parent, int layout, String text) {
    LayoutInflater inflater =
        (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View row = inflater.inflate(layout, parent, false);
    TextView txtBaggageOption = (TextView) row.findViewById(R.id.txt_baggage_option);
    TextView txtPrice = (TextView) row.findViewById(R.id.txt_price);
    // getItem(position) must return a model; a null model throws here, before the descriptor is
    // checked.
    SelectableBaggageDescriptor baggage = getItem(position).getSelectableBaggageDescriptor();
    if (baggage == null) {
      text = dependencyInjector.provideLocalizableInteractor()
          .getString("travellersviewcontroller_baggageconditions_addbaggage");
      txtPrice.setVisibility(View.GONE);
    } else {
      int pieces = baggage.getBaggageDescriptor().getPieces();
      if (pieces == 0) {
        txtPrice.setVisibility(View.GONE);
      } else {
        // For example, 1 piece and 23 kilos go to BaggageUtils together with the localized
        // max-weight template to form the label.
        text = BaggageUtils.getBaggageOptionText(getContext(), pieces,
            baggage.getBaggageDescriptor().getKilos(),
            dependencyInjector.provideLocalizableInteractor()
                .getString("travellersviewcontroller_baggageconditions_maxbagweight"));
        // Prefixes a plus sign to the market's localized currency form of the price, so a price of
        // 25 shows as a plus followed by that locale's rendering of 25.0.
        txtPrice.setText("+" + market.getLocaleEntity()
            .getLocalizedCurrencyValue(baggage.getPrice().doubleValue()));
      }
    }
    // The label is parsed as HTML, so markup in the localized strings is rendered rather than
    // shown as text.
    txtBaggageOption.setText(HtmlUtils.formatHtml(text));
    return row;
  }

  /**
   * Same rendering without a caller label: zero pieces always maps to the no-baggage text,
   * whichever layout is passed.
   */
  public final View getCustomView(int position, ViewGroup parent, int layout) {
    LayoutInflater inflater =
        (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View row = inflater.inflate(layout, parent, false);
    TextView txtBaggageOption = (TextView) row.findViewById(R.id.txt_baggage_option);
    TextView txtPrice = (TextView) row.findViewById(R.id.txt_price);
    SelectableBaggageDescriptor baggage = getItem(position).getSelectableBaggageDescriptor();
    String text;
    if (baggage == null) {
      text = dependencyInjector.provideLocalizableInteractor()
          .getString("travellersviewcontroller_baggageconditions_addbaggage");
      txtPrice.setVisibility(View.GONE);
    } else {
      int pieces = baggage.getBaggageDescriptor().getPieces();
      if (pieces == 0) {
        text = dependencyInjector.provideLocalizableInteractor()
            .getString("travellersviewcontroller_baggageconditions_nobaggageselected");
        txtPrice.setVisibility(View.GONE);
      } else {
        text = BaggageUtils.getBaggageOptionText(getContext(), pieces,
            baggage.getBaggageDescriptor().getKilos(),
            dependencyInjector.provideLocalizableInteractor()
                .getString("travellersviewcontroller_baggageconditions_maxbagweight"));
        txtPrice.setText("+" + market.getLocaleEntity()
            .getLocalizedCurrencyValue(baggage.getPrice().doubleValue()));
      }
    }
    txtBaggageOption.setText(HtmlUtils.formatHtml(text));
    return row;
  }
}
