/*
 * Binds a FrameLayout row with one title TextView for a settings list, finding the title once so
 * callers set its text through settingsItemTitle.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

public final class CtSettingsItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView settingsItemTitle;

  private CtSettingsItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView settingsItemTitle) {
    this.rootView = rootView;
    this.settingsItemTitle = settingsItemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created detached and added to parent only when attachToParent is true; in that case parent
    // must not be null.
    View root = inflater.inflate(R.layout.ct_settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtSettingsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // There is only one lookup, so the id that reaches the throw below is always
    // settings_item_title.
    missingId: {
      id = R.id.settings_item_title;
      TextView settingsItemTitle = rootView.findViewById(id);
      if (settingsItemTitle == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout; any other root type fails with ClassCastException.
      return new CtSettingsItemBinding((FrameLayout) rootView, settingsItemTitle);
    }
    // Converts the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
