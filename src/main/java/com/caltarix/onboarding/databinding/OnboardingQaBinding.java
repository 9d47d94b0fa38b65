/*
 * Binds the onboarding_qa layout, a ScrollView holding four required buttons, to typed fields.
 * Both inflate overloads build the tree and pass it to bind. bind checks each button ID in turn
 * and throws on the first one that is absent. An instance therefore exists only when all four
 * buttons were found.
 */
package com.caltarix.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.onboarding.R;

public final class OnboardingQaBinding implements ViewBinding {
    /**
     * Scrolling root of the layout, returned by getRoot; the buttons are searched for beneath it.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final Button onboardingQaExecuteOnboarding;

    @NonNull
    public final Button onboardingQaExecuteOnboardingFast;

    @NonNull
    public final Button onboardingQaExecuteOnboardingReset;

    @NonNull
    public final Button onboardingQaReset;

    /**
     * Private so that every instance comes from bind, which has already checked all four buttons
     * for null.
     */
    private OnboardingQaBinding(@NonNull ScrollView rootView, @NonNull Button onboardingQaExecuteOnboarding,
            @NonNull Button onboardingQaExecuteOnboardingFast, @NonNull Button onboardingQaExecuteOnboardingReset,
            @NonNull Button onboardingQaReset) {
        this.rootView = rootView;
        this.onboardingQaExecuteOnboarding = onboardingQaExecuteOnboarding;
        this.onboardingQaExecuteOnboardingFast = onboardingQaExecuteOnboardingFast;
        this.onboardingQaExecuteOnboardingReset = onboardingQaExecuteOnboardingReset;
        this.onboardingQaReset = onboardingQaReset;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument overload with a null parent and no attaching, so the
     * root's XML layout params are dropped.
     */
    @NonNull
    public static OnboardingQaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; when attachToParent is true this method calls addView itself,
     * so parent must be non-null in that case.
     */
    @NonNull
    public static OnboardingQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.onboarding_qa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnboardingQaBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so whichever button is missing first is the one named.
        // For example, if only onboardingQaReset is absent, the first three lookups pass and the
        // error names onboardingQaReset.
        int id;
        missingId:
        {
            id = R.id.onboardingQaExecuteOnboarding;
            Button onboardingQaExecuteOnboarding = ViewBindings.findChildViewById(rootView, id);
            if (onboardingQaExecuteOnboarding == null) {
                break missingId;
            }

            id = R.id.onboardingQaExecuteOnboardingFast;
            Button onboardingQaExecuteOnboardingFast = ViewBindings.findChildViewById(rootView, id);
            if (onboardingQaExecuteOnboardingFast == null) {
                break missingId;
            }

            id = R.id.onboardingQaExecuteOnboardingReset;
            Button onboardingQaExecuteOnboardingReset = ViewBindings.findChildViewById(rootView, id);
            if (onboardingQaExecuteOnboardingReset == null) {
                break missingId;
            }

            id = R.id.onboardingQaReset;
            Button onboardingQaReset = ViewBindings.findChildViewById(rootView, id);
            if (onboardingQaReset == null) {
                break missingId;
            }

            // Requires the layout root to be a ScrollView; any other root type makes this cast
            // throw ClassCastException.
            return new OnboardingQaBinding((ScrollView) rootView, onboardingQaExecuteOnboarding,
                    onboardingQaExecuteOnboardingFast, onboardingQaExecuteOnboardingReset, onboardingQaReset);
        }
        // Uses the resource name, for example "com.caltarix.onboarding:id/onboardingQaReset", so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
