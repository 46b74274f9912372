// Stand-in for an unidentified library class (mangled package z2): a set of strings that app.crypto.CompositeIterator walks.
package z2;

import java.util.Set;

public final class SetWrapper {
    public final Set<String> items;

    public SetWrapper(Set<String> items) {
        this.items = items;
    }
}
