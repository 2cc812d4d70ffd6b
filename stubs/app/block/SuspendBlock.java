// Stand-in for a suspend lambda (receiver, continuation) -> R as R8 named it.
package app.block;

import kotlinx.coroutines.internal.n_2;

public interface SuspendBlock<R> {
    R invoke(n_2 receiver, n_2 completion);
}
