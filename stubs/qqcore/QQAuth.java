// Stand-in for the QQ open SDK's QQAuth, which R8 also used to parse the APK comment: value holds the auth agent or the parsed properties.
package qqcore;

import android.app.Activity;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Properties;

import auth.AuthAgent;
import openapi.IUiListener;

public final class QQAuth {
    public Object value;
    public Object token;

    public QQAuth() {
    }

    public QQAuth(Object value, Object token) {
        this.value = value;
        this.token = token;
    }

    /** Reads key=value properties from an APK comment into value. */
    public void parse(byte[] comment) throws IOException {
        Properties properties = new Properties();
        properties.load(new ByteArrayInputStream(comment));
        this.value = properties;
    }

    public int loginWithChannel(Activity activity, IUiListener listener, String channelId, String installChannel) {
        return ((AuthAgent) value).login(activity, listener);
    }
}
