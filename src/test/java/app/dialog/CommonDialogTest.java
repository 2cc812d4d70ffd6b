/*
 * Checks CommonDialog end to end. The texts given to setTexts appear in the title and message
 * views, and the right button still shows text_confirm when the other two texts are null. The
 * right-button listener runs without closing the dialog, and the close icon dismisses it.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.drasavel.math.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonDialogTest {

    @Test
    public void confirmRunsTheGivenListenerAndCloseCancels() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        CommonDialog dialog = new CommonDialog(activity);
        AtomicInteger confirmed = new AtomicInteger();
        dialog.setTexts("Title", "Message", null, null);
        // The left listener is null; only clicks on the right button are counted.
        dialog.setButtonListeners(null, view -> confirmed.incrementAndGet());
        dialog.show();

        TextView title = dialog.findViewById(R.id.tv_title);
        TextView message = dialog.findViewById(R.id.tv_context);
        TextView right = dialog.findViewById(R.id.tv_right);
        assertEquals("Title", title.getText().toString());
        assertEquals("Message", message.getText().toString());
        assertEquals(activity.getString(R.string.text_confirm), right.getText().toString());

        // One click must run the listener once and leave the dialog showing, so the given listener
        // replaces any dismiss rather than adding one.
        right.performClick();
        assertEquals(1, confirmed.get());
        assertTrue(dialog.isShowing());

        // The test sets no listener on the close icon, so the dismissal comes from CommonDialog
        // itself.
        dialog.findViewById(R.id.iv_close).performClick();
        assertFalse(dialog.isShowing());
    }
}
