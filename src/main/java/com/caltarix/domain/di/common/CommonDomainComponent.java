/*
 * Defines the shared domain component. Its getters hand out interactors, tracking, search,
 * localization, a cipher, Prime feature checks, booking lookups, an async Executor, three
 * coroutine dispatchers and a global CoroutineScope. The nested Builder takes the instances
 * supplied from outside, and build() then yields the component. Several getters have no matching
 * setter: the async Executor, the update-search interactor, the dispatchers and the global scope
 * come from CommonDomainModule through the factories in this package. The update-search factory
 * asks for a SearchRepository, the same type the Builder accepts.
 */
package com.caltarix.domain.di.common;

import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor;
import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.booking.BookingsRepository;
import com.caltarix.domain.booking.interactor.GetBookingInteractor;
import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor;
import com.caltarix.domain.bookingflow.interactor.UpdateSearchInteractor;
import com.caltarix.domain.common.tracking.CrashlyticsController;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.core.Executor;
import com.caltarix.domain.data.prime.PrimeFeaturesProviderInterface;
import com.caltarix.domain.interactors.IsPrimeTrackingAttributeInteractor;
import com.caltarix.domain.login.RegisterPasswordInteractor;
import com.caltarix.domain.repositories.legacy.repositories.SearchRepository;
import com.caltarix.domain.security.Cipher;
import com.caltarix.tracking.TrackerManager;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public interface CommonDomainComponent {

  RegisterPasswordInteractor registerPasswordInteractor();

  IsPrimeTrackingAttributeInteractor getIsPrimeInteractor();

  TrackerController getTrackerController();

  Executor getAsyncExecutor();

  TrackerManager getTrackerManager();

  UpdateSearchInteractor getUpdateSearchInteractor();

  SearchRepository getSearchRepository();

  GetLocalizablesInterface getLocalizableInterface();

  Cipher cipher();

  PrimeFeaturesProviderInterface getPrimeFeaturesProviderInterface();

  /**
   * Returned as a Kotlin no-argument function rather than a Boolean, so the caller gets an answer
   * only when it invokes the function, and can invoke it again later.
   */
  Function0<Boolean> isPlayServicesAvailable();

  Function0<Boolean> isEligibleForPrimeHotels();

  ExposedGetPrimeMembershipStatusInteractor exposedGetPrimeMembershipStatusInteractor();

  GetBookingInteractor getBookingInteractor();

  GetStoredBookingInteractor getStoredBookingInteractor();

  /**
   * The annotations on this getter and the next two tell apart three bindings of the same
   * CoroutineDispatcher type. Code asking for one of them must use the matching annotation.
   */
  @IoDispatcher CoroutineDispatcher getIoDispatcher();

  @DefaultDispatcher CoroutineDispatcher getDefaultDispatcher();

  @MainDispatcher CoroutineDispatcher getMainDispatcher();

  @GlobalScopeAnnotation CoroutineScope getGlobalScope();

  /**
   * Every setter returns the Builder so the calls chain, and build() comes last. The booking
   * repository and the crash controller are accepted here, though no getter of the component
   * returns them directly.
   */
  interface Builder {

    CommonDomainComponent build();

    Builder registerPasswordInteractor(RegisterPasswordInteractor registerPasswordInteractor);

    Builder isPrimeInteractor(IsPrimeTrackingAttributeInteractor isPrimeInteractor);

    Builder trackerController(TrackerController trackerController);

    Builder trackerManager(TrackerManager trackerManager);

    Builder searchRepository(SearchRepository searchRepository);

    Builder localizableInterface(GetLocalizablesInterface localizableInterface);

    Builder cipher(Cipher cipher);

    Builder bookingRepository(BookingsRepository bookingsRepository);

    Builder primeFeaturesProviderInterface(PrimeFeaturesProviderInterface primeFeaturesProviderInterface);

    Builder crashController(CrashlyticsController crashlyticsController);

    Builder isPlayServicesAvailable(Function0<Boolean> isPlayServicesAvailable);

    Builder isEligibleForPrimeHotels(Function0<Boolean> isEligibleForPrimeHotelsUseCase);

    Builder exposedGetPrimeMembershipStatusInteractor(
        ExposedGetPrimeMembershipStatusInteractor exposedGetPrimeMembershipStatusInteractor);
  }
}
