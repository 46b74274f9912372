/*
 * Resolves a typeface for a provider font request through FontsContractCompat, caching successes
 * by key in an LRU cache of up to 16 typefaces. getTypeface checks the cache, fetches the font
 * family, reduces the provider and per-font status to one FontRequestCallback code, and only then
 * builds and caches the typeface. LoadResult carries either that typeface or the code. A single
 * background thread executor is set up to run lookups such as FontLoadTask off the calling thread.
 */
package font.loader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.collection.LruCache;
import androidx.collection.SimpleArrayMap;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontsContractCompat;
import androidx.core.provider.FontsContractCompat.FontFamilyResult;
import androidx.core.provider.FontsContractCompat.FontInfo;
import androidx.core.provider.FontsContractCompat.FontRequestCallback;
import androidx.core.util.Consumer;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TypefaceLoader {
	public static final ExecutorService executor;
	public static final Object lock = new Object();
	public static final SimpleArrayMap<String, ArrayList<Consumer<LoadResult>>> callbacks = new SimpleArrayMap<>();
	public static final LruCache<String, Typeface> typefaceCache = new LruCache<>(16);

	static {
		// Each thread lowers itself to background priority before running its task and is named
		// fonts-androidx.
		ThreadFactory threadFactory = runnable -> new Thread(() -> { android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND); runnable.run(); }, "fonts-androidx");
		// No core threads plus an unbounded queue means at most one worker, so tasks run one at a
		// time in queue order; the worker exits after 10 seconds idle.
		ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 10000, TimeUnit.MILLISECONDS, new LinkedBlockingDeque<Runnable>(), threadFactory);
		threadPoolExecutor.allowCoreThreadTimeOut(true);
		executor = threadPoolExecutor;
	}

	public static String makeKey(FontRequest request, int index) {
		// The cast needs a font-mode request, whose mIdentifier is a String; identifier "a-b-c"
		// with index 1 gives "a-b-c-1".
		return (String) request.mIdentifier + "-" + index;
	}

	public static LoadResult getTypeface(String key, Context context, FontRequest request, int index) {
		// A cache hit returns at once without contacting the provider.
		Typeface typeface = typefaceCache.get(key);
		if (typeface != null) {
			return new LoadResult(typeface);
		}
		int resultCode;
		try {
			// No cancellation signal is passed; a missing provider package throws
			// NameNotFoundException, which the catch below turns into a provider-not-found code.
			FontFamilyResult result = FontsContractCompat.fetchFonts(context, null, new androidx.core.provider.FontRequest(request.mProviderAuthority, (String) request.mProviderPackage, (String) request.mQuery, request.mCertificates));
				switch (result.getStatusCode()) {
					case FontFamilyResult.STATUS_OK:
							FontInfo[] fonts = result.getFonts();
							// A successful fetch that returns no fonts counts as font not found.
							resultCode = FontRequestCallback.FAIL_REASON_FONT_NOT_FOUND;
							if (fonts != null && fonts.length != 0) {
								resultCode = FontRequestCallback.RESULT_OK;
								// The first font with a non-zero code decides; negative codes become -3
								for (FontInfo font : fonts) {
									int code = font.getResultCode();
									if (code != FontsContractCompat.Columns.RESULT_CODE_OK) {
										resultCode = code < 0 ? FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR : code;
										break;
									}
								}
							}
							break;
					case FontFamilyResult.STATUS_WRONG_CERTIFICATES:
						resultCode = FontRequestCallback.FAIL_REASON_WRONG_CERTIFICATES;
						break;
					default:
							resultCode = FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR;
							break;
				}
			// Any failure returns only the code and nothing is cached, so the next call for this
			// key fetches again.
			if (resultCode != FontRequestCallback.RESULT_OK) {
				return new LoadResult(resultCode);
			}
			// All fonts from the result go in, with the caller's index as the last argument.
			Typeface loaded = TypefaceCompat.createFromFontInfo(context, null, result.getFonts(), index);
			if (loaded != null) {
				typefaceCache.put(key, loaded);
				return new LoadResult(loaded);
			}
			// A null typeface from TypefaceCompat is reported as a load error.
			return new LoadResult(FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR);
		} catch (PackageManager.NameNotFoundException e) {
			return new LoadResult(FontRequestCallback.FAIL_REASON_PROVIDER_NOT_FOUND);
		}
	}

	/**
	 * The code constructor leaves typeface null; the typeface constructor always reports
	 * RESULT_OK.
	 */
	public static final class LoadResult {
		public final int statusCode;
		public final Typeface typeface;

		public LoadResult(int statusCode) {
			this.typeface = null;
			this.statusCode = statusCode;
		}

		@SuppressLint("WrongConstant")
		public LoadResult(Typeface typeface) {
			this.typeface = typeface;
			this.statusCode = FontRequestCallback.RESULT_OK;
		}
	}
}
