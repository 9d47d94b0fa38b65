/*
 * Checked exception holding an ErrorCode, an integer code and a message, created only through the
 * static from factories because the constructor is private. Each factory fills in whatever the
 * caller leaves out from the ErrorCode: the number comes from getErrorCode() and the message from
 * its name(). Equality and hashing use all three fields, so two errors built from the same values
 * are equal whatever their stack traces.
 */
package com.caltarix.domain.entities.error;

import java.util.Objects;

@SuppressWarnings({ "checkstyle.Indentation", "PMD.AvoidFieldNameMatchingTypeName" })
public class MslError extends Exception {

  private String message;

  private Integer code;

  private ErrorCode codeString;

  private MslError() {
  }

  // Returns the field set by a factory rather than Throwable's own message, which stays unset
  // because the private constructor passes none.
  @Override
  public String getMessage() {
    return message;
  }

  public Integer getCode() {
    return code;
  }

  public ErrorCode getErrorCode() {
    return codeString;
  }


  // Both code and message come from the ErrorCode; a null argument throws NullPointerException
  // here.
  public static MslError from(ErrorCode codeString) {
    MslError error = new MslError();
    error.codeString = codeString;
    error.code = codeString.getErrorCode();
    error.message = codeString.name();
    return error;
  }

  // The given integer replaces the ErrorCode's own number, while the message is still the
  // constant's name.
  public static MslError from(ErrorCode codeString, Integer code) {
    MslError error = new MslError();
    error.codeString = codeString;
    error.code = code;
    error.message = codeString.name();
    return error;
  }

  public static MslError from(ErrorCode codeString, String message) {
    MslError error = new MslError();
    error.codeString = codeString;
    error.code = codeString.getErrorCode();
    error.message = message;
    return error;
  }

  public static MslError from(ErrorCode codeString, Integer code, String message) {
    MslError error = new MslError();
    error.codeString = codeString;
    error.code = code;
    error.message = message;
    return error;
  }

  @SuppressWarnings("checkstyle:NeedBraces")
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The exact class must match, and the ErrorCode is compared by identity.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MslError mslError = (MslError) o;
    return Objects.equals(message, mslError.message) &&
        Objects.equals(code, mslError.code) &&
        codeString == mslError.codeString;
  }

  @Override
  public int hashCode() {
    return Objects.hash(message, code, codeString);
  }
}
