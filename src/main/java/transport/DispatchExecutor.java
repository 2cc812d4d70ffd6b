/*
 * Executor with two modes, fixed by the constructor used. With an ExecutorService, each command is
 * wrapped in ExecutorWrapper and submitted to the service. Otherwise each command is posted to a
 * handler bound to the main looper.
 */
package transport;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.tasks.zza;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class DispatchExecutor implements Executor {

    public final int mode;
    public final Object target; // Handler or ExecutorService

    /**
     * 通过 ExecutorService 构造
     */
    public DispatchExecutor(ExecutorService executorService) {
        this.mode = 0;
        this.target = executorService;
    }

    /**
     * 通过 MainLooper 创建一个 Handler
     */
    public DispatchExecutor() {
        this.mode = 1; // Handler 模式
        // execute casts target to Handler in this mode, so the zza object created here must be a
        // Handler subtype.
        this.target = new zza(Looper.getMainLooper());
    }

    @Override
    public final void execute(Runnable command) {
        // Mode 0 wraps each command before submitting it; every other mode value posts the raw
        // command to the handler.
        switch (mode) {
            case 0:
                ((Executor) target).execute(new ExecutorWrapper(command));
                break;
            default:
                ((Handler) target).post(command);
                break;
        }
    }
}
