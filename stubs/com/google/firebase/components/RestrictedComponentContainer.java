// Stand-in for Firebase components (not served here): the container a factory is handed, limited to the
// dependencies its component declares.
package com.google.firebase.components;

public abstract class RestrictedComponentContainer implements ComponentContainer {
}
