// Stand-in for Firebase core (not served here): an event published to subscribers.
package com.google.firebase.events;

/**
 * No type or payload here, unlike Firebase's Event.
 */
public class Event<T> {
}
