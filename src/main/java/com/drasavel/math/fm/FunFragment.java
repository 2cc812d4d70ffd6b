/*
 * Hosts the local math.html page inside ll_container and drives it through JavaScript calls. The
 * type argument picks the mode. Type 0 is the main page, which calls release on the view model and
 * shows one set of header buttons. Any other type is collection mode, which loads the given
 * FunCollectBean and the collection list and shows the other set of buttons. When the page
 * finishes loading, the fragment sends the device language and the current bean's state. EventBus
 * handlers, registered between onCreate and onDestroy, do three things: they dismiss the menu
 * popup, pass login changes to the view model, and schedule a delayed task after a save.
 */
package com.drasavel.math.fm;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.HeaderBinding;
import app.databinding.NestedBinding;
import event.EventBusMessage;
import app.math.listener.BitmapDecodeCallback;
import app.math.listener.FunMenuClickListener;
import app.math.listener.PopupOptionClickListener;
import observer.CallbackObserver;
import ui.CountdownTimer;
import app.web.BaseWebFragment;

import com.hjq.shape.view.ShapeTextView;
import com.drasavel.baseframework.vm.BaseViewModel;
import com.drasavel.math.R;
import com.drasavel.math.bean.FunCollectBean;
import com.drasavel.math.bean.FunDetailBean;
import com.drasavel.math.bean.event.FunBeanEventModel;
import com.drasavel.math.dialog.FunCopyDialog;
import com.drasavel.math.popup.FuncMenuPopup;
import com.drasavel.math.vm.FunViewModel;
import com.lihang.ShadowLayout;
import com.umeng.analytics.MobclickAgent;

import kotlin.jvm.internal.Intrinsics;
import checks.Checks;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import views.ViewFinder;

public final class FunFragment extends BaseWebFragment<NestedBinding, FunViewModel> {
    /**
     * Only onDismissMenu reads this field, and nothing in this class assigns it, so it is
     * null-checked before use.
     */
    public FuncMenuPopup funcMenuPopup;
    public static final int DEFAULT_TYPE = 0;
    /**
     * type 0 主页
     * 其他 收藏
     * */
    public int type = 0;
    /**
     * After readArguments this is never null, because it falls back to
     * FunCollectBean.CREATOR.create(). loadData uses the same fallback in case the field is still
     * null.
     */
    public FunCollectBean collectBean;
    public FunCopyDialog dialog;
    /**
     * Created in initView. share() throws if it runs before that.
     */
    public CountdownTimer loadingDialog;

    @Override
    public BaseViewModel createViewModel(Context context) {
        return (FunViewModel) new android.support.v4.media.session.j_2(this).n(FunViewModel.class);
    }

    @Override
    public k1.a createBinding(LayoutInflater inflater, ViewGroup container) {
        // The header views are looked up inside cl_title. Only cl_title and ll_container are
        // looked up in the root view.
        View view = inflater.inflate(R.layout.frag_fun, container, false);
        int id = R.id.cl_title;
        View cl_title = ViewFinder.findChildViewById(id, view);
        if (cl_title != null) {
            int childId = R.id.iv_coll;
            AppCompatImageView iv_coll = (AppCompatImageView) ViewFinder.findChildViewById(childId, cl_title);
            if (iv_coll != null) {
                childId = R.id.iv_photo_solving;
                ImageView iv_photo_solving = (ImageView) ViewFinder.findChildViewById(childId, cl_title);
                if (iv_photo_solving != null) {
                    childId = R.id.iv_share;
                    AppCompatImageView iv_share = (AppCompatImageView) ViewFinder.findChildViewById(childId, cl_title);
                    if (iv_share != null) {
                        childId = R.id.ll_back;
                        FrameLayout ll_back = (FrameLayout) ViewFinder.findChildViewById(childId, cl_title);
                        if (ll_back != null) {
                            childId = R.id.ll_menu;
                            FrameLayout ll_menu = (FrameLayout) ViewFinder.findChildViewById(childId, cl_title);
                            if (ll_menu != null) {
                                childId = R.id.sl_c;
                                ShadowLayout sl_c = (ShadowLayout) ViewFinder.findChildViewById(childId, cl_title);
                                if (sl_c != null) {
                                    childId = R.id.sl_share;
                                    ShadowLayout sl_share = (ShadowLayout) ViewFinder.findChildViewById(childId, cl_title);
                                    if (sl_share != null) {
                                        childId = R.id.sl_tools;
                                        ShadowLayout sl_tools = (ShadowLayout) ViewFinder.findChildViewById(childId, cl_title);
                                        if (sl_tools != null) {
                                            childId = R.id.stv_save;
                                            ShapeTextView stv_save = (ShapeTextView) ViewFinder.findChildViewById(childId, cl_title);
                                            if (stv_save != null) {
                                                childId = R.id.tv_title;
                                                TextView tvTitle = (TextView) ViewFinder.findChildViewById(childId, cl_title);
                                                if (tvTitle != null) {
                                                    HeaderBinding sectionBinding = new HeaderBinding((ConstraintLayout) cl_title, iv_coll, iv_photo_solving, iv_share, ll_back, ll_menu, sl_c, sl_share, sl_tools, stv_save, tvTitle);
                                                    childId = R.id.ll_container;
                                                    LinearLayoutCompat ll_container = (LinearLayoutCompat) ViewFinder.findChildViewById(childId, view);
                                                    if (ll_container != null) {
                                                        return new NestedBinding((ConstraintLayout) view, sectionBinding, ll_container);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // When cl_title exists but one of its children or ll_container is missing, id takes
            // that child's ID, so the message names the view that failed. When cl_title itself is
            // missing, id stays R.id.cl_title.
            id = childId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void loadData() {
        super.loadData();
        // Type 0 is the main page. Every other value loads the collected bean and the collection
        // list.
        if (type == 0) {
            viewModel.release();
        } else {
            FunViewModel funViewModel = (FunViewModel) viewModel;
            FunCollectBean cfb = collectBean;
            if (cfb == null) cfb = FunCollectBean.CREATOR.create();
            funViewModel.updateCurrent(cfb);
            funViewModel.loadCollectList();
        }
    }

    @Override
    public void initDataObserve() {
        // All three streams use this fragment as the lifecycle owner, and each one goes to its own
        // observer wrapped in CallbackObserver.
        viewModel.currentBean.observe(this, new CallbackObserver(new FunCurrentBeanObserver(this), 17));
        viewModel.currentName.observe(this, new CallbackObserver(new FunNameObserver(this), 17));
        viewModel.isCollected.observe(this, new CallbackObserver(new FunCollectedStateObserver(this), 17));
    }

    @Override
    public void readArguments() {
        Bundle arguments = getArguments();
        // If there are no arguments, type falls back to 0, which is main-page mode.
        int type = arguments != null ? arguments.getInt("params_type") : 0;
        this.type = type;

        Bundle arguments2 = getArguments();
        FunCollectBean fbe = arguments2 != null ? (FunCollectBean) arguments2.getParcelable("params_bean") : null;
        // A missing or null params_bean becomes a fresh bean, so later code can read collectBean
        // without a null check.
        collectBean = fbe == null ? FunCollectBean.CREATOR.create() : fbe;
    }

    @Override
    public void initView(View rootView) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");

        super.initView(rootView);

        // The main page shows frameLayout and shadowThree. Collection mode shows containerLayout,
        // titleView and shadowTwo instead.
        boolean isBottomMenu = type == 0 ? true : false;

        NestedBinding bottomMenu = binding;
        Intrinsics.checkNotNull(bottomMenu);

        // shadowOne is hidden in both modes, even though it gets a click listener below.
        bottomMenu.nestedBinding.shadowOne.setVisibility(View.GONE);

        if (isBottomMenu) {
            bottomMenu.nestedBinding.frameLayout.setVisibility(View.VISIBLE);
            bottomMenu.nestedBinding.shadowThree.setVisibility(View.VISIBLE);
            bottomMenu.nestedBinding.containerLayout.setVisibility(View.GONE);
            bottomMenu.nestedBinding.titleView.setVisibility(View.GONE);
            bottomMenu.nestedBinding.shadowTwo.setVisibility(View.GONE);
        } else {
            // frameLayout is made INVISIBLE, so it keeps its space in the layout. The other hidden
            // views are set to GONE, so they take up no space.
            bottomMenu.nestedBinding.frameLayout.setVisibility(View.INVISIBLE);
            bottomMenu.nestedBinding.shadowThree.setVisibility(View.GONE);
            bottomMenu.nestedBinding.containerLayout.setVisibility(View.VISIBLE);
            bottomMenu.nestedBinding.titleView.setVisibility(View.VISIBLE);
            bottomMenu.nestedBinding.shadowTwo.setVisibility(View.VISIBLE);
        }

        /**
         * 加载框
         * */
        Context context4 = requireContext();
        Intrinsics.checkNotNullExpressionValue(context4, "requireContext(...)");
        // This must be created before share() can run, because share() throws when loadingDialog
        // is not set.
        loadingDialog = new CountdownTimer(context4);

        bottomMenu.nestedBinding.subtitleView.setText(getString(R.string.txt_main_graph_title));

        // The second argument, from 0 to 5, tells FunMenuClickListener which header button was
        // clicked.
        bottomMenu.nestedBinding.iconView.setOnClickListener(new FunMenuClickListener(this, 0));

        bottomMenu.nestedBinding.shadowThree.setOnClickListener(new FunMenuClickListener(this, 1));
        bottomMenu.nestedBinding.shadowTwo.setOnClickListener(new FunMenuClickListener(this, 2));
        // Unlike the other listeners, this one is not given the fragment.
        bottomMenu.nestedBinding.shadowOne.setOnClickListener(new PopupOptionClickListener(0));

        bottomMenu.nestedBinding.frameLayout.setOnClickListener(new FunMenuClickListener(this, 3));
        bottomMenu.nestedBinding.containerLayout.setOnClickListener(new FunMenuClickListener(this, 4));
        bottomMenu.nestedBinding.titleView.setOnClickListener(new FunMenuClickListener(this, 5));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the matching call in onDestroy. Both must stay in the same lifecycle pair so
        // the @Subscribe handlers below stop receiving events after destruction.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers all three handlers on the main thread. That is why they can call
     * LiveData.setValue and post to views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onDismissMenu(EventBusMessage ebs) {
        Intrinsics.checkNotNullParameter(ebs, "ebs");
        // Messages with any other code are ignored.
        if (Intrinsics.areEqual(ebs.getCode(), "fun_popup_dismiss")) {
            FuncMenuPopup obj = funcMenuPopup;
            if (obj != null) obj.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLoginEvent(EventBusMessage eventBusMsg) {
        Intrinsics.checkNotNullParameter(eventBusMsg, "eventBusMsg");
        String code = eventBusMsg.getCode();
        if (Intrinsics.areEqual(code, "login_success")) {
            // Only login_success and login_out are forwarded. The value passed to loginSuccess is
            // the code string itself.
            viewModel.loginSuccess.setValue("login_success");
        } else if (Intrinsics.areEqual(code, "login_out")) {
            viewModel.loginSuccess.setValue("login_out");
        }
    }

    /**
     * 收藏/修改
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onSaveFun(FunBeanEventModel ebs) {
        Intrinsics.checkNotNullParameter(ebs, "ebs");

        if (Intrinsics.areEqual(ebs.getCode(), "fun_save")) {
            FunCollectBean target = (FunCollectBean) ebs.getMsg();
            if (target != null) {
                FunViewModel funViewModel = (FunViewModel) viewModel;
                // 判断是否是当前的收藏和更新状态
                FunCollectBean current = (FunCollectBean) funViewModel.currentBean.getValue();
                // The current bean is replaced only when the saved bean equals it. Saving some
                // other bean, or saving while no bean is current, leaves currentBean unchanged.
                boolean notCurrent = current == null || !Intrinsics.areEqual(target, current);
                if (!notCurrent) funViewModel.updateCurrent(target);
            }

            NestedBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);

            // The refresh runs 200 ms later on linearLayout's thread. It runs even when the event
            // carries no bean.
            Runnable refreshTask = new androidx.activity.d_2(14, this);
            binding.linearLayout.postDelayed(refreshTask, 200L);
        }
    }

    @Override
    public LinearLayoutCompat getAgentWebParent() {
        NestedBinding bottomMenu = binding;
        Intrinsics.checkNotNull(bottomMenu);

        // The web view is placed inside linearLayout (ll_container).
        LinearLayoutCompat linearLayout = bottomMenu.linearLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "llContainer");
        return linearLayout;
    }

    @Override
    public void onWebPageFinished(WebView view, String url) {
        super.onWebPageFinished(view, url);
        // Once loading is set to true, sendFunc(false) no longer returns early. It returns early
        // only while loading equals false.
        viewModel.loading.setValue(true);

        String language = Checks.getLanguage();
        // A Chinese locale gets the country added. For example, if getCountry returns TW, the page
        // receives zh-TW. Other languages are sent as the bare code, such as en.
        if (Intrinsics.areEqual(language, "zh")) {
            language = language + "-" + Checks.getCountry();
        }
        callJs("setLanguage", language);
        // This is forced so that the current state reaches the page right after load, whatever the
        // loading flag says.
        sendFunc(true);
    }

    /**
     * Sends the current bean's state to the page's setFunc. It does nothing when no bean is
     * current. Without force, it also skips the send when loading equals false.
     */
    public final void sendFunc(boolean force) {
        FunCollectBean current = (FunCollectBean) viewModel.currentBean.getValue();
        if (current == null) return;

        if (!force) {
            if (Intrinsics.areEqual(viewModel.loading.getValue(), false)) return;
        }
        FunDetailBean funDetailBean = (FunDetailBean) current.getData();
        String state;
        // If the bean has no FunDetailBean, or its state is null, an empty string is sent instead.
        if (funDetailBean == null || (state = funDetailBean.getState()) == null) {
            state = "";
        }
        callJs("setFunc", state);
    }

    /**
     * 分享
     * */
    public final void share() {
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        MobclickAgent.onEvent(context, "fun_share");

        // If initView has not run yet, this throws UninitializedPropertyAccessException instead of
        // showing the dialog.
        Dialog obj = loadingDialog;
        if (obj == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }

        obj.show();

        // The page's screenshot result goes to BitmapDecodeCallback. That callback holds both this
        // fragment and FunShareScreenshotCallback.
        callJsWithCallback("captureScreenshots", new BitmapDecodeCallback(new FunShareScreenshotCallback(this), this));
    }

    @Override
    public String getInitialUrl() {
        // The page is loaded from the app's bundled assets, not from the network.
        return "file:///android_asset/main/math.html";
    }
}
