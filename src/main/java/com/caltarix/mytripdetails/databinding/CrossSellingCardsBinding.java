/*
 * Binds the cross-selling section: a RecyclerView grid and a title text view. inflate adds the
 * layout's views into the given parent and binds that parent, so the root is the caller's view,
 * not a new one. bind throws a NullPointerException naming the first missing view, checking the
 * grid before the title.
 */
package com.caltarix.mytripdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.mytripdetails.R;

import java.util.Objects;

public final class CrossSellingCardsBinding implements ViewBinding {
    @NonNull private final View rootView;

    /**
     * A RecyclerView found under the root; the binding does not set an adapter or layout manager.
     */
    @NonNull public final RecyclerView crossSellCardsGrid;

    @NonNull public final TextView crossSellTitle;

    private CrossSellingCardsBinding(@NonNull View rootView,
        @NonNull RecyclerView crossSellCardsGrid, @NonNull TextView crossSellTitle) {
      this.rootView = rootView;
      this.crossSellCardsGrid = crossSellCardsGrid;
      this.crossSellTitle = crossSellTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
      return rootView;
    }

    @NonNull
    public static CrossSellingCardsBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
      Objects.requireNonNull(parent, "parent");
      // Attaches the views to parent and ignores the returned view; bind then searches parent for
      // both children.
      inflater.inflate(R.layout.cross_selling_cards, parent);
      return CrossSellingCardsBinding.bind(parent);
    }

    @NonNull
    public static CrossSellingCardsBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        // Checked first, so if both views are absent the message names cross_sell_cards_grid.
        id = R.id.cross_sell_cards_grid;
        RecyclerView crossSellCardsGrid = ViewBindings.findChildViewById(rootView, id);
        if (crossSellCardsGrid == null) {
          break missingId;
        }

        id = R.id.cross_sell_title;
        TextView crossSellTitle = ViewBindings.findChildViewById(rootView, id);
        if (crossSellTitle == null) {
          break missingId;
        }

        // Reached only when both lookups returned views.
        return new CrossSellingCardsBinding(rootView, crossSellCardsGrid, crossSellTitle);
      }
      // Converts the failing id into its resource name for the exception text.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
