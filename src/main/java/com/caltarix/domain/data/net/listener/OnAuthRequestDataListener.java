/*
 * Adapter implementing OnRequestDataListener with empty bodies, so subclasses override only the
 * callbacks they need. It also adds an empty onAuthError hook.
 */
package com.caltarix.domain.data.net.listener;

import com.caltarix.domain.entities.error.MslError;

public class OnAuthRequestDataListener<T> implements OnRequestDataListener<T> {

	@Override
	public void onError(MslError mslError, String cause) {

	}

	@Override
	public void onResponse(T response) {

	}

	public void onAuthError() {

	}

}
