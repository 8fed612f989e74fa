package billing;

public final class TestEventBuilder extends MessageBuilder {
    public TestEventBuilder(LiteMessage message) {
        super(message);
    }
}
