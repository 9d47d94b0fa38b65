/*
 * Empty Dagger module contributing no bindings to the QA subcomponent.
 */
package com.caltarix.prime.di.qa;

import dagger.Module;

@Module
public final class PrimeQAModule {

}
