// Stand-in for the Qualtrics survey SDK (com.qualtrics:digital): the targeting properties; values
// are accepted and, with no survey service, not used.
package com.qualtrics.digital;

public final class Properties {

    Properties() {
    }

    public void setString(String key, String value) {
    }
}
