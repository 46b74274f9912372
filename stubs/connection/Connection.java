// Stand-in for the Realtime Database's PersistentConnection (not served here).
package connection;

public interface Connection {
}
