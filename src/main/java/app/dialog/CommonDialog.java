/*
 * Builds a two-button message dialog from the dialog_base layout, looking up each required child
 * view in turn and keeping them all in one binding. Callers set texts and button listeners after
 * construction. onCreate then installs the root view and a cancelling listener, and onStart
 * re-applies the stored message each time the dialog starts. Missing texts fall back to string
 * resources, and missing listeners fall back to a listener that dismisses the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.drasavel.math.R;

import app.ui.binding.ItemFunCollectBinding;
import views.ViewFinder;
import app.dispatch.ClickDispatcher;
import checks.Checks;

public class CommonDialog extends Dialog {
    /**
     * Assigned in the static block rather than inline, so it is not a compile-time constant.
     */
    public static final int STYLE_DEFAULT;
    /**
     * Text that onStart shows; it is set by setTexts and is null until then.
     */
    public String message;
    public final ItemFunCollectBinding binding;
    /**
     * Shared action-0 listener that dismisses the dialog, used for either button when no listener
     * is given.
     */
    public final DialogClickListener defaultClickListener;

    static {
        STYLE_DEFAULT = 0;
    }

    public CommonDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        Checks.checkParameterNotNull(context, "context");
        View inflate = getLayoutInflater().inflate(R.layout.dialog_base, null, false);

        // i tracks the id being looked up, so the exception below can name the first view that is
        // missing.
        int i = R.id.fl_context;
        FrameLayout flContext = (FrameLayout) ViewFinder.findChildViewById(R.id.fl_context, inflate);

        if (flContext != null) {
            i = R.id.iv_close;
            AppCompatImageView iv_close = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_close, inflate);
            if (iv_close != null) {
                i = R.id.tv_context;
                TextView tv_context = (TextView) ViewFinder.findChildViewById(R.id.tv_context, inflate);
                if (tv_context != null) {
                    i = R.id.tv_left;
                    TextView tv_left = (TextView) ViewFinder.findChildViewById(R.id.tv_left, inflate);
                    if (tv_left != null) {
                        i = R.id.tv_right;
                        TextView tv_right = (TextView) ViewFinder.findChildViewById(R.id.tv_right, inflate);
                        if (tv_right != null) {
                            i = R.id.tv_title;
                            AppCompatTextView tv_title = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_title, inflate);
                            if (tv_title != null) {
                                i = R.id.view_divider;
                                View view_divider = ViewFinder.findChildViewById(R.id.view_divider, inflate);
                                if (view_divider != null) {
                                    i = R.id.view_divider2;
                                    View view_divider2 = ViewFinder.findChildViewById(R.id.view_divider2, inflate);
                                    if (view_divider2 != null) {
                                        // Reached only when all eight children are found; the
                                        // inflated root itself becomes the binding root.
                                        this.binding = new ItemFunCollectBinding((FrameLayout) inflate, flContext, iv_close, tv_context, tv_left, tv_right, tv_title, view_divider, view_divider2);
                                        this.defaultClickListener = new DialogClickListener(this, 0);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, a layout without tv_right reaches here with i = R.id.tv_right, and the
        // message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Either argument may be null, in which case a click on that button dismisses the dialog.
     */
    public final void setButtonListeners(View.OnClickListener onClickListener, View.OnClickListener onClickListener2) {
        DialogClickListener dialogClickListener = this.defaultClickListener;
        if (onClickListener == null) {
            onClickListener = dialogClickListener;
        }
        if (onClickListener2 == null) {
            onClickListener2 = dialogClickListener;
        }
        ItemFunCollectBinding itemFunCollectBinding = this.binding;
        itemFunCollectBinding.typeText.setOnClickListener(onClickListener);
        // The second listener is not set directly; it is wrapped in a ClickDispatcher together
        // with this dialog.
        itemFunCollectBinding.deleteLayout.setOnClickListener(new ClickDispatcher(1, this, onClickListener2));
    }

    public final void setTexts(String str, String str2, String str3, String str4) {
        // Null texts fall back to resources: the first and second to text_tip, the third to
        // text_cancel, and the fourth to text_confirm. The first is also stored in message.
        if (str == null) {
            str = getContext().getResources().getString(R.string.text_tip);
        }
        this.message = str;
        if (str2 == null) {
            str2 = getContext().getResources().getString(R.string.text_tip);
            Checks.checkResultNotNull(str2, "getString(...)");
        }
        if (str3 == null) {
            str3 = getContext().getResources().getString(R.string.text_cancel);
            Checks.checkResultNotNull(str3, "getString(...)");
        }
        if (str4 == null) {
            str4 = getContext().getResources().getString(R.string.text_confirm);
            Checks.checkResultNotNull(str4, "getString(...)");
        }
        ItemFunCollectBinding itemFunCollectBinding = this.binding;
        ((AppCompatTextView) itemFunCollectBinding.funImage).setText(str);
        itemFunCollectBinding.nameText.setText(str2);
        itemFunCollectBinding.typeText.setText(str3);
        ((TextView) itemFunCollectBinding.deleteLayout).setText(str4);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ItemFunCollectBinding itemFunCollectBinding = this.binding;
        setContentView((FrameLayout) itemFunCollectBinding.root);
        // icon gets an action-1 listener, so clicking it cancels the dialog instead of dismissing
        // it.
        itemFunCollectBinding.icon.setOnClickListener(new DialogClickListener(this, 1));
    }

    @Override
    public final void onStart() {
        super.onStart();
        ((AppCompatTextView) this.binding.funImage).setText(this.message);
    }

    /**
     * Bits in i null out arguments before delegating: bit 1 the first text, bit 2 the second, and
     * bit 8 the third. The third button text is always passed as null and becomes text_cancel. For
     * example, i = 9 passes (null, str2, null, null), which gives text_tip, str2, text_cancel and
     * text_confirm.
     */
    public static void setTextsWithFlags(CommonDialog commonDialog, String str, String str2, String str3, int i) {
        if ((i & 1) != 0) {
            str = null;
        }
        if ((i & 2) != 0) {
            str2 = null;
        }
        if ((i & 8) != 0) {
            str3 = null;
        }
        commonDialog.setTexts(str, str2, null, str3);
    }

    @Override
    public final void onStop() {
        super.onStop();
    }
}
