/*
 * Lets a host supply a RiskfieldComponent to code that needs one.
 */
package com.caltarix.riskified.di;

public interface RiskfieldComponentProvider {

  RiskfieldComponent provideRiskfieldComponent();
}
