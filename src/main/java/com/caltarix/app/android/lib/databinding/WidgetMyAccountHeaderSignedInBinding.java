/*
 * Binds a layout inflated directly into a caller-given parent, which then serves as the root, and
 * exposes eight typed children. inflate attaches the layout and binds the parent, and bind may
 * also be called on a view that already holds these children. Each child is looked up under the
 * root in a fixed order, and the binding exists only if all eight were found, so no field is ever
 * null.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.caltarix.app.android.lib.R;

import java.util.Objects;

public final class WidgetMyAccountHeaderSignedInBinding implements ViewBinding {
  /**
   * Either the parent passed to inflate or the view passed to bind. Its own type is never checked.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView myAccountHeaderSignedInAvatar;

  @NonNull
  public final ImageView myAccountHeaderSignedInAvatarStar;

  /**
   * Held as a Space, so a different class under this id throws ClassCastException in bind.
   */
  @NonNull
  public final Space myAccountHeaderSignedInAvatarStarAlignment;

  @NonNull
  public final MaterialButton myAccountHeaderSignedInLoginCta;

  /**
   * Group is a ConstraintLayout helper, but it must still be found under this id or bind fails, as
   * for any other view.
   */
  @NonNull
  public final Group myAccountHeaderSignedInLoginGroup;

  @NonNull
  public final TextView myAccountHeaderSignedInName;

  @NonNull
  public final TextView myAccountHeaderSignedInPrimeTag;

  @NonNull
  public final TextView myAccountHeaderSignedInTitle;

  private WidgetMyAccountHeaderSignedInBinding(@NonNull View rootView,
      @NonNull ImageView myAccountHeaderSignedInAvatar,
      @NonNull ImageView myAccountHeaderSignedInAvatarStar,
      @NonNull Space myAccountHeaderSignedInAvatarStarAlignment,
      @NonNull MaterialButton myAccountHeaderSignedInLoginCta,
      @NonNull Group myAccountHeaderSignedInLoginGroup,
      @NonNull TextView myAccountHeaderSignedInName,
      @NonNull TextView myAccountHeaderSignedInPrimeTag,
      @NonNull TextView myAccountHeaderSignedInTitle) {
    this.rootView = rootView;
    this.myAccountHeaderSignedInAvatar = myAccountHeaderSignedInAvatar;
    this.myAccountHeaderSignedInAvatarStar = myAccountHeaderSignedInAvatarStar;
    this.myAccountHeaderSignedInAvatarStarAlignment = myAccountHeaderSignedInAvatarStarAlignment;
    this.myAccountHeaderSignedInLoginCta = myAccountHeaderSignedInLoginCta;
    this.myAccountHeaderSignedInLoginGroup = myAccountHeaderSignedInLoginGroup;
    this.myAccountHeaderSignedInName = myAccountHeaderSignedInName;
    this.myAccountHeaderSignedInPrimeTag = myAccountHeaderSignedInPrimeTag;
    this.myAccountHeaderSignedInTitle = myAccountHeaderSignedInTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMyAccountHeaderSignedInBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message parent, before anything is inflated into it.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, inflate adds the layout's views to parent and
    // returns parent.
    inflater.inflate(R.layout.widget_my_account_header_signed_in, parent);
    // Binding the parent means getRoot returns it, not a view from this layout.
    return bind(parent);
  }

  @NonNull
  public static WidgetMyAccountHeaderSignedInBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // For example, if the avatar, star and alignment views are present but
    // myAccountHeaderSignedInLoginCta is not, the four later lookups are skipped and the message
    // names myAccountHeaderSignedInLoginCta.
    missingId: {
      id = R.id.myAccountHeaderSignedInAvatar;
      ImageView myAccountHeaderSignedInAvatar = ViewBindings.findChildViewById(rootView, id);
      if (myAccountHeaderSignedInAvatar == null) {
        break missingId;
      }

      id = R.id.myAccountHeaderSignedInAvatarStar;
      ImageView myAccountHeaderSignedInAvatarStar = ViewBindings.findChildViewById(rootView, id);
      if (myAccountHeaderSignedInAvatarStar == null) {
        break missingId;
      }

      id = R.id.myAccountHeaderSignedInAvatarStarAlignment;
      Space myAccountHeaderSignedInAvatarStarAlignment = ViewBindings.findChildViewById(rootView, id);
      if (myAccountHeaderSignedInAvatarStarAlignment == null) {
        break missingId;
      }

      id = R.id.myAccountHeaderSignedInLoginCta;
      MaterialButton myAccountHeaderSignedInLoginCta = ViewBindings.findChildViewById(rootView, id);
      if (myAccountHeaderSignedInLoginCta == null) {
        break missingId;
      }

      id = R.id.myAccountHeaderSignedInLoginGroup;
      Group myAccountHeaderSignedInLoginGroup = ViewBindings.findChildViewById(rootView, id);
      if (myAccountHeaderSignedInLoginGroup == null) {
        break missingId;
      }

      id = R.id.myAccountHeaderSignedInName;
      TextView myAccountHeaderSignedInName = ViewBindings.findChildViewById(rootView, id);
      if (myAccountHeaderSignedInName == null) {
        break missingId;
      }

      id = R.id.myAccountHeaderSignedInPrimeTag;
      TextView myAccountHeaderSignedInPrimeTag = ViewBindings.findChildViewById(rootView, id);
      if (myAccountHeaderSignedInPrimeTag == null) {
        break missingId;
      }

      id = R.id.myAccountHeaderSignedInTitle;
      TextView myAccountHeaderSignedInTitle = ViewBindings.findChildViewById(rootView, id);
      if (myAccountHeaderSignedInTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null, and the root is passed through
      // without a cast.
      return new WidgetMyAccountHeaderSignedInBinding(rootView, myAccountHeaderSignedInAvatar,
          myAccountHeaderSignedInAvatarStar, myAccountHeaderSignedInAvatarStarAlignment,
          myAccountHeaderSignedInLoginCta, myAccountHeaderSignedInLoginGroup,
          myAccountHeaderSignedInName, myAccountHeaderSignedInPrimeTag, myAccountHeaderSignedInTitle);
    }
    // Gives the package:type/entry name of the id that failed, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
