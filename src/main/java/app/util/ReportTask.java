/*
 * A Runnable holding one event id and context; running it hands both to AppUtils.trySubscribeStat,
 * so an upload can be queued or posted.
 */
package app.util;

import android.content.Context;

/** Uploads one cached stat event (see AppUtils.trySubscribeStat). */
public final class ReportTask implements Runnable {
    public final String eventId;
    public final Context context;

    public ReportTask(String eventId, Context context) {
        this.eventId = eventId;
        this.context = context;
    }

    @Override
    public void run() {
        AppUtils.trySubscribeStat(context, eventId);
    }
}
