/*
 * Single accessor through which callers obtain the InboxInjector instance.
 */
package com.caltarix.inbox.di;

public interface InboxInjectorProvider {

    InboxInjector getInboxInjector();
}
