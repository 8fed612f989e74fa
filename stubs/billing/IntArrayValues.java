/* Stand-in for the protobuf-lite runtime (renamed) that the billing client carries, which is not served here: only the members that the project calls. */
package billing;

import java.util.Arrays;

public final class IntArrayValues extends BaseMutableList implements IntValues {
	public static final IntArrayValues EMPTY = new IntArrayValues(new int[0], 0, false);
	public int[] array;
	public int size;

	public IntArrayValues(int[] array, int size, boolean mutable) {
		super(mutable);
		this.array = array;
		this.size = size;
	}

	public IntArrayValues withCapacity(int capacity) {
		if (capacity < size) throw new IllegalArgumentException();
		return new IntArrayValues(Arrays.copyOf(array, capacity), size, true);
	}

	@Override
	public ProtoList mutableCopyWithCapacity(int capacity) {
		return withCapacity(capacity);
	}

	@Override
	public void ensureCapacity(int capacity) {
		ensureMutable();
		if (capacity > array.length) array = Arrays.copyOf(array, growCapacity(array.length, capacity));
	}

	public void addInt(int value) {
		ensureCapacity(size + 1);
		array[size++] = value;
		modCount++;
	}

	@Override
	public Object get(int index) {
		if (index < 0 || index >= size) throw new IndexOutOfBoundsException(Utils.concat("Index:", index, ", Size:", size));
		return array[index];
	}

	@Override
	public int size() {
		return size;
	}
}
