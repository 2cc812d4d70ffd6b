package listener;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.drasavel.math.activity.FormulaActivity;

import app.login3.ResultListener;

/**
 * Starts the login of the formula screen when a formula needs a signed-in user.
 */
public final class FormulaNavigator {
    public final FormulaActivity activity;

    public FormulaNavigator(FormulaActivity activity) {
        this.activity = activity;
    }

    public final void dispatch(ComponentActivity host, LifecycleOwner owner, ResultListener listener) {
        activity.loginHelper().showLoginDialog(host, owner, listener);
    }
}
