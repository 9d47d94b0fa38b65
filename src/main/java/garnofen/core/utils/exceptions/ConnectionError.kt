/*
 * Plain Exception subclass that carries only the given message.
 */
package garnofen.core.utils.exceptions

class ConnectionError(message: String) : Exception(message) {

}
