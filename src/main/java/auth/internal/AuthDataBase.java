package auth.internal;

import safeparcel.AbstractSafeParcelable;

/**
 * Empty safe-parcelable base with no fields of its own.
 */
public abstract class AuthDataBase extends AbstractSafeParcelable
{
	public AuthDataBase()
	{
	}

}
