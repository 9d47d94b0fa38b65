/*
 * Gives typed access to the image, body text and title text of the membership_perk_view layout.
 * inflate creates the view tree, and bind resolves the three children by ID under the LinearLayout
 * root. It returns a new instance only when all three exist, and otherwise throws with the name of
 * the first missing ID.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class MembershipPerkViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagePerk;

  @NonNull
  public final TextView textViewPerk;

  @NonNull
  public final TextView textViewPerkTitle;

  private MembershipPerkViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imagePerk,
      @NonNull TextView textViewPerk, @NonNull TextView textViewPerkTitle) {
    this.rootView = rootView;
    this.imagePerk = imagePerk;
    this.textViewPerk = textViewPerk;
    this.textViewPerkTitle = textViewPerkTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MembershipPerkViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MembershipPerkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater; true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.membership_perk_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MembershipPerkViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a missing textViewPerkTitle, the last one checked, is
    // reported only after the image and body text were found.
    missingId: {
      id = R.id.imagePerk;
      ImageView imagePerk = ViewBindings.findChildViewById(rootView, id);
      if (imagePerk == null) {
        break missingId;
      }

      id = R.id.textViewPerk;
      TextView textViewPerk = ViewBindings.findChildViewById(rootView, id);
      if (textViewPerk == null) {
        break missingId;
      }

      id = R.id.textViewPerkTitle;
      TextView textViewPerkTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPerkTitle == null) {
        break missingId;
      }

      // Throws ClassCastException for a root that is not a LinearLayout.
      return new MembershipPerkViewBinding((LinearLayout) rootView, imagePerk, textViewPerk,
          textViewPerkTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
