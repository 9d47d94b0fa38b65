/*
 * Lets a holder hand out the shared CommonDomainComponent on request.
 */
package com.caltarix.domain.di;

import com.caltarix.domain.di.common.CommonDomainComponent;

public interface CommonDomainComponentProvider {

  CommonDomainComponent provideCommonDomainComponent();
}
