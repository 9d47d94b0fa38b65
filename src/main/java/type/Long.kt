package type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `Long` scalar type represents non-fractional signed whole 64-bit numeric
 * values. Long can represent values between -(2^63) and 2^63 - 1.
 */
class Long {
  companion object {
    /**
     * Values outside Int range need kotlin.Long; this class name shadows kotlin.Long inside this
     * package.
     */
    val type: CustomScalarType = CustomScalarType("Long", "kotlin.Long")
  }
}
