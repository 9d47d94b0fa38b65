/*
 * Implements RiskfieldComponent by building a RiskifiedController from three sources and wrapping
 * it in each of the four interactors: the context from ContextModule, the preferences controller
 * and configuration from CommonDataComponent, and the beacon from RiskfieldModule. Instances come
 * only from Builder.build, which requires the context module and the domain, data and UI
 * components, and creates a default riskfield module when none is given. Nothing is cached. Every
 * interactor accessor calls riskifiedController, which runs the module's provide methods again on
 * each call.
 */
package com.caltarix.riskified.di;

import com.caltarix.data.di.CommonDataComponent;
import com.caltarix.data.di.ContextModule;
import com.caltarix.data.di.ContextModule_ProvideContextFactory;
import com.caltarix.domain.di.common.CommonDomainComponent;
import com.caltarix.riskified.data.RiskifiedController;
import com.caltarix.riskified.domain.interactors.CollectRichDeviceInfoInteractor;
import com.caltarix.riskified.domain.interactors.LogAddPassengerRequestInteractor;
import com.caltarix.riskified.domain.interactors.LogBookRequestInteractor;
import com.caltarix.riskified.domain.interactors.LogResumeRequestInteractor;
import com.caltarix.ui.di.CommonUiComponent;

import dagger.internal.Preconditions;

public final class DaggerRiskfieldComponent implements RiskfieldComponent {
  private final ContextModule contextModule;

  private final CommonDataComponent commonDataComponent;

  private final RiskfieldModule riskfieldModule;

  private final DaggerRiskfieldComponent riskfieldComponent = this;

  /**
   * Private so that construction goes through Builder, which has already checked the arguments.
   */
  private DaggerRiskfieldComponent(RiskfieldModule riskfieldModuleParam,
      ContextModule contextModuleParam, CommonDomainComponent commonDomainComponentParam,
      CommonDataComponent commonDataComponentParam, CommonUiComponent commonUiComponentParam) {
    this.riskfieldModule = riskfieldModuleParam;
    this.contextModule = contextModuleParam;
    this.commonDataComponent = commonDataComponentParam;


  }

  public static Builder builder() {
    return new Builder() ;
  }

  /**
   * Arguments follow the module method's order. The data component's values must be non-null, or
   * checkNotNullFromComponent throws. The beacon and the controller are null-checked inside their
   * module factories.
   */
  private RiskifiedController riskifiedController() {
    return RiskfieldModule_ProvideRiskifiedControllerFactory.provideRiskifiedController(riskfieldModule, ContextModule_ProvideContextFactory.provideContext(contextModule), Preconditions.checkNotNullFromComponent(commonDataComponent.getPreferencesController()), Preconditions.checkNotNullFromComponent(commonDataComponent.getConfiguration()), RiskfieldModule_ProvideRiskfieldBeaconMainFactory.provideRiskfieldBeaconMain(riskfieldModule));
  }

  @Override
  public LogBookRequestInteractor logBookRequestInteractor() {
    // Each call builds a new interactor over a new riskifiedController call, so a caller that
    // needs one shared instance must keep the reference.
    return new LogBookRequestInteractor(riskifiedController());
  }

  @Override
  public LogAddPassengerRequestInteractor logAddPassengerInteractor() {
    return new LogAddPassengerRequestInteractor(riskifiedController());
  }

  @Override
  public LogResumeRequestInteractor logResumeRequestInteractor() {
    return new LogResumeRequestInteractor(riskifiedController());
  }

  /**
   * The method name keeps the interface's spelling; renaming it means changing RiskfieldComponent
   * too.
   */
  @Override
  public CollectRichDeviceInfoInteractor collectRichDeviceInfoInteracotr() {
    return new CollectRichDeviceInfoInteractor(riskifiedController());
  }

  /**
   * Collects the dependencies. Each setter rejects null at once through checkNotNull, and calling
   * a setter twice keeps the last value.
   */
  public static final class Builder {
    private RiskfieldModule riskfieldModule;

    private ContextModule contextModule;

    private CommonDomainComponent commonDomainComponent;

    private CommonDataComponent commonDataComponent;

    private CommonUiComponent commonUiComponent;

    private Builder() {
    }

    public Builder riskfieldModule(RiskfieldModule riskfieldModuleParam) {
      this.riskfieldModule = Preconditions.checkNotNull(riskfieldModuleParam);
      return this;
    }

    public Builder contextModule(ContextModule contextModuleParam) {
      this.contextModule = Preconditions.checkNotNull(contextModuleParam);
      return this;
    }

    public Builder commonDomainComponent(CommonDomainComponent commonDomainComponentParam) {
      this.commonDomainComponent = Preconditions.checkNotNull(commonDomainComponentParam);
      return this;
    }

    public Builder commonDataComponent(CommonDataComponent commonDataComponentParam) {
      this.commonDataComponent = Preconditions.checkNotNull(commonDataComponentParam);
      return this;
    }

    public Builder commonUiComponent(CommonUiComponent commonUiComponentParam) {
      this.commonUiComponent = Preconditions.checkNotNull(commonUiComponentParam);
      return this;
    }

    public RiskfieldComponent build() {
      // Only the riskfield module may be left out, because it is created here with its no-argument
      // constructor. Any of the other four left unset makes checkBuilderRequirement throw
      // IllegalStateException.
      if (riskfieldModule == null) {
        this.riskfieldModule = new RiskfieldModule();
      }
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      Preconditions.checkBuilderRequirement(commonDomainComponent, CommonDomainComponent.class);
      Preconditions.checkBuilderRequirement(commonDataComponent, CommonDataComponent.class);
      Preconditions.checkBuilderRequirement(commonUiComponent, CommonUiComponent.class);
      return new DaggerRiskfieldComponent(riskfieldModule, contextModule, commonDomainComponent, commonDataComponent, commonUiComponent);
    }
  }
}
