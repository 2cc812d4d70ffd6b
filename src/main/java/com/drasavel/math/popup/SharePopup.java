/*
 * Shows a popup that previews a given bitmap with an optional subtitle, a QR code for a link that
 * carries the app's channel name, and a horizontal list of share targets, and can send a bitmap to
 * other apps. The constructor stores the inputs and passes the layout resource on. j then looks up
 * every required view, throws if any is absent, and fills the views in. g and h supply the show
 * and dismiss animations. shareImage saves a bitmap as a PNG in the cache directory and opens the
 * system share chooser with a URI that the receiver is allowed to read.
 */
package com.drasavel.math.popup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.support.v4.media.f_2;
import android.view.View;
import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.h0_2;
import com.google.android.material.datepicker.r_2;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeImageView;
import com.drasavel.baseframework.BaseApplication;
import com.drasavel.math.R;

import app.adapter.ShareAdapter;
import app.databinding.PopupShareBinding;
import app.image.loader.AppContextHolder;
import app.image.loader.MediaHandler;
import app.util.BitmapFileSaver;
import app.menu.SharePopupHolder;

import views.ViewFinder;

import animation.AnimationParams;
import animation.AnimationPresets;
import animation.AnimationSetBuilder;

import java.io.File;
import java.util.HashMap;

import net.glxn.qrgen.core.exception.QRGenerationException;

import barcode.BitGrid;

import razerdp.basepopup.BasePopupWindow;

import res.ResourceUtils;

public final class SharePopup extends BasePopupWindow {

    public static final int DEFAULT_KIND = 0;
    /**
     * Shown in iv_img by j; shareImage does not read this field but shares whatever bitmap it is
     * given.
     */
    public final Bitmap bitmap;
    /**
     * An empty string hides the subtitle view in j; j calls length() on it, so a null value throws
     * NullPointerException there.
     */
    public final String subTitle;
    public final String extra;
    /**
     * Stays null until j has found every required view, and is assigned only then.
     */
    public PopupShareBinding binding;

    public SharePopup(Context context, Bitmap bitmap, String name, String extra) {
        super(context);
        this.bitmap = bitmap;
        this.subTitle = name;
        this.extra = extra;
        l(d(R.layout.popup_share));
    }

    /**
     * Builds the show animation from showPreset with a 100 ms duration. The duration is written
     * into the shared static preset object itself, so every later user of showPreset also sees 100
     * ms.
     */
    @Override
    public final Animation g() {
        AnimationSetBuilder builder = new AnimationSetBuilder();
        AnimationParams preset = AnimationPresets.showPreset;
        preset.duration = 100L;
        builder.add(preset);
        return builder.build();
    }

    /**
     * Dismiss counterpart of g: hidePreset, also set to 100 ms in place, is finished with
     * buildDismiss instead of build.
     */
    @Override
    public final Animation h() {
        AnimationSetBuilder builder = new AnimationSetBuilder();
        AnimationParams preset = AnimationPresets.hidePreset;
        preset.duration = 100L;
        builder.add(preset);
        return builder.buildDismiss();
    }

    /**
     * Looks up each required child by id, with one nested check per view, and builds the binding
     * only when all eight lookups succeed; the root is the content view cast to ConstraintLayout.
     * Any null lookup drops straight through to the throw at the end.
     */
    @Override
    public final void j(View contentView) {
        ConstraintLayout rootView = (ConstraintLayout) contentView;
        // clShareContent always holds the id currently being looked up, so after a failed lookup
        // it still names that view; for example, a missing iv_qr_code leaves R.id.iv_qr_code here
        // for the error message.
        int clShareContent = R.id.cl_share_content;
        ShapeConstraintLayout shapeShareContent = (ShapeConstraintLayout) ViewFinder.findChildView(clShareContent, contentView);
        if (shapeShareContent != null) {
            clShareContent = R.id.fl_image;
            ShapeFrameLayout flImage = (ShapeFrameLayout) ViewFinder.findChildView(clShareContent, contentView);
            if (flImage != null) {
                clShareContent = R.id.iv_img;
                ShapeImageView shapeImgView = (ShapeImageView) ViewFinder.findChildView(clShareContent, contentView);
                if (shapeImgView != null) {
                    clShareContent = R.id.iv_qr_code;
                    AppCompatImageView ivQrCode = (AppCompatImageView) ViewFinder.findChildView(clShareContent, contentView);
                    if (ivQrCode != null) {
                        clShareContent = R.id.iv_share_content;
                        AppCompatImageView ivContent = (AppCompatImageView) ViewFinder.findChildView(clShareContent, contentView);
                        if (ivContent != null) {
                            clShareContent = R.id.list_share_type;
                            RecyclerView shareTypeView = (RecyclerView) ViewFinder.findChildView(clShareContent, contentView);
                            if (shareTypeView != null) {
                                clShareContent = R.id.ll_share;
                                ShapeLinearLayout llShareContent = (ShapeLinearLayout) ViewFinder.findChildView(clShareContent, contentView);
                                if (llShareContent != null) {
                                    clShareContent = R.id.tv_sub_title;
                                    AppCompatTextView subTitleTextView = (AppCompatTextView) ViewFinder.findChildView(clShareContent, contentView);
                                    if (subTitleTextView != null) {
                                        // The root view fills two of the binding's parameters.
                                        this.binding = new PopupShareBinding(
                                                rootView,
                                                rootView,
                                                shapeShareContent,
                                                flImage,
                                                shapeImgView,
                                                ivQrCode,
                                                ivContent,
                                                shareTypeView,
                                                llShareContent,
                                                subTitleTextView
                                        );
                                        final BaseApplication app = BaseApplication.instance;
                                        // The QR payload is a fixed link whose channel query value
                                        // comes from the app context holder at the time j runs.
                                        String url = f_2.i("http://203.0.113.10:3010/index.html?channel=", AppContextHolder.getApp().getChannelName(), "&app-type=2");
                                        Bitmap qrcodeBitmap = null;
                                        HashMap<EncodeHintType, Object> hints = new HashMap();
                                        // A margin of one module keeps the white border around the
                                        // code narrow.
                                        hints.put(EncodeHintType.MARGIN, 1);
                                        try {
                                            // Asks for a 125 by 125 matrix, but the code below
                                            // sizes the image from the matrix's own width and
                                            // height, so the bitmap matches whatever size comes
                                            // back.
                                            BitGrid bitMatrix = MediaHandler.encodeQrMatrix(url, 125, 125, hints);
                                            int width = bitMatrix.width;
                                            int height = bitMatrix.height;
                                            int[] pixels = new int[(width * height)];
                                            // Black for set modules, white for the rest
                                            for (int y = 0; y < height; ++y) {
                                                // Pixels are stored row by row: with width 125, the
                                                // module at x = 3, y = 2 lands at index 2 * 125 + 3
                                                // = 253.
                                                int offset = y * width;

                                                int value;
                                                for (int x = 0; x < width; ++x) {
                                                    if (bitMatrix.get(x, y)) {
                                                        value = 0xFF000000;
                                                    } else {
                                                        value = 0xFFFFFFFF;
                                                    }
                                                    pixels[offset + x] = value;
                                                }
                                            }
                                            // setPixels uses width as the stride because the array
                                            // holds rows back to back with no padding.
                                            qrcodeBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                                            qrcodeBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
                                        } catch (WriterException e) {
                                            throw new QRGenerationException(e);
                                        }
                                        binding.ivQrCode.setImageBitmap(qrcodeBitmap);
                                        binding.dismissRoot.setOnClickListener(
                                                new r_2(13, this)
                                        );
                                        ((ShapeImageView) binding.ivImg).setImageBitmap(bitmap);
                                        // An empty subtitle collapses its view with GONE so it
                                        // takes no space; otherwise the view is made visible
                                        // explicitly before its text is set.
                                        if (subTitle.length() == 0) {
                                            AppCompatTextView tvSubTitle = (AppCompatTextView) binding.tvSubTitle;
                                            tvSubTitle.setVisibility(View.GONE);
                                        } else {
                                            AppCompatTextView tvSubTitle = (AppCompatTextView) binding.tvSubTitle;
                                            tvSubTitle.setVisibility(View.VISIBLE);
                                            tvSubTitle = (AppCompatTextView) binding.tvSubTitle;
                                            tvSubTitle.setText(this.subTitle);
                                        }
                                        // The Activity held in d serves as the context for both
                                        // the adapter and the list's layout manager.
                                        Activity context = this.d;
                                        ShareAdapter shareAdapter = new ShareAdapter(context, 0);
                                        // The listener is given this popup, which ties a tap in
                                        // the share list back to this instance.
                                        shareAdapter.listener = new SharePopupHolder(this);
                                        RecyclerView typeListView = (RecyclerView) binding.listShareType;
                                        // Horizontal and not reversed, so share types follow
                                        // adapter order from the start edge.
                                        typeListView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                                        typeListView = (RecyclerView) binding.listShareType;
                                        typeListView.setAdapter(shareAdapter);
                                        androidx.activity.d_2 delayedTask = new androidx.activity.d_2(16, this);
                                        // The task runs 300 ms after posting on the content root,
                                        // which is later than the 100 ms show animation set in g.
                                        binding.contentRoot.postDelayed(delayedTask, 300L);
                                        // Returning here is the only way past the throw below.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the id into its package:type/entry form, such as
        // com.drasavel.math:id/iv_qr_code, for the error text.
        String missingId = contentView.getResources().getResourceName(clShareContent);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Saves sourceBitmap as a PNG under a fixed name in the app cache directory and, if that
     * succeeds, opens a share chooser for it. Every call reuses math_tmp.png, so only the latest
     * image stays there.
     */
    public final void shareImage(Bitmap sourceBitmap) {
        Context context = this.d;
        String path = ResourceUtils.join(context.getCacheDir().getAbsolutePath(), File.separator, "math_tmp.png");
        File file = new File(path);
        // The old copy is removed before writing; the result of delete is not checked.
        if (file.exists()) {
            file.delete();
        }

        // Only a successful save leads to the share intent; otherwise the failure branch runs and
        // no activity starts.
        boolean result = BitmapFileSaver.save(sourceBitmap, file, Bitmap.CompressFormat.PNG);
        if (result) {
            Activity activity = this.d;
            try {
                Intent intent = new Intent();
                Uri imageUri;
                if (Build.VERSION.SDK_INT >= 24) {
                    imageUri = FileProvider.getUriForFile(activity, "com.drasavel.math.fileprovider", file);
                } else {
                    imageUri = Uri.fromFile(file);
                }
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.STREAM", imageUri);
                // Lets the receiver read the content URI. setFlags replaces any flags set before.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setType("image/*");
                // The chooser lets the user pick the receiving app and is titled with
                // text_share_to.
                intent = Intent.createChooser(intent, activity.getString(R.string.text_share_to));
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The save-failure branch hands R.string.text_share_fail to f_2.r.
            f_2.r(h0_2.e, -1, R.string.text_share_fail, null, 0);
        }
    }
}
