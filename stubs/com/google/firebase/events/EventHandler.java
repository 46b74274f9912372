// Stand-in for Firebase core (not served here): a subscriber to published events.
package com.google.firebase.events;

public interface EventHandler<T> {
    void handle(Event<T> event);
}
