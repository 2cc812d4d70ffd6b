package navigation;

/** Receives the bottom bar's tab changes; NavigationView hands the selected index to its implementation. */
public interface NavigationListener {
}
