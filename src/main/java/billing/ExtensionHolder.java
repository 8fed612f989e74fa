package billing;

public final class ExtensionHolder extends MessageBuilder {
    public ExtensionHolder(BaseMessage defaultInstance) {
        super(defaultInstance);
    }
}
