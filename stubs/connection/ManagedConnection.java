// Stand-in for the Realtime Database's PersistentConnectionImpl (not served here): a connection that can be
// paused and resumed for a reason.
package connection;

public interface ManagedConnection extends Connection {
    void pause(String reason);

    void resume(String reason);
}
