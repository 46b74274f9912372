/*
 * Safe-parcelable provider-specific data that each subclass must render as a JSON object.
 */
package auth.internal;

import org.json.JSONObject;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class ProviderExtras extends AbstractSafeParcelable {
    public abstract JSONObject toJson();
}
