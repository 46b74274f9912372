/*
 * A concrete CallbacksBase with no overrides; all dispatch comes from CallbacksStub.
 */
package app.safetynet;

public class DefaultCallbacks extends CallbacksBase {
}
