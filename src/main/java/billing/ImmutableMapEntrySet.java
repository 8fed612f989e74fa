package billing;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableMapEntrySet extends FrozenSet
{
    public final transient FrozenMap map;
    public final transient Object[] entries;
    public final transient int size;
    
    public ImmutableMapEntrySet(final FrozenMap map, final Object[] entries, final int size) {
        this.map = map;
        this.entries = entries;
        this.size = size;
    }
    
    @Override
    public final int copyInto(final Object[] array) {
        return this.asList().copyInto(array);
    }
    
    @Override
    public final boolean contains(final Object o) {
        if (o instanceof Map.Entry) {
            final Map.Entry<Object, Object> entry = (Map.Entry<Object, Object>)o;
            final Object key = entry.getKey();
            final Object value = entry.getValue();
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final Iterator iterator() {
        return this.asList().listIterator(0);
    }

    @Override
    public final FrozenList createAsList() {
        return new EntrySetList(this);
    }
    
    @Override
    public final int size() {
        return this.size;
    }
}
