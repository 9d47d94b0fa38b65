package com.caltarix.data.di;

import android.app.Application;

import com.apollographql.apollo3.ApolloClient;
import com.google.gson.Gson;
import com.caltarix.data.net.controllers.TokenController;
import com.caltarix.data.net.helper.HttpCookieStore;
import com.caltarix.data.net.provider.FrontendApiNetClientProvider;
import com.caltarix.data.net.provider.NetClientProvider;
import com.caltarix.data.net.provider.ServiceProvider;
import com.caltarix.data.net.provider.TokenAuthenticator;
import com.caltarix.data.storage.FrontEndDomainHelper;
import com.caltarix.data.storage.PreferencesController;
import com.caltarix.domain.common.tracking.CrashlyticsController;
import com.caltarix.domain.core.clipboard.CopyToClipboardController;
import com.caltarix.domain.core.net.HeaderHelperInterface;
import com.caltarix.domain.core.preferences.EndpointsController;
import com.caltarix.domain.core.session.Antibot;
import com.caltarix.domain.core.session.SessionController;
import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.domain.di.ConfigurationInjector;
import com.caltarix.domain.entities.Configuration;
import com.caltarix.domain.entities.geo.City;
import com.caltarix.domain.helpers.DateHelperInterface;
import com.caltarix.domain.repositories.SimpleRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The data layer's component: network clients and services, the front-end GraphQL client,
 * preferences, session and helpers, handed to the feature components that depend on it.
 */
public interface CommonDataComponent {

  ServiceProvider getServiceProvider();

  NetClientProvider provideNetClientProvider();

  FrontendApiNetClientProvider provideApolloHttpClientProvider();

  DateHelperInterface getDateHelper();

  SessionController getSessionController();

  PreferencesController getPreferencesController();

  HeaderHelperInterface getHeaderHelper();

  Configuration getConfiguration();

  ABTestController getAbTestController();

  ApolloClient getFrontEndClient();

  EndpointsController getFrontEndEndpointsController();

  FrontEndDomainHelper getFrontEndDomainHelper();

  SimpleRepository<String, City> getCitiesRepository();

  CrashlyticsController getCrashlyticsController();

  CopyToClipboardController getCopyToClipboardInterface();

  HttpCookieStore getHttpCookieStore();

  Gson getGson();

  interface Builder {

    Builder application(Application application);

    Builder appName(String appName);

    Builder domain(String domain);

    Builder configurationInjector(ConfigurationInjector configurationInjector);

    Builder authenticationProvider(
        Function1<? super Function0<ServiceProvider>, TokenAuthenticator> authenticationProvider);

    Builder antibot(Antibot antibot);

    Builder tokenController(TokenController tokenController);

    Builder abTestController(ABTestController abTestController);

    Builder citiesRepository(SimpleRepository<String, City> citiesRepository);

    Builder httpCookieStore(HttpCookieStore httpCookieStore);

    CommonDataComponent build();
  }
}
