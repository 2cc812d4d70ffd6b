/*
 * Opens the feedback screen from the "me" tab's row and builds the activity from the intent that
 * row started. It first submits with only an email, which yields the describe-the-problem toast.
 * It then picks the second type, grants the media permission, answers the album pick with a
 * temporary file and submits again. Finally it reads the body the server recorded. UserServerRule
 * supplies the server and the latest toast text.
 */
package com.drasavel.user;

import static app.core.TestSupport.openTab;
import static app.core.TestSupport.await;
import static app.core.TestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.math.R;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import databinding.ActivityBinding;

/**
 * Feedback from the "me" tab: an empty text is refused; a type, text, email and one picked image
 * reach the server stand-in with the image's uploaded URL.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {
    @Rule
    public final UserServerRule serverRule = new UserServerRule();

    @Test
    public void emptyTextIsRefusedAndAFilledFormIsSent() throws Exception {
        openTab(4).getView().findViewById(R.id.rl_feedback).performClick();
        // Robolectric records the started intent but does not create the activity, so it is built
        // from that intent by hand.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class, open).setup().get();
        ActivityBinding binding = activity.getBinding();

        binding.edtEmail.setText("reader@mail.example");
        binding.tvSubmit.performClick();
        // The toast is read without waiting, so an empty text is refused before any request is
        // made.
        assertEquals(activity.getString(R.string.text_describe_the_problem), UserServerRule.latestToastText());

        // The second feedback type, and a picture picked from the album (Android 13 and later grant
        // the media permission alone).
        RecyclerView types = binding.listFeedbackType;
        // Row position 1 is the second type, and the body below carries feedbackType 1, so here
        // the position and the sent value match.
        row(types, 1).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        binding.firstIv.performClick();
        // The pick is recorded with its request code; receiveResult below matches the result to
        // this same intent.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picture = File.createTempFile("picked", ".png");
        // A few bytes are enough, because the test checks only that an upload URL comes back, not
        // the image itself.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        // RESULT_OK with a file URI as the result's data stands for the user choosing that
        // picture.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        binding.edtSuggestion.setText("The graph of sin x is cut off");
        binding.tvSubmit.performClick();
        // Submitting uploads the image and then sends the form asynchronously, so this polls until
        // the server has recorded a body; get(0) takes the first one.
        await(() -> !UserServerRule.server.feedbackBodies().isEmpty());
        JsonObject sent = UserServerRule.server.feedbackBodies().get(0);
        assertEquals(1, sent.get("feedbackType").getAsInt());
        assertTrue(sent.get("context").getAsString().contains("The graph of sin x is cut off"));
        // The email travels inside the context text along with the description, not as a separate
        // field.
        assertTrue(sent.get("context").getAsString().contains("reader@mail.example"));
        assertEquals(1, sent.getAsJsonArray("urlList").size());
        // The prefix built from the server's base URL shows that the uploaded picture's returned
        // URL is what the form forwarded.
        assertTrue(sent.getAsJsonArray("urlList").get(0).getAsString().startsWith(UserServerRule.server.baseUrl() + "upload/files/"));
    }
}
