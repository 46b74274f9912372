// Stand-in for an unidentified library class (mangled package c3): a map whose string keys app.crypto.CompositeIterator walks.
package c3;

import java.util.Map;

public final class MapWrapper {
    public final Map<String, ?> map;

    public MapWrapper(Map<String, ?> map) {
        this.map = map;
    }
}
