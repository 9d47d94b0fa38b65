/*
 * Binds the fragment_about_contact_us_covid layout, a ScrollView root with texts, a warning icon
 * and a ContactUsWidget. inflate creates the layout and passes it to bind. bind looks up six
 * children in order and throws, naming the first missing id, if any is absent. The field
 * contactUsScrollView is not a child; it is the root itself. A caller can therefore reach the same
 * ScrollView through that field or through getRoot.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.contactus.ContactUsWidget;

public final class FragmentAboutContactUsCovidBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView contactUsDescription;

  @NonNull
  public final TextView contactUsHeader;

  /**
   * This field is the same object as rootView, assigned in bind without an id lookup.
   */
  @NonNull
  public final ScrollView contactUsScrollView;

  @NonNull
  public final TextView contactUsShowPhoneNumber;

  @NonNull
  public final TextView contactUsTitle;

  @NonNull
  public final ImageView contactUsWarningIcon;

  @NonNull
  public final ContactUsWidget contactUsWidget;

  private FragmentAboutContactUsCovidBinding(@NonNull ScrollView rootView,
      @NonNull TextView contactUsDescription, @NonNull TextView contactUsHeader,
      @NonNull ScrollView contactUsScrollView, @NonNull TextView contactUsShowPhoneNumber,
      @NonNull TextView contactUsTitle, @NonNull ImageView contactUsWarningIcon,
      @NonNull ContactUsWidget contactUsWidget) {
    this.rootView = rootView;
    this.contactUsDescription = contactUsDescription;
    this.contactUsHeader = contactUsHeader;
    this.contactUsScrollView = contactUsScrollView;
    this.contactUsShowPhoneNumber = contactUsShowPhoneNumber;
    this.contactUsTitle = contactUsTitle;
    this.contactUsWarningIcon = contactUsWarningIcon;
    this.contactUsWidget = contactUsWidget;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutContactUsCovidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutContactUsCovidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the ScrollView rather than the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.fragment_about_contact_us_covid, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutContactUsCovidBinding bind(@NonNull View rootView) {
    // id is kept outside the block so the failing id survives the break.
    int id;
    missingId: {
      // Lookups run in this order: description, header, phone number, title, warning icon, widget.
      // If several are missing, only the earliest is reported.
      id = R.id.contactUsDescription;
      TextView contactUsDescription = ViewBindings.findChildViewById(rootView, id);
      if (contactUsDescription == null) {
        break missingId;
      }

      id = R.id.contactUsHeader;
      TextView contactUsHeader = ViewBindings.findChildViewById(rootView, id);
      if (contactUsHeader == null) {
        break missingId;
      }

      // No null check is made because the root is never null here. A non-ScrollView root throws
      // ClassCastException at this cast, before the later lookups run.
      ScrollView contactUsScrollView = (ScrollView) rootView;

      id = R.id.contactUsShowPhoneNumber;
      TextView contactUsShowPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactUsShowPhoneNumber == null) {
        break missingId;
      }

      id = R.id.contactUsTitle;
      TextView contactUsTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactUsTitle == null) {
        break missingId;
      }

      id = R.id.contactUsWarningIcon;
      ImageView contactUsWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactUsWarningIcon == null) {
        break missingId;
      }

      id = R.id.contactUsWidget;
      // ContactUsWidget is found like any other child. If a view with this id exists but is not a
      // ContactUsWidget, the assignment fails with ClassCastException rather than the missing-view
      // message.
      ContactUsWidget contactUsWidget = ViewBindings.findChildViewById(rootView, id);
      if (contactUsWidget == null) {
        break missingId;
      }

      // Each field is non-null here, so the constructor receives a complete set.
      return new FragmentAboutContactUsCovidBinding((ScrollView) rootView, contactUsDescription,
          contactUsHeader, contactUsScrollView, contactUsShowPhoneNumber, contactUsTitle,
          contactUsWarningIcon, contactUsWidget);
    }
    // The message uses the resource name. For example, a missing icon gives a message ending in
    // id/contactUsWarningIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
