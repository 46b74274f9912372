/*
 * Builds Firebase components through one ComponentFactory class, where the kind fixed at
 * construction picks what create returns. The two shared constants cover the only values the
 * switch tells apart.
 */
package app.component;

import com.google.firebase.FirebaseApp;

import com.google.firebase.database.DatabaseRegistrar;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.RestrictedComponentContainer;
import com.google.firebase.heartbeatinfo.HeartBeatInfo;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.platforminfo.UserAgentPublisher;

/**
 * One factory class serving two components, chosen by kind: 0 builds FirebaseInstallations, and
 * any other value delegates to DatabaseRegistrar.
 */
public final class DatabaseComponentFactory implements ComponentFactory {
	/**
	 * Shared kind-0 instance, so callers can reuse it instead of building their own factory.
	 */
	public static final DatabaseComponentFactory INSTALLATIONS_FACTORY = new DatabaseComponentFactory(0);
	public static final DatabaseComponentFactory DATABASE_FACTORY = new DatabaseComponentFactory(1);
	/**
	 * Final and read on every create call, so one instance always builds the same component.
	 */
	public final int kind;

	public DatabaseComponentFactory(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object create(ComponentContainer container) {
		switch (kind) {
			case 0:
				// Kind 0 requires a RestrictedComponentContainer; any other container throws
				// ClassCastException.
				RestrictedComponentContainer scoped = (RestrictedComponentContainer) container;
				// FirebaseApp is fetched at once, while the user-agent and heartbeat dependencies
				// are passed as providers, so FirebaseInstallations decides when to resolve them.
				return new FirebaseInstallations(scoped.get(FirebaseApp.class), scoped.getProvider(UserAgentPublisher.class), scoped.getProvider(HeartBeatInfo.class));
			default:
				// Kind 1 and every other non-zero value reach this branch.
				return DatabaseRegistrar.createDatabaseComponent(container);
		}
	}
}
