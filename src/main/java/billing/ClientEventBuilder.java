package billing;

public final class ClientEventBuilder extends MessageBuilder {
    public ClientEventBuilder(LiteMessage message) {
        super(message);
    }
}
