package app.result;

public class StatusException extends Exception {
	public TokenCredential status;

	public StatusException(int code, TokenCredential credential) {
		// Only the credential is kept; the code survives just in the message.
		super(g.f_2.g(code));
		this.status = credential;
	}
}
