package com.ixvadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvadex.R;

/**
 * View binding for material_drop_down_widget, a <merge> layout bound inside its parent.
 */
public final class MaterialDropDownWidgetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final View greyButtonLine;

  @NonNull
  public final RecyclerView list;

  private MaterialDropDownWidgetBinding(@NonNull View rootView,
      @NonNull TextInputLayout inputLayout,
      @NonNull TextInputEditText editText,
      @NonNull View greyButtonLine,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.inputLayout = inputLayout;
    this.editText = editText;
    this.greyButtonLine = greyButtonLine;
    this.list = list;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialDropDownWidgetBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.material_drop_down_widget, parent);
    return bind(parent);
  }

  @NonNull
  public static MaterialDropDownWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.editText;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.greyButtonLine;
      View greyButtonLine = ViewBindings.findChildViewById(rootView, id);
      if (greyButtonLine == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new MaterialDropDownWidgetBinding(rootView, inputLayout, editText, greyButtonLine, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
