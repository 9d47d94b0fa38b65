/*
 * Deeplink action that can be executed and that exposes its auto-login info and deeplink type.
 */
package com.caltarix.domain.deeplinks;

import com.caltarix.domain.deeplinks.model.AutoLoginInfo;

public interface ExecutableAction {

	void execute(boolean triggeredByDeeplinkRequest);

	AutoLoginInfo getAutoLoginInfo();

	DeeplinkType getDeeplinkType();
}
