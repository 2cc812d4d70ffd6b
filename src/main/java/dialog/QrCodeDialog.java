/*
 * A dialog whose whole content is one image decoded from the given bytes.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

/**
 * Shows the WeChat login QR code image.
 */
public final class QrCodeDialog extends Dialog {
    public QrCodeDialog(Context context, byte[] image) {
        super(context);
        ImageView imageView = new ImageView(context);
        // A null array leaves the image empty. Bytes that fail to decode give a null bitmap, which
        // also shows nothing.
        if (image != null) {
            imageView.setImageBitmap(BitmapFactory.decodeByteArray(image, 0, image.length));
        }
        setContentView(imageView);
        setCanceledOnTouchOutside(true);
    }
}
