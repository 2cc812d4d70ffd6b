/*
 * Holds a MemberActivity reference, set once in the constructor.
 */
package app.ui.handlers;

import com.drasavel.user.MemberActivity;

public final class MemberActivityHolder {
    public final MemberActivity activity;

    public MemberActivityHolder(MemberActivity activity) {
        this.activity = activity;
    }
}
