/*
 * Groups a Tagging and a Reporting instance so they travel together.
 */
package garnofen.core.logging

import garnofen.core.utils.Reporting
import garnofen.core.utils.tagging.Tagging

class LogsProxy(val tagging: Tagging, val reporting: Reporting)
