/*
 * Exposes DebugActivity.onItemClick as a (String) -> Unit by delegating to its bound reference.
 */
package com.caltarix.app.android.lib.activities

internal class DebugActivityInitViewClosure(
    private val activity: DebugActivity
) : (String) -> Unit by activity::onItemClick
