package app.result;

/**
 * Code-only constructors take their message from g.f_2.g(code); the others use the given text
 * instead.
 */
public class ErrorCodeException extends Exception {
  public final int errorCode;
  
  public ErrorCodeException(int code) {
    super(g.f_2.g(code));
    this.errorCode = code;
  }
  
  public ErrorCodeException(int code, Throwable cause) {
    super(g.f_2.g(code), cause);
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
