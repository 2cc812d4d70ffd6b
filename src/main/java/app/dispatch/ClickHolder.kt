package app.dispatch

/**
 * A clickable item's holder that remembers its click state; ClickDispatcher action 0 runs the
 * item's own listener and then moves the holder to state 1.
 */
class ClickHolder(var state: Int = 0) {
    fun changeState(state: Int) {
        this.state = state
    }
}
