// Stand-in for kotlinx.coroutines' MainDispatcherFactory service type under its minified name.
package kotlinx.coroutines.internal;

public interface i_2 {
}
