package com.caltarix.app.android.view.custom.search.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caltarix.app.android.lib.databinding.CabinClassItemBinding;
import com.caltarix.domain.entities.search.CabinClass;
import com.caltarix.presentation.bookingflow.search.model.CabinClassUiModel;

import java.util.List;

/**
 * The cabin classes to choose from, one checked at a time; tapping a class checks it. With none
 * checked yet, the first class counts as the selected one.
 */
public class CabinClassAdapter extends RecyclerView.Adapter<CabinClassAdapter.ViewHolder> {

  private final List<CabinClassUiModel> cabinClasses;

  public CabinClassAdapter(List<CabinClassUiModel> cabinClasses) {
    this.cabinClasses = cabinClasses;
  }

  /**
   * Checks the class given; a class not in the list leaves every class unchecked.
   */
  public void select(CabinClass cabinClass) {
    for (CabinClassUiModel model : cabinClasses) {
      model.setSelected(model.getCabinClass() == cabinClass);
    }
    notifyDataSetChanged();
  }

  public CabinClassUiModel getSelectedPosition() {
    for (CabinClassUiModel model : cabinClasses) {
      if (model.isSelected()) {
        return model;
      }
    }
    return cabinClasses.get(0);
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new ViewHolder(CabinClassItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    CabinClassUiModel model = cabinClasses.get(position);
    holder.binding.title.setText(model.getName());
    holder.binding.check.setVisibility(model.isSelected() ? View.VISIBLE : View.INVISIBLE);
    holder.binding.separator.setVisibility(position == cabinClasses.size() - 1 ? View.GONE : View.VISIBLE);
    holder.itemView.setOnClickListener(view -> select(model.getCabinClass()));
  }

  @Override
  public int getItemCount() {
    return cabinClasses.size();
  }

  static class ViewHolder extends RecyclerView.ViewHolder {

    private final CabinClassItemBinding binding;

    ViewHolder(CabinClassItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
