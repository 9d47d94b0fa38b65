/*
 * Wraps a consent-management SDK behind one interface covering setup, readiness callbacks,
 * per-vendor consent queries, UI and a modal listener.
 */
package com.caltarix.onboarding.presentation.consent;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface DidomiFacade {
    /**
     * Declares a plain Exception, as getConsentFor also does, so callers must catch failures from
     * both.
     */
    void initialize(Application application, String apikey) throws Exception;

    void onReady(Function0<Unit> callback);

    boolean isReady();

    void onConsentChanged(Function0<Unit> callback);

    boolean getConsentFor(String vendor) throws Exception;

    boolean isVendorPending(String vendor);

    boolean isConsentRequired();

    void setupUI(FragmentActivity fragmentActivity);

    void reset();

    void addModalListener(ConsentHelperModalListener modalListener);

    void removeModalListener();
}
