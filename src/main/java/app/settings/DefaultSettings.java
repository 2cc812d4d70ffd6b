/*
 * Both constructors call SettingsBase with 0, whatever int is given.
 */
package app.settings;

import app.settingsbase.SettingsBase;

public final class DefaultSettings extends SettingsBase {

    public DefaultSettings() {
        super(0);
    }

    public DefaultSettings(int value) {
        super(0);
    }
}
