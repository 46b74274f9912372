/*
 * Wraps one typeface lookup as a Callable that an executor can run; call hands the stored fields
 * straight to TypefaceLoader.getTypeface, with query used as the cache key.
 */
package font.loader;

import android.content.Context;

import java.util.concurrent.Callable;

public class FontLoadTask implements Callable {
	public final Context context;
	public final FontRequest request;
	public final int index;
	public final String query;

	public FontLoadTask(String query, Context context, FontRequest request, int index) {
		this.query = query;
		this.context = context;
		this.request = request;
		this.index = index;
	}

	@Override
	public Object call() throws Exception {
		return TypefaceLoader.getTypeface(this.query, this.context, this.request, this.index);
	}
}
