/*
 * A name and value string pair held as a mutable bean, with equality and hashing based on both
 * strings.
 */
package com.caltarix.msl.model.flight.response;

public class ExtensionResponse {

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

    /**
     * Two pairs are equal when each field is null on both sides or equal as strings; hashCode
     * mixes the same two fields, so a pair with both fields null hashes to 0.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ExtensionResponse that = (ExtensionResponse) o;
        if (name != null ? !name.equals(that.name) : that.name != null) {
            return false;
        }
        return value != null ? value.equals(that.value) : that.value == null;
    }

    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }
}
