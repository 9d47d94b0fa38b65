/*
 * Holds the SDK's single Dagger component and builds it from runtime objects. Four modules are
 * always created from the arguments to build. Four optional module fields, when set before build,
 * are handed to the generated builder in place of the modules it would create itself. The
 * component can be read only after build has run.
 */
package io.didomi.sdk.core.injection

import android.content.Context
import io.didomi.sdk.DidomiInitializeParameters
import io.didomi.sdk.core.injection.module.ApiEventModule
import io.didomi.sdk.core.injection.module.ConfigurationModule
import io.didomi.sdk.core.injection.module.ConsentModule
import io.didomi.sdk.core.injection.module.ContextModule
import io.didomi.sdk.core.injection.module.EventModule
import io.didomi.sdk.core.injection.module.HelperModule
import io.didomi.sdk.core.injection.module.ParameterModule
import io.didomi.sdk.core.injection.module.RepositoryModule
import io.didomi.sdk.events.EventsRepository
import io.didomi.sdk.user.OrganizationUserRepository

internal object DidomiComponentProvider {

    /**
     * Optional overrides that are read only inside build, so assigning one afterwards has no
     * effect until build is called again.
     */
    var configurationModule: ConfigurationModule? = null
    var consentModule: ConsentModule? = null
    var helperModule: HelperModule? = null
    var repositoryModule: RepositoryModule? = null

    /**
     * Reading this before build throws UninitializedPropertyAccessException, and each build call
     * replaces it.
     */
    lateinit var component: DidomiComponent
        private set

    fun build(
        context: Context,
        eventsRepository: EventsRepository,
        organizationUserRepository: OrganizationUserRepository,
        parameters: DidomiInitializeParameters
    ) {
        val builder: DaggerDidomiComponent.Builder = DaggerDidomiComponent.builder()
            .apiEventModule(ApiEventModule(organizationUserRepository))
            .contextModule(ContextModule(context))
            .eventModule(EventModule(eventsRepository))
            .parameterModule(ParameterModule(parameters))

        configurationModule?.let {
            builder.configurationModule(it)
        }

        consentModule?.let {
            builder.consentModule(it)
        }

        helperModule?.let {
            builder.helperModule(it)
        }

        repositoryModule?.let {
            builder.repositoryModule(it)
        }

        component = builder.build()
    }
}
