package com.caltarix.app.android.view.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.lib.databinding.WidgetFrequentFlyerCodeBinding;
import com.caltarix.app.android.navigator.FrequentFlyerCodesNavigator;
import com.caltarix.app.android.view.FrequentFlyerCodesView.CardBean;
import com.caltarix.data.entity.extensions.UICarrier;
import com.caltarix.domain.entities.user.UserFrequentFlyer;
import com.caltarix.ui.image.CaltarixImageLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The user's frequent flyer codes, one card each with the airline's logo and name and the code.
 * Tapping a card opens it for editing, with its own airline only. The list is the screen's own,
 * so the screen's swipe-to-delete and undo change the same list.
 */
public class FrequentFlyerAdapter extends RecyclerView.Adapter<FrequentFlyerAdapter.ViewHolder> {

  private final List<CardBean> cards;
  private final Activity activity;
  private final CaltarixImageLoader<ImageView> imageLoader;

  public FrequentFlyerAdapter(List<CardBean> cards, Activity activity) {
    this.cards = cards;
    this.activity = activity;
    this.imageLoader = ((CaltarixApp) activity.getApplication()).getDependencyInjector().provideImageLoader();
  }

  /**
   * Adds the code at the end of the list.
   */
  public void addNewItem(long flyerCardCodeId, String frequentFlyerCode, UICarrier carrier) {
    cards.add(new CardBean(flyerCardCodeId, frequentFlyerCode, carrier));
    notifyItemInserted(cards.size() - 1);
  }

  public void removeItem(int position) {
    cards.remove(position);
    notifyItemRemoved(position);
  }

  public List<UserFrequentFlyer> getFrequentFlyerCodes() {
    List<UserFrequentFlyer> codes = new ArrayList<>();
    for (CardBean card : cards) {
      codes.add(card.getFrequentFlyer());
    }
    return codes;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new ViewHolder(WidgetFrequentFlyerCodeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    CardBean card = cards.get(position);
    holder.binding.textViewFFCairline.setText(card.getCarrier().getName());
    holder.binding.textViewFFCcode.setText(card.getFrequentFlyer().getFrequentFlyerNumber());
    imageLoader.load(holder.binding.imageViewFFCAirline, card.getCarrier().getImageUrl());
    holder.itemView.setOnClickListener(view -> ((FrequentFlyerCodesNavigator) activity).showDetail(
        card.getFrequentFlyer(), new ArrayList<>(Collections.singletonList(card.getCarrier())),
        holder.getAdapterPosition()));
  }

  @Override
  public int getItemCount() {
    return cards.size();
  }

  static class ViewHolder extends RecyclerView.ViewHolder {

    private final WidgetFrequentFlyerCodeBinding binding;

    ViewHolder(WidgetFrequentFlyerCodeBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
