/*
 * Checks that FeedbackAdapter, built with 0 as its second argument, gives three rows, and that the
 * second row's tv_name shows the suggest feedback type text. The list is measured and laid out by
 * hand in a 1080 x 1920 frame, so its rows exist as child views before the assertions read them.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.math.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.adapter2.FeedbackAdapter;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedbackTypeRowsTest {

    @Test
    public void eachFeedbackTypeRowShowsItsNameThroughThePanelBinding() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Set before any view below is created, so the list and its rows inflate with AppTheme
        // attributes.
        activity.setTheme(R.style.AppTheme);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new FeedbackAdapter(activity, 0));
        activity.setContentView(list);
        // Exact specs make the layout pass fixed; only rows that fit in this height become
        // children, so the count of 3 depends on them fitting.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals(3, list.getChildCount());
        // Child index 1 is the second row.
        TextView second = list.getChildAt(1).findViewById(R.id.tv_name);
        assertEquals(activity.getString(R.string.text_feedback_type_suggest), second.getText().toString());
    }
}
