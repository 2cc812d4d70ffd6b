package main;

import com.drasavel.baseframework.BaseActivity;

import navigation.NavigationListener;

/** The main screen's bar listener: NavigationView switches this activity's pager. */
public final class MainNavigationListener implements NavigationListener {
    public final BaseActivity activity;

    public MainNavigationListener(BaseActivity activity) {
        this.activity = activity;
    }
}
