/*
 * Presents a list wrapper's items, a set wrapper's items or a map wrapper's keys through one raw
 * Iterator, with the source chosen by which constructor runs. Each constructor records a kind code
 * of 0, 1 or 2, keeps the wrapper as source, and keeps one iterator over its strings. Every branch
 * of hasNext and next uses that same iterator, and remove throws UnsupportedOperationException for
 * every kind.
 */
package app.crypto;

import java.util.Iterator;

public final class CompositeIterator implements Iterator {
		public final int kind;
		public final Object source;
		public final Iterator<String> iterator;

   		public CompositeIterator(ListWrapper listWrapper) {
			kind = 0;
			source = listWrapper;
			iterator = listWrapper.items.iterator();
		}

   		public CompositeIterator(z2.SetWrapper setWrapper) {
			kind = 1;
			source = setWrapper;
			iterator = setWrapper.items.iterator();
		}

   		public CompositeIterator(c3.MapWrapper mapWrapper) {
			kind = 2;
			source = mapWrapper;
			iterator = mapWrapper.map.keySet().iterator();
		}

   		@Override
   		public final boolean hasNext() {
			return switch (kind) {
			case 0 -> iterator.hasNext();
			case 1 -> iterator.hasNext();
			default -> iterator.hasNext();
			};
		}

		@Override
		public final Object next() {
			return switch (kind) {
			case 0 -> iterator.next();
			case 1 -> iterator.next();
			// Kind 2, the map keys, goes through nextElement, which returns the same iterator's
			// next string.
			default -> nextElement();
			};
		}

		@Override
		public final void remove() {
			switch (kind) {
			case 0:
				throw new UnsupportedOperationException();
			case 1:
				throw new UnsupportedOperationException();
			default:
				throw new UnsupportedOperationException("Remove not supported");
			}
		}

		public String nextElement() { return iterator.next(); }
	}
