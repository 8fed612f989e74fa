package billing;

public abstract class ProtobufRegistryLoader {
    // Null when the protobuf ExtensionRegistry class is not on the classpath.
    public static final Class extensionRegistryClass;

    static {
        Class cls;
        try {
            cls = Class.forName("com.google.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException unused) {
            cls = null;
        }
        extensionRegistryClass = cls;
    }
}
