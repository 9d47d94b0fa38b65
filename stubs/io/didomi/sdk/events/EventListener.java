// Stand-in for the Didomi consent SDK (io.didomi.sdk:android): the SDK's events, for the consent
// helper's listeners (DidomiFacade.onConsentChanged and its modal listener). Each does nothing
// unless overridden.
package io.didomi.sdk.events;

public abstract class EventListener {

    public void consentChanged() {
    }

    public void noticeClickAgree() {
    }

    public void noticeClickMoreInfo() {
    }

    public void noticeHidden() {
    }
}
