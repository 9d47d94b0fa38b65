/*
 * Binds the shortbox_identification_widget layout, a RelativeLayout root holding seven views: two
 * LinearLayouts, a CustomEditText, an ImageButton, two CustomTextViews and a TextView. inflate
 * creates the layout without attaching it, optionally adds it to parent, then delegates to bind,
 * and bind is the only caller of the private constructor. bind looks up the seven ids in a fixed
 * sequence, date_layout through tv_title, and at the first one missing throws NullPointerException
 * carrying that id's resource name, so a returned binding has every field set.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.CustomEditText;
import com.caltarix.app.android.lib.ui.widgets.CustomTextView;

public final class ShortboxIdentificationWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final CustomEditText etNumber;

  @NonNull
  public final ImageButton ibCancel;

  @NonNull
  public final LinearLayout paysLayout;

  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvPays;

  @NonNull
  public final TextView tvTitle;

  private ShortboxIdentificationWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dateLayout, @NonNull CustomEditText etNumber,
      @NonNull ImageButton ibCancel, @NonNull LinearLayout paysLayout, @NonNull CustomTextView tvDate,
      @NonNull CustomTextView tvPays, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dateLayout = dateLayout;
    this.etNumber = etNumber;
    this.ibCancel = ibCancel;
    this.paysLayout = paysLayout;
    this.tvDate = tvDate;
    this.tvPays = tvPays;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortboxIdentificationWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortboxIdentificationWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent without adding it;
    // attachment happens only in the branch below.
    View root = inflater.inflate(R.layout.shortbox_identification_widget, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortboxIdentificationWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.date_layout;
      // The lookup order decides which id is reported: with both date_layout and tv_title missing,
      // only date_layout appears in the message.
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.et_number;
      // findChildViewById has a generic return type, so this assignment casts to CustomEditText
      // and throws ClassCastException if the view under et_number is of another class.
      CustomEditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.ib_cancel;
      ImageButton ibCancel = ViewBindings.findChildViewById(rootView, id);
      if (ibCancel == null) {
        break missingId;
      }

      id = R.id.pays_layout;
      LinearLayout paysLayout = ViewBindings.findChildViewById(rootView, id);
      if (paysLayout == null) {
        break missingId;
      }

      id = R.id.tv_date;
      CustomTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_pays;
      CustomTextView tvPays = ViewBindings.findChildViewById(rootView, id);
      if (tvPays == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if bind receives a root of another
      // type, even when all seven ids were found.
      return new ShortboxIdentificationWidgetBinding((RelativeLayout) rootView, dateLayout, etNumber,
          ibCancel, paysLayout, tvDate, tvPays, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
