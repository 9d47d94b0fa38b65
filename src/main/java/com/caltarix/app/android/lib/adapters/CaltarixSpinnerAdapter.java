package com.caltarix.app.android.lib.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.lib.databinding.LayoutSpinnerDropTextWithLeftImageBinding;
import com.caltarix.app.android.lib.databinding.LayoutSpinnerSimpleTextAndPicBinding;
import com.caltarix.data.entity.BaseSpinnerItem;
import com.caltarix.ui.image.CaltarixImageLoader;

import java.util.List;

/**
 * A spinner of items with a text and a picture: the closed spinner shows the chosen item's text,
 * the open list each item's picture (its placeholder until it loads) beside its text.
 */
public class CaltarixSpinnerAdapter<T extends BaseSpinnerItem> extends ArrayAdapter<T> {

  private final LayoutInflater inflater;
  private final CaltarixImageLoader<ImageView> imageLoader;

  public CaltarixSpinnerAdapter(Activity activity, List<T> items) {
    super(activity, 0, items);
    inflater = LayoutInflater.from(activity);
    imageLoader = ((CaltarixApp) activity.getApplication()).getDependencyInjector().provideImageLoader();
  }

  @NonNull
  @Override
  public View getView(int position, View convertView, @NonNull ViewGroup parent) {
    LayoutSpinnerSimpleTextAndPicBinding binding = convertView == null
        ? LayoutSpinnerSimpleTextAndPicBinding.inflate(inflater, parent, false)
        : LayoutSpinnerSimpleTextAndPicBinding.bind(convertView);
    binding.textViewCardNameAndIcon.setText(getItem(position).getShownText());
    return binding.getRoot();
  }

  @Override
  public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
    LayoutSpinnerDropTextWithLeftImageBinding binding = convertView == null
        ? LayoutSpinnerDropTextWithLeftImageBinding.inflate(inflater, parent, false)
        : LayoutSpinnerDropTextWithLeftImageBinding.bind(convertView);
    T item = getItem(position);
    binding.textSpinnerDrop.setText(item.getShownText());
    imageLoader.load(binding.imageSpinnerDrop, item.getImageUrl(), item.getPlaceHolder());
    return binding.getRoot();
  }
}
