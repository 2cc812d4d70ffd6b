// Helper in Material's package: reads SwipeDismissBehavior's package-private swipe direction, which the R8-merged accessibility command reads directly.
package com.google.android.material.behavior;

public final class SwipeDirections {
    private SwipeDirections() {
    }

    public static int of(SwipeDismissBehavior<?> behavior) {
        return behavior.swipeDirection;
    }
}
