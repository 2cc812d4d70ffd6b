/*
 * Dispatches clicks on the feedback screen by index: 0 to 2 open the photo album, 3 to 5 reset one
 * of three image slots, and any other index finishes the activity. A reset touches both the
 * activity's binding and its FeedbackViewModel, so the shown image and the stored URI change
 * together.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.ImageView;

import com.drasavel.math.R;
import com.drasavel.user.FeedBackActivity;
import com.drasavel.user.vm.FeedbackViewModel;

import checks.Checks;
import databinding.ActivityBinding;

public final class FeedbackClickListener implements View.OnClickListener {

    public final int index;
    public final FeedBackActivity activity;

    public FeedbackClickListener(FeedBackActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                int state = FeedBackActivity.DEFAULT_INDEX;
                Checks.checkParameter(activity, "this$0");
                // The three album buttons reach openPhotoAlbum with distinct values, 500, 501 and
                // 502, one per index 0, 1 and 2.
                activity.openPhotoAlbum(500);
                break;
            }
            case 1: {
                int state = FeedBackActivity.DEFAULT_INDEX;
                Checks.checkParameter(activity, "this$0");
                activity.openPhotoAlbum(501);
                break;
            }
            case 2: {
                int state = FeedBackActivity.DEFAULT_INDEX;
                Checks.checkParameter(activity, "this$0");
                activity.openPhotoAlbum(502);
                break;
            }
            // Reset of the first slot: the placeholder drawable returns, scaled with FIT_CENTER so
            // it fits inside the view, and the close button is set to GONE so it also gives up its
            // layout space.
            case 3: {
                int state = FeedBackActivity.DEFAULT_INDEX;
                Checks.checkParameter(activity, "this$0");
                ((ActivityBinding) activity.getBinding()).firstIv.setImageResource(R.drawable.ic_feedback_pic);
                ((ActivityBinding) activity.getBinding()).firstIv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                View closeButton = ((ActivityBinding) activity.getBinding()).firstIvClose;
                Checks.checkExpression(closeButton, "firstIvClose");
                closeButton.setVisibility(View.GONE);
                FeedbackViewModel vm = (FeedbackViewModel) activity.getViewModel();
                // Nulling firstUri leaves the view model with no image for this slot, matching the
                // placeholder now shown; cases 4 and 5 repeat this for secondUri and thirdUri.
                vm.firstUri = null;
                break;
            }
            case 4: {
                int state = FeedBackActivity.DEFAULT_INDEX;
                Checks.checkParameter(activity, "this$0");
                ((ActivityBinding) activity.getBinding()).secondIv.setImageResource(R.drawable.ic_feedback_pic);
                ((ActivityBinding) activity.getBinding()).secondIv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                View closeButton = ((ActivityBinding) activity.getBinding()).secondIvClose;
                Checks.checkExpression(closeButton, "secondIvClose");
                closeButton.setVisibility(View.GONE);
                FeedbackViewModel vm = (FeedbackViewModel) activity.getViewModel();
                vm.secondUri = null;
                break;
            }
            case 5: {
                int state = FeedBackActivity.DEFAULT_INDEX;
                Checks.checkParameter(activity, "this$0");
                ((ActivityBinding) activity.getBinding()).thirdIv.setImageResource(R.drawable.ic_feedback_pic);
                ((ActivityBinding) activity.getBinding()).thirdIv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                View closeButton = ((ActivityBinding) activity.getBinding()).thirdIvClose;
                Checks.checkExpression(closeButton, "thirdIvClose");
                closeButton.setVisibility(View.GONE);
                FeedbackViewModel vm = (FeedbackViewModel) activity.getViewModel();
                vm.thirdUri = null;
                break;
            }
            // Any index outside 0 to 5, for example 6 or -1, lands here and closes the screen.
            default: {
                int state = FeedBackActivity.DEFAULT_INDEX;
                Checks.checkParameter(activity, "this$0");
                activity.finish();
                break;
            }
        }
    }
}
