package billing;

public final class ExtensionHolder extends MessageBuilder {
    public ExtensionHolder(ProtoMessage defaultInstance) {
        super(defaultInstance);
    }
}
