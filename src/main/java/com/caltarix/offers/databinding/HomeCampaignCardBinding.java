/*
 * Binds the campaign card layout's image, title and subtitle to typed fields. inflate adds the
 * card's views straight into the given parent and binds the parent itself, so getRoot returns that
 * parent and not a new view. bind checks the ids in the order image, subtitle, title, and at the
 * first one not found it throws a NullPointerException naming it.
 */
package com.caltarix.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.offers.R;

import java.util.Objects;

public final class HomeCampaignCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private HomeCampaignCardBinding(@NonNull View rootView, @NonNull ImageView image,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCampaignCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a message naming the argument, before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // With a parent and no attach flag, inflate attaches the views to parent, which is why parent
    // is the view handed to bind.
    inflater.inflate(R.layout.home_campaign_card, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeCampaignCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new HomeCampaignCardBinding(rootView, image, subtitle, title);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
