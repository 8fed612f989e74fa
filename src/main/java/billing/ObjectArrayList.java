package billing;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.RandomAccess;

public final class ObjectArrayList extends BaseMutableList implements RandomAccess, Serializable
{
    public static final Object[] EMPTY;
    public static final ObjectArrayList EMPTY_LIST;
    public Object[] array;
    public int size;
    
    static {
        EMPTY = new Object[0];
        EMPTY_LIST = new ObjectArrayList(ObjectArrayList.EMPTY, 0, false);
    }
    
    public ObjectArrayList(final Object[] array, final int size, final boolean b) {
        super(b);
        this.array = array;
        this.size = size;
    }
    
    @Override
    public final void add(final int index, final Object o) {
        this.ensureMutable();
        if (index >= 0) {
            final int size = this.size;
            if (index <= size) {
                final Object[] array = this.array;
                if (size < array.length) {
                    System.arraycopy(array, index, array, index + 1, size - index);
                }
                else {
                    final Object[] array2 = new Object[BaseMutableList.growCapacity(array.length, 0)];
                    System.arraycopy(this.array, 0, array2, 0, index);
                    System.arraycopy(this.array, index, array2, index + 1, this.size - index);
                    this.array = array2;
                }
                this.array[index] = o;
                ++this.size;
                ++this.modCount;
                return;
            }
        }
        throw new IndexOutOfBoundsException(Utils.concat("Index:", index, ", Size:", this.size));
    }
    
    @Override
    public final boolean add(final Object o) {
        this.ensureMutable();
        final int size = this.size;
        final Object[] array = this.array;
        if (size == array.length) {
            this.array = Arrays.copyOf(array, BaseMutableList.growCapacity(array.length, 0));
        }
        this.array[this.size++] = o;
        ++this.modCount;
        return true;
    }
    
    @Override
    public final ProtoList mutableCopyWithCapacity(final int n) {
        if (n < this.size) {
            throw new IllegalArgumentException();
        }
        Object[] copy;
        if (n == 0) {
            copy = ObjectArrayList.EMPTY;
        }
        else {
            copy = Arrays.copyOf(this.array, n);
        }
        return new ObjectArrayList(copy, this.size, true);
    }
    
    @Override
    public final void ensureCapacity(final int n) {
        this.ensureMutable();
        final Object[] array = this.array;
        if (n <= array.length) {
            return;
        }
        if (array.length == 0) {
            this.array = new Object[Math.max(n, 10)];
        }
        else {
            this.array = Arrays.copyOf(this.array, BaseMutableList.growCapacity(array.length, n));
        }
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof List)) {
            return false;
        }
        if (!(o instanceof RandomAccess)) {
            return super.equals(o);
        }
        final List list = (List)o;
        final int size = this.size;
        if (size != list.size()) {
            return false;
        }
        if (o instanceof ObjectArrayList) {
            final Object[] array = ((ObjectArrayList)o).array;
            for (int i = 0; i < size; ++i) {
                if (!this.array[i].equals(array[i])) {
                    return false;
                }
            }
            return true;
        }
        for (int i = 0; i < size; ++i) {
            if (!this.array[i].equals(list.get(i))) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final Object get(final int index) {
        if (index >= 0 && index < this.size) {
            return this.array[index];
        }
        throw new IndexOutOfBoundsException(Utils.concat("Index:", index, ", Size:", this.size));
    }
    
    @Override
    public final int hashCode() {
        final int size = this.size;
        int n = 1;
        for (int i = 0; i < size; ++i) {
            n = n * 31 + this.array[i].hashCode();
        }
        return n;
    }
    
    @Override
    public final Object remove(final int index) {
        this.ensureMutable();
        if (index >= 0) {
            final int size = this.size;
            if (index < size) {
                final Object[] array = this.array;
                final Object result = array[index];
                if (index < size - 1) {
                    System.arraycopy(array, index + 1, array, index, size - index - 1);
                }
                --this.size;
                ++this.modCount;
                return result;
            }
        }
        throw new IndexOutOfBoundsException(Utils.concat("Index:", index, ", Size:", this.size));
    }
    
    @Override
    public final Object set(final int index, final Object o) {
        this.ensureMutable();
        if (index >= 0) {
            final int size = this.size;
            if (index < size) {
                final Object[] array = this.array;
                final Object result = array[index];
                array[index] = o;
                ++this.modCount;
                return result;
            }
        }
        throw new IndexOutOfBoundsException(Utils.concat("Index:", index, ", Size:", this.size));
    }
    
    @Override
    public final int size() {
        return this.size;
    }
}
