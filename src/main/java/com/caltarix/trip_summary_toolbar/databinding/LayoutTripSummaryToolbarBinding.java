/*
 * Holds typed references to the views of the trip summary toolbar layout, built either by
 * inflating that layout or by binding a root that is already inflated. Both inflate overloads end
 * in bind, which looks up each required child by id and throws with the resource name of the first
 * one not found. A returned binding therefore has every field non-null. The root LinearLayout is
 * also exposed as flightResultToolBar, so those two fields refer to the same view.
 */
package com.caltarix.trip_summary_toolbar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.trip_summary_toolbar.R;

public final class LayoutTripSummaryToolbarBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	/**
	 * Same object as rootView: bind casts the root itself instead of searching for a child with
	 * this name.
	 */
	@NonNull
	public final LinearLayout flightResultToolBar;

	@NonNull
	public final TextView toolbarTitle;

	@NonNull
	public final LinearLayout tripSummaryButton;

	@NonNull
	public final TextView tripSummaryText;

	private LayoutTripSummaryToolbarBinding(@NonNull LinearLayout rootView,
			@NonNull LinearLayout flightResultToolBar,
			@NonNull TextView toolbarTitle,
			@NonNull LinearLayout tripSummaryButton,
			@NonNull TextView tripSummaryText) {
		this.rootView = rootView;
		this.flightResultToolBar = flightResultToolBar;
		this.toolbarTitle = toolbarTitle;
		this.tripSummaryButton = tripSummaryButton;
		this.tripSummaryText = tripSummaryText;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static LayoutTripSummaryToolbarBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static LayoutTripSummaryToolbarBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflates with attach set to false so the parent can still supply layout params, then
		// adds the view by hand only when asked. Passing true for attachToParent therefore
		// requires a non-null parent.
		View root = inflater.inflate(R.layout.layout_trip_summary_toolbar, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static LayoutTripSummaryToolbarBinding bind(@NonNull View rootView) {
		// Breaks out with the id of the first missing child view.
		int id;
		missingId: {
			// The root doubles as this field, so a root that is not a LinearLayout throws
			// ClassCastException before any id lookup runs.
			LinearLayout flightResultToolBar = (LinearLayout) rootView;
			id = R.id.toolbarTitle;
			TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
			if (toolbarTitle == null) {
				break missingId;
			}

			// Lookups run in a fixed order, so if both toolbarTitle and tripSummaryButton are
			// absent, the error names toolbarTitle.
			id = R.id.tripSummaryButton;
			LinearLayout tripSummaryButton = ViewBindings.findChildViewById(rootView, id);
			if (tripSummaryButton == null) {
				break missingId;
			}

			id = R.id.tripSummaryText;
			TextView tripSummaryText = ViewBindings.findChildViewById(rootView, id);
			if (tripSummaryText == null) {
				break missingId;
			}

			return new LayoutTripSummaryToolbarBinding((LinearLayout) rootView,
					flightResultToolBar, toolbarTitle, tripSummaryButton, tripSummaryText);
		}
		// Reached only through a break, when id still holds the id of the lookup that failed.
		// getResourceName turns that number into a readable name of the form package:type/entry
		// for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
