/*
 * The no-argument constructor uses SettingsBase's default; the other passes 0.
 */
package app.settings;

import app.settingsbase.SettingsBase;

public final class EmptySettings extends SettingsBase {

    public EmptySettings() {}

    public EmptySettings(int value) {
        super(0);
    }
}
