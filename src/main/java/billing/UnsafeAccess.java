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
        final Unsafe unsafe = UnsafeAccess.UNSAFE;
        MemoryAccessor memoryAccessor;
        if (unsafe == null) {
            memoryAccessor = null;
        }
        else {
            MemoryAccessor memoryAccessor2;
            if (StringCommandTask.platformSupport == null || StringCommandTask.disabled) {
                memoryAccessor2 = new DefaultMemoryAccessor(unsafe);
            }
            else {
                memoryAccessor2 = new PlatformMemoryAccessor(unsafe);
            }
            memoryAccessor = memoryAccessor2;
        }
        if ((MEMORY_ACCESSOR = memoryAccessor) != null) {
            memoryAccessor.supportsBufferOperations();
        }
        final boolean h = memoryAccessor != null && memoryAccessor.supportsArrayOperations();
        HAS_MEMORY_ACCESS = h;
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
        final MemoryAccessor memory_ACCESSOR = UnsafeAccess.MEMORY_ACCESSOR;
        Field declaredField = null;
        try {
            declaredField = Buffer.class.getDeclaredField("address");
        }
        catch (final Throwable t) {
            // the field is not present on this platform
        }
        // Buffer's native address field is used only when it is a long.
        Field declaredField2 = null;
        if (declaredField != null && declaredField.getType() == long.class) {
            declaredField2 = declaredField;
        }
        boolean is_BIG_ENDIAN = false;
        if (declaredField2 != null && memory_ACCESSOR != null) {
            memory_ACCESSOR.objectFieldOffset(declaredField2);
        }
        if (ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN) {
            is_BIG_ENDIAN = true;
        }
        IS_BIG_ENDIAN = is_BIG_ENDIAN;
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
