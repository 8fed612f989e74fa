/* Stand-in for the immutable collections (renamed) that the billing client carries, which are not served here: only the members that the project calls. */
package billing;

import java.util.AbstractMap;

// the entries of a map that keeps its keys and values alternating in one array
public final class EntrySetList extends FrozenList {
	public final ImmutableMapEntrySet set;

	public EntrySetList(ImmutableMapEntrySet set) {
		this.set = set;
	}

	@Override
	public Object get(int index) {
		if (index < 0 || index >= set.size) throw new IndexOutOfBoundsException(Utils.concat("Index:", index, ", Size:", set.size));
		return new AbstractMap.SimpleImmutableEntry(set.entries[2 * index], set.entries[2 * index + 1]);
	}

	@Override
	public int size() {
		return set.size;
	}
}
