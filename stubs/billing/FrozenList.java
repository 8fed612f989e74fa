/* Stand-in for the immutable collections (renamed) that the billing client carries, which are not served here: only the members that the project calls. */
package billing;

import java.util.AbstractList;

public abstract class FrozenList extends AbstractList {
	// copies the elements to the start of array and returns how many there are
	public final int copyInto(Object[] array) {
		int size = size();
		for (int i = 0; i < size; i++) array[i] = get(i);
		return size;
	}
}
