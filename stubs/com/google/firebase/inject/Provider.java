// Stand-in for Firebase components (not served here): a lazily supplied dependency.
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
