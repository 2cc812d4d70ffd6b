// Stand-in for the direct read of Material SwipeDismissBehavior's package-private swipeDirection that the R8-merged accessibility command makes (a helper in Material's package).
package com.google.android.material.behavior;

public final class SwipeDirections {
    private SwipeDirections() {
    }

    public static int of(SwipeDismissBehavior<?> behavior) {
        return behavior.swipeDirection;
    }
}
