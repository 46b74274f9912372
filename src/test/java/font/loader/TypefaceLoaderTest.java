/*
 * Registers a fake font content provider and gives the app's package a signature that matches the
 * certificate in the font request. It then runs font-load tasks on the loader's executor and
 * checks their results. A request to the registered authority yields status 0, a typeface and a
 * cache entry under the request's key. A request naming an authority with no provider yields -1
 * and no typeface.
 */
package font.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TypefaceLoaderTest {
    /** A font provider with one font file, answering the query "Serif". */
    public static final class SerifProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Columns _id and result_code; the row {1, 0} describes one font with id 1 and result
            // code 0, and any other query gets an empty cursor.
            MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "result_code"});
            // args[0] is the request's query string, so selection args must be non-null here.
            if ("Serif".equals(args[0])) {
                cursor.addRow(new Object[] {1, 0});
            }
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) {
            // Each open writes 64 zero bytes to a cache file and hands back a read-only
            // descriptor; if writing fails the provider returns null.
            File file = new File(getContext().getCacheDir(), "serif.ttf");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[64]);
                return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (IOException e) {
                return null;
            }
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void aProvidedFontLoadsAndAnUnansweredRequestFails() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String pkg = app.getPackageName();
        // The same bytes serve as the package signature and as the request's certificate, which is
        // what lets the certificate check pass.
        byte[] cert = {1, 2, 3};
        List<List<byte[]>> certs = Collections.singletonList(Collections.singletonList(cert));
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(pkg).signatures = new Signature[] {new Signature(cert)};
        ProviderInfo provider = new ProviderInfo();
        provider.authority = "fonts.test";
        provider.packageName = pkg;
        provider.name = SerifProvider.class.getName();
        // The provider is both registered with the package manager, so its authority resolves, and
        // instantiated for that authority.
        shadowOf(app.getPackageManager()).addOrUpdateProvider(provider);
        Robolectric.setupContentProvider(SerifProvider.class, "fonts.test");

        FontRequest request = new FontRequest("fonts.test", pkg, "Serif", certs);
        String key = TypefaceLoader.makeKey(request, 0);
        // The key joins authority, package, query and style with '-'; here style is 0.
        assertEquals("fonts.test-" + pkg + "-Serif-0", key);
        // get() blocks until the task finishes; the cast is needed because the submitted task's
        // future is not typed as LoadResult.
        TypefaceLoader.LoadResult loaded = (TypefaceLoader.LoadResult) TypefaceLoader.executor.submit(new FontLoadTask(key, app, request, 0)).get();
        assertEquals(0, loaded.statusCode);
        assertNotNull(loaded.typeface);
        // The cache holds the very typeface instance returned in the result.
        assertSame(loaded.typeface, TypefaceLoader.typefaceCache.get(key));

        FontRequest unanswered = new FontRequest("nobody.test", pkg, "Serif", certs);
        TypefaceLoader.LoadResult failed = (TypefaceLoader.LoadResult) TypefaceLoader.executor.submit(
                new FontLoadTask(TypefaceLoader.makeKey(unanswered, 0), app, unanswered, 0)).get();
        // No provider answers "nobody.test", so the task reports -1 and no typeface.
        assertEquals(-1, failed.statusCode);
        assertNull(failed.typeface);
    }
}
