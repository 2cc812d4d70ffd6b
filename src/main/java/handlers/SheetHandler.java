package handlers;

import com.drasavel.math.activity.PhotoSolvingActivity;

import kotlin.jvm.internal.Ref;

/**
 * Picture-source chooser behind the input sheet: the activity that opens the camera or the album,
 * and the task still pending when the user picks (a sheet.CancelableTask, or null).
 */
public final class SheetHandler {
    public final PhotoSolvingActivity activity;
    public final Ref.ObjectRef<Object> task = new Ref.ObjectRef<>();

    public SheetHandler(PhotoSolvingActivity activity) {
        this.activity = activity;
    }
}
