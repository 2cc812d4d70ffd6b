/*
 * Runs one of ten deferred actions, chosen by kind, against a target object using an int argument
 * and a payload. The constructors fix kind and the three fields. run reads them once and casts
 * target and payload to the types its branch expects, so a kind that does not match its arguments
 * fails with ClassCastException only when run. Kinds 0 to 8 have their own cases, and every other
 * value builds the icon toast.
 */
package app.ipc;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.os.ResultReceiver;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.h_2;
import androidx.emoji2.text.j_2;
import androidx.fragment.app.l0_2;
import androidx.media.o_2;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.i0_2;
import com.blankj.utilcode.util.i_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tencent.connect.avatar.ImageActivity;

import authutil.AuthUtils;
import fontrequest.FontCallbackHolder;
import font.FontRetrievalCallback;
import androidx.core.app.ActivityCompat;
import app.util.BitmapFileSaver;
import app.util.BundleChecker;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class RunnableTask implements Runnable {

    /**
     * Selects the branch in run; the dedicated constructors fix it at 5, 6 or 7, and the general
     * ones take it from the caller.
     */
    public int kind;

    public final Object target;

    /**
     * Its meaning depends on the branch, for example a result code, a lookup index, a request
     * code, a status, a log level, a sheet state or the toast icon choice.
     */
    public final int intArg;

    public final Object payload;

    @Override
    public final void run() {
        int kind = this.kind;
        int index = 0;
        Object t = this.target;
        int intArg = this.intArg;
        Object data = this.payload;

        switch (kind) {

            case 0:
                ((ResultReceiver) t).send(intArg, (Bundle) data);
                break;

            case 1:
                h_2 registry = (h_2) t;
                Object result = ((o_2) data).a_4;
                // intArg is the index into a_4, and when no key is stored there the result is
                // dropped.
                String key = (String) registry.a_4.get(intArg);

                if (key != null) {
                    androidx.activity.result.d_2 callbackAndContract =
                        (androidx.activity.result.d_2) registry.e.get(key);

                    if (callbackAndContract != null) {
                        androidx.activity.result.a registryCallback = callbackAndContract.a;
                        // With a callback present, the result goes to it only if the key could be
                        // removed from d, and either way nothing is stored in f.
                        if (registryCallback != null) {
                            if (registry.d.remove(key)) {
                                ((l0_2) registryCallback).b(result);
                            }
                            break;
                        }
                    }

                    // Without a callback, the key is removed from g and the result is stored in f
                    // under that key.
                    registry.g.remove(key);

                    registry.f.put(key, result);
                }
                break;

            case 2:
                ((h_2) t).a(intArg, 0, new Intent().setAction(
                    "androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra(
                    "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                    (IntentSender.SendIntentException) data));
                break;

            case 3:
                String[] permissions = (String[]) data;
                // Each grant result comes from PackageManager.checkPermission for this package, in
                // the same order as permissions; an empty array still triggers the callback, with
                // two empty arrays.
                int[] grantResults = new int[permissions.length];
                Activity activity = (Activity) t;
                PackageManager packageManager = activity.getPackageManager();
                String packageName = activity.getPackageName();
                int permissionCount = permissions.length;

                for (; index < permissionCount; index++) {
                    grantResults[index] = packageManager.checkPermission(permissions[index], packageName);
                }

                ((ActivityCompat.OnRequestPermissionsResultCallback) activity).onRequestPermissionsResult(intArg, permissions, grantResults);
                break;

            case 4:
                FontRetrievalCallback fontCallback = (FontRetrievalCallback) ((FontCallbackHolder) data).callback;
                // A holder without a callback makes this branch do nothing; otherwise intArg goes
                // on as the failure code.
                if (fontCallback != null) {
                    fontCallback.onFontRetrievalFailed(intArg);
                }
                break;

            case 5:
                List list = (List) data;
                int size = list.size();

                // Status 1 reports success to every callback in the copied list. Any other status
                // reports failure with target as the Throwable, which is null when the task was
                // built through either of the two shorter constructors.
                if (intArg != 1) {
                    for (; index < size; index++) {
                        ((j_2) list.get(index)).onFailed((Throwable) t);
                    }
                } else {
                    for (; index < size; index++) {
                        ((j_2) list.get(index)).onInitialized();
                    }
                }

                break;

            case 6:
                // intArg is raised by one before it is passed on, so 0 arrives as 1.
                BundleChecker.applyLocale((Locale) data, intArg + 1, (i0_2) t);
                break;

            case 7:
                android.support.v4.media.session.j_2 logInfo = (android.support.v4.media.session.j_2) data;
                String tag = (String) logInfo.b;
                String message = (String) logInfo.d + (String) t;

                char[] levels = i_2.a;
                Date date = new Date();

                SimpleDateFormat simpleDateFormat = i_2.e;
                // The shared formatter on i_2 is created on first use with the default locale. Its
                // pattern ends in a space, so the date and the time split at fixed offsets.
                if (simpleDateFormat == null) {
                    i_2.e = new SimpleDateFormat("yyyy_MM_dd HH:mm:ss.SSS ", Locale.getDefault());
                }

                String format = i_2.e.format(date);

                // The first ten characters are the yyyy_MM_dd part, which serves as the day for
                // the new-file call below; substring(11) later skips it and the space to keep only
                // the time.
                String day = format.substring(0, 10);
                if (i_2.e == null) {
                    i_2.e = new SimpleDateFormat("yyyy_MM_dd HH:mm:ss.SSS ", Locale.getDefault());
                }

                String fileDay = i_2.e.format(date).substring(0, 10);

                StringBuilder pathBuilder = new StringBuilder();
                com.blankj.utilcode.util.h_2 config = i_2.d;
                android.support.v4.media.f_2.y(pathBuilder, config.a, "util_", fileDay, "_");
                String suffix = config.b;
                // A null suffix adds an empty string, and any colons in the suffix become
                // underscores before the .txt ending.
                String filePath = android.support.v4.media.f_2.l(
                    pathBuilder, suffix == null ? "" : suffix.replace(":", "_"), ".txt");

                File file = new File(filePath);
                boolean isSuccess = false;

                // An existing path must be a regular file. Otherwise the parent directory is
                // created if needed and then the file, and i_2.g runs only for a file created
                // here; an IOException is printed and leaves isSuccess false, so nothing is
                // written.
                if (file.exists()) {
                    isSuccess = file.isFile();
                } else if (FileUtils.createOrExistsDir(file.getParentFile())) {
                    try {
                        isSuccess = file.createNewFile();
                        if (isSuccess) {
                            i_2.g(filePath, day);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (isSuccess) {
                    StringBuilder line = android.support.v4.media.f_2.m(format.substring(11));
                    // levels is indexed by intArg - 2, so intArg must be at least 2; a level of 2
                    // reads the first entry.
                    i_2.d(filePath, line.append(levels[intArg - 2]).append("/").append(tag)
                        .append(message).append(i_2.c).toString());
                }
                break;

            case 8:
                ((BottomSheetBehavior) t).setState(intArg);
                break;

            default:
                // Reached by any kind other than 0 to 8.
                ImageActivity imageActivity = (ImageActivity) t;
                String text = (String) data;

                Toast makeTextToast = Toast.makeText(imageActivity, text, Toast.LENGTH_LONG);
                LinearLayout linearLayout = (LinearLayout) makeTextToast.getView();
                ((TextView) linearLayout.getChildAt(0)).setPadding(8, 0, 0, 0);
                ImageView imageView = new ImageView(imageActivity);

                // The icon is square, with both sides taken from dpToPx applied to 16.
                imageView.setLayoutParams(new LinearLayout.LayoutParams(
                    BitmapFileSaver.dpToPx(imageActivity, 16.0f),
                    BitmapFileSaver.dpToPx(imageActivity, 16.0f)));

                // intArg 0 picks the success image, and any other value picks the error image.
                if (intArg == 0) {
                    imageView.setImageDrawable(AuthUtils.getDrawable(
                        imageActivity, "com.tencent.plus.ic_success.png"));
                } else {
                    imageView.setImageDrawable(AuthUtils.getDrawable(
                        imageActivity, "com.tencent.plus.ic_error.png"));
                }

                linearLayout.addView(imageView, 0);
                // Horizontal, so the icon at index 0 sits left of the text.
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setGravity(Gravity.CENTER);
                makeTextToast.setView(linearLayout);
                makeTextToast.setGravity(Gravity.CENTER, 0, 0);
                makeTextToast.show();
                break;
        }
    }

    /**
     * The two general constructors differ only in the order of the int and payload parameters.
     */
    public RunnableTask(Object target, int arg0, Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.intArg = arg0;
        this.payload = data;
    }

    public RunnableTask(Object target, Object data, int arg0, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = data;
        this.intArg = arg0;
    }

    public RunnableTask(Locale locale, int arg1, i0_2 target) {
        this.kind = 6;
        this.payload = locale;
        this.intArg = arg1;
        this.target = target;
    }

    /**
     * Fixes kind 7, with the message held in target and the level in intArg.
     */
    public RunnableTask(int level, android.support.v4.media.session.j_2 logInfo, String message) {
        this.kind = 7;
        this.intArg = level;
        this.payload = logInfo;
        this.target = message;
    }

    public RunnableTask(j_2 callback, int status) {
        // Wraps one callback in a single-element list; a null callback throws NullPointerException
        // with this message.
        this(Arrays.asList(Objects.requireNonNull(callback, "initCallback cannot be null")), status, null);
    }

    public RunnableTask(int status, ArrayList arrayList) {
        this(arrayList, status, null);
    }

    /**
     * Copying into a new ArrayList means changes made to the caller's list after construction do
     * not change which callbacks run; a null list throws NullPointerException.
     */
    public RunnableTask(List list, int status, Throwable throwable) {
        this.kind = 5;
        if (list != null) {
            this.payload = new ArrayList<>(list);
            this.intArg = status;
            this.target = throwable;
        } else {
            throw new NullPointerException("initCallbacks cannot be null");
        }
    }
}
