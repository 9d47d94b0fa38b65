// Stand-in for the Google Places SDK: the kinds of place an autocomplete query may be limited to.
package com.google.android.libraries.places.api.model;

public enum TypeFilter {
    ADDRESS
}
