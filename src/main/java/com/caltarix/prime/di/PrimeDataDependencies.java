/*
 * Lists the data-layer services the prime feature expects its host to provide. They are network
 * service access, the application context, crash reporting, preferences, user networking, a UUID
 * repository, Gson for JSON, request headers, stored credit cards, the shopping cart, membership
 * handling, a thread executor and the pricing breakdown settings. Every method here takes no
 * argument, so a caller cannot tailor what comes back.
 */
package com.caltarix.prime.di;

import android.content.Context;

import com.google.gson.Gson;
import com.caltarix.data.configuration.UUIDRepository;
import com.caltarix.data.net.provider.ServiceProvider;
import com.caltarix.domain.bookingflow.data.ShoppingCartRepository;
import com.caltarix.domain.common.tracking.CrashlyticsController;
import com.caltarix.domain.core.net.HeaderHelperInterface;
import com.caltarix.domain.core.preferences.PreferencesControllerInterface;
import com.caltarix.domain.data.db.helper.MembershipHandlerInterface;
import com.caltarix.domain.entities.geo.City;
import com.caltarix.domain.login.UserNetControllerInterface;
import com.caltarix.domain.payment.repository.CreditCardsRepository;
import com.caltarix.domain.repositories.PricingBreakdownTypeRepository;
import com.caltarix.domain.repositories.SimpleRepository;
import com.caltarix.domain.repositories.pricingbreakdownmode.PricingBreakdownModeRepository;
import com.caltarix.qualtrics.QualtricsController;

import java.util.concurrent.ExecutorService;

public interface PrimeDataDependencies {

  ServiceProvider serviceProvider();

  /**
   * Unlike the Activity-taking methods in PrimeAndroidDependencies, this yields the application
   * context, which is not tied to a single screen.
   */
  Context provideApplicationContext();

  CrashlyticsController provideCrashlyticsController();

  /**
   * Looks up City values by a String key.
   */
  SimpleRepository<String, City> provideSimpleCitiesRepository();

  PreferencesControllerInterface providePreferencesController();

  QualtricsController provideQualtricsController();

  UserNetControllerInterface provideUserNetController();

  UUIDRepository provideUUIDRepository();

  Gson provideGson();

  HeaderHelperInterface provideHeaderHelper();

  CreditCardsRepository provideCreditCardsRepository();

  ShoppingCartRepository provideShoppingCartRepository();

  MembershipHandlerInterface provideMembershipHandler();

  ExecutorService provideThreadExecutor();

  PricingBreakdownTypeRepository providePricingBreakdownTypeRepository();

  PricingBreakdownModeRepository providePricingBreakdownModeRepository();
}
