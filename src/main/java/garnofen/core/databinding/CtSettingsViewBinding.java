/*
 * Binds the settings screen's LinearLayout root: a toolbar, a country input made of a
 * TextInputLayout with its edit text, and a version label. inflate builds
 * R.layout.ct_settings_view, and bind resolves the four children in order, returning a binding
 * only when all of them exist and otherwise throwing with the first missing id's resource name.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class CtSettingsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as its own field, so callers read or set the country text without going through
   * driverViewCountry.getEditText().
   */
  @NonNull
  public final TextInputEditText countryEditText;

  @NonNull
  public final TextInputLayout driverViewCountry;

  @NonNull
  public final MaterialToolbar settingToolbar;

  @NonNull
  public final TextView versionText;

  private CtSettingsViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText countryEditText, @NonNull TextInputLayout driverViewCountry,
      @NonNull MaterialToolbar settingToolbar, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.countryEditText = countryEditText;
    this.driverViewCountry = driverViewCountry;
    this.settingToolbar = settingToolbar;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtSettingsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtSettingsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that layout params resolve; attaching is done by addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ct_settings_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtSettingsViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, with settingToolbar and versionText both missing, the third check breaks out
    // first and the message names settingToolbar's id.
    missingId: {
      id = R.id.countryEditText;
      TextInputEditText countryEditText = rootView.findViewById(id);
      if (countryEditText == null) {
        break missingId;
      }

      id = R.id.driverViewCountry;
      TextInputLayout driverViewCountry = rootView.findViewById(id);
      if (driverViewCountry == null) {
        break missingId;
      }

      id = R.id.settingToolbar;
      MaterialToolbar settingToolbar = rootView.findViewById(id);
      if (settingToolbar == null) {
        break missingId;
      }

      id = R.id.versionText;
      TextView versionText = rootView.findViewById(id);
      if (versionText == null) {
        break missingId;
      }

      // Reached after four successful lookups; the root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new CtSettingsViewBinding((LinearLayout) rootView, countryEditText, driverViewCountry,
          settingToolbar, versionText);
    }
    // getResourceName throws Resources.NotFoundException if id is not a known resource, and that
    // exception then replaces this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
