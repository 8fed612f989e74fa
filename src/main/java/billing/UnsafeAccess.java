package billing;

import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteOrder;
import java.security.AccessController;
import java.util.logging.Level;
import java.util.logging.Logger;

import sun.misc.Unsafe;

public abstract class UnsafeAccess
{
    public static final MemoryAccessor MEMORY_ACCESSOR;
    public static final boolean HAS_MEMORY_ACCESS;
    public static final Unsafe UNSAFE;
    public static final boolean IS_BIG_ENDIAN;
    
    static {
        UNSAFE = getUnsafe();
        MemoryAccessor memoryAccessor;
        if (UNSAFE == null) {
            memoryAccessor = null;
        }
        else {
            if (StringCommandTask.platformSupport == null || StringCommandTask.disabled) {
                memoryAccessor = new DefaultMemoryAccessor(UNSAFE);
            }
            else {
                memoryAccessor = new PlatformMemoryAccessor(UNSAFE);
            }
        }
        if ((MEMORY_ACCESSOR = memoryAccessor) != null) {
            memoryAccessor.supportsBufferOperations();
        }
        HAS_MEMORY_ACCESS = memoryAccessor != null && memoryAccessor.supportsArrayOperations();
        registerArrayClass(byte[].class);
        registerArrayClass(boolean[].class);
        registerArrayClassMeta(boolean[].class);
        registerArrayClass(int[].class);
        registerArrayClassMeta(int[].class);
        registerArrayClass(long[].class);
        registerArrayClassMeta(long[].class);
        registerArrayClass(float[].class);
        registerArrayClassMeta(float[].class);
        registerArrayClass(double[].class);
        registerArrayClassMeta(double[].class);
        registerArrayClass(Object[].class);
        registerArrayClassMeta(Object[].class);
        Field declaredField = null;
        try {
            declaredField = Buffer.class.getDeclaredField("address");
        }
        catch (final Throwable t) {
            // the field is not present on this platform
        }
        // Buffer's native address field is used only when it is a long.
        Field addressField = null;
        if (declaredField != null && declaredField.getType() == long.class) {
            addressField = declaredField;
        }
        if (addressField != null && MEMORY_ACCESSOR != null) {
            MEMORY_ACCESSOR.objectFieldOffset(addressField);
        }
        IS_BIG_ENDIAN = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;
    }
    
    public static Object allocateInstance(final Class clazz) {
        try {
            return UnsafeAccess.UNSAFE.allocateInstance(clazz);
        }
        catch (final InstantiationException cause) {
            throw new IllegalStateException(cause);
        }
    }
    
    public static Unsafe getUnsafe() {
        Unsafe unsafe;
        try {
            unsafe = (Unsafe)AccessController.doPrivileged(new UnsafeLookupAction());
        }
        catch (final Throwable t) {
            unsafe = null;
        }
        if (unsafe == null) {
            return null;
        }
        try {
            unsafe.arrayBaseOffset(byte[].class);
            return unsafe;
        }
        catch (final Exception ex) {
            Logger.getLogger(UnsafeAccess.class.getName()).log(Level.WARNING, "As part of the planned removal, sun.misc.Unsafe is available in the current environment but configured to throw on use. Protobuf will continue without using it, but with slightly reduced performance. --sun-misc-unsafe-memory-access=allow is likely available to opt back in if desired. A later Protobuf version release will stop using sun.misc.Unsafe entirely.");
            return null;
        }
    }
    
    public static void registerArrayClass(final Class clazz) {
        if (HAS_MEMORY_ACCESS) {
            UnsafeAccess.MEMORY_ACCESSOR.arrayBaseOffset(clazz);
        }
    }
    
    public static void registerArrayClassMeta(final Class clazz) {
        if (HAS_MEMORY_ACCESS) {
            UnsafeAccess.MEMORY_ACCESSOR.arrayIndexScale(clazz);
        }
    }
}
