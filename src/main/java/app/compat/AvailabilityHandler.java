package app.compat;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.internal.base.zaq;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Handler that re-checks Google Play services availability and shows the resolution prompt.
 */
public final class AvailabilityHandler extends zaq {

    public final GoogleApiAvailability availability;

    /**
     * Application context of the context passed at construction.
     */
    public final Context context;

    public AvailabilityHandler(GoogleApiAvailability availability, Context context) {
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        this.availability = availability;
        this.context = context.getApplicationContext();
    }

    /**
     * On message 1, re-checks availability and, for statuses 1, 2, 3 and 9, passes the resolution
     * intent (if any) on to the availability object.
     */
    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                GoogleApiAvailability api = this.availability;
                Context context = this.context;
                int status = api.c(context);

                int statusCode = status;

                boolean resolvable;
                AtomicBoolean atomicBoolean = GooglePlayServicesUtilLight.a;

                if (status == 1 || status == 2 || status == 3 || status == 9) {
                    resolvable = true;
                } else {
                    resolvable = false;
                }

                if (resolvable) {
                    Intent intent = api.a(context, statusCode, "");
                    api.h(context, statusCode,
                            intent == null ? null : PendingIntent.getActivity(context, 0, intent, 201326592));
                    return;
                }
                return;
        }
    }
}
