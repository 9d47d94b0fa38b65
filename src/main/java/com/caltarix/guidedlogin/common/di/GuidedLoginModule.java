/*
 * Dagger module whose only role is declaring GuidedLoginViewSubComponent as a subcomponent.
 */
package com.caltarix.guidedlogin.common.di;

import dagger.Module;

@Module(subcomponents = {
    GuidedLoginViewSubComponent.class
}) public final class GuidedLoginModule {
}
