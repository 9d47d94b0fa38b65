/*
 * Scoped injector interface; its one method fills a LandingFragment's fields.
 */
package garnofen.core.ui.modules.landing.di;

import garnofen.core.ui.modules.landing.LandingFragment;

@LandingScope
public interface LandingComponent {
    void inject(LandingFragment fragment);
}
