/*
 * Exception subclass holding just the message passed to it.
 */
package garnofen.core.utils.exceptions

class NoContentFoundException(message: String) : Exception(message)
