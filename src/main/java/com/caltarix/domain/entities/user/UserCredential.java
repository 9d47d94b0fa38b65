package com.caltarix.domain.entities.user;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds either a login and password or provider data, never both through these constructors.
 */
public class UserCredential {

    /**
     * Empty defaults keep the fields of the unused constructor from being null, unless null is
     * passed in.
     */
    private String user = "";
    private String password = "";
    private Map<String, String> userData = new HashMap<>();
    private String source = "";
    private boolean isFromAProvider = false;

    /**
     * Constructor for user/password credentials
     *
     * @param user The user
     * @param password The password
     */
    public UserCredential(String user, String password) {
        this.user = user;
        this.password = password;
        isFromAProvider = false;
    }

    /**
     * Constructor for provider credentials
     *
     * @param userData Provider user data
     * @param source The source provider
     */
    public UserCredential(Map<String, String> userData, String source) {
        // The caller's map is stored as given, so later changes to it show up here.
        this.userData = userData;
        this.source = source;
        isFromAProvider = true;
    }

    public String getUser() {
        return user;
    }

    public String getPassword() {
        return password;
    }

    public Map<String, String> getUserData() {
        return userData;
    }

    public String getSource() {
        return source;
    }

    public boolean isFromAProvider() {
        return isFromAProvider;
    }
}
