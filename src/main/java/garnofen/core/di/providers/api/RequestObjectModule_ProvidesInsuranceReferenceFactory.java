/*
 * Supplies a Reference built by RequestObjectModule.providesInsuranceReference from an Insurance
 * value. get() resolves the Insurance on every call and delegates to the static
 * providesInsuranceReference.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.Reference;
import garnofen.core.data.scope.Insurance;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * @see dagger.internal.Factory
 */
public final class RequestObjectModule_ProvidesInsuranceReferenceFactory implements Factory<Reference> {

    private final RequestObjectModule module;

    private final Provider<Insurance> insuranceProvider;

    public RequestObjectModule_ProvidesInsuranceReferenceFactory(RequestObjectModule module,
                                                                 Provider<Insurance> insuranceProvider) {
        this.module = module;
        this.insuranceProvider = insuranceProvider;
    }

    @Override
    public Reference get() {
        // No result is cached, so each call reflects whatever the insurance provider returns at
        // that time.
        return providesInsuranceReference(module, insuranceProvider.get());
    }

    /**
     * @see dagger.internal.Factory
     */
    public static RequestObjectModule_ProvidesInsuranceReferenceFactory create(
            RequestObjectModule module, Provider<Insurance> insuranceProvider) {
        return new RequestObjectModule_ProvidesInsuranceReferenceFactory(module, insuranceProvider);
    }

    public static Reference providesInsuranceReference(RequestObjectModule instance,
                                             Insurance insurance) {
        // Unlike the Customer factory, there is no Preconditions check here, so a null Reference
        // from the module reaches the caller as null and does not raise an exception.
        return instance.providesInsuranceReference(insurance);
    }
}
