/*
 * Holds only a private constant naming the magicToken parameter.
 */
package com.caltarix.domain.deeplinks;

@SuppressWarnings({"PMD.ClassNamingConventions"})
public final class ActionBuilderWithAutoLoginKt {
    private static final String MAGIC_TOKEN_PARAM = "magicToken";
}
