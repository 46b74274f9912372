/*
 * Reports an operation's outcome: a typed result on success, or an error message.
 */
package app.crypto;

public interface Callback<T> {
	void onSuccess(T result);
	void onError(String errorMessage);
}
