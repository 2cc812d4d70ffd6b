/*
 * One listener class serves every button of the shape detail screen. Each instance carries a code
 * fixed when it is created, and onClick branches on that code to close the screen, send the six
 * field texts to the view model, or empty one field.
 */
package listener;

import android.view.View;

import com.drasavel.math.activity.GeometricDetailActivity;
import com.drasavel.math.vm.GeometricDetailViewModel;

/**
 * Clicks of the shape detail screen: 0 back, 1 submit (computes the results from the six fields),
 * 2 to 7 clear field 1 to 6.
 */
public final class GeometricDetailClickListener implements View.OnClickListener {
    public final GeometricDetailActivity activity;
    public final int code;

    public GeometricDetailClickListener(GeometricDetailActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        app.databinding.GeometricDetailBinding binding = activity.getBinding();
        switch (code) {
            case 0:
                activity.finish();
                return;
            case 1:
                ((GeometricDetailViewModel) activity.getViewModel()).computeResults(
                        String.valueOf(binding.set1.getText()), String.valueOf(binding.set2.getText()),
                        String.valueOf(binding.set3.getText()), String.valueOf(binding.set4.getText()),
                        String.valueOf(binding.set5.getText()), String.valueOf(binding.set6.getText()));
                return;
            case 2:
                binding.set1.setText("");
                return;
            case 3:
                binding.set2.setText("");
                return;
            case 4:
                binding.set3.setText("");
                return;
            case 5:
                binding.set4.setText("");
                return;
            case 6:
                binding.set5.setText("");
                return;
            // Code 7, and any other value outside 0 to 6, clears set6, so an unexpected code still
            // clears a field.
            default:
                binding.set6.setText("");
        }
    }
}
