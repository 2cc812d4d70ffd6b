package com.drasavel.start;

import static org.junit.Assert.assertEquals;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Launcher -> agreement card -> "agree" -> the countdown routes /main/main to MainActivityBack;
 * a later start skips the card.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    private static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), StartActivity.class.getName());
    }

    private static Intent startedAfterCountdown() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void agreeStoresTheFlagAndOpensTheMainScreen_thenALaterStartSkipsTheCard() {
        RouterTestContext.useCurrentApplication();
        StartActivity first = Robolectric.buildActivity(StartActivity.class, launcher()).setup().get();
        View card = first.findViewById(R.id.include_agreement);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("V2.6.5", ((TextView) first.findViewById(R.id.tv_version)).getText().toString());

        Spanned content = (Spanned) ((TextView) first.findViewById(R.id.tv_agreement_content)).getText();
        int user = content.toString().indexOf(first.getString(R.string.text_agreement_user));
        int privacy = content.toString().indexOf(first.getString(R.string.text_agreement_privacy));
        assertEquals(0, content.getSpans(user, user + 1, AgreementSpan.class)[0].type);
        assertEquals(1, content.getSpans(privacy, privacy + 1, AgreementSpan.class)[0].type);

        first.findViewById(R.id.tv_submit).performClick();
        assertTrue(MmkvUtils.getBoolean("is_agree_privacy", false));
        assertEquals(View.GONE, card.getVisibility());
        Intent main = startedAfterCountdown();
        assertNotNull(main);
        assertEquals(MainActivityBack.class.getName(), main.getComponent().getClassName());
        assertTrue(first.isFinishing());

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
        assertEquals(false, MmkvUtils.getBoolean("is_agree_privacy", false));
    }
}
