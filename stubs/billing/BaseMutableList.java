/* Stand-in for the protobuf-lite runtime (renamed) that the billing client carries, which is not served here: only the members that the project calls. */
package billing;

import java.util.AbstractList;

public abstract class BaseMutableList extends AbstractList implements ProtoList {
	public boolean mutable;

	public BaseMutableList(boolean mutable) {
		this.mutable = mutable;
	}

	public static int growCapacity(int capacity, int minimum) {
		return Math.max(capacity * 3 / 2 + 1, minimum);
	}

	public final void ensureMutable() {
		if (!mutable) throw new UnsupportedOperationException();
	}

	public abstract void ensureCapacity(int capacity);
}
