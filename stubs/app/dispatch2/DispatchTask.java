// Stand-in for kotlinx.coroutines' DispatchedTask: a task an event loop queues and runs.
package app.dispatch2;

public abstract class DispatchTask implements Runnable {
}
