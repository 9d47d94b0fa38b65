/*
 * Binds the ct_banner_view layout: a LinearLayout root holding one image and one text view. Both
 * inflate overloads finish in bind. bind looks up the two children by ID and returns an instance
 * only when both exist, or else throws NullPointerException naming the missing one.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

public final class CtBannerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bannerIv;

  @NonNull
  public final TextView bannerTv;

  private CtBannerViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView bannerIv,
      @NonNull TextView bannerTv) {
    this.rootView = rootView;
    this.bannerIv = bannerIv;
    this.bannerTv = bannerTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_banner_view, parent, false);
    // The root is added here by hand rather than by LayoutInflater; a null parent with true here
    // fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtBannerViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If bannerIv is absent the block breaks at once, so bannerTv is never checked and only the
    // first missing ID reaches the message.
    missingId: {
      id = R.id.bannerIv;
      ImageView bannerIv = rootView.findViewById(id);
      if (bannerIv == null) {
        break missingId;
      }

      id = R.id.bannerTv;
      TextView bannerTv = rootView.findViewById(id);
      if (bannerTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups
      // succeed.
      return new CtBannerViewBinding((LinearLayout) rootView, bannerIv, bannerTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
