package event;

/**
 * The app's one EventBus message: a code such as "login_success", "login_out" or
 * "login_dialog_show", and an optional payload.
 */
public class EventBusMessage {
    public final String code;
    public final Object data;

    public EventBusMessage(String code) {
        this(code, null);
    }

    public EventBusMessage(String code, Object data) {
        this.code = code;
        this.data = data;
    }

    public final String getCode() {
        return code;
    }

    public final Object getData() {
        return data;
    }
}
