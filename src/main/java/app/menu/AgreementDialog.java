/*
 * Shows one of two dialogs depending on mode: a change-name form backed by a FunNameEditor, or a
 * full-screen page that loads a URL in a WebView. The name form is bound in its constructor, while
 * the web layout is inflated and bound in onCreate. Both paths look up each required child view in
 * turn and throw NullPointerException naming the first one absent. Clicks on the form are handled
 * by DialogButtonClickListener, which reads binding and webUrl back from this dialog.
 */
package app.menu;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.NetworkUtils;
import com.google.android.material.datepicker.r_2;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.drasavel.math.R;
import com.drasavel.math.vm.FunNameEditor;
import com.lihang.ShadowLayout;

import app.agreement.DialogAgreementBinding;
import app.databinding.CardBinding;
import common.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import views.ViewFinder;

public final class AgreementDialog
extends Dialog {
    /**
     * Mode set by the FunNameEditor constructor; the URL constructor takes its mode from its
     * caller instead.
     */
    public static final int DEFAULT_MODE = 0;
    /**
     * Holds a CardBinding in mode 0 and a DialogAgreementBinding otherwise; every reader casts it
     * to match mode, so the two must stay in step.
     */
    public k1.a binding;
    // 0: change-name dialog; 1 and any other value: web page dialog
    public final int mode;
    /**
     * Despite its name, holds the FunNameEditor in mode 0 and the URL String in other modes;
     * onCreate casts it to String and DialogButtonClickListener casts it to FunNameEditor.
     */
    public final Object webUrl;

    /**
     * Builds the name form eagerly, so binding is ready before onCreate runs in mode 0.
     */
    public AgreementDialog(Context context, FunNameEditor funNameEditor) {
        super(context, R.style.CommonDialogStyle);
        this.mode = DEFAULT_MODE;
        this.webUrl = funNameEditor;
        View view = this.getLayoutInflater().inflate(R.layout.dialog_change_name, null, false);
        // n always holds the id being checked, so on fall-through it names the first missing view;
        // for example, if sl_menu is absent the message ends with that resource's full name and
        // stv_save and later ids are never looked up.
        int n = R.id.set;
        ShapeEditText editText = (ShapeEditText)ViewFinder.findChildViewById(R.id.set, view);
        if (editText != null) {
            n = R.id.siv_close;
            ShapeImageView closeView = (ShapeImageView)ViewFinder.findChildViewById(R.id.siv_close, view);
            if (closeView != null) {
                n = R.id.sl_menu;
                ShadowLayout shadowLayout = (ShadowLayout)ViewFinder.findChildViewById(R.id.sl_menu, view);
                if (shadowLayout != null) {
                    n = R.id.stv_save;
                    ShapeTextView saveView = (ShapeTextView)ViewFinder.findChildViewById(R.id.stv_save, view);
                    if (saveView != null) {
                        n = R.id.tv_err;
                        TextView errorView = (TextView)ViewFinder.findChildViewById(R.id.tv_err, view);
                        if (errorView != null) {
                            n = R.id.tv_name_title;
                            TextView nameTitleView = (TextView)ViewFinder.findChildViewById(R.id.tv_name_title, view);
                            if (nameTitleView != null) {
                                n = R.id.tv_title;
                                TextView titleView = (TextView)ViewFinder.findChildViewById(R.id.tv_title, view);
                                if (titleView != null) {
                                    this.binding = new CardBinding((FrameLayout)view, editText, closeView, shadowLayout, saveView, errorView, nameTitleView, titleView, 0);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the int id into a
        // readable name for the message.
        String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Only stores state and leaves binding unset; since mode 0 in onCreate reads binding without
     * building it, this constructor pairs with non-zero modes.
     */
    public AgreementDialog(Context context, String webUrl, int n) {
        super(context, R.style.CommonDialogStyle);
        this.mode = n;
        // These checks throw when context or webUrl is null, but only after super has already been
        // given context.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(webUrl, "webUrl");
        this.webUrl = webUrl;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Mode 0 shows the name form, mode 1 the web page with extra window styling, and any other
        // value skips the switch and reaches a second web page setup below.
        switch (this.mode) {
            case 0: {
                super.onCreate(bundle);
                // Sets the prebuilt form as content; the ShapeImageView held as middleView gets
                // listener mode 0, which cancels, and the ShapeTextView held as titleView gets
                // mode 1, which saves the name.
                this.setContentView(((CardBinding)this.binding).getFrameLayout());
                ((ShapeImageView)((CardBinding)this.binding).middleView).setOnClickListener(new DialogButtonClickListener(this, 0));
                ((ShapeTextView)((CardBinding)this.binding).titleView).setOnClickListener(new DialogButtonClickListener(this, 1));
                return;
            }
            case 1: {
                super.onCreate(bundle);
                // The layout is inflated fresh on each onCreate, so binding is replaced every time
                // the dialog is created.
                View view = this.getLayoutInflater().inflate(R.layout.dialog_agreement_show, null, false);
                int n = R.id.cl_privacy;
                // cl_privacy is only required to exist; it is not kept in the binding.
                if ((ConstraintLayout)ViewFinder.findChildViewById(R.id.cl_privacy, view) != null) {
                    n = R.id.fl_back;
                    FrameLayout backLayout = (FrameLayout)ViewFinder.findChildViewById(R.id.fl_back, view);
                    if (backLayout != null) {
                        n = R.id.ll_net_error;
                        LinearLayoutCompat netErrorLayout = (LinearLayoutCompat)ViewFinder.findChildViewById(R.id.ll_net_error, view);
                        if (netErrorLayout != null) {
                            n = R.id.webview_privacy;
                            WebView webView = (WebView)ViewFinder.findChildViewById(R.id.webview_privacy, view);
                            if (webView != null) {
                                this.binding = new DialogAgreementBinding((FrameLayout)view, backLayout, netErrorLayout, webView, 0);
                                this.setContentView(view);
                                Window window = this.getWindow();
                                // getWindow can return null, in which case all styling and sizing
                                // is skipped but the content still shows.
                                if (window != null) {
                                    // Mode 1 applies status bar, navigation bar and window layout
                                    // styling; the default branch applies only the status bar
                                    // style.
                                    CommonUtils.applyStatusBarStyle(window);
                                    CommonUtils.applyNavigationBarStyle(window);
                                    CommonUtils.applyWindowLayout(window);
                                    // The dialog fills the screen.
                                    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                                }
                                // When NetworkUtils.isConnected() is false, the error layout
                                // replaces the web view.
                                // The URL is still loaded in both cases.
                                if (!NetworkUtils.isConnected()) {
                                    ((DialogAgreementBinding)this.binding).webviewPrivacy.setVisibility(View.GONE);
                                    ((DialogAgreementBinding)this.binding).llNetError.setVisibility(View.VISIBLE);
                                } else {
                                    ((DialogAgreementBinding)this.binding).webviewPrivacy.setVisibility(View.VISIBLE);
                                    ((DialogAgreementBinding)this.binding).llNetError.setVisibility(View.GONE);
                                }
                                ((DialogAgreementBinding)this.binding).webviewPrivacy.loadUrl((String)this.webUrl);
                                ((DialogAgreementBinding)this.binding).flBack.setOnClickListener(new r_2(14, this));
                                return;
                            }
                        }
                    }
                }
                // Same missing-view report as the constructor, reached when any of the four
                // lookups fails.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
            }
        }
        // Any mode other than 0 or 1 lands here, for example 2 or -1, and gets the web page
        // without navigation bar styling or applyWindowLayout.
        super.onCreate(bundle);
        View view = this.getLayoutInflater().inflate(R.layout.dialog_agreement_show, null, false);
        int n = R.id.cl_privacy;
        if ((ConstraintLayout)ViewFinder.findChildViewById(R.id.cl_privacy, view) != null) {
            n = R.id.fl_back;
            FrameLayout backLayout = (FrameLayout)ViewFinder.findChildViewById(R.id.fl_back, view);
            if (backLayout != null) {
                n = R.id.ll_net_error;
                LinearLayoutCompat netErrorLayout = (LinearLayoutCompat)ViewFinder.findChildViewById(R.id.ll_net_error, view);
                if (netErrorLayout != null) {
                    n = R.id.webview_privacy;
                    WebView webView = (WebView)ViewFinder.findChildViewById(R.id.webview_privacy, view);
                    if (webView != null) {
                        // Differs from mode 1 in the binding's last argument (1 here, 0 there) and
                        // in the number given to r_2 for the back listener (16 here, 14 there).
                        this.binding = new DialogAgreementBinding((FrameLayout)view, backLayout, netErrorLayout, webView, 1);
                        this.setContentView(view);
                        Window window = this.getWindow();
                        if (window != null) {
                            CommonUtils.applyStatusBarStyle(window);
                            // -1 is MATCH_PARENT for both width and height, so this variant also
                            // fills the screen.
                            window.setLayout(-1, -1);
                        }
                        // Same connectivity switch as mode 1: the error layout when offline, the
                        // web view otherwise, with loadUrl called either way.
                        if (!NetworkUtils.isConnected()) {
                            ((DialogAgreementBinding)this.binding).webviewPrivacy.setVisibility(View.GONE);
                            ((DialogAgreementBinding)this.binding).llNetError.setVisibility(View.VISIBLE);
                        } else {
                            ((DialogAgreementBinding)this.binding).webviewPrivacy.setVisibility(View.VISIBLE);
                            ((DialogAgreementBinding)this.binding).llNetError.setVisibility(View.GONE);
                        }
                        ((DialogAgreementBinding)this.binding).webviewPrivacy.loadUrl((String)this.webUrl);
                        ((DialogAgreementBinding)this.binding).flBack.setOnClickListener(new r_2(16, this));
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }
}
