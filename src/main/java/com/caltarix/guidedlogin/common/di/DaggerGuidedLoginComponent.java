/*
 * Wires together the objects the guided login flow needs, in three levels. The root component
 * takes eleven collaborators from Builder. A view-level subcomponent adds the hosting Activity and
 * a GoogleLauncher. Five screen-level subcomponents each add a presenter View and a
 * CoroutineScope. Control runs downward: Builder.build creates the root,
 * guidedLoginViewSubcomponentBuilder creates a view level, and a screen builder taken from that
 * view level creates a subcomponent whose inject method fills a screen view's fields. The root's
 * fields and the view level's memoized navigation mapper and navigator are shared by every screen
 * built from that view level, while presenters, UI mappers and interactors are built anew on every
 * inject call.
 */
package com.caltarix.guidedlogin.common.di;

import android.app.Activity;

import com.caltarix.data.di.CommonDataComponent;
import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.adapter.LoadingDialogHelperInterface;
import com.caltarix.domain.core.Either;
import com.caltarix.domain.di.common.CommonDomainComponent;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.entities.prime.PrimeCD31;
import com.caltarix.domain.entities.repositories.Result;
import com.caltarix.domain.navigation.Page;
import com.caltarix.domain.repositories.SimpleRepository;
import com.caltarix.domain.repositories.SimpleSource;
import com.caltarix.domain.validators.MailValidator;
import com.caltarix.domain.validators.PasswordValidator;
import com.caltarix.guidedlogin.common.presentation.model.ErrorMessageMapper;
import com.caltarix.guidedlogin.common.presentation.navigation.GoogleLauncher;
import com.caltarix.guidedlogin.common.presentation.navigation.LoginNavigationMapper;
import com.caltarix.guidedlogin.common.presentation.navigation.LoginNavigationMapper_Factory;
import com.caltarix.guidedlogin.common.presentation.navigation.LoginNavigator;
import com.caltarix.guidedlogin.common.presentation.views.GuidedLoginView;
import com.caltarix.guidedlogin.createpassword.di.GuidedLoginCreatePasswordSubComponent;
import com.caltarix.guidedlogin.createpassword.presentation.model.CreatePasswordUiMapper;
import com.caltarix.guidedlogin.createpassword.presentation.presenters.CreatePasswordPresenter;
import com.caltarix.guidedlogin.createpassword.presentation.presenters.sociallogin.GuidedLoginSmartlockController;
import com.caltarix.guidedlogin.createpassword.presentation.views.CreatePasswordView;
import com.caltarix.guidedlogin.createpassword.presentation.views.CreatePasswordView_MembersInjector;
import com.caltarix.guidedlogin.enteremail.data.datasource.network.model.EmailStatusMapper;
import com.caltarix.guidedlogin.enteremail.di.GuidedLoginEnterEmailModule;
import com.caltarix.guidedlogin.enteremail.di.GuidedLoginEnterEmailModule_ProvideCheckEmailStatusDataSourceFactory;
import com.caltarix.guidedlogin.enteremail.di.GuidedLoginEnterEmailModule_ProvideCheckEmailStatusRepositoryFactory;
import com.caltarix.guidedlogin.enteremail.di.GuidedLoginEnterEmailSubComponent;
import com.caltarix.guidedlogin.enteremail.domain.interactor.CheckEmailStatusInteractor;
import com.caltarix.guidedlogin.enteremail.domain.interactor.EmailValidatorInteractor;
import com.caltarix.guidedlogin.enteremail.domain.interactor.LoginInteractor;
import com.caltarix.guidedlogin.enteremail.domain.model.EmailStatusModel;
import com.caltarix.guidedlogin.enteremail.presentation.model.EnterEmailUiMapper;
import com.caltarix.guidedlogin.enteremail.presentation.presenters.EnterEmailPresenter;
import com.caltarix.guidedlogin.enteremail.presentation.presenters.sociallogin.FacebookSignInController;
import com.caltarix.guidedlogin.enteremail.presentation.presenters.sociallogin.GoogleSignInController;
import com.caltarix.guidedlogin.enteremail.presentation.views.EnterEmailView;
import com.caltarix.guidedlogin.enteremail.presentation.views.EnterEmailView_MembersInjector;
import com.caltarix.guidedlogin.enterpassword.di.GuidedLoginEnterPasswordSubComponent;
import com.caltarix.guidedlogin.enterpassword.domain.interactor.PasswordValidatorInteractor;
import com.caltarix.guidedlogin.enterpassword.domain.interactor.RequestForgotPasswordInteractor;
import com.caltarix.guidedlogin.enterpassword.presentation.model.EnterPasswordUiMapper;
import com.caltarix.guidedlogin.enterpassword.presentation.presenters.EnterPasswordPresenter;
import com.caltarix.guidedlogin.enterpassword.presentation.views.EnterPasswordView;
import com.caltarix.guidedlogin.enterpassword.presentation.views.EnterPasswordView_MembersInjector;
import com.caltarix.guidedlogin.informationscreen.di.GuidedLoginInformationScreenSubComponent;
import com.caltarix.guidedlogin.informationscreen.presentation.model.InformationScreenUiMapper;
import com.caltarix.guidedlogin.informationscreen.presentation.presenters.InformationScreenPresenter;
import com.caltarix.guidedlogin.informationscreen.presentation.views.InformationScreenView;
import com.caltarix.guidedlogin.informationscreen.presentation.views.InformationScreenView_MembersInjector;
import com.caltarix.guidedlogin.loginwithsocial.di.GuidedLoginLoginWithSocialSubComponent;
import com.caltarix.guidedlogin.loginwithsocial.presentation.model.LoginWithSocialUiMapper;
import com.caltarix.guidedlogin.loginwithsocial.presentation.presenters.LoginWithSocialPresenter;
import com.caltarix.guidedlogin.loginwithsocial.presentation.views.LoginWithSocialView;
import com.caltarix.guidedlogin.loginwithsocial.presentation.views.LoginWithSocialView_MembersInjector;
import com.caltarix.guidedlogin.tracker.GuidedLoginTracker;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

/**
 * Top of the graph. It only stores what Builder collected, and the nested view-level and
 * screen-level classes read its private fields directly.
 */
public final class DaggerGuidedLoginComponent implements GuidedLoginComponent {
  /**
   * The nested classes are static and have no outer-instance link, so this self-reference is what
   * gets handed to each view-level builder.
   */
  private final DaggerGuidedLoginComponent guidedLoginComponent = this;

  /**
   * Set once by initialize rather than by a plain assignment. Every view-level subcomponent
   * captures it when it builds its LoginNavigationMapper provider. Because the constructor always
   * calls initialize, it is set before any view-level builder can be obtained.
   */
  private Provider<GetLocalizablesInterface> getLocalizableInterfaceProvider;

  /**
   * Returned by getGoogleSignInController. It is also passed unchanged to the enter-email,
   * enter-password and social-login presenters, so all of them share one instance per root.
   */
  private final GoogleSignInController googleSignInController;

  /**
   * Same sharing as the Google controller: the one instance goes to the enter-email,
   * enter-password and social-login presenters and to facebookSignInController callers.
   */
  private final FacebookSignInController facebookSignInController;

  /**
   * Read only by the enter-email screen, which takes its service provider and header helper from
   * it when building the email-status data source.
   */
  private final CommonDataComponent commonDataComponent;

  /**
   * The source of the localizables, the IO dispatcher, the tracker controller, the Play Services
   * availability flag and the register-password interactor. Each is fetched again every time a
   * screen needs it, and each result is null-checked at that point.
   */
  private final CommonDomainComponent commonDomainComponent;

  /**
   * One login interactor instance is handed to the enter-email, enter-password and social-login
   * presenters.
   */
  private final LoginInteractor socialLoginInteractor;

  /**
   * Kept unapplied because the Activity is only known at the view level. That level passes this
   * function together with its own Activity to the module each time a screen view is injected.
   */
  private final Function1<? super Activity, ? extends LoadingDialogHelperInterface> dialogHelper;

  /**
   * Passed along with the tracker controller to the module each time a screen's tracker is built,
   * so every screen's tracker is built with the same function.
   */
  private final Function1<? super PrimeCD31, Unit> savePrimeCD31Interactor;

  /**
   * A boxed copy of the int given to Builder.primeTheme, so it is never null here. Only the
   * enter-password and information screens receive it.
   */
  private final Integer primeTheme;

  /**
   * Applied through the view-level module with that level's Activity. Only the create-password
   * screen uses it.
   */
  private final Function1<? super Activity, ? extends GuidedLoginSmartlockController> smartLockController;

  /**
   * Also passed to the view-level module with the Activity. Only the create-password presenter
   * receives the resulting page.
   */
  private final Function1<? super Activity, ? extends Page<String>> webViewPageCreator;

  /**
   * Shared between the enter-email and enter-password presenters. The other screens do not take
   * it.
   */
  private final RequestForgotPasswordInteractor requestForgotPasswordInteractor;

  /**
   * Private, so Builder.build is the only caller. By the time this runs, all eleven arguments have
   * passed the builder's null checks and presence checks.
   */
  private DaggerGuidedLoginComponent(CommonDataComponent commonDataComponentParam,
      CommonDomainComponent commonDomainComponentParam,
      GoogleSignInController googleSignInControllerParam,
      FacebookSignInController facebookSignInControllerParam,
      LoginInteractor socialLoginInteractorParam,
      Function1<? super Activity, ? extends LoadingDialogHelperInterface> dialogHelperParam,
      Integer primeThemeParam,
      Function1<? super Activity, ? extends GuidedLoginSmartlockController> smartLockController0Param,
      Function1<? super Activity, ? extends Page<String>> webViewPageCreatorParam,
      RequestForgotPasswordInteractor requestForgotPasswordInteractorParam,
      Function1<? super PrimeCD31, Unit> savePrimeCD31InteractorParam) {
    // The assignment order has no effect here: no field is read during construction, and
    // initialize works only from its parameters.
    this.googleSignInController = googleSignInControllerParam;
    this.facebookSignInController = facebookSignInControllerParam;
    this.dialogHelper = dialogHelperParam;
    this.commonDomainComponent = commonDomainComponentParam;
    this.savePrimeCD31Interactor = savePrimeCD31InteractorParam;
    this.commonDataComponent = commonDataComponentParam;
    this.socialLoginInteractor = socialLoginInteractorParam;
    this.requestForgotPasswordInteractor = requestForgotPasswordInteractorParam;
    this.primeTheme = primeThemeParam;
    this.webViewPageCreator = webViewPageCreatorParam;
    this.smartLockController = smartLockController0Param;
    // Runs after every field is assigned. This is the one place the shared localizable provider is
    // created.
    initialize(commonDataComponentParam, commonDomainComponentParam, googleSignInControllerParam, facebookSignInControllerParam, socialLoginInteractorParam, dialogHelperParam, primeThemeParam, smartLockController0Param, webViewPageCreatorParam, requestForgotPasswordInteractorParam, savePrimeCD31InteractorParam);

  }

  /**
   * Returns a new, empty Builder each time. Separate builders share nothing.
   */
  public static GuidedLoginComponent.Builder builder() {
    return new DaggerGuidedLoginComponent.Builder();
  }

  /**
   * Receives every constructor argument but uses only the common domain component. It wraps that
   * component's localizable lookup in a Provider the view levels can capture.
   */
  private void initialize(final CommonDataComponent commonDataComponentParam,
      final CommonDomainComponent commonDomainComponentParam,
      final GoogleSignInController googleSignInControllerParam,
      final FacebookSignInController facebookSignInControllerParam,
      final LoginInteractor socialLoginInteractorParam,
      final Function1<? super Activity, ? extends LoadingDialogHelperInterface> dialogHelperParam,
      final Integer primeThemeParam,
      final Function1<? super Activity, ? extends GuidedLoginSmartlockController> smartLockController0Param,
      final Function1<? super Activity, ? extends Page<String>> webViewPageCreatorParam,
      final RequestForgotPasswordInteractor requestForgotPasswordInteractorParam,
      final Function1<? super PrimeCD31, Unit> savePrimeCD31InteractorParam) {
    // The wrapper calls getLocalizableInterface on each get and keeps no cache. Nothing is fetched
    // until a view level's LoginNavigationMapper is first requested.
    this.getLocalizableInterfaceProvider = new com_caltarix_domain_di_common_CommonDomainComponent_getLocalizableInterface(commonDomainComponentParam);
  }

  /**
   * Each call returns a new builder bound to this root. Two Activities therefore get two
   * view-level subcomponents, and so two separately memoized navigators, while still sharing the
   * root's collaborators.
   */
  @Override
  public GuidedLoginViewSubComponent.Builder guidedLoginViewSubcomponentBuilder() {
    return new GuidedLoginViewSubComponentBuilder(guidedLoginComponent);
  }

  /**
   * Returns the stored instance, which is the same object the enter-email, enter-password and
   * social-login presenters built from this root receive.
   */
  @Override
  public GoogleSignInController getGoogleSignInController() {
    return googleSignInController;
  }

  /**
   * Returns the stored Facebook controller, which the enter-email, enter-password and social-login
   * presenters also hold.
   */
  @Override
  public FacebookSignInController facebookSignInController() {
    return facebookSignInController;
  }

  /**
   * Collects the two values a view level needs. build creates a new
   * GuidedLoginViewSubComponentImpl each time it is called, so reusing one builder yields
   * independent view levels.
   */
  public static final class GuidedLoginViewSubComponentBuilder implements GuidedLoginViewSubComponent.Builder {
    private final DaggerGuidedLoginComponent guidedLoginComponent;

    /**
     * Stays null until activity is called. build rejects the builder while it is null.
     */
    private Activity activity;

    /**
     * Same rule as the Activity: it is required, and build fails while it is unset.
     */
    private GoogleLauncher googleLauncher;

    private GuidedLoginViewSubComponentBuilder(DaggerGuidedLoginComponent guidedLoginComponentParam) {
      this.guidedLoginComponent = guidedLoginComponentParam;
    }

    @Override
    public GuidedLoginViewSubComponentBuilder activity(Activity activity) {
      // checkNotNull throws NullPointerException on a null argument at once, so the failure shows
      // at the call site instead of surfacing later at build.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public GuidedLoginViewSubComponentBuilder googleLauncher(GoogleLauncher googleLauncher) {
      this.googleLauncher = Preconditions.checkNotNull(googleLauncher);
      return this;
    }

    @Override
    public GuidedLoginViewSubComponent build() {
      // Activity is checked before the launcher. Whichever is unset first throws
      // IllegalStateException naming that class, and no subcomponent is created.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(googleLauncher, GoogleLauncher.class);
      // Each view level gets its own GuidedLoginViewModule. All of the view-level factory calls
      // below pass this one instance.
      return new GuidedLoginViewSubComponentImpl(guidedLoginComponent, new GuidedLoginViewModule(), activity, googleLauncher);
    }
  }

  /**
   * Collects the social-login screen's View and scope. It is created only by a view-level
   * subcomponent, which passes itself in so the screen reaches that level's launcher, dialog
   * helper, tracker and navigator.
   */
  public static final class GuidedLoginLoginWithSocialSubComponentBuilder implements GuidedLoginLoginWithSocialSubComponent.Builder {
    private final DaggerGuidedLoginComponent guidedLoginComponent;

    private final GuidedLoginViewSubComponentImpl guidedLoginViewSubComponentImpl;

    private LoginWithSocialPresenter.View view;

    private CoroutineScope coroutineScope;

    private GuidedLoginLoginWithSocialSubComponentBuilder(DaggerGuidedLoginComponent guidedLoginComponentParam,
        GuidedLoginViewSubComponentImpl guidedLoginViewSubComponentImplParam) {
      this.guidedLoginComponent = guidedLoginComponentParam;
      this.guidedLoginViewSubComponentImpl = guidedLoginViewSubComponentImplParam;
    }

    @Override
    public GuidedLoginLoginWithSocialSubComponentBuilder view(
        LoginWithSocialPresenter.View view) {
      // A null View is rejected here with NullPointerException, so an unset field is the only way
      // build can fail.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public GuidedLoginLoginWithSocialSubComponentBuilder coroutineScope(
        CoroutineScope coroutineScope) {
      this.coroutineScope = Preconditions.checkNotNull(coroutineScope);
      return this;
    }

    @Override
    public GuidedLoginLoginWithSocialSubComponent build() {
      // The View is checked before the scope. If either is missing, build throws
      // IllegalStateException before any screen object exists.
      Preconditions.checkBuilderRequirement(view, LoginWithSocialPresenter.View.class);
      Preconditions.checkBuilderRequirement(coroutineScope, CoroutineScope.class);
      return new GuidedLoginLoginWithSocialSubComponentImpl(guidedLoginComponent, guidedLoginViewSubComponentImpl, view, coroutineScope);
    }
  }

  /**
   * Same shape as the social-login builder, but it produces the information-screen subcomponent.
   */
  public static final class GuidedLoginInformationScreenSubComponentBuilder implements GuidedLoginInformationScreenSubComponent.Builder {
    private final DaggerGuidedLoginComponent guidedLoginComponent;

    private final GuidedLoginViewSubComponentImpl guidedLoginViewSubComponentImpl;

    private InformationScreenPresenter.View view;

    private CoroutineScope coroutineScope;

    private GuidedLoginInformationScreenSubComponentBuilder(DaggerGuidedLoginComponent guidedLoginComponentParam,
        GuidedLoginViewSubComponentImpl guidedLoginViewSubComponentImplParam) {
      this.guidedLoginComponent = guidedLoginComponentParam;
      this.guidedLoginViewSubComponentImpl = guidedLoginViewSubComponentImplParam;
    }

    @Override
    public GuidedLoginInformationScreenSubComponentBuilder view(
        InformationScreenPresenter.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public GuidedLoginInformationScreenSubComponentBuilder coroutineScope(
        CoroutineScope coroutineScope) {
      this.coroutineScope = Preconditions.checkNotNull(coroutineScope);
      return this;
    }

    @Override
    public GuidedLoginInformationScreenSubComponent build() {
      // Both values are required. A missing one makes build throw IllegalStateException that names
      // its class.
      Preconditions.checkBuilderRequirement(view, InformationScreenPresenter.View.class);
      Preconditions.checkBuilderRequirement(coroutineScope, CoroutineScope.class);
      return new GuidedLoginInformationScreenSubComponentImpl(guidedLoginComponent, guidedLoginViewSubComponentImpl, view, coroutineScope);
    }
  }

  /**
   * Collects the create-password screen's View and scope for a subcomponent tied to the given root
   * and view level.
   */
  public static final class GuidedLoginCreatePasswordSubComponentBuilder implements GuidedLoginCreatePasswordSubComponent.Builder {
    private final DaggerGuidedLoginComponent guidedLoginComponent;

    private final GuidedLoginViewSubComponentImpl guidedLoginViewSubComponentImpl;

    private CreatePasswordPresenter.View view;

    private CoroutineScope coroutineScope;

    private GuidedLoginCreatePasswordSubComponentBuilder(DaggerGuidedLoginComponent guidedLoginComponentParam,
        GuidedLoginViewSubComponentImpl guidedLoginViewSubComponentImplParam) {
      this.guidedLoginComponent = guidedLoginComponentParam;
      this.guidedLoginViewSubComponentImpl = guidedLoginViewSubComponentImplParam;
    }

    @Override
    public GuidedLoginCreatePasswordSubComponentBuilder view(
        CreatePasswordPresenter.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public GuidedLoginCreatePasswordSubComponentBuilder coroutineScope(
        CoroutineScope coroutineScope) {
      this.coroutineScope = Preconditions.checkNotNull(coroutineScope);
      return this;
    }

    @Override
    public GuidedLoginCreatePasswordSubComponent build() {
      // The checks mirror the other screen builders: the View first, then the scope, and the first
      // one unset throws.
      Preconditions.checkBuilderRequirement(view, CreatePasswordPresenter.View.class);
      Preconditions.checkBuilderRequirement(coroutineScope, CoroutineScope.class);
      return new GuidedLoginCreatePasswordSubComponentImpl(guidedLoginComponent, guidedLoginViewSubComponentImpl, view, coroutineScope);
    }
  }

  /**
   * Collects the enter-password screen's View and scope. The resulting subcomponent shares the
   * view level's navigator with its sibling screens.
   */
  public static final class GuidedLoginEnterPasswordSubComponentBuilder implements GuidedLoginEnterPasswordSubComponent.Builder {
    private final DaggerGuidedLoginComponent guidedLoginComponent;

    private final GuidedLoginViewSubComponentImpl guidedLoginViewSubComponentImpl;

    private EnterPasswordPresenter.View view;

    private CoroutineScope coroutineScope;

    private GuidedLoginEnterPasswordSubComponentBuilder(DaggerGuidedLoginComponent guidedLoginComponentParam,
        GuidedLoginViewSubComponentImpl guidedLoginViewSubComponentImplParam) {
      this.guidedLoginComponent = guidedLoginComponentParam;
      this.guidedLoginViewSubComponentImpl = guidedLoginViewSubComponentImplParam;
    }

    @Override
    public GuidedLoginEnterPasswordSubComponentBuilder view(
        EnterPasswordPresenter.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public GuidedLoginEnterPasswordSubComponentBuilder coroutineScope(
        CoroutineScope coroutineScope) {
      this.coroutineScope = Preconditions.checkNotNull(coroutineScope);
      return this;
    }

    @Override
    public GuidedLoginEnterPasswordSubComponent build() {
      // Both values must be set before build. A missing one throws IllegalStateException and
      // leaves nothing half-built.
      Preconditions.checkBuilderRequirement(view, EnterPasswordPresenter.View.class);
      Preconditions.checkBuilderRequirement(coroutineScope, CoroutineScope.class);
      return new GuidedLoginEnterPasswordSubComponentImpl(guidedLoginComponent, guidedLoginViewSubComponentImpl, view, coroutineScope);
    }
  }

  /**
   * The enter-email builder. It differs from its siblings only in that build also creates an email
   * module.
   */
  public static final class GuidedLoginEnterEmailSubComponentBuilder implements GuidedLoginEnterEmailSubComponent.Builder {
    private final DaggerGuidedLoginComponent guidedLoginComponent;

    private final GuidedLoginViewSubComponentImpl guidedLoginViewSubComponentImpl;

    private EnterEmailPresenter.View view;

    private CoroutineScope coroutineScope;

    private GuidedLoginEnterEmailSubComponentBuilder(DaggerGuidedLoginComponent guidedLoginComponentParam,
        GuidedLoginViewSubComponentImpl guidedLoginViewSubComponentImplParam) {
      this.guidedLoginComponent = guidedLoginComponentParam;
      this.guidedLoginViewSubComponentImpl = guidedLoginViewSubComponentImplParam;
    }

    @Override
    public GuidedLoginEnterEmailSubComponentBuilder view(
        EnterEmailPresenter.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public GuidedLoginEnterEmailSubComponentBuilder coroutineScope(
        CoroutineScope coroutineScope) {
      this.coroutineScope = Preconditions.checkNotNull(coroutineScope);
      return this;
    }

    @Override
    public GuidedLoginEnterEmailSubComponent build() {
      Preconditions.checkBuilderRequirement(view, EnterEmailPresenter.View.class);
      Preconditions.checkBuilderRequirement(coroutineScope, CoroutineScope.class);
      // This is the only screen builder that creates a module. The subcomponent uses it to build
      // the email-status data source and repository.
      return new GuidedLoginEnterEmailSubComponentImpl(guidedLoginComponent, guidedLoginViewSubComponentImpl, new GuidedLoginEnterEmailModule(), view, coroutineScope);
    }
  }

  /**
   * Per-Activity level. It holds the Activity, the launcher and two memoized providers, and it
   * offers helper methods the screen subcomponents call to build dialog helpers, trackers and
   * pages.
   */
  public static final class GuidedLoginViewSubComponentImpl implements GuidedLoginViewSubComponent {
    private final DaggerGuidedLoginComponent guidedLoginComponent;

    /**
     * Passed to every screen builder so that screen subcomponents can call this level's private
     * helpers and read its providers and launcher.
     */
    private final GuidedLoginViewSubComponentImpl guidedLoginViewSubComponentImpl = this;

    private final GuidedLoginViewModule guidedLoginViewModule;

    private final Activity activity;

    private final GoogleLauncher googleLauncher;

    /**
     * Set in initialize. It always returns the one Activity this level was built with.
     */
    private Provider<Activity> activityProvider;

    /**
     * Memoized per view level. Every screen injected under this level that asks for the mapper
     * receives the same instance.
     */
    private Provider<LoginNavigationMapper> loginNavigationMapperProvider;

    /**
     * Memoized per view level as well, so all five screen types built under one view level share a
     * single LoginNavigator.
     */
    private Provider<LoginNavigator> provideLoginNavigatorProvider;

    private GuidedLoginViewSubComponentImpl(DaggerGuidedLoginComponent guidedLoginComponentParam,
        GuidedLoginViewModule guidedLoginViewModuleParam, Activity activityParam,
        GoogleLauncher googleLauncherParam) {
      this.guidedLoginComponent = guidedLoginComponentParam;
      this.guidedLoginViewModule = guidedLoginViewModuleParam;
      this.activity = activityParam;
      this.googleLauncher = googleLauncherParam;
      // Runs after the fields are set, because initialize reads the root's localizable provider
      // through the guidedLoginComponent field assigned just above.
      initialize(guidedLoginViewModuleParam, activityParam, googleLauncherParam);

    }

    /**
     * Goes back to the module on every call, with the root's function and this Activity. Nothing
     * here caches the result, so each injected view gets whatever the module returns for that
     * call.
     */
    private LoadingDialogHelperInterface loadingDialogHelperInterface() {
      return GuidedLoginViewModule_ProvideDialogHelperFactory.provideDialogHelper(guidedLoginViewModule, guidedLoginComponent.dialogHelper, activity);
    }

    private GuidedLoginTracker guidedLoginTracker() {
      // Fetches the tracker controller from the common domain component on every call.
      // checkNotNullFromComponent throws NullPointerException if that component returns null,
      // before the module is reached.
      return GuidedLoginViewModule_ProvideGuidedLoginTrackerFactory.provideGuidedLoginTracker(guidedLoginViewModule, Preconditions.checkNotNullFromComponent(guidedLoginComponent.commonDomainComponent.getTrackerController()), guidedLoginComponent.savePrimeCD31Interactor);
    }

    /**
     * Called only when a create-password presenter is built. It passes the root's page-creator
     * function and this Activity to the module.
     */
    private Page<String> pageOfString() {
      return GuidedLoginViewModule_WebViewPageFactory.webViewPage(guidedLoginViewModule, guidedLoginComponent.webViewPageCreator, activity);
    }

    /**
     * Also used only by the create-password presenter. Like the other helpers here, it is not
     * cached between calls.
     */
    private GuidedLoginSmartlockController guidedLoginSmartlockController() {
      return GuidedLoginViewModule_SmartlockControllerFactory.smartlockController(guidedLoginViewModule, guidedLoginComponent.smartLockController, activity);
    }

    /**
     * Takes only the module and the Activity, with no function from the root. The
     * information-screen presenter is its only user.
     */
    private Page<Void> namedPageOfVoid() {
      return GuidedLoginViewModule_OpenEmailPageFactory.openEmailPage(guidedLoginViewModule, activity);
    }

    private void initialize(final GuidedLoginViewModule guidedLoginViewModuleParam,
        final Activity activityParam, final GoogleLauncher googleLauncherParam) {
      // Wraps the fixed Activity as a Provider so the navigator factory can take it like any other
      // dependency.
      this.activityProvider = InstanceFactory.create(activityParam);
      // DoubleCheck memoizes the factory. The first get builds the mapper from the root's
      // localizable provider, and every later get on this level returns that same object, even
      // across threads.
      this.loginNavigationMapperProvider = DoubleCheck.provider(LoginNavigationMapper_Factory.create(guidedLoginComponent.getLocalizableInterfaceProvider));
      // Must come after the two providers above, because it captures them when it is created.
      // Created earlier, it would capture nulls. It is memoized too, so for example an enter-email
      // screen and then an enter-password screen injected here receive the same navigator.
      this.provideLoginNavigatorProvider = DoubleCheck.provider(GuidedLoginViewModule_ProvideLoginNavigatorFactory.create(guidedLoginViewModuleParam, activityProvider, loginNavigationMapperProvider));
    }

    /**
     * There are no members to fill, so the call returns without touching the view.
     */
    @Override
    public void inject(GuidedLoginView guidedLoginView) {
    }

    /**
     * Each call returns a fresh screen builder bound to this view level and its root. The same
     * applies to the four builder methods below.
     */
    @Override
    public GuidedLoginEnterEmailSubComponent.Builder guidedLoginEnterEmailSubcomponentBuilder() {
      return new GuidedLoginEnterEmailSubComponentBuilder(guidedLoginComponent, guidedLoginViewSubComponentImpl);
    }

    @Override
    public GuidedLoginEnterPasswordSubComponent.Builder guidedLoginEnterPasswordSubcomponentBuilder(
        ) {
      return new GuidedLoginEnterPasswordSubComponentBuilder(guidedLoginComponent, guidedLoginViewSubComponentImpl);
    }

    @Override
    public GuidedLoginCreatePasswordSubComponent.Builder guidedLoginCreatePasswordSubcomponentBuilder(
        ) {
      return new GuidedLoginCreatePasswordSubComponentBuilder(guidedLoginComponent, guidedLoginViewSubComponentImpl);
    }

    @Override
    public GuidedLoginInformationScreenSubComponent.Builder guidedLoginInformationScreenSubComponentBuilder(
        ) {
      return new GuidedLoginInformationScreenSubComponentBuilder(guidedLoginComponent, guidedLoginViewSubComponentImpl);
    }

    @Override
    public GuidedLoginLoginWithSocialSubComponent.Builder guidedLoginLoginWithSocialSubComponentBuilder(
        ) {
      return new GuidedLoginLoginWithSocialSubComponentBuilder(guidedLoginComponent, guidedLoginViewSubComponentImpl);
    }
  }

  /**
   * Builds the enter-email screen's presenter together with its chain, from data source to
   * repository to interactor. Nothing is memoized, so every inject call creates a whole new chain.
   */
  public static final class GuidedLoginEnterEmailSubComponentImpl implements GuidedLoginEnterEmailSubComponent {
    private final DaggerGuidedLoginComponent guidedLoginComponent;

    private final GuidedLoginViewSubComponentImpl guidedLoginViewSubComponentImpl;

    private final GuidedLoginEnterEmailSubComponentImpl guidedLoginEnterEmailSubComponentImpl = this;

    /**
     * The module instance created by the enter-email builder. Only the two email-status factories
     * read it.
     */
    private final GuidedLoginEnterEmailModule guidedLoginEnterEmailModule;

    private final EnterEmailPresenter.View view;

    private final CoroutineScope coroutineScope;

    private GuidedLoginEnterEmailSubComponentImpl(DaggerGuidedLoginComponent guidedLoginComponentParam,
        GuidedLoginViewSubComponentImpl guidedLoginViewSubComponentImplParam,
        GuidedLoginEnterEmailModule guidedLoginEnterEmailModuleParam,
        EnterEmailPresenter.View viewParam, CoroutineScope coroutineScopeParam) {
      this.guidedLoginComponent = guidedLoginComponentParam;
      this.guidedLoginViewSubComponentImpl = guidedLoginViewSubComponentImplParam;
      this.view = viewParam;
      this.coroutineScope = coroutineScopeParam;
      this.guidedLoginEnterEmailModule = guidedLoginEnterEmailModuleParam;
    }

    /**
     * Built anew on each call from the localizable lookup and the Play Services availability flag.
     * Both are read from the common domain component, and either one being null throws
     * NullPointerException.
     */
    private EnterEmailUiMapper enterEmailUiMapper() {
      return new EnterEmailUiMapper(Preconditions.checkNotNullFromComponent(guidedLoginComponent.commonDomainComponent.getLocalizableInterface()), Preconditions.checkNotNullFromComponent(guidedLoginComponent.commonDomainComponent.isPlayServicesAvailable()));
    }

    private EmailValidatorInteractor emailValidatorInteractor() {
      // Pairs a new MailValidator with the IO dispatcher taken from the common domain component.
      return new EmailValidatorInteractor(new MailValidator(), Preconditions.checkNotNullFromComponent(guidedLoginComponent.commonDomainComponent.getIoDispatcher()));
    }

    private SimpleSource<String, Result<Either<MslError, EmailStatusModel>>> simpleSourceOfStringAndResultOfEitherOfMslErrorAndEmailStatusModel(
        ) {
      // First link of the status chain. The module combines the service provider and header helper
      // from the common data component with a new EmailStatusMapper into a source that takes a
      // String and yields a Result of Either.
      return GuidedLoginEnterEmailModule_ProvideCheckEmailStatusDataSourceFactory.provideCheckEmailStatusDataSource(guidedLoginEnterEmailModule, Preconditions.checkNotNullFromComponent(guidedLoginComponent.commonDataComponent.getServiceProvider()), Preconditions.checkNotNullFromComponent(guidedLoginComponent.commonDataComponent.getHeaderHelper()), new EmailStatusMapper());
    }

    private SimpleRepository<String, Either<MslError, EmailStatusModel>> simpleRepositoryOfStringAndEitherOfMslErrorAndEmailStatusModel(
        ) {
      // Second link. It wraps a freshly built source, so no source or repository is reused between
      // calls.
      return GuidedLoginEnterEmailModule_ProvideCheckEmailStatusRepositoryFactory.provideCheckEmailStatusRepository(guidedLoginEnterEmailModule, simpleSourceOfStringAndResultOfEitherOfMslErrorAndEmailStatusModel());
    }

    private CheckEmailStatusInteractor checkEmailStatusInteractor() {
      // Last link. One call here builds the source, then the repository, then the interactor, in
      // that order, each one feeding the next.
      return new CheckEmailStatusInteractor(Preconditions.checkNotNullFromComponent(guidedLoginComponent.commonDomainComponent.getIoDispatcher()), simpleRepositoryOfStringAndEitherOfMslErrorAndEmailStatusModel());
    }

    /**
     * A new mapper per call, built from the same null-checked localizable lookup the UI mapper
     * uses.
     */
    private ErrorMessageMapper errorMessageMapper() {
      return new ErrorMessageMapper(Preconditions.checkNotNullFromComponent(guidedLoginComponent.commonDomainComponent.getLocalizableInterface()));
    }

    private EnterEmailPresenter enterEmailPresenter() {
      // Thirteen arguments. The View and scope are per screen; the tracker, mappers and
      // interactors are built now; the sign-in controllers and two interactors are the root's
      // shared instances; the navigator and navigation mapper come from this view level's memoized
      // providers.
      return new EnterEmailPresenter(view, guidedLoginViewSubComponentImpl.guidedLoginTracker(), enterEmailUiMapper(), coroutineScope, emailValidatorInteractor(), checkEmailStatusInteractor(), guidedLoginComponent.googleSignInController, guidedLoginComponent.facebookSignInController, guidedLoginComponent.socialLoginInteractor, guidedLoginViewSubComponentImpl.provideLoginNavigatorProvider.get(), guidedLoginViewSubComponentImpl.loginNavigationMapperProvider.get(), guidedLoginComponent.requestForgotPasswordInteractor, errorMessageMapper());
    }

    @Override
    public void inject(EnterEmailView enterEmailView) {
      // Delegates to the helper below. The filled instance it returns is ignored here.
      injectEnterEmailView(enterEmailView);
    }

    private EnterEmailView injectEnterEmailView(EnterEmailView instance) {
      // Fields are set in this order: dialog helper, then presenter, then launcher. Each value is
      // built at the moment its setter runs, so the whole presenter chain is constructed on the
      // second line.
      EnterEmailView_MembersInjector.injectDialogHelperInterface(instance, guidedLoginViewSubComponentImpl.loadingDialogHelperInterface());
      EnterEmailView_MembersInjector.injectEnterEmailPresenter(instance, enterEmailPresenter());
      EnterEmailView_MembersInjector.injectGoogleLauncher(instance, guidedLoginViewSubComponentImpl.googleLauncher);
      return instance;
    }
  }

  /**
   * Builds the enter-password screen's presenter. It has no module and no data-layer chain, and it
   * takes the root's forgot-password and login interactors as they are.
   */
  public static final class GuidedLoginEnterPasswordSubComponentImpl implements GuidedLoginEnterPasswordSubComponent {
    private final DaggerGuidedLoginComponent guidedLoginComponent;

    private final GuidedLoginViewSubComponentImpl guidedLoginViewSubComponentImpl;

    private final GuidedLoginEnterPasswordSubComponentImpl guidedLoginEnterPasswordSubComponentImpl = this;

    private final EnterPasswordPresenter.View view;

    private final CoroutineScope coroutineScope;

    private GuidedLoginEnterPasswordSubComponentImpl(DaggerGuidedLoginComponent guidedLoginComponentParam,
        GuidedLoginViewSubComponentImpl guidedLoginViewSubComponentImplParam,
        EnterPasswordPresenter.View viewParam, CoroutineScope coroutineScopeParam) {
      this.guidedLoginComponent = guidedLoginComponentParam;
      this.guidedLoginViewSubComponentImpl = guidedLoginViewSubComponentImplParam;
      this.view = viewParam;
      this.coroutineScope = coroutineScopeParam;
    }

    private EnterPasswordUiMapper enterPasswordUiMapper() {
      return new EnterPasswordUiMapper(Preconditions.checkNotNullFromComponent(guidedLoginComponent.commonDomainComponent.getLocalizableInterface()));
    }

    /**
     * A new PasswordValidator paired with the IO dispatcher from the common domain component,
     * built once per presenter.
     */
    private PasswordValidatorInteractor passwordValidatorInteractor() {
      return new PasswordValidatorInteractor(new PasswordValidator(), Preconditions.checkNotNullFromComponent(guidedLoginComponent.commonDomainComponent.getIoDispatcher()));
    }

    private ErrorMessageMapper errorMessageMapper() {
      return new ErrorMessageMapper(Preconditions.checkNotNullFromComponent(guidedLoginComponent.commonDomainComponent.getLocalizableInterface()));
    }

    private EnterPasswordPresenter enterPasswordPresenter() {
      // Eleven arguments. Unlike the email presenter it takes no navigation mapper and no email
      // interactors, but it shares the same memoized navigator.
      return new EnterPasswordPresenter(view, guidedLoginViewSubComponentImpl.guidedLoginTracker(), coroutineScope, enterPasswordUiMapper(), passwordValidatorInteractor(), guidedLoginComponent.socialLoginInteractor, guidedLoginViewSubComponentImpl.provideLoginNavigatorProvider.get(), guidedLoginComponent.requestForgotPasswordInteractor, guidedLoginComponent.googleSignInController, guidedLoginComponent.facebookSignInController, errorMessageMapper());
    }

    @Override
    public void inject(EnterPasswordView enterPasswordView) {
      injectEnterPasswordView(enterPasswordView);
    }

    private EnterPasswordView injectEnterPasswordView(EnterPasswordView instance) {
      // Presenter first, then theme, dialog helper and launcher. Only the presenter and dialog
      // helper are built at this point; the theme and launcher are values already stored.
      EnterPasswordView_MembersInjector.injectPresenter(instance, enterPasswordPresenter());
      EnterPasswordView_MembersInjector.injectPrimeTheme(instance, guidedLoginComponent.primeTheme);
      EnterPasswordView_MembersInjector.injectDialogHelperInterface(instance, guidedLoginViewSubComponentImpl.loadingDialogHelperInterface());
      EnterPasswordView_MembersInjector.injectGoogleLauncher(instance, guidedLoginViewSubComponentImpl.googleLauncher);
      return instance;
    }
  }

  /**
   * Builds the create-password screen's presenter. This is the only screen that uses the
   * register-password interactor, the web view page and the smart lock controller.
   */
  public static final class GuidedLoginCreatePasswordSubComponentImpl implements GuidedLoginCreatePasswordSubComponent {
    private final DaggerGuidedLoginComponent guidedLoginComponent;

    private final GuidedLoginViewSubComponentImpl guidedLoginViewSubComponentImpl;

    private final GuidedLoginCreatePasswordSubComponentImpl guidedLoginCreatePasswordSubComponentImpl = this;

    private final CreatePasswordPresenter.View view;

    private final CoroutineScope coroutineScope;

    private GuidedLoginCreatePasswordSubComponentImpl(DaggerGuidedLoginComponent guidedLoginComponentParam,
        GuidedLoginViewSubComponentImpl guidedLoginViewSubComponentImplParam,
        CreatePasswordPresenter.View viewParam, CoroutineScope coroutineScopeParam) {
      this.guidedLoginComponent = guidedLoginComponentParam;
      this.guidedLoginViewSubComponentImpl = guidedLoginViewSubComponentImplParam;
      this.view = viewParam;
      this.coroutineScope = coroutineScopeParam;
    }

    private CreatePasswordUiMapper createPasswordUiMapper() {
      return new CreatePasswordUiMapper(Preconditions.checkNotNullFromComponent(guidedLoginComponent.commonDomainComponent.getLocalizableInterface()));
    }

    private PasswordValidatorInteractor passwordValidatorInteractor() {
      // Built the same way as on the enter-password screen, but as its own instance per inject.
      return new PasswordValidatorInteractor(new PasswordValidator(), Preconditions.checkNotNullFromComponent(guidedLoginComponent.commonDomainComponent.getIoDispatcher()));
    }

    private ErrorMessageMapper errorMessageMapper() {
      return new ErrorMessageMapper(Preconditions.checkNotNullFromComponent(guidedLoginComponent.commonDomainComponent.getLocalizableInterface()));
    }

    private CreatePasswordPresenter createPasswordPresenter() {
      // Reads registerPasswordInteractor from the common domain component and null-checks it. It
      // then asks the view level for a page and a smart lock controller, both built for this
      // Activity at this moment.
      return new CreatePasswordPresenter(view, guidedLoginViewSubComponentImpl.guidedLoginTracker(), coroutineScope, createPasswordUiMapper(), passwordValidatorInteractor(), Preconditions.checkNotNullFromComponent(guidedLoginComponent.commonDomainComponent.registerPasswordInteractor()), guidedLoginViewSubComponentImpl.provideLoginNavigatorProvider.get(), guidedLoginViewSubComponentImpl.pageOfString(), guidedLoginViewSubComponentImpl.guidedLoginSmartlockController(), errorMessageMapper());
    }

    @Override
    public void inject(CreatePasswordView createPasswordView) {
      injectCreatePasswordView(createPasswordView);
    }

    private CreatePasswordView injectCreatePasswordView(CreatePasswordView instance) {
      // This screen gets only a presenter and a dialog helper. No theme and no Google launcher are
      // injected.
      CreatePasswordView_MembersInjector.injectPresenter(instance, createPasswordPresenter());
      CreatePasswordView_MembersInjector.injectDialogHelperInterface(instance, guidedLoginViewSubComponentImpl.loadingDialogHelperInterface());
      return instance;
    }
  }

  /**
   * Builds the information screen's presenter. It holds no CoroutineScope, and the presenter it
   * builds takes none.
   */
  public static final class GuidedLoginInformationScreenSubComponentImpl implements GuidedLoginInformationScreenSubComponent {
    private final DaggerGuidedLoginComponent guidedLoginComponent;

    private final GuidedLoginViewSubComponentImpl guidedLoginViewSubComponentImpl;

    private final GuidedLoginInformationScreenSubComponentImpl guidedLoginInformationScreenSubComponentImpl = this;

    private final InformationScreenPresenter.View view;

    private GuidedLoginInformationScreenSubComponentImpl(DaggerGuidedLoginComponent guidedLoginComponentParam,
        GuidedLoginViewSubComponentImpl guidedLoginViewSubComponentImplParam,
        InformationScreenPresenter.View viewParam, CoroutineScope coroutineScopeParam) {
      this.guidedLoginComponent = guidedLoginComponentParam;
      this.guidedLoginViewSubComponentImpl = guidedLoginViewSubComponentImplParam;
      this.view = viewParam;
    }

    private ErrorMessageMapper errorMessageMapper() {
      return new ErrorMessageMapper(Preconditions.checkNotNullFromComponent(guidedLoginComponent.commonDomainComponent.getLocalizableInterface()));
    }

    private InformationScreenPresenter informationScreenPresenter() {
      // The UI mapper is built with no arguments. The page comes from the view level's open-email
      // factory, and the navigator is the level's shared instance.
      return new InformationScreenPresenter(view, guidedLoginViewSubComponentImpl.guidedLoginTracker(), new InformationScreenUiMapper(), guidedLoginViewSubComponentImpl.provideLoginNavigatorProvider.get(), guidedLoginViewSubComponentImpl.namedPageOfVoid(), errorMessageMapper());
    }

    @Override
    public void inject(InformationScreenView informationScreenView) {
      injectInformationScreenView(informationScreenView);
    }

    private InformationScreenView injectInformationScreenView(InformationScreenView instance) {
      // Presenter first, then theme. This screen receives no dialog helper and no launcher.
      InformationScreenView_MembersInjector.injectPresenter(instance, informationScreenPresenter());
      InformationScreenView_MembersInjector.injectPrimeTheme(instance, guidedLoginComponent.primeTheme);
      return instance;
    }
  }

  /**
   * Builds the social-login screen's presenter from the root's login interactor and sign-in
   * controllers plus this level's navigator.
   */
  public static final class GuidedLoginLoginWithSocialSubComponentImpl implements GuidedLoginLoginWithSocialSubComponent {
    private final DaggerGuidedLoginComponent guidedLoginComponent;

    private final GuidedLoginViewSubComponentImpl guidedLoginViewSubComponentImpl;

    private final GuidedLoginLoginWithSocialSubComponentImpl guidedLoginLoginWithSocialSubComponentImpl = this;

    private final LoginWithSocialPresenter.View view;

    private final CoroutineScope coroutineScope;

    private GuidedLoginLoginWithSocialSubComponentImpl(DaggerGuidedLoginComponent guidedLoginComponentParam,
        GuidedLoginViewSubComponentImpl guidedLoginViewSubComponentImplParam,
        LoginWithSocialPresenter.View viewParam, CoroutineScope coroutineScopeParam) {
      this.guidedLoginComponent = guidedLoginComponentParam;
      this.guidedLoginViewSubComponentImpl = guidedLoginViewSubComponentImplParam;
      this.view = viewParam;
      this.coroutineScope = coroutineScopeParam;
    }

    private LoginWithSocialUiMapper loginWithSocialUiMapper() {
      // Built per call from the null-checked localizable lookup, the same input the error mapper
      // below uses.
      return new LoginWithSocialUiMapper(Preconditions.checkNotNullFromComponent(guidedLoginComponent.commonDomainComponent.getLocalizableInterface()));
    }

    private ErrorMessageMapper errorMessageMapper() {
      return new ErrorMessageMapper(Preconditions.checkNotNullFromComponent(guidedLoginComponent.commonDomainComponent.getLocalizableInterface()));
    }

    private LoginWithSocialPresenter loginWithSocialPresenter() {
      // Nine arguments. It takes no validator and no forgot-password interactor; social login uses
      // only the shared login interactor and the two controllers.
      return new LoginWithSocialPresenter(view, guidedLoginViewSubComponentImpl.guidedLoginTracker(), coroutineScope, guidedLoginComponent.socialLoginInteractor, guidedLoginComponent.googleSignInController, guidedLoginComponent.facebookSignInController, loginWithSocialUiMapper(), guidedLoginViewSubComponentImpl.provideLoginNavigatorProvider.get(), errorMessageMapper());
    }

    @Override
    public void inject(LoginWithSocialView loginWithSocialView) {
      injectLoginWithSocialView(loginWithSocialView);
    }

    private LoginWithSocialView injectLoginWithSocialView(LoginWithSocialView instance) {
      // Presenter, then launcher, then dialog helper. The presenter and dialog helper are built as
      // each setter runs.
      LoginWithSocialView_MembersInjector.injectPresenter(instance, loginWithSocialPresenter());
      LoginWithSocialView_MembersInjector.injectGoogleLauncher(instance, guidedLoginViewSubComponentImpl.googleLauncher);
      LoginWithSocialView_MembersInjector.injectDialogHelperInterface(instance, guidedLoginViewSubComponentImpl.loadingDialogHelperInterface());
      return instance;
    }
  }

  /**
   * Turns the common domain component's getLocalizableInterface method into a Provider. It holds
   * no value of its own.
   */
  public static final class com_caltarix_domain_di_common_CommonDomainComponent_getLocalizableInterface implements Provider<GetLocalizablesInterface> {
    private final CommonDomainComponent commonDomainComponent;

    public com_caltarix_domain_di_common_CommonDomainComponent_getLocalizableInterface(
        CommonDomainComponent commonDomainComponent) {
      this.commonDomainComponent = commonDomainComponent;
    }

    @Override
    public GetLocalizablesInterface get() {
      // Calls the component on every get. If the component returns null, checkNotNullFromComponent
      // throws NullPointerException here instead of handing null to the mapper.
      return Preconditions.checkNotNullFromComponent(commonDomainComponent.getLocalizableInterface());
    }
  }

  /**
   * Collects the eleven required inputs. Each setter rejects null and returns the builder for
   * chaining, and build checks that all of them were set.
   */
  public static final class Builder implements GuidedLoginComponent.Builder {
    private Function1<? super Activity, ? extends LoadingDialogHelperInterface> dialogHelper;

    /**
     * A boxed copy of the int passed to primeTheme. It is null only when that setter was never
     * called.
     */
    private Integer primeTheme;

    private Function1<? super Activity, ? extends Page<String>> webViewPageCreator;

    private RequestForgotPasswordInteractor requestForgotPasswordInteractor;

    private Function1<? super PrimeCD31, Unit> savePrimeCD31Interactor;

    private GoogleSignInController googleSignInController;

    private FacebookSignInController facebookSignInController;

    private LoginInteractor socialLoginInteractor;

    private Function1<? super Activity, ? extends GuidedLoginSmartlockController> smartLockController;

    private CommonDataComponent commonDataComponent;

    private CommonDomainComponent commonDomainComponent;

    private Builder() {
    }

    @Override
    public DaggerGuidedLoginComponent.Builder googleSignInController(
        GoogleSignInController googleSignInController) {
      this.googleSignInController = Preconditions.checkNotNull(googleSignInController);
      return this;
    }

    @Override
    public DaggerGuidedLoginComponent.Builder facebookSignInController(
        FacebookSignInController facebookSignInController) {
      this.facebookSignInController = Preconditions.checkNotNull(facebookSignInController);
      return this;
    }

    @Override
    public DaggerGuidedLoginComponent.Builder socialLoginInteractor(
        LoginInteractor socialLoginInteractor) {
      this.socialLoginInteractor = Preconditions.checkNotNull(socialLoginInteractor);
      return this;
    }

    @Override
    public DaggerGuidedLoginComponent.Builder dialogHelper(
        Function1<? super Activity, ? extends LoadingDialogHelperInterface> dialogHelper) {
      this.dialogHelper = Preconditions.checkNotNull(dialogHelper);
      return this;
    }

    @Override
    public DaggerGuidedLoginComponent.Builder primeTheme(int primeTheme) {
      // Boxing an int never yields null, so this check always passes. The field becomes non-null
      // as soon as the setter runs.
      this.primeTheme = Preconditions.checkNotNull(Integer.valueOf(primeTheme));
      return this;
    }

    @Override
    public DaggerGuidedLoginComponent.Builder smartLockController(
        Function1<? super Activity, ? extends GuidedLoginSmartlockController> smartLockController) {
      this.smartLockController = Preconditions.checkNotNull(smartLockController);
      return this;
    }

    @Override
    public DaggerGuidedLoginComponent.Builder webViewPageCreator(
        Function1<? super Activity, ? extends Page<String>> webViewPageCreator) {
      this.webViewPageCreator = Preconditions.checkNotNull(webViewPageCreator);
      return this;
    }

    @Override
    public DaggerGuidedLoginComponent.Builder requestForgotPasswordInteractor(
        RequestForgotPasswordInteractor requestForgotPasswordInteractor) {
      this.requestForgotPasswordInteractor = Preconditions.checkNotNull(requestForgotPasswordInteractor);
      return this;
    }

    @Override
    public DaggerGuidedLoginComponent.Builder savePrimeCD31Interactor(
        Function1<? super PrimeCD31, Unit> savePrimeCD31Interactor) {
      this.savePrimeCD31Interactor = Preconditions.checkNotNull(savePrimeCD31Interactor);
      return this;
    }

    @Override
    public DaggerGuidedLoginComponent.Builder commonDataComponent(
        CommonDataComponent commonDataComponent) {
      this.commonDataComponent = Preconditions.checkNotNull(commonDataComponent);
      return this;
    }

    @Override
    public DaggerGuidedLoginComponent.Builder commonDomainComponent(
        CommonDomainComponent commonDomainComponent) {
      this.commonDomainComponent = Preconditions.checkNotNull(commonDomainComponent);
      return this;
    }

    @Override
    public GuidedLoginComponent build() {
      // The checks run in this fixed order, and the first unset input throws IllegalStateException
      // naming its class. For the four Function1 inputs the message names Function1, so it does
      // not say which of dialogHelper, smartLockController, webViewPageCreator or
      // savePrimeCD31Interactor is missing.
      Preconditions.checkBuilderRequirement(googleSignInController, GoogleSignInController.class);
      Preconditions.checkBuilderRequirement(facebookSignInController, FacebookSignInController.class);
      Preconditions.checkBuilderRequirement(socialLoginInteractor, LoginInteractor.class);
      Preconditions.checkBuilderRequirement(dialogHelper, Function1.class);
      Preconditions.checkBuilderRequirement(primeTheme, Integer.class);
      Preconditions.checkBuilderRequirement(smartLockController, Function1.class);
      Preconditions.checkBuilderRequirement(webViewPageCreator, Function1.class);
      Preconditions.checkBuilderRequirement(requestForgotPasswordInteractor, RequestForgotPasswordInteractor.class);
      Preconditions.checkBuilderRequirement(savePrimeCD31Interactor, Function1.class);
      Preconditions.checkBuilderRequirement(commonDataComponent, CommonDataComponent.class);
      Preconditions.checkBuilderRequirement(commonDomainComponent, CommonDomainComponent.class);
      // The fields stay in place after build, so calling build again makes a separate root with
      // its own localizable provider. That root still shares the very same collaborator instances
      // with the first.
      return new DaggerGuidedLoginComponent(commonDataComponent, commonDomainComponent, googleSignInController, facebookSignInController, socialLoginInteractor, dialogHelper, primeTheme, smartLockController, webViewPageCreator, requestForgotPasswordInteractor, savePrimeCD31Interactor);
    }
  }
}
