// Stand-in for an R8-merged Runnable class (androidx.activity.d_2): kind picks the task run on target.
package androidx.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.drasavel.math.popup.SharePopup;

public final class d_2 implements Runnable {
    public final int kind;
    public final Object target;

    public d_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 14: {
                // FunFragment: after a save, the menu popup reloads the current function's
                // picture, whose file was just rewritten.
                com.drasavel.math.fm.FunFragment fragment = (com.drasavel.math.fm.FunFragment) target;
                if (fragment.funcMenuPopup != null) {
                    fragment.funcMenuPopup.updateCollectInfo();
                }
                break;
            }
            case 15: {
                // AgreementDialog rename form: opens the keyboard on the name field.
                app.menu.AgreementDialog dialog = (app.menu.AgreementDialog) target;
                View field = ((app.databinding.CardBinding) dialog.binding).topView;
                android.view.inputmethod.InputMethodManager manager = (android.view.inputmethod.InputMethodManager)
                        field.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
                if (manager != null) {
                    manager.showSoftInput(field, 0);
                }
                break;
            }
            case 16: {
                // SharePopup: draws the share card (picture, QR code, subtitle) into the hidden
                // iv_share_content, whose drawable the share targets send.
                SharePopup popup = (SharePopup) target;
                View card = popup.binding.clShareContent;
                if (card.getWidth() == 0 || card.getHeight() == 0) {
                    int width = card.getResources().getDisplayMetrics().widthPixels;
                    card.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    card.layout(0, 0, card.getMeasuredWidth(), card.getMeasuredHeight());
                }
                Bitmap bitmap = Bitmap.createBitmap(Math.max(1, card.getWidth()), Math.max(1, card.getHeight()), Bitmap.Config.ARGB_8888);
                card.draw(new Canvas(bitmap));
                ((AppCompatImageView) popup.binding.ivShareContent).setImageBitmap(bitmap);
                break;
            }
            default:
                break;
        }
    }
}
