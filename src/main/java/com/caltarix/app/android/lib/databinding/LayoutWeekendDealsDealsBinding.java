/*
 * Binds a deals section, with a title, a show-more text and a RecyclerView, that is inflated
 * directly into a caller-supplied parent. inflate attaches the layout's views to the parent and
 * binds the parent, so getRoot returns that parent.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caltarix.app.android.lib.R;

import java.util.Objects;

public final class LayoutWeekendDealsDealsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView showMore;

  @NonNull
  public final TextView title;

  private LayoutWeekendDealsDealsBinding(@NonNull View rootView, @NonNull RecyclerView recycler,
      @NonNull TextView showMore, @NonNull TextView title) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.showMore = showMore;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeekendDealsDealsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check must come first, because parent both receives the inflated views and is the
    // view that bind searches.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_weekend_deals_deals, parent);
    // Lookups cover everything under parent, so views already present in parent with the same IDs
    // can be matched as well.
    return bind(parent);
  }

  @NonNull
  public static LayoutWeekendDealsDealsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The IDs are checked in field order: recycler, showMore, title. The first one missing ends
    // the block with id still holding its value.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.showMore;
      TextView showMore = rootView.findViewById(R.id.showMore);
      if (showMore == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      return new LayoutWeekendDealsDealsBinding(rootView, recycler, showMore, title);
    }
    // Only the first missing ID is reported. If both showMore and title are absent, the message
    // names showMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
