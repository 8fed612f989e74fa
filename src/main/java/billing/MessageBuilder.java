package billing;

public abstract class MessageBuilder implements Cloneable {
    public final ProtoMessage defaultInstance;
    public ProtoMessage instance;

    public MessageBuilder(ProtoMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        if (defaultInstance.isMutable()) {
            throw new IllegalArgumentException("Default instance must be immutable.");
        }
        this.instance = (ProtoMessage) defaultInstance.dynamicMethod(4);
    }

    public final ProtoMessage build() {
        ProtoMessage built;
        if (!this.instance.isMutable()) {
            built = this.instance;
        } else {
            this.instance.makeImmutable();
            built = this.instance;
        }
        if (!ProtoMessage.isInitialized(built)) {
            throw new UninitializedException();
        }
        return built;
    }

    // Replaces a frozen instance with a fresh mutable copy before it is changed.
    public final void ensureMutable() {
        if (this.instance.isMutable()) {
            return;
        }
        ProtoMessage copy = (ProtoMessage) this.defaultInstance.dynamicMethod(4);
        ProtoMessage value = this.instance;
        SchemaRegistry registry = SchemaRegistry.INSTANCE;
        registry.schemaFor(copy.getClass()).mergeFrom(copy, value);
        this.instance = copy;
    }

    @Override // java.lang.Object
    public final Object clone() {
        MessageBuilder messageBuilder = (MessageBuilder) this.defaultInstance.dynamicMethod(5);
        if (this.instance.isMutable()) {
            this.instance.makeImmutable();
        }
        messageBuilder.instance = this.instance;
        return messageBuilder;
    }
}
