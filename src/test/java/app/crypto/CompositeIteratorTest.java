/*
 * Checks that CompositeIterator walks a list in order, a set's element and a map's keys (not its
 * values), giving "a", "b", "c", "d" across the three.
 */
package app.crypto;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class CompositeIteratorTest {
    @Test
    public void iteratesAListASetAndTheKeysOfAMap() {
        List<Object> seen = new ArrayList<>();
        for (Iterator iterator : new Iterator[] {
                new CompositeIterator(new ListWrapper(List.of("a", "b"))),
                new CompositeIterator(new z2.SetWrapper(Set.of("c"))),
                new CompositeIterator(new c3.MapWrapper(Map.of("d", 4)))}) {
            while (iterator.hasNext()) {
                seen.add(iterator.next());
            }
        }
        // The set and the map each hold a single entry, so their unspecified iteration order
        // cannot change the expected list.
        assertEquals(List.of("a", "b", "c", "d"), seen);
    }
}
