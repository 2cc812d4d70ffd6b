// Stand-in for the minified ViewBinding interface (androidx.viewbinding.ViewBinding): b() is the root view.
package k1;

import android.view.View;

public interface a {
    View b();
}
