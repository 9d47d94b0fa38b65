/*
 * Runs a suspending call and turns any thrown Exception into Result.Error, holding an IOException
 * with the given message and the original cause. The two overloads differ only in parameter order;
 * the second lets the call be passed as a trailing lambda.
 */
package garnofen.core.utils

import java.io.IOException

suspend inline fun <T : Any> safeApiCall(
    call: suspend () -> Result<T>,
    message: String
): Result<T> {
    return try {
        call()
    } catch (e: Exception) {
        Result.Error(IOException(message, e))
    }
}

suspend inline fun <T : Any> safeApiCall(
    errorMessage: String, call: suspend () -> Result<T>
): Result<T> {
    return try {
        call()
    } catch (e: Exception) {
        Result.Error(exception = IOException(errorMessage, e))
    }
}
