/*
 * Exception that carries an integer code, a title, and a display message separate from the detail
 * message given to Exception, plus a Firebase AuthCredential.
 */
package app.result;

import com.google.firebase.auth.AuthCredential;

public class DetailedException extends Exception {
	public final int code;
	public final AuthCredential details;
	public final String message;
	public final String title;

	public DetailedException(int code, String detailMessage, String title, String message, AuthCredential details) {
		super(detailMessage);
		this.code = code;
		this.title = title;
		this.message = message;
		this.details = details;
	}
}
