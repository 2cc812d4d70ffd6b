package app.ui.handlers;

import com.drasavel.user.pay.GooglePlay;

public abstract class PayStateSwitchMap {
    /**
     * The IN_PROGRESS slot holds 1 and every other slot holds 0. A switch over this map treats
     * only the value 1 as a case.
     */
    public static final int[] $SwitchMap$com$leisure$user$pay$GooglePlay$PayState;

    static {
        int[] map = new int[GooglePlay.PayState.values().length];
        // NoSuchFieldError is swallowed, so a PayState without IN_PROGRESS leaves the map all
        // zeros.
        try {
            // IN_PROGRESS maps to switch case 1
            GooglePlay.PayState state = GooglePlay.PayState.IN_PROGRESS;
            map[state.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$leisure$user$pay$GooglePlay$PayState = map;
    }
}
