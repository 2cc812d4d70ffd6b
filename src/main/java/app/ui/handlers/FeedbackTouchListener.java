/*
 * For the suggestion field, stops the view's grandparent from intercepting touches until the
 * finger lifts, then allows interception again.
 */
package app.ui.handlers;

import android.view.MotionEvent;
import android.view.View;

import com.drasavel.math.R;
import com.drasavel.user.FeedBackActivity;

public final class FeedbackTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int state = FeedBackActivity.DEFAULT_INDEX;

        // Keep the scrolling container from stealing touches while the suggestion field is used
        if (view.getId() == R.id.edt_suggestion) {
            view.getParent().getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            view.getParent().getParent().requestDisallowInterceptTouchEvent(false);
        }
        // Returning false leaves the event unconsumed, so the view still handles it normally.
        return false;
    }
}
