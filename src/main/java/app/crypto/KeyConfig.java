/*
 * Read-only view of a key setting: an enabled flag, a size and parameters.
 */
package app.crypto;

public interface KeyConfig {
    boolean isEnabled();
    int getSize();
    KeyParameters getParameters();
}
