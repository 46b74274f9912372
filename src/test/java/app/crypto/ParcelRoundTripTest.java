/*
 * Checks that each parcelable writes bytes that read back through its CREATOR and write again byte
 * for byte. It also checks that each reader skips an unknown field placed inside the object's
 * declared size. Comparing re-written bytes tests every field without relying on equals in the
 * classes.
 */
package app.crypto;

import static org.junit.Assert.assertArrayEquals;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneMultiFactorInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import auth.internal.CredentialParcel;
import auth.internal.EmailCredential;
import auth.internal.GithubAuthCredential;
import auth.internal.TokenCredential;
import auth.internal.UserRecord;
import auth.signin.EmailAuthCredential;
import auth.signin.IdpResponse;
import auth.signin.SignInResult;
import auth.signin.UserInfoBundle;
import authapi.ProviderUserInfo;

@RunWith(RobolectricTestRunner.class)
public class ParcelRoundTripTest {
    private static byte[] write(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        // The bytes are taken before the parcel is recycled, so the returned array outlives it.
        parcel.recycle();
        return bytes;
    }

    private static Parcelable read(Parcel parcel, Parcelable.Creator<?> creator) {
        parcel.setDataPosition(0);
        return (Parcelable) creator.createFromParcel(parcel);
    }

    private static Parcel parcelOf(byte[] bytes) {
        Parcel parcel = Parcel.obtain();
        // Unmarshalling into a separate parcel makes reading depend only on the written bytes.
        // read rewinds to 0 before the CREATOR runs.
        parcel.unmarshall(bytes, 0, bytes.length);
        return parcel;
    }

    /** The object with an unknown field 99 after its own fields, within its size. */
    private static Parcel withUnknownField(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // The extra string list is written as field 99 right after the object's own fields.
        SafeParcelWriter.writeStringList(parcel, 99, Arrays.asList("from", "a newer writer"), false);
        int end = parcel.dataPosition();
        parcel.setDataPosition(4);
        // The object's header keeps its length at offset 4, counted from offset 8 where the fields
        // begin. Rewriting it as end minus 8 puts field 99 inside the object, so a reader must
        // step over it to finish.
        parcel.writeInt(end - 8);
        parcel.setDataPosition(end);
        return parcel;
    }

    @Test
    public void eachParcelableReadsBackWhatItWroteAndSkipsUnknownFields() {
        UserRecord record = new UserRecord("google.com", "id", "access", new ProviderUserInfo("google.com"), "pending", "secret", "nonce");
        // The session nests a user record, a provider info list and a factor list, so nested
        // parcelables are checked through it as well.
        PhoneSession session = new PhoneSession("uid", "a@b.c", true, "Ann", "http://p",
                new UserInfoParcelable(Arrays.asList(new ProviderUserInfo("password"))), "hash", "+1555", 1L, 2L, false,
                record, Arrays.asList(new FactorInfo("+1555", "e1", "phone", 3L)));
        IdpResponse user = new IdpResponse("uid", "a@b.c");
        user.defaultCredential = record;
        UserInfoBundle bundle = new UserInfoBundle("phone", "a@b.c", Arrays.asList(new PhoneMultiFactorInfo("e1", "phone", 3L, "+1555")));
        // Each case pairs an instance with the CREATOR that reads it back.
        List<Object[]> cases = Arrays.asList(
                new Object[] {new ItemsParcelable(Arrays.asList(session)), ItemsParcelable.CREATOR},
                new Object[] {new PayloadParcelable(new ProviderUserInfo("google.com")), PayloadParcelable.CREATOR},
                new Object[] {new SingleStringParcel("value"), SingleStringParcel.CREATOR},
                new Object[] {new StringListParcelable(2, new ArrayList<>(Arrays.asList("a", "b"))), StringListParcelable.CREATOR},
                new Object[] {session, PhoneSession.CREATOR},
                new Object[] {new ProviderInfo(new PhoneAuthCredential("session", "123456"), "phone", "Ann"), ProviderInfo.CREATOR},
                new Object[] {new ParcelableWrapper(new CredentialParcel("password"), "tenant"), ParcelableWrapper.CREATOR},
                new Object[] {new StringTriple("a", "b", "c"), StringTriple.CREATOR},
                new Object[] {new GithubAuthCredential("token"), GithubAuthCredential.CREATOR},
                new Object[] {new EmailCredential("a@b.c", "pw", "link", "state", true), EmailCredential.CREATOR},
                new Object[] {new TokenCredential("token"), TokenCredential.CREATOR},
                new Object[] {record, UserRecord.CREATOR},
                new Object[] {new EmailAuthCredential("google.com", "{\"name\":\"Ann\"}", true), EmailAuthCredential.CREATOR},
                new Object[] {new SignInResult(user, new EmailAuthCredential("google.com", "{}", false), record), SignInResult.CREATOR},
                new Object[] {bundle, UserInfoBundle.CREATOR},
                new Object[] {new auth.signin.EmailCredential(bundle.userInfos, bundle, "[DEFAULT]", record, user), auth.signin.EmailCredential.CREATOR});
        for (Object[] c : cases) {
            Parcelable.Creator<?> creator = (Parcelable.Creator<?>) c[1];
            String name = c[0].getClass().getName();
            byte[] written = write((Parcelable) c[0]);
            assertArrayEquals(name, written, write(read(parcelOf(written), creator)));
            // Re-writing gives the original bytes, so field 99 was skipped and not kept in the
            // object.
            assertArrayEquals(name + " past an unknown field", written, write(read(withUnknownField((Parcelable) c[0]), creator)));
        }
    }
}
