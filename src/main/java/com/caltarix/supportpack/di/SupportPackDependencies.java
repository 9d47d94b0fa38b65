/*
 * Lists what the support pack code needs supplied from outside: an interactor for updating support
 * packs.
 */
package com.caltarix.supportpack.di;

import com.caltarix.supportpack.domain.interactor.UpdateSupportPackInteractorInterface;

public interface SupportPackDependencies {

  UpdateSupportPackInteractorInterface provideUpdateSupportPackInteractorInterface();
}
