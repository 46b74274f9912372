package app.component;

import agent.UserAgentSource;

import com.google.firebase.database.DatabaseRegistrar;

import components.Container;
import components.InstanceFactory;
import components.ScopedContainer;
import dbcore.DatabaseCreator;
import heartbeat.HeartbeatSource;

/**
 * One factory class serving two components, chosen by kind: 0 builds a DatabaseCreator, and any
 * other value delegates to DatabaseRegistrar.
 */
public final class DatabaseComponentFactory implements InstanceFactory {
	public static final DatabaseComponentFactory DATABASE_FACTORY = new DatabaseComponentFactory(0);
	public static final DatabaseComponentFactory FIREBASE_FACTORY = new DatabaseComponentFactory(1);
	public final int kind;

	public DatabaseComponentFactory(int i) {
		this.kind = i;
	}

	@Override
	public final Object create(Container container) {
		switch (kind) {
			case 0:
				// Kind 0 requires a ScopedContainer; any other container throws
				// ClassCastException.
				ScopedContainer scoped = (ScopedContainer) container;
				// User agent and heartbeat are passed as providers, not as instances.
				return new DatabaseCreator(scoped.get(com.google.firebase.a_2.class), scoped.getProvider(UserAgentSource.class), scoped.getProvider(HeartbeatSource.class));
			default:
				return DatabaseRegistrar.a(container);
		}
	}
}
