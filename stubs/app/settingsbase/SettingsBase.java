// Stand-in for the R8-named settings base: a set of option flags, none by default.
package app.settingsbase;

public class SettingsBase {
    public final int flags;

    public SettingsBase() {
        this(0);
    }

    public SettingsBase(int flags) {
        this.flags = flags;
    }
}
