// Stand-in for the entry of the Didomi consent SDK (io.didomi.sdk:android), whose core no
// registry serves. There is no consent notice or preferences screen and no consent server here:
// initialisation checks the API key and is ready at once, consent counts as required until the
// notice has been asked for once on this installation (kept in the app's preferences, as the SDK
// keeps its own), no vendor's choice is recorded (every vendor's status is undecided), and asking
// for the notice reports it hidden at once.
package io.didomi.sdk;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import io.didomi.sdk.events.EventListener;
import io.didomi.sdk.extension.DidomiInitializeParametersKt;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Didomi {

    private static final Didomi INSTANCE = new Didomi();
    private static final String NOTICE_SHOWN = "didomi_notice_shown";

    private final List<DidomiCallable> readyCallables = new ArrayList<>();
    private final List<EventListener> eventListeners = new CopyOnWriteArrayList<>();
    private boolean ready;
    private SharedPreferences preferences;

    private Didomi() {
    }

    public static Didomi getInstance() {
        return INSTANCE;
    }

    public void initialize(Application application, DidomiInitializeParameters parameters) throws Exception {
        DidomiInitializeParametersKt.checkValidity(parameters);
        preferences = application.getSharedPreferences("didomi", Context.MODE_PRIVATE);
        List<DidomiCallable> waiting;
        synchronized (this) {
            ready = true;
            waiting = new ArrayList<>(readyCallables);
            readyCallables.clear();
        }
        for (DidomiCallable callable : waiting) {
            callable.call();
        }
    }

    /**
     * Runs the callable once the SDK is ready: at once if it already is.
     */
    public void onReady(DidomiCallable callable) throws Exception {
        synchronized (this) {
            if (!ready) {
                readyCallables.add(callable);
                return;
            }
        }
        callable.call();
    }

    public synchronized boolean isReady() {
        return ready;
    }

    public void addEventListener(EventListener listener) {
        eventListeners.add(listener);
    }

    public void removeEventListener(EventListener listener) {
        eventListeners.remove(listener);
    }

    /**
     * The user's choice for the vendor: true or false once chosen, null while undecided.
     */
    public Boolean getUserConsentStatusForVendor(String vendorId) {
        return null;
    }

    public boolean isConsentRequired() {
        return preferences == null || !preferences.getBoolean(NOTICE_SHOWN, false);
    }

    /**
     * Shows the consent notice where one is due. There is no notice to show, so listeners hear at
     * once that it is hidden.
     */
    public void setupUI(FragmentActivity activity) {
        if (preferences != null) {
            preferences.edit().putBoolean(NOTICE_SHOWN, true).apply();
        }
        for (EventListener listener : eventListeners) {
            listener.noticeHidden();
        }
    }

    /**
     * Forgets the user's choices: consent is required again.
     */
    public void reset() {
        if (preferences != null) {
            preferences.edit().remove(NOTICE_SHOWN).apply();
        }
    }
}
