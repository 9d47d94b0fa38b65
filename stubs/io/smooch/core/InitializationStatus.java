// Stand-in for the Smooch chat SDK (io.smooch:core): the status Smooch.init reports.
package io.smooch.core;

public enum InitializationStatus {
    SUCCESS
}
