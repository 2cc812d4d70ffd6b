package app.login2;

/**
 * Posted on the EventBus by WXEntryActivity with the auth code WeChat returned ("-1" on failure).
 */
public final class WxLoginResultEvent {
    private final String data;

    public WxLoginResultEvent(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
