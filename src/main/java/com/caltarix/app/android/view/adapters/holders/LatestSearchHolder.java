/*
 * Shows one stored search as a list row and forwards taps and long presses on it. newInstance
 * inflates the layout. bind puts the StoredSearch into a LatestSearchItemView and registers this
 * holder as that view's click and long-click listener. The handlers pass the item view's current
 * data to the listeners set through the two setters.
 */
package com.caltarix.app.android.view.adapters.holders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caltarix.app.android.view.custom.search.LatestSearchItemView;
import com.caltarix.app.android.view.custom.search.LatestSearchItemView.OnLatestSearchClickListener;
import com.caltarix.app.android.view.custom.search.LatestSearchItemView.OnLatestSearchLongPressListener;
import com.caltarix.domain.entities.user.StoredSearch;
import com.travellink.R;

public class LatestSearchHolder extends BaseRecyclerViewHolder<StoredSearch> implements View.OnClickListener, View.OnLongClickListener {

  private final LatestSearchItemView latestSearchItem;
  private OnLatestSearchClickListener onLatestSearchClickListener;
  private OnLatestSearchLongPressListener onLatestSearchLongPressListener;

  public static LatestSearchHolder newInstance(ViewGroup parent) {
    View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_latest_search_holder, parent, false);
    return new LatestSearchHolder(v);
  }

  private LatestSearchHolder(View itemView) {
    super(itemView);
    latestSearchItem = itemView.findViewById(R.id.latest_search_item);
  }

  /**
   * Either listener may stay null, and the matching handler then does nothing.
   */
  public void setOnLatestSearchClickListener(OnLatestSearchClickListener onLatestSearchClickListener) {
    this.onLatestSearchClickListener = onLatestSearchClickListener;
  }

  public void setOnLatestSearchLongPressListener(OnLatestSearchLongPressListener onLatestSearchLongPressListener) {
    this.onLatestSearchLongPressListener = onLatestSearchLongPressListener;
  }

  @Override
  public void bind(int position, StoredSearch search) {
    // The base bind is empty, so this call has no effect.
    super.bind(position, search);
    latestSearchItem.setData(search);
    latestSearchItem.setOnClickListener(this);
    latestSearchItem.setOnLongClickListener(this);
  }

  @Override
  public void onClick(View v) {
    if (onLatestSearchClickListener != null) {
      // Reads the search back from the item view, so the callback gets whatever bind set last.
      onLatestSearchClickListener.onClick(latestSearchItem.getData());
    }
  }

  @Override
  public boolean onLongClick(View view) {
    if (onLatestSearchLongPressListener != null) {
      onLatestSearchLongPressListener.onLongPress(latestSearchItem.getData());
    }
    // Returns true even when no listener is set, which consumes the long press so no click follows
    // it.
    return true;
  }
}
