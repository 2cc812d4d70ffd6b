package com.drasavel.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.drasavel.math.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import databinding.ActivityBinding;

/** Feedback: an empty text is refused; a text with an email reaches the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {
    @Before
    public void setUp() throws Exception {
        UserServerRule.start();
    }

    @After
    public void tearDown() throws Exception {
        UserServerRule.stop();
    }

    @Test
    public void emptyTextIsRefusedAndAFilledFormIsSent() throws Exception {
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ActivityBinding binding = activity.getBinding();

        binding.edtEmail.setText("reader@mail.example");
        binding.tvSubmit.performClick();
        assertEquals(activity.getString(R.string.text_describe_the_problem), UserServerRule.latestToastText());
        assertTrue(UserServerRule.server.feedbackTexts().isEmpty());

        binding.edtSuggestion.setText("The graph of sin x is cut off");
        binding.tvSubmit.performClick();
        UserServerRule.await(() -> !UserServerRule.server.feedbackTexts().isEmpty());
        assertTrue(UserServerRule.server.feedbackTexts().get(0).contains("The graph of sin x is cut off"));
    }
}
