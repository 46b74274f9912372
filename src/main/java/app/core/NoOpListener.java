/*
 * Exposes one shared EventHandler through INSTANCE; its handle method first rejects a null event,
 * then ends by throwing instead of returning.
 */
package app.core;

import java.util.Objects;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

public final class NoOpListener implements EventHandler {

    public static final EventHandler INSTANCE = new NoOpListener();

    // always fails with a NullPointerException
    @Override
    public final void handle(Event event) {
        Objects.requireNonNull(event);
        Objects.requireNonNull(null);
        throw null;
    }
}
