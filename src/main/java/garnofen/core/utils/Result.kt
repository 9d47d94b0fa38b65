/*
 * A sealed outcome type: Success holds non-null data and Error holds an exception.
 */
package garnofen.core.utils

sealed class Result<out T> {
    data class Success<out T : Any>(val data: T) : Result<T>()
    data class Error(val exception: Exception) : Result<Nothing>()

    override fun toString(): String {
        /**
         * Because the class is sealed, this when needs no else branch.
         */
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
        }
    }
}
