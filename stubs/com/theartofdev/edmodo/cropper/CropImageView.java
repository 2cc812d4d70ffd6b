// Stand-in for android-image-cropper's CropImageView (not served): shows a bitmap with a crop
// window whose nearest edge follows the finger, and cuts that window out of the bitmap.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.InputStream;

public class CropImageView extends View {
    private Bitmap bitmap;
    private final Rect cropRect = new Rect();
    private final Matrix imageMatrix = new Matrix();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4f);
        framePaint.setColor(Color.WHITE);
    }

    /** Decodes the image behind the uri (content or file) and shows it with the whole image as crop window. */
    public void setImageUriAsync(Uri uri) {
        Bitmap decoded = null;
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            if (in != null) {
                decoded = BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            decoded = null;
        }
        setImageBitmap(decoded);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        if (bitmap != null) {
            cropRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        } else {
            cropRect.setEmpty();
        }
        invalidate();
    }

    /** Crop window in bitmap pixels; clipped to the bitmap. */
    public void setCropRect(Rect rect) {
        if (bitmap == null) {
            return;
        }
        cropRect.set(rect);
        if (!cropRect.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
            cropRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        invalidate();
    }

    /** The part of the bitmap inside the crop window, or null when no image is set. */
    public Bitmap getCroppedImage() {
        if (bitmap == null || cropRect.isEmpty()) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, cropRect.left, cropRect.top, cropRect.width(), cropRect.height());
    }

    private void updateMatrix() {
        imageMatrix.reset();
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        imageMatrix.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        updateMatrix();
        canvas.drawBitmap(bitmap, imageMatrix, null);
        RectF frame = new RectF(cropRect);
        imageMatrix.mapRect(frame);
        canvas.drawRect(frame, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        updateMatrix();
        Matrix inverse = new Matrix();
        if (!imageMatrix.invert(inverse)) {
            return false;
        }
        float[] point = {event.getX(), event.getY()};
        inverse.mapPoints(point);
        int x = Math.max(0, Math.min(bitmap.getWidth(), Math.round(point[0])));
        int y = Math.max(0, Math.min(bitmap.getHeight(), Math.round(point[1])));
        // Move whichever edge lies nearest to the finger, keeping at least one pixel.
        int dl = Math.abs(x - cropRect.left);
        int dr = Math.abs(x - cropRect.right);
        int dt = Math.abs(y - cropRect.top);
        int db = Math.abs(y - cropRect.bottom);
        int min = Math.min(Math.min(dl, dr), Math.min(dt, db));
        if (min == dl) {
            cropRect.left = Math.min(x, cropRect.right - 1);
        } else if (min == dr) {
            cropRect.right = Math.max(x, cropRect.left + 1);
        } else if (min == dt) {
            cropRect.top = Math.min(y, cropRect.bottom - 1);
        } else {
            cropRect.bottom = Math.max(y, cropRect.top + 1);
        }
        invalidate();
        return true;
    }
}
