/*
 * One listener class serves both crop-screen buttons, choosing by the action code given at
 * construction. Code 0 closes the activity. Any other code takes the cropped bitmap from the crop
 * view and launches a SaveCroppedImageTask in AppScope on the default dispatcher, which writes it
 * to the "crop" try-image file.
 */
package com.drasavel.math.activity;

import android.graphics.Bitmap;
import android.view.View;

import app.core.AppBridge;
import app.databinding.CropLayoutBinding;
import dispatch.AppScope;
import dispatch.DispatcherProvider;
import app.util.BillingErrorFactory;

import java.io.File;

import checks.Checks;

public final class CropClickListener implements View.OnClickListener {
    /**
     * 0 means close; every other value means crop and save.
     */
    public final int action;
    public final CropImageActivity cropActivity;

    public CropClickListener(CropImageActivity cropActivity, int action) {
        this.action = action;
        this.cropActivity = cropActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        CropImageActivity activity = this.cropActivity;

        switch (action) {
            case 0:
                // 关闭页面
                CropImageActivity cropActivity = activity;
                int closeFlag = CropImageActivity.DEFAULT_FLAG;
                Checks.checkNotNullParameter(cropActivity, "this$0");
                cropActivity.finish();
                break;

            default:
                // 裁剪图片并在后台保存到文件
                CropImageActivity cropActivity2 = activity;
                int cropFlag = CropImageActivity.DEFAULT_FLAG;
                Checks.checkNotNullParameter(cropActivity2, "this$0");
                // The crop is taken on the click thread before the task starts, so the task
                // receives a finished bitmap and not the view.
                Bitmap croppedImage = ((CropLayoutBinding) cropActivity2.getBinding()).cropImageView.getCroppedImage();
                File tryImageFile = AppBridge.getTryImageFile(cropActivity2, "crop");
                SaveCroppedImageTask block = new SaveCroppedImageTask(croppedImage, tryImageFile, cropActivity2, null);
                BillingErrorFactory.launch(AppScope.INSTANCE, DispatcherProvider.defaultDispatcher, block, 2);
                break;
        }
    }
}
