/*
 * Creates a T for the named provider and Provider instance, or fails with
 * GeneralSecurityException.
 */
package app.crypto;

import java.security.GeneralSecurityException;
import java.security.Provider;

public interface ProviderFactory<T> {
        T create(String providerName,
                  Provider provider)
        throws GeneralSecurityException;
    }
