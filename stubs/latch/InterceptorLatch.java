// Stand-in for ARouter's CancelableCountDownLatch: cancel() counts the latch down to zero.
package latch;

import java.util.concurrent.CountDownLatch;

public final class InterceptorLatch extends CountDownLatch {
    public InterceptorLatch(int count) {
        super(count);
    }

    public void cancel() {
        while (getCount() > 0) {
            countDown();
        }
    }
}
