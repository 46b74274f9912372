/*
 * Empty abstract base that lets subclasses be safe-parcelable.
 */
package auth.internal;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class AuthDataBase extends AbstractSafeParcelable
{
	public AuthDataBase()
	{
	}

}
