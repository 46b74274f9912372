package app.crypto;

import java.util.List;

/**
 * A list of strings that CompositeIterator walks (kind 0).
 */
public final class ListWrapper {
    /**
     * Holds the caller's list itself, so later changes to it show here.
     */
    public final List<String> items;

    public ListWrapper(List<String> items) {
        this.items = items;
    }
}
