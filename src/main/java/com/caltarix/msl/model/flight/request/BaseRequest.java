/*
 * Holds an optional list of extension entries for the request types that extend it, and compares
 * instances by that list alone, only against objects of exactly the same class.
 */
package com.caltarix.msl.model.flight.request;

import java.util.List;

public abstract class BaseRequest {

	private List<ExtensionRequest> extensions;

	public List<ExtensionRequest> getExtensions() {
		return extensions;
	}

	public void setExtensions(List<ExtensionRequest> extensions) {
		this.extensions = extensions;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		BaseRequest that = (BaseRequest) o;

		// A null list equals only another null list and hashes to 0.
		return !(extensions != null ? !extensions.equals(that.extensions) : that.extensions != null);
	}

	@Override
	public int hashCode() {
		return extensions != null ? extensions.hashCode() : 0;
	}
}
