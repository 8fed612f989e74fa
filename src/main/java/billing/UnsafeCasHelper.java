package billing;

import sun.misc.Unsafe;

public abstract class UnsafeCasHelper {
    public static boolean casField(Unsafe unsafe, BaseFuture future, long offset, Object expected, Object update) {
        do {
            if (unsafe.compareAndSwapObject(future, offset, expected, update)) {
                return true;
            }
        } while (unsafe.getObject(future, offset) == expected);
        return false;
    }
}
