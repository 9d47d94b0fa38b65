/*
 * Binds an action text, an icon and a main text that are inflated directly into a caller's
 * container, with that container serving as the root. Only the parent-taking inflate exists, and
 * bind accepts any View without casting it.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class RibbonViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView ribbonAction;

  @NonNull
  public final ImageView ribbonIcon;

  @NonNull
  public final TextView ribbonMainText;

  private RibbonViewBinding(@NonNull View rootView, @NonNull TextView ribbonAction,
      @NonNull ImageView ribbonIcon, @NonNull TextView ribbonMainText) {
    this.rootView = rootView;
    this.ribbonAction = ribbonAction;
    this.ribbonIcon = ribbonIcon;
    this.ribbonMainText = ribbonMainText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Rejects a null parent with a NullPointerException before inflation. The layout content is
   * attached to parent and bind then searches parent, so each further call on the same parent adds
   * the content again.
   */
  @NonNull
  public static RibbonViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ribbon_view, parent);
    return bind(parent);
  }

  /**
   * Looks up ribbonAction, then ribbonIcon, then ribbonMainText, and reports the first one absent.
   * The instance keeps rootView as given, so getRoot returns the container passed in.
   */
  @NonNull
  public static RibbonViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ribbonAction;
      TextView ribbonAction = ViewBindings.findChildViewById(rootView, id);
      if (ribbonAction == null) {
        break missingId;
      }

      id = R.id.ribbonIcon;
      ImageView ribbonIcon = ViewBindings.findChildViewById(rootView, id);
      if (ribbonIcon == null) {
        break missingId;
      }

      id = R.id.ribbonMainText;
      TextView ribbonMainText = ViewBindings.findChildViewById(rootView, id);
      if (ribbonMainText == null) {
        break missingId;
      }

      return new RibbonViewBinding(rootView, ribbonAction, ribbonIcon, ribbonMainText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
