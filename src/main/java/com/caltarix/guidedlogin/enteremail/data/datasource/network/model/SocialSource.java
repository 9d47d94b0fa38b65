/*
 * Three social sign-in sources as fixed enum constants.
 */
package com.caltarix.guidedlogin.enteremail.data.datasource.network.model;

public enum SocialSource {
    FACEBOOK,
    GOOGLE,
    APPLE
}
