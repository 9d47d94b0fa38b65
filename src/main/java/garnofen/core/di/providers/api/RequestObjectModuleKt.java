/*
 * Holds only a private String constant and a public no-argument constructor.
 */
package garnofen.core.di.providers.api;

public final class RequestObjectModuleKt {
    private static final String CODE_CONTEXT = "GARNOFEN";

    public RequestObjectModuleKt() {
    }
}
