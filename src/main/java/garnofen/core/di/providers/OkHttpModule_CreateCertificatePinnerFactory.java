/*
 * Exposes OkHttpModule's CertificatePinner through a stateless factory whose single shared
 * instance sits in a lazy holder class; get() and the static createCertificatePinner both delegate
 * to OkHttpModule.INSTANCE and reject a null result.
 */
package garnofen.core.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.CertificatePinner;

public final class OkHttpModule_CreateCertificatePinnerFactory implements Factory<CertificatePinner> {
  @Override
  public CertificatePinner get() {
    return createCertificatePinner();
  }

  public static OkHttpModule_CreateCertificatePinnerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CertificatePinner createCertificatePinner() {
    return Preconditions.checkNotNullFromProvides(OkHttpModule.INSTANCE.createCertificatePinner());
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, which the JVM does once, so every create()
     * call returns this same object.
     */
    private static final OkHttpModule_CreateCertificatePinnerFactory INSTANCE = new OkHttpModule_CreateCertificatePinnerFactory();

    private InstanceHolder() {
    }
  }
}
