/*
 * Static helpers used across the app. Many build strings from a prefix and values, or append to a
 * caller's StringBuilder and return or log its text. Others attach focus listeners to text fields,
 * post EventBus events, log through HMSLog, or return one-element dispatcher iterators. Several
 * take an argument only to reject a non-null value by throwing.
 */
package android.support.v4.media;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.image.loader.AppContextHolder;

import checks.Checks;

import com.blankj.utilcode.util.h0_2;
import com.google.android.gms.internal.auth.zzey;
import com.google.android.gms.internal.play_billing.zzcf;
import com.huawei.hms.support.log.HMSLog;
import com.drasavel.math.bean.GeometricDetailBeanKt;
import com.drasavel.math.bean.Pair2;
import com.umeng.commonsdk.debug.UMLogUtils;

import db.PendingMarker;

import dispatch.Dispatcher;

import org.greenrobot.eventbus.EventBus;

import mainthread.MainDispatcher;
import mainthread.MainThreadDispatcher;

import event.EventBusMessage;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import views.ViewRunnable;

public abstract class f_2 {

	/**
	 * An empty argument list returns at once. Otherwise one shared focus listener is set on every
	 * field, and a ViewRunnable in mode 1 is posted on the first field after 100 ms.
	 */
	public static void D(EditText... targetViews) {
        if (targetViews.length == 0) {
            return;
        }
        com.google.android.material.datepicker.i_2 focusListener = new com.google.android.material.datepicker.i_2(0, targetViews);
        for (EditText editText : targetViews) {
            editText.setOnFocusChangeListener(focusListener);
        }
        final View firstView = targetViews[0];
        firstView.postDelayed(new ViewRunnable(1, firstView), 100L);
    }

    /**
     * The resource text is checked with name before toP pairs it with second, so a null lookup
     * fails there before any Pair2 is built.
     */
    public static Pair2 a(int resId, String name, String second) {
        String text = AppContextHolder.getContext().getString(resId);
        Checks.checkNotNull(text, name);
        return GeometricDetailBeanKt.toP(text, second);
    }

	/**
	 * Appends to header in place, so the caller's builder also keeps the added space, view,
	 * adapter, layout manager and context.
	 */
	public static String b(RecyclerView recyclerView, StringBuilder header) {
        header.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return header.toString();
    }

	public static String c(String prefix, int value) {
        return new StringBuilder(prefix).append(value).toString();
    }

	public static String d(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

	/**
	 * Example: e("size ", 3, "x", 4) returns "size 3x4".
	 */
	public static String e(String prefix, int first, String middle, int second) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).toString();
    }

	public static String f(String prefix, long value) {
        return new StringBuilder(prefix).append(value).toString();
    }

	/**
	 * The fragment is appended through its toString, and a null fragment becomes "null".
	 */
	public static String g(String prefix, Fragment fragment, String suffix) {
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }

    public static String h(String prefix, String suffix) {
        return prefix + suffix;
    }

	public static String i(String prefix, String middle, String suffix) {
        return new StringBuilder(prefix).append(middle).append(suffix).toString();
    }

    /**
     * The URL is first formatted by UMLogUtils.makeUrl, and builder is modified in place.
     */
    public static String j(String url, StringBuilder builder) {
        builder.append(UMLogUtils.makeUrl(url));
        return builder.toString();
    }

    /**
     * k, l and y mutate the given builder. k and l return a snapshot of its text, and y returns
     * nothing.
     */
    public static String k(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String l(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static StringBuilder m(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder n(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder o(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

	/**
	 * Calls must run in this order: a(first) and b() on the instance, then the static c with the
	 * formatted resource string and last.
	 */
	public static void r(h0_2 utils, int first, int resId, Object[] formatArgs, int last) {
        utils.a(first);
        utils.b();
        h0_2.c(PendingMarker.getString(resId, formatArgs), last);
    }

    /**
     * A null exception message is appended as "null" before logging at error level.
     */
    public static void u(Exception exception, StringBuilder builder, String tag) {
        builder.append(exception.getMessage());
        HMSLog.e(tag, builder.toString());
    }

    public static void w(String prefix, int value, String tag) {
        HMSLog.i(tag, new StringBuilder(prefix).append(value).toString());
    }

    /**
     * Wraps the text in a new EventBusMessage and posts it to the given bus. It reaches only the
     * subscribers registered on that bus.
     */
    public static void x(String text, EventBus eventBus) {
        eventBus.post(new EventBusMessage(text));
    }

    public static void y(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    public static String z(String prefix, String suffix) {
        return new StringBuilder(prefix).append(suffix).toString();
    }

	/**
	 * Returns an iterator over a single new MainDispatcher. Any Throwable from construction is
	 * rethrown as ServiceConfigurationError, with the original as its cause.
	 */
	public static Iterator A() {
        try {
            return Arrays.asList(new kotlinx.coroutines.internal.i_2[]{new MainDispatcher()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

	// Intentionally empty.
	public static void B() {
	}

	// Throws unless the value is null.
    public static void C(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

	/**
	 * Same pattern as A, with a single MainThreadDispatcher typed as Dispatcher.
	 */
	public static Iterator p() {
        try {
            return Arrays.asList(new Dispatcher[]{new MainThreadDispatcher()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

	// Intentionally empty.
	public static void q() {
	}

	// Throws unless the value is null.
    public static void s(zzey value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

	// Throws unless the value is null.
    public static void t(zzcf value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

	// Always throws.
    public static void v(Object value) {
        throw new ClassCastException();
    }
}
