package navigation;

import android.view.View;

import com.drasavel.baseframework.view.NavigationView;

import app.adapter2.FeedbackAdapter;

/** A tab's click: selects the tab at index in the bar; kind 1 selects a feedback type instead. */
public final class NavigationClickListener implements View.OnClickListener {
    public final int index;
    public final int kind;
    public final NavigationView navigationView;
    public final FeedbackAdapter feedbackAdapter;

    public NavigationClickListener(int index, int kind, NavigationView navigationView) {
        this.index = index;
        this.kind = kind;
        this.navigationView = navigationView;
        this.feedbackAdapter = null;
    }

    public NavigationClickListener(int index, int kind, FeedbackAdapter feedbackAdapter) {
        this.index = index;
        this.kind = kind;
        this.navigationView = null;
        this.feedbackAdapter = feedbackAdapter;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            // The row becomes the selected feedback type; rebinding redraws the check marks.
            feedbackAdapter.selectedIndex = index;
            feedbackAdapter.notifyDataSetChanged();
            return;
        }
        navigationView.selectItem(index);
    }
}
