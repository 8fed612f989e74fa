package billing;

public final class MessageWrapper implements MessageSource {
    public final ProtoMessage message;

    static {
        ProtoRuntime.init();
    }

    public MessageWrapper(final ProtoMessage message) {
        this.message = message;
    }
}
