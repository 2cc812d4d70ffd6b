// Stand-in for the decompiled helper class that finds child views by id (ViewBindings.findChildViewById), builds lists (Kotlin arrayListOf), throws Kotlin's overflow errors and reads the app version (utilcode AppUtils).
package views;

import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;

public final class ViewFinder {
    private ViewFinder() {
    }

    /** Looks among the children of view (not view itself) for the given id; null when absent. */
    public static View findChildViewById(int id, View view) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) view;
        int count = group.getChildCount();
        for (int index = 0; index < count; index++) {
            View found = group.getChildAt(index).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static View find(int id, View view) {
        return findChildViewById(id, view);
    }

    public static View findChild(int id, View view) {
        return findChildViewById(id, view);
    }

    public static View findChildById(int id, View view) {
        return findChildViewById(id, view);
    }

    public static View findChildView(int id, View view) {
        return findChildViewById(id, view);
    }

    public static View findView(int id, View view) {
        return findChildViewById(id, view);
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    @SafeVarargs
    public static <T> ArrayList<T> toArrayList(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    @SafeVarargs
    public static <T> ArrayList<T> toList(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static String getAppVersionName() {
        return AppUtils.getAppVersionName();
    }

    public static int getAppVersionCode() {
        return AppUtils.getAppVersionCode();
    }
}
