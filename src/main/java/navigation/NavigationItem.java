package navigation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** One tab of the bottom bar: its clickable container, label and icon, and its index. */
public final class NavigationItem {
    public final View container;
    public final TextView textView;
    public final ImageView imageView;
    public final int index;

    public NavigationItem(View container, TextView textView, ImageView imageView, int index) {
        this.container = container;
        this.textView = textView;
        this.imageView = imageView;
        this.index = index;
    }
}
