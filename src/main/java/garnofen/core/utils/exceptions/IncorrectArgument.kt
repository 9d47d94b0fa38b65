/*
 * Exception subclass whose only content is the given message.
 */
package garnofen.core.utils.exceptions

class IncorrectArgument(message: String) : Exception(message)
