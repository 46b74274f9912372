/*
 * Exception tagged with an integer error code, with an optional cause.
 */
package app.result;

import com.firebase.ui.auth.ErrorCodes;

/**
 * Code-only constructors take their message from ErrorCodes.toFriendlyMessage(code); the others use the given text
 * instead.
 */
public class ErrorCodeException extends Exception {
  /**
   * Kept apart from the message, so the code stays readable when a caller supplies its own text.
   */
  public final int errorCode;
  
  public ErrorCodeException(int code) {
    super(ErrorCodes.toFriendlyMessage(code));
    this.errorCode = code;
  }
  
  public ErrorCodeException(int code, Throwable cause) {
    super(ErrorCodes.toFriendlyMessage(code), cause);
    this.errorCode = code;
  }
  
  public ErrorCodeException(int code, String message) {
    super(message);
    this.errorCode = code;
  }
  
  public ErrorCodeException(int code, String message, Throwable cause) {
    super(message, cause);
    this.errorCode = code;
  }
}
