/* Stand-in for the immutable collections (renamed) that the billing client carries, which are not served here: only the members that the project calls. */
package billing;

import java.util.AbstractSet;

public abstract class FrozenSet extends AbstractSet {
	private FrozenList list;

	public abstract int copyInto(Object[] array);

	public abstract FrozenList createAsList();

	public final FrozenList asList() {
		if (list == null) list = createAsList();
		return list;
	}
}
