package app.task;

import app.image.loader.AppContextHolder;

import com.umeng.commonsdk.UMConfigure;

/** Background start-up work; kind 1 initialises Umeng analytics in the main process. */
public final class DelayedTask implements Runnable {
    public final int kind;

    public DelayedTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            UMConfigure.init(AppContextHolder.getApp(), "YOUR_UMENG_APP_KEY",
                    AppContextHolder.getApp().getChannelName(), UMConfigure.DEVICE_TYPE_PHONE, "");
        }
    }
}
