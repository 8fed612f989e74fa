package billing;

public final class MessageWrapper implements MessageSource {
    public final BaseMessage message;

    static {
        ProtoRuntime.init();
    }

    public MessageWrapper(final BaseMessage message) {
        this.message = message;
    }
}
