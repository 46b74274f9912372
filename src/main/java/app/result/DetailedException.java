package app.result;

public class DetailedException extends Exception {
	public final int code;
	public final w4.d_2 details;
	public final String message;
	public final String title;

	public DetailedException(int code, String detailMessage, String title, String message, w4.d_2 details) {
		// detailMessage becomes the exception message; title and message are kept as separate
		// fields.
		super(detailMessage);
		this.code = code;
		this.title = title;
		this.message = message;
		this.details = details;
	}
}
