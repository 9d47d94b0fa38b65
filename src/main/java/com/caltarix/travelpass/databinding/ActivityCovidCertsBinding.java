/*
 * Gives typed access to the views of the certificates screen layout. The inflate overloads build
 * the view tree from R.layout.activity_covid_certs and hand it to bind. bind finds each required
 * child by id, wraps the three included sub-layouts in their own binding objects and passes
 * everything to the private constructor. A binding is either complete or never created, because a
 * missing view makes bind throw a NullPointerException that names that view's resource.
 */
package com.caltarix.travelpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.caltarix.travelpass.R;

public final class ActivityCovidCertsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same object as certificatesHolderView.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout certificatesHolderView;

  @NonNull
  public final ViewSwitcher certsViewSwitcher;

  /**
   * A nested binding built by its own bind from the view with id consent, so the inner views of
   * the consent layout are reached through this object.
   */
  @NonNull
  public final LayoutConsentViewBinding consent;

  @NonNull
  public final IncludeEmptyCertsBinding emptyCerts;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final IncludeCertificatesListViewBinding listCerts;

  @NonNull
  public final MaterialButton scanQRButton;

  @NonNull
  public final MaterialButton uploadCertTv;

  private ActivityCovidCertsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout certificatesHolderView, @NonNull ViewSwitcher certsViewSwitcher,
      @NonNull LayoutConsentViewBinding consent, @NonNull IncludeEmptyCertsBinding emptyCerts,
      @NonNull ConstraintLayout emptyView, @NonNull IncludeCertificatesListViewBinding listCerts,
      @NonNull MaterialButton scanQRButton, @NonNull MaterialButton uploadCertTv) {
    this.rootView = rootView;
    this.certificatesHolderView = certificatesHolderView;
    this.certsViewSwitcher = certsViewSwitcher;
    this.consent = consent;
    this.emptyCerts = emptyCerts;
    this.emptyView = emptyView;
    this.listCerts = listCerts;
    this.scanQRButton = scanQRButton;
    this.uploadCertTv = uploadCertTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCovidCertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCovidCertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout params; attaching
    // happens separately below when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_covid_certs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCovidCertsBinding bind(@NonNull View rootView) {
    // The root itself serves as certificatesHolderView, so a root that is not a CoordinatorLayout
    // fails this cast before any lookup runs.
    CoordinatorLayout certificatesHolderView = (CoordinatorLayout) rootView;
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // naming the first view not found, and later views are not searched.
    missingId: {
      id = R.id.certsViewSwitcher;
      ViewSwitcher certsViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (certsViewSwitcher == null) {
        break missingId;
      }

      id = R.id.consent;
      View consent = ViewBindings.findChildViewById(rootView, id);
      if (consent == null) {
        break missingId;
      }
      // Binding the included layout can itself throw if one of its own views is missing, and then
      // the remaining lookups here do not run.
      LayoutConsentViewBinding binding_consent = LayoutConsentViewBinding.bind(consent);

      id = R.id.emptyCerts;
      View emptyCerts = ViewBindings.findChildViewById(rootView, id);
      if (emptyCerts == null) {
        break missingId;
      }
      IncludeEmptyCertsBinding binding_emptyCerts = IncludeEmptyCertsBinding.bind(emptyCerts);

      id = R.id.emptyView;
      ConstraintLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.listCerts;
      View listCerts = ViewBindings.findChildViewById(rootView, id);
      if (listCerts == null) {
        break missingId;
      }
      IncludeCertificatesListViewBinding binding_listCerts = IncludeCertificatesListViewBinding.bind(listCerts);

      id = R.id.scanQRButton;
      MaterialButton scanQRButton = ViewBindings.findChildViewById(rootView, id);
      if (scanQRButton == null) {
        break missingId;
      }

      id = R.id.uploadCertTv;
      MaterialButton uploadCertTv = ViewBindings.findChildViewById(rootView, id);
      if (uploadCertTv == null) {
        break missingId;
      }

      return new ActivityCovidCertsBinding((CoordinatorLayout) rootView, certificatesHolderView,
          certsViewSwitcher, binding_consent, binding_emptyCerts, emptyView, binding_listCerts,
          scanQRButton, uploadCertTv);
    }
    // Example: if emptyView is absent, the first three lookups succeed, id is left as
    // R.id.emptyView, and the message ends with the full resource name, which ends in
    // id/emptyView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
