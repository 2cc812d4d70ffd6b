package app.core;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.baseframework.utils.MmkvUtils;
import com.drasavel.lib_http.RetrofitServiceManager;
import com.drasavel.math.MainActivityBack;
import com.drasavel.math.R;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import server.MathServer;

/** What the screen tests share: the server stand-in, the main screen's tabs, waits on the main looper, list rows, the saved collection. */
public final class TestSupport {
    private static final int[] TABS = {R.id.ll_one, R.id.ll_two, R.id.ll_three, R.id.ll_four, R.id.ll_five};

    private TestSupport() {
    }

    /** Starts the server stand-in on loopback and points the app's base URL at it. */
    public static MathServer startServer() throws Exception {
        MathServer server = new MathServer();
        server.start(0);
        System.setProperty(RetrofitServiceManager.BASE_URL_PROPERTY, server.baseUrl());
        return server;
    }

    /** Keeps the main looper running until the condition holds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /** Lets the view models' IO work finish and the main thread take its results. */
    public static void settle() {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the list out on a 1080 x 1920 screen and gives the row at the position. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Opens the main screen as the launcher would reach it and taps the bottom bar's tab at the index
     * (0 calculator, 1 graph, 2 formulas, 3 geometry, 4 me); gives the page it shows.
     */
    public static Fragment openTab(int index) {
        RouterTestContext.useCurrentApplication();
        MainActivityBack main = Robolectric.buildActivity(MainActivityBack.class).setup().get();
        main.findViewById(TABS[index]).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentByTag("f" + index);
    }

    /** Signs in; earlier tests in this JVM may have left saved graphs and formulas in the store. */
    public static void signInWithEmptyCollection() {
        MmkvUtils.putString("user_token", "token-1");
        emptyCollection();
    }

    /** The store outlives the test in this JVM: sign out and drop what the test saved. */
    public static void signOutAndEmptyCollection() {
        MmkvUtils.putString("user_token", "");
        emptyCollection();
    }

    private static void emptyCollection() {
        MmkvUtils.putString("key_collect_fun_list", "");
        MmkvUtils.putString("key_collect_fun_cur", "");
        MmkvUtils.putString("key_collect_formula_list", "");
    }
}
