/*
 * A mutable name/value pair whose equality and hash depend on both strings, either of which may be
 * null.
 */
package com.caltarix.msl.model.flight.request;

public class ExtensionRequest {

	private String name;
	private String value;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		ExtensionRequest that = (ExtensionRequest) o;

		// Null-aware comparison: two null names match, but a null and a non-null name do not;
		// value is then checked the same way.
		if (name != null ? !name.equals(that.name) : that.name != null) {
			return false;
		}
		return !(value != null ? !value.equals(that.value) : that.value != null);
	}

	@Override
	public int hashCode() {
		// Combines as 31 * hash(name) + hash(value), with null counting as 0, so pairs that are
		// equal always hash alike.
		int result = name != null ? name.hashCode() : 0;
		result = 31 * result + (value != null ? value.hashCode() : 0);
		return result;
	}
}
