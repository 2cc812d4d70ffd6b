/*
 * Launches StartActivity with a launcher intent and checks the agreement card, the spans on its
 * text, the stored agree flag, and the activity started once the main looper has been moved
 * forward five seconds. The first test needs the router context and a running server because the
 * start fetches a config. The cancel test starts no server. The agree flag lives in MmkvUtils, and
 * the first test relies on it persisting from its first launch to its second.
 */
package com.drasavel.start;

import static app.core.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import app.span.AgreementSpan;

import com.drasavel.baseframework.utils.MmkvUtils;
import com.drasavel.math.MainActivityBack;
import com.drasavel.math.R;

import java.time.Duration;

import app.core.RouterTestContext;
import app.core.TestSupport;

import com.blankj.utilcode.util.d_2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.MathServer;

/**
 * Launcher -> agreement card -> "agree" -> the countdown routes /main/main to MainActivityBack, whose
 * "me" tab shows the QQ group of the config the start fetched; a later start skips the card.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    /**
     * Set only by the first test and still null in the cancel test, which is why stopServer checks
     * for null.
     */
    private MathServer server;

    @After
    public void stopServer() throws Exception {
        if (server != null) {
            server.shutdown();
        }
    }

    private static Intent launcher() {
        // Built by hand with an explicit class name, carrying the same action and category the
        // system uses for a launch.
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), StartActivity.class.getName());
    }

    private static Intent startedAfterCountdown() {
        // Moves the paused main-looper clock forward five seconds and runs every task due in that
        // window, so the delayed countdown fires. getNextStartedActivity removes the intent it
        // returns and gives null if none was started, so a second call sees only the later launch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void agreeStoresTheFlagAndOpensTheMainScreen_thenALaterStartSkipsTheCard() throws Exception {
        RouterTestContext.useCurrentApplication();
        server = TestSupport.startServer();
        // Cleared before the launch, so the await further down passes only once this launch has
        // filled the field.
        d_2.h = null;
        StartActivity first = Robolectric.buildActivity(StartActivity.class, launcher()).setup().get();
        View card = first.findViewById(R.id.include_agreement);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("V2.6.5", ((TextView) first.findViewById(R.id.tv_version)).getText().toString());

        Spanned content = (Spanned) ((TextView) first.findViewById(R.id.tv_agreement_content)).getText();
        // indexOf finds the first occurrence of each link text. A one-character range at that
        // index returns the span covering it: type 0 marks the user agreement, type 1 the privacy
        // text.
        int user = content.toString().indexOf(first.getString(R.string.text_agreement_user));
        int privacy = content.toString().indexOf(first.getString(R.string.text_agreement_privacy));
        assertEquals(0, content.getSpans(user, user + 1, AgreementSpan.class)[0].type);
        assertEquals(1, content.getSpans(privacy, privacy + 1, AgreementSpan.class)[0].type);

        first.findViewById(R.id.tv_submit).performClick();
        // Read straight after the click without idling, so storing the flag happens synchronously
        // in the click handler.
        assertTrue(MmkvUtils.getBoolean("is_agree_privacy", false));
        assertEquals(View.GONE, card.getVisibility());
        Intent main = startedAfterCountdown();
        assertNotNull(main);
        assertEquals(MainActivityBack.class.getName(), main.getComponent().getClassName());
        assertTrue(first.isFinishing());
        // The config arrives asynchronously, so this polls until it is set; the group read from it
        // becomes the text expected in the "me" tab.
        await(() -> d_2.h != null);
        String group = d_2.h.getMathQQGroup();
        assertFalse(group.isEmpty());
        MainActivityBack home = Robolectric.buildActivity(MainActivityBack.class, main).setup().get();
        // The fifth tab holds the fragment tagged "f4"; idle() runs the pending fragment
        // transaction so that its view exists before it is looked up.
        home.findViewById(R.id.ll_five).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View me = home.getSupportFragmentManager().findFragmentByTag("f4").getView();
        assertEquals(home.getString(R.string.text_qq_group, group), ((TextView) me.findViewById(R.id.tv_qq_num)).getText().toString());

        // Same test, new launch: the flag stored above makes the card start hidden, yet the
        // countdown still routes to the main screen.
        StartActivity second = Robolectric.buildActivity(StartActivity.class, launcher()).setup().get();
        assertEquals(View.GONE, second.findViewById(R.id.include_agreement).getVisibility());
        Intent again = startedAfterCountdown();
        assertNotNull(again);
        assertEquals(MainActivityBack.class.getName(), again.getComponent().getClassName());
    }

    @Test
    public void cancelLeavesTheFlagUnsetAndCloses() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class, launcher()).setup().get();
        start.findViewById(R.id.tv_cancel).performClick();
        assertTrue(start.isFinishing());
        // With no stored flag, the default false comes back, which shows that cancel writes
        // nothing.
        assertEquals(false, MmkvUtils.getBoolean("is_agree_privacy", false));
    }
}
