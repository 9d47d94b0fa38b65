package com.caltarix.domain.core;

import com.caltarix.domain.entities.error.MslError;

/**
 * Outcome of a domain call: a success holding a value (null for Void results) or a failure
 * holding the error, when one is known.
 */
public final class Result<T> {

  private final boolean success;
  private final T value;
  private final MslError error;

  private Result(boolean success, T value, MslError error) {
    this.success = success;
    this.value = value;
    this.error = error;
  }

  public static <T> Result<T> success(T value) {
    return new Result<>(true, value, null);
  }

  public static <T> Result<T> success() {
    return new Result<>(true, null, null);
  }

  public static <T> Result<T> error(MslError error) {
    return new Result<>(false, null, error);
  }

  public static <T> Result<T> error() {
    return new Result<>(false, null, null);
  }

  public boolean isSuccess() {
    return success;
  }

  public boolean isFailure() {
    return !success;
  }

  /**
   * The value of a success; a failure has none and gives null.
   */
  public T get() {
    return value;
  }

  public MslError getError() {
    return error;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Result)) {
      return false;
    }
    Result<?> result = (Result<?>) other;
    return success == result.success
        && java.util.Objects.equals(value, result.value)
        && java.util.Objects.equals(error, result.error);
  }

  @Override
  public int hashCode() {
    return java.util.Objects.hash(success, value, error);
  }
}
