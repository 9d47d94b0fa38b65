/*
 * A RecyclerView adapter for stored searches. It holds the caller's list itself and changes it in
 * place. Every holder gets the same click and long-press listeners when it is created, and is then
 * bound to its position and item. The add and delete methods change the list and send matching
 * range notifications instead of a full refresh.
 */
package com.caltarix.app.android.view.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.caltarix.app.android.view.adapters.holders.LatestSearchHolder;
import com.caltarix.app.android.view.custom.search.LatestSearchItemView;
import com.caltarix.domain.entities.user.StoredSearch;

import java.util.ArrayList;
import java.util.List;

public class LatestSearchAdapter extends RecyclerView.Adapter<LatestSearchHolder> {

  private List<StoredSearch> searchList;

  private LatestSearchItemView.OnLatestSearchClickListener onLatestSearchClickListener;
  private LatestSearchItemView.OnLatestSearchLongPressListener onLatestSearchLongPressListener;

  public LatestSearchAdapter(List<StoredSearch> searchList,
      LatestSearchItemView.OnLatestSearchClickListener onLatestSearchClickListener,
      LatestSearchItemView.OnLatestSearchLongPressListener onLatestSearchLongPressListener) {
    this.searchList = searchList;
    this.onLatestSearchClickListener = onLatestSearchClickListener;
    this.onLatestSearchLongPressListener = onLatestSearchLongPressListener;
  }

  @Override
  public LatestSearchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LatestSearchHolder holder = LatestSearchHolder.newInstance(parent);
    holder.setOnLatestSearchClickListener(onLatestSearchClickListener);
    holder.setOnLatestSearchLongPressListener(onLatestSearchLongPressListener);

    return holder;
  }

  @Override
  public void onBindViewHolder(LatestSearchHolder holder, int position) {
    holder.bind(position, searchList.get(position));
  }

  @Override
  public int getItemCount() {
    // A null list reports zero items. The add and delete methods use searchList directly, so they
    // need a non-null, modifiable list.
    return searchList != null ? searchList.size() : 0;
  }

  public void setSearchList(List<StoredSearch> searchList) {
    this.searchList = searchList;
    notifyDataSetChanged();
  }

  public void addItems(List<StoredSearch> searchList) {
    // For example, with 3 items and 2 added, this notifies 2 insertions starting at position 3.
    int lastPosition = this.searchList.size();
    this.searchList.addAll(searchList);
    notifyItemRangeInserted(lastPosition, this.searchList.size() - lastPosition);
  }

    public void addItem(StoredSearch storedSearch) {
        this.searchList.add(storedSearch);
        notifyItemInserted(this.searchList.size() - 1);
    }

  public void deleteItemsFrom(int position) {
    // For example, with 5 items and position 2, items 2 to 4 are copied out and a removal of 3
    // items from position 2 is notified. removeAll matches by equals, so any equal item before
    // position is also removed.
    List<StoredSearch> searchesList = sublist(position, new ArrayList<>(searchList));
    searchList.removeAll(searchesList);
    notifyItemRangeRemoved(position, searchesList.size());
  }

  public void deleteItem(StoredSearch search) {
    // indexOf uses equals and returns the first match. It returns -1 when the search is absent,
    // and then nothing changes.
    int position = searchList.indexOf(search);
    if (position >= 0) {
     this.searchList.remove(position);
     notifyItemRemoved(position);
    }
  }

  /**
   * The position must lie between 0 and the list size, or subList throws
   * IndexOutOfBoundsException. A position equal to the size gives an empty range.
   */
  private List<StoredSearch> sublist(int position, List<StoredSearch> searchesList) {
    return searchesList.subList(position, searchesList.size());
  }
}
