/*
 * Keeps one final MemberActivity reference supplied at construction.
 */
package app.ui.handlers;

import com.drasavel.user.MemberActivity;

public final class MemberActivityRef {
    public final MemberActivity activity;

    public MemberActivityRef(MemberActivity activity) {
        this.activity = activity;
    }
}
