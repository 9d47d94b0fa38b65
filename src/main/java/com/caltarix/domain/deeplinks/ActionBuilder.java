/*
 * Turns a URI into an ExecutableAction that can later be executed.
 */
package com.caltarix.domain.deeplinks;

import java.net.URI;

public interface ActionBuilder {

	ExecutableAction processUrl(URI uri);
}
