package splash;

import android.os.CountDownTimer;

import com.drasavel.start.StartViewModel;

/**
 * The start screen's countdown: each second sets the seconds left on StartViewModel.liveData, and
 * the end sets "0", which StartActivity takes as the signal to open the main screen.
 */
public final class SplashCountDownTimer extends CountDownTimer {
    public static final long DURATION_MS = 2000L;

    public final StartViewModel viewModel;

    public SplashCountDownTimer(StartViewModel viewModel) {
        super(DURATION_MS, 1000L);
        this.viewModel = viewModel;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        viewModel.liveData.setValue(String.valueOf((millisUntilFinished + 999L) / 1000L));
    }

    @Override
    public void onFinish() {
        viewModel.liveData.setValue("0");
    }
}
