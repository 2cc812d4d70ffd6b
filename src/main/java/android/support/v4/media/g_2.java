/*
 * Packs many small, unrelated jobs into one Runnable so each can be handed to a handler, executor
 * or UI thread. The integer task type picks the branch in run, and the three Object fields carry
 * that branch's inputs, cast to whatever the branch expects. Several branches answer
 * asynchronously. The callable branch posts a second instance of this class, with type 2, to a
 * handler so the consumer gets the result on that handler's thread. The image branches report
 * progress, success or failure through Handler messages. All fields are final and set once by a
 * constructor, so an instance always runs the same branch.
 */
package android.support.v4.media;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.Window;
import android.webkit.WebView;

import androidx.fragment.app.l_2;
import androidx.fragment.app.m1_2;
import androidx.fragment.app.m_2;
import androidx.fragment.app.u0_2;

import com.alibaba.android.arouter.core.InterceptorServiceImpl;
import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alipay.sdk.app.PayTask;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.zzb;
import com.google.android.gms.common.api.internal.zzd;
import com.tencent.open.web.security.JniInterface;

import font.FontRetrievalCallback;

import dispatch.DispatchHelper;

import login.LoginActivityHelper;

import app.util.BillingErrorFactory;
import app.util.BundleChecker;
import app.util.BitmapFileSaver;

import app.billing.PurchaseRowMapper;

import certdialog.CertWarningClickListener;
import certdialog.DialogKeyListener;

import image.ImageSource;

import fontrequest.FontCallbackHolder;

import payment.PayRequest;


import shareapi.ShareConstants;

import sdklog.SdkLogger;

import function.ResultConsumer;

import routing.RouteRegistry;

import download.DownloadInfo;

import latch.InterceptorLatch;

import tasks.TaskSource;

import webpay.LocalWebPayManager;

import reporting.ResultReporter;

import jsbridge.JsValueCallback;

import logging.Logger;

import auth.AuthAgent;
import authutil.AuthUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.ref.Reference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/** Runnable that runs one of several unrelated small tasks, chosen by {@link #a_4}. */
public final class g_2 implements Runnable {
    /**
     * Chooses the branch in run; 16 and any value without its own case run the image-handler
     * branch that reads the luban object in d.
     */
    public final int a_4;
    /**
     * Role depends on the branch, usually the owner of the work such as a handler, helper, manager
     * or fragment; the 4-argument constructor fills it from its first argument and the 5-argument
     * one from its third.
     */
    public final Object d;
    /**
     * First input of the branch, for example the consumer, callable, postcard, activity, intent or
     * image path.
     */
    public final Object b;
    /**
     * Second input of the branch, for example the value handed to a consumer, a callback, a lock
     * object or a bundle key.
     */
    public final Object c;

    /**
     * Maps callback to d, connection to b and component to c; case 3 builds its type-2 follow-up
     * with this form, so the follow-up gets the consumer in b and the result in c, which is
     * exactly what case 2 reads.
     */
    public g_2(Object callback, Object connection, Object component, int taskType) {
        this.a_4 = taskType;
        this.d = callback;
        this.b = connection;
        this.c = component;
    }

    // Takes the same values in another order; the last argument is not stored.
    public g_2(Object payload, Object extra, Object owner, int taskType, int variant) {
        this.a_4 = taskType;
        this.b = payload;
        this.c = extra;
        this.d = owner;
    }

    @Override
    public void run() {
        switch (this.a_4) {
            case 0: {
                Object binder = this.c;
                Object owner = this.d;
                if (j_2.b) {
                    Objects.toString((ComponentName) this.b);
                    Objects.toString((IBinder) binder);
                    f_2.C(owner);
                    throw null;
                }
                f_2.C(owner);
                throw null;
            }
            case 1: {
                FontCallbackHolder holder = (FontCallbackHolder) this.b;
                Typeface typeface = (Typeface) this.c;
                // A null callback in the holder means the typeface is dropped without any call.
                FontRetrievalCallback callback = (FontRetrievalCallback) holder.callback;
                if (callback != null) {
                    callback.onFontRetrieved(typeface);
                }
                break;
            }
            case 2:
                ((ResultConsumer) this.b).accept(this.c);
                break;
            case 3: {
                Object result = null;
                // Any exception from the callable is swallowed and result stays null, so the
                // consumer cannot tell a failed call from one that returned null.
                try {
                    result = ((Callable) this.b).call();
                } catch (Exception e) {
                }
                ResultConsumer consumer = (ResultConsumer) this.c;
                ((Handler) this.d).post(new g_2(this, consumer, result, 2));
                break;
            }
            case 4: {
                List operations = (List) this.b;
                m1_2 operation = (m1_2) this.c;
                // Removal and the follow-up call happen only while the operation is still listed,
                // so a second run for the same operation does nothing.
                if (operations.contains(operation)) {
                    operations.remove(operation);
                    ((m_2) this.d).getClass();
                    m_2.j(operation);
                }
                break;
            }
            case 5:
                ((l_2) this.b).a();
                if (u0_2.C(2)) {
                    Objects.toString((m1_2) this.c);
                }
                break;
            case 6: {
                Object callback = this.c;
                Postcard postcard = (Postcard) this.b;
                // The latch starts at the number of registered interceptors, and the chain is
                // started at index 0 with it; a count still above zero after the wait means not
                // every interceptor finished in time.
                InterceptorLatch latch = new InterceptorLatch(RouteRegistry.interceptors.size());
                // Any exception, including interruption of the wait, ends in onInterrupt with that
                // exception.
                try {
                    RouteRegistry._execute(0, latch, postcard);
                    // The timeout is read from the postcard and measured in seconds; await returns
                    // early once the count reaches zero.
                    latch.await(postcard.getTimeout(), TimeUnit.SECONDS);
                    if (latch.getCount() > 0L) {
                        ((InterceptorCallback) callback).onInterrupt(new HandlerException("The interceptor processing timed out."));
                        break;
                    }
                    // A non-null tag is treated as the Throwable that stopped the chain; a tag of
                    // another type fails the cast, and the catch below passes that
                    // ClassCastException to onInterrupt.
                    if (postcard.getTag() != null) {
                        ((InterceptorCallback) callback).onInterrupt((Throwable) postcard.getTag());
                        break;
                    }
                    ((InterceptorCallback) callback).onContinue(postcard);
                } catch (Exception e) {
                    ((InterceptorCallback) callback).onInterrupt(e);
                }
                break;
            }
            case 7:
                PayTask.a((PayTask) this.d, (PayRequest) this.b, (String) this.c);
                break;
            case 8:
                ((WebView) this.b).evaluateJavascript((String) this.c, new JsValueCallback());
                break;
            case 9: {
                Activity activity = (Activity) this.b;
                CertWarningClickListener listener = new CertWarningClickListener(this);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                TextUtils.isEmpty(null);
                if (!TextUtils.isEmpty("确定")) {
                    builder.setNegativeButton("确定", listener);
                }
                builder.setTitle("安全警告");
                builder.setMessage("安全连接证书校验无效，将无法保证访问数据的安全性，请安装支付宝后重试。");
                Dialog dialog = builder.create();
                // An outside touch cannot dismiss the dialog, and key events go to
                // DialogKeyListener.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setOnKeyListener(new DialogKeyListener());
                // Any failure while showing is caught and logged under the tag mspl, so this
                // branch never throws from show.
                try {
                    dialog.show();
                } catch (Throwable e) {
                    Logger.d("mspl", "showDialog ");
                    StringWriter writer = new StringWriter();
                    e.printStackTrace(new PrintWriter(writer));
                    writer.toString();
                }
                break;
            }
            case 10: {
                String cacheDir = ((LocalWebPayManager) this.d).cacheDir;
                File dir = new File(cacheDir);
                // If the cache directory already exists, it is passed to com.bumptech.glide.d_2.d
                // before mkdir runs.
                if (dir.exists()) {
                    com.bumptech.glide.d_2.d(cacheDir);
                }
                // mkdir's return value is ignored; if the directory cannot be created, the later
                // FileOutputStream fails and the catch below handles it.
                dir.mkdir();
                String url = ((DownloadInfo) this.b).url;
                // The download target is the cache directory plus /downloading.zip.
                String target = f_2.l(new StringBuilder(), ((LocalWebPayManager) this.d).cacheDir, "/downloading.zip");
                ResultReporter reporter = (ResultReporter) this.c;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.connect();
                    // Only status 200 counts as success; any other status, for example 404,
                    // becomes an IOException and reaches the catch below.
                    if (connection.getResponseCode() != 200) {
                        throw new IOException("Server returned HTTP " + connection.getResponseCode());
                    }
                    connection.getContentLength();
                    File file = new File(target);
                    // Any file already at the target path is deleted before the new bytes are
                    // written.
                    if (file.exists()) {
                        file.delete();
                    }
                    try (InputStream input = connection.getInputStream();
                         FileOutputStream output = new FileOutputStream(file)) {
                        // Copies in chunks of up to 4096 bytes; a 10,000-byte body read in full
                        // buffers goes 4096, 4096, 1808, then -1 ends the loop.
                        byte[] buffer = new byte[4096];
                        while (true) {
                            int read = input.read(buffer);
                            if (read == -1) break;
                            output.write(buffer, 0, read);
                        }
                        // finishDownload runs inside the try-with-resources body, so it is called
                        // before either stream is closed.
                        reporter.finishDownload();
                    }
                } catch (Throwable e) {
                    // Any failure, whether in connect, status, I/O or finishDownload itself, is
                    // logged and clears the downloading flag on the manager held as the reporter's
                    // target.
                    Logger.e(e);
                    ((LocalWebPayManager) reporter.target).downloading = false;
                }
                break;
            }
            case 11:
                try {
                    LoginActivityHelper helper = (LoginActivityHelper) this.d;
                    // Prefers the helper's activity. Without one, it logs ErrActNull2 and falls
                    // back to the session context, and if that is also null the intent is dropped
                    // without error.
                    if (helper.activity != null) {
                        helper.activity.startActivity((Intent) this.b);
                    } else {
                        BundleChecker.logInfo(helper.session, "biz", "ErrActNull2", "");
                        Context context = ((LoginActivityHelper) this.d).session.context;
                        if (context != null) {
                            context.startActivity((Intent) this.b);
                        }
                    }
                } catch (Throwable e) {
                    BundleChecker.logException(((LoginActivityHelper) this.d).session, "biz", "ErrActEx2", e);
                    LoginActivityHelper helper = (LoginActivityHelper) this.d;
                    com.blankj.utilcode.util.d_2.i(helper.activity, helper.session, "startActivityEx");
                    // notify needs the monitor of c, or it throws IllegalMonitorStateException;
                    // writing the status inside the same block lets a thread waiting on c see
                    // scheme_failed when it wakes.
                    synchronized (this.c) {
                        try {
                            ((LoginActivityHelper) this.d).status = "scheme_failed";
                            this.c.notify();
                        } catch (Throwable notifyError) {
                            BundleChecker.logException(((LoginActivityHelper) this.d).session, "biz", "BSAResultEx", notifyError);
                        }
                    }
                }
                break;
            case 12: {
                com.android.billingclient.api.a client = (com.android.billingclient.api.a) this.b;
                PurchaseRowMapper mapper = (PurchaseRowMapper) this.c;
                com.android.billingclient.api.e_2 params = (com.android.billingclient.api.e_2) this.d;
                app.report.BillingErrorReporter reporter = client.f;
                // The same fixed result h_2.j is reported with codes 24 and 4 and then passed to
                // the mapper's consume response along with the purchase token from params.b.
                com.android.billingclient.api.d_2 result = com.android.billingclient.api.h_2.j;
                reporter.report(BillingErrorFactory.create(24, 4, result));
                String token = params.b;
                mapper.getClass();
                PurchaseRowMapper.onConsumeResponse(result, token);
                break;
            }
            case 13:
                try {
                    Window window = ((Activity) this.b).getWindow();
                    if (window != null) {
                        // A null c fails the Integer unboxing, and that error is swallowed by the
                        // catch along with any window error.
                        window.setSoftInputMode((Integer) this.c);
                    }
                } catch (Exception e) {
                }
                break;
            case 14: {
                zzb fragment = (zzb) this.d;
                LifecycleCallback callback = (LifecycleCallback) this.b;
                // Replays callbacks up to the fragment's stage in b. Above 0 it calls d with the
                // bundle saved under key c, then h, f, i and e as b reaches 2, 3, 4 and 5; b = 3
                // yields d, h, f, and b = 0 calls nothing.
                if (fragment.b > 0) {
                    Bundle state = fragment.c;
                    // A missing saved-state bundle passes null to d instead of throwing.
                    callback.d(state != null ? state.getBundle((String) this.c) : null);
                }
                if (fragment.b >= 2) {
                    callback.h();
                }
                if (fragment.b >= 3) {
                    callback.f();
                }
                if (fragment.b >= 4) {
                    callback.i();
                }
                if (fragment.b >= 5) {
                    callback.e();
                }
                break;
            }
            case 15: {
                // Same staged replay as the previous branch, for the other fragment type.
                zzd fragment = (zzd) this.d;
                LifecycleCallback callback = (LifecycleCallback) this.b;
                if (fragment.b > 0) {
                    Bundle state = fragment.c;
                    callback.d(state != null ? state.getBundle((String) this.c) : null);
                }
                if (fragment.b >= 2) {
                    callback.h();
                }
                if (fragment.b >= 3) {
                    callback.f();
                }
                if (fragment.b >= 4) {
                    callback.i();
                }
                if (fragment.b >= 5) {
                    callback.e();
                }
                break;
            }
            case 16:
            default: {
                // Also the default branch, so any unlisted task type casts d to the luban type
                // here.
                Object luban = this.d;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    ((top.zibin.luban.a) luban).e.sendMessage(((top.zibin.luban.a) luban).e.obtainMessage(1));
                    File file = top.zibin.luban.a.a((top.zibin.luban.a) luban, (Context) this.b, (ImageSource) this.c);
                    ((top.zibin.luban.a) luban).e.sendMessage(((top.zibin.luban.a) luban).e.obtainMessage(0, file));
                } catch (IOException e) {
                    Handler handler = ((top.zibin.luban.a) luban).e;
                    handler.sendMessage(handler.obtainMessage(2, e));
                }
                break;
            }
            case 17: {
                Object task = this.c;
                Object source = this.b;
                // Completes the task source with the callable's value or with the exception it
                // threw; only Exception is caught, so an Error propagates out of run.
                try {
                    ((TaskSource) source).setResult(((Callable) task).call());
                } catch (Exception e) {
                    ((TaskSource) source).setException(e);
                }
                break;
            }
            case 18: {
                // Registration and JniInterface.a run before the activity check, so they happen
                // even when no activity remains.
                DispatchHelper.register(AuthAgent.appId, AuthAgent.appKey);
                JniInterface.a();
                Reference activityRef = ((AuthAgent) this.d).activityRef;
                // The activity is held through a Reference; if the reference is cleared or
                // missing, the UI-thread step is skipped, and otherwise a type-25 TaskRunnable is
                // run on the activity's UI thread.
                if (activityRef != null) {
                    Activity activity = (Activity) activityRef.get();
                    if (activity != null) {
                        activity.runOnUiThread(new TaskRunnable(25, this, activity));
                    }
                }
                break;
            }
            case 19: {
                Object path = this.b;
                Object handler = this.c;
                try {
                    Bitmap bitmap = BitmapFileSaver.decodeBitmap((String) path);
                    // A null bitmap skips to the generic failure message at the end of this
                    // branch.
                    if (bitmap != null) {
                        Context context = Logger.context;
                        if (context == null) {
                            context = null;
                        }
                        File[] externalFilesDirs;
                        File imageDir;
                        // Prefers the first external files directory named Images. If there is
                        // none, it falls back to the cache directory and records that path in
                        // cachePath, which later decides whether a copy is made.
                        if (context != null && (externalFilesDirs = context.getExternalFilesDirs("Images")) != null
                                && externalFilesDirs.length > 0) {
                            imageDir = externalFilesDirs[0];
                        } else {
                            imageDir = null;
                        }
                        String dirPath;
                        String cachePath;
                        if (imageDir != null) {
                            String absolutePath = imageDir.getAbsolutePath();
                            String separator = File.separator;
                            dirPath = absolutePath + separator + ShareConstants.folderName + separator;
                            cachePath = null;
                        } else {
                            Context cacheContext = Logger.context;
                            if (cacheContext == null) {
                                cacheContext = null;
                            }
                            File cacheDir;
                            if (cacheContext != null) {
                                cacheDir = cacheContext.getCacheDir();
                            } else {
                                cacheDir = null;
                            }
                            if (cacheDir == null) {
                                SdkLogger.info("openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage() getCacheDir = null,return error");
                                Message message = ((Handler) handler).obtainMessage();
                                message.arg1 = 102;
                                ((Handler) handler).sendMessage(message);
                                // This break leaves the switch, so only this message goes out,
                                // with what left at 0 and arg1 set to 102, and the generic failure
                                // message below is skipped.
                                break;
                            }
                            cachePath = cacheDir.getAbsolutePath();
                            String separator = File.separator;
                            dirPath = cachePath + separator + ShareConstants.folderName + separator;
                            SdkLogger.info("openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage() use cache dir=" + dirPath);
                        }
                        // The file name joins a fixed prefix, a name derived from the source path
                        // and .jpg; it serves both the compressed output and the plain copy below.
                        String fileName = "share2qq_temp" + AuthUtils.generateTempName((String) path) + ".jpg";
                        String sourcePath = (String) path;
                        // Only images that BitmapFileSaver reports as out of bounds are
                        // compressed; if compression returns an empty path, the original path is
                        // kept.
                        if (!BitmapFileSaver.isOutOfBound((String) path)) {
                            SdkLogger.info("openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage() not out of bound,not compress!");
                        } else {
                            SdkLogger.info("openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage() out of bound,compress!");
                            String compressedPath = BitmapFileSaver.compressBitmap(bitmap, dirPath, fileName);
                            if (!TextUtils.isEmpty(compressedPath)) {
                                sourcePath = compressedPath;
                            }
                        }
                        boolean appSpecific = AuthUtils.isAppSpecificPath(sourcePath);
                        SdkLogger.info("openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage() check file isAppSpecificDir=" + appSpecific);
                        ArrayList<String> paths = new ArrayList<>(2);
                        String copyPath;
                        // A path already in the app-specific area is used as is. Otherwise a copy
                        // into dirPath is tried only when the external directory was chosen, which
                        // is when cachePath is empty; with the cache fallback no copy is made.
                        if (appSpecific) {
                            copyPath = sourcePath;
                        } else if (TextUtils.isEmpty(cachePath)) {
                            // Copy the image into the app-specific directory
                            copyPath = dirPath + fileName;
                            File sourceFile = new File(sourcePath);
                            boolean copied;
                            if (sourceFile.exists()) {
                                try {
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                    copied = AuthUtils.copyFile(sourceFile, AuthUtils.toFile(copyPath));
                                } catch (IOException e) {
                                    String failure = "copy fail from " + sourcePath + " to " + copyPath + " ";
                                    SdkLogger.getInstance().log(2, "openSDK_LOG.Util", failure, e);
                                    copied = false;
                                }
                            } else {
                                copied = false;
                            }
                            SdkLogger.info("openSDK_LOG.Util", "copyFileByCheckPermission() copy success:" + copied);
                            SdkLogger.info("openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage() sd permission not denied. copy to app sepcific:" + copyPath + ",isSuccess=" + copied);
                            // A missing source file or a failed copy leaves the second list entry
                            // null.
                            if (!copied) {
                                copyPath = null;
                            }
                        } else {
                            copyPath = null;
                        }
                        paths.add(sourcePath);
                        paths.add(copyPath);
                        // Success needs at least one non-null path; the message has what 101, and
                        // its obj is the two-entry list of source path then copy path, where the
                        // copy may be null.
                        if (paths.size() >= 2 && (paths.get(0) != null || paths.get(1) != null)) {
                            SdkLogger.info("openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage() return success ! destFilePath=[" + paths.get(0) + "," + paths.get(1) + "]");
                            Message message = ((Handler) handler).obtainMessage(101);
                            message.obj = paths;
                            ((Handler) handler).sendMessage(message);
                            break;
                        }
                    }
                } catch (Exception e) {
                    SdkLogger.exception("openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage runnable exception e:", e);
                }
                // Reached when the bitmap is null, when both paths are null or after a caught
                // exception; it sends what 102 with arg1 3.
                SdkLogger.error("openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage() return failed!");
                Handler failHandler = (Handler) handler;
                Message message = failHandler.obtainMessage(102);
                message.arg1 = 3;
                failHandler.sendMessage(message);
                break;
            }
        }
    }
}
