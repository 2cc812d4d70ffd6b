package event;

/**
 * An EventBus message: a code string naming the event and an optional payload.
 */
public class BaseEventModel {
    private final String code;
    private final Object msg;

    public BaseEventModel(String code, Object msg) {
        this.code = code;
        this.msg = msg;
    }

    public final String getCode() {
        return code;
    }

    public final Object getMsg() {
        return msg;
    }
}
