/*
 * Shows a list of built-in graph demos that the user narrows down by tapping one of eleven type
 * tabs, each keyed by a short type code. createBinding inflates the layout and checks every
 * required child view before wrapping them in FunDemoBinding. initView then pairs each tab view
 * with its code in typeTabs, attaches an empty FunCollectAdapter to the RecyclerView and gives
 * each tab its own click listener. initDataObserve subscribes to the view model's funDetail
 * LiveData, and loadDemosByType is where data enters it: on its first call it builds 35 demo beans
 * into the shared FuncRep.funList cache, then posts either a copy of all of them or only those of
 * one type, and restyles the tabs so the chosen one stands out. typeTabs must be filled by
 * initView before loadDemosByType runs, or the styling loop finds no tabs to update.
 */
package com.drasavel.math.fm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.FunCollectAdapter;
import base.BaseVmFragment;
import app.math.listener.FunCollectActions;
import views.ViewFinder;
import databinding.FunDemoBinding;
import app.dispatch.ClickDispatcher;
import app.util.DensityUtils;
import observer.CallbackObserver;
import res.ResourceUtils;

import com.hjq.shape.view.ShapeTextView;
import com.drasavel.baseframework.BaseApplication;
import com.drasavel.baseframework.vm.BaseViewModel;
import com.drasavel.math.R;
import com.drasavel.math.bean.FunCollectBean;
import com.drasavel.math.bean.FunDetailBean;
import com.drasavel.math.repository.FuncRep;
import com.drasavel.math.vm.FunViewModel;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Pair;

/**
 * The two type arguments fix the binding and view model types; the binding and viewModel fields
 * used throughout are inherited, since this class declares neither.
 */
public final class FunDemoFragment extends BaseVmFragment<FunDemoBinding, FunViewModel> {
    /**
     * A blank static final must be assigned exactly once before the class finishes initializing,
     * and the static block below does that, giving it 0. Nothing in this class reads it.
     */
    public static final int DEFAULT_VALUE;

    /**
     * Ordered pairs of type code and tab view, filled once per initView call and read by
     * loadDemosByType to decide which tab is highlighted. Codes are compared with Objects.equals,
     * so a match is exact and case-sensitive: "zx" would select no tab. Each code here appears
     * once, so at most one tab can match a given code.
     */
    public final ArrayList<Pair<String, ShapeTextView>> typeTabs = new ArrayList<>();

    static {
        // Runs once, when the class is initialized, and is the single assignment the blank final
        // requires.
        DEFAULT_VALUE = 0;
    }

    /**
     * Builds the view binding by hand. Every required child is looked up in a nested chain, so the
     * first missing view stops the chain and no binding with null fields is ever returned. The
     * result is returned as the base class's binding type, and callers get a FunDemoBinding.
     */
    @Override
    public final k1.a createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false, so the inflated tree is returned unattached and the container
        // only supplies layout parameters. The caller is responsible for adding the returned root
        // to the hierarchy.
        View findViewById = layoutInflater.inflate(R.layout.frag_fun_demo, viewGroup, false);
        // i always holds the id of the view being checked at that moment. Each branch updates it
        // before its lookup, so when the chain falls through, i names the first missing view. For
        // example, if stv_type_four is absent, i was last set to R.id.stv_type_four, and the error
        // below reports that id.
        int i = R.id.cl_type_one;
        // The first container is only tested for presence and is not kept. A layout without it
        // still fails here, even though the binding never uses it.
        if (((ConstraintLayout) ViewFinder.findChildViewById(R.id.cl_type_one, findViewById)) != null) {
            i = R.id.cl_type_two;
            if (((ConstraintLayout) ViewFinder.findChildViewById(R.id.cl_type_two, findViewById)) != null) {
                // The RecyclerView is kept in a local and becomes the second constructor argument
                // of the binding.
                i = R.id.rv;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.rv, findViewById);
                if (recyclerView != null) {
                    // The eleven tab views are looked up in alphabetical order of their id names
                    // (five, four, one, three, two, then the two_* ids). This is the same order
                    // the FunDemoBinding constructor takes them in.
                    i = R.id.stv_type_five;
                    ShapeTextView shapeTextView = (ShapeTextView) ViewFinder.findChildViewById(R.id.stv_type_five, findViewById);
                    if (shapeTextView != null) {
                        i = R.id.stv_type_four;
                        ShapeTextView shapeTextView2 = (ShapeTextView) ViewFinder.findChildViewById(R.id.stv_type_four, findViewById);
                        if (shapeTextView2 != null) {
                            i = R.id.stv_type_one;
                            ShapeTextView shapeTextView3 = (ShapeTextView) ViewFinder.findChildViewById(R.id.stv_type_one, findViewById);
                            if (shapeTextView3 != null) {
                                i = R.id.stv_type_three;
                                ShapeTextView shapeTextView4 = (ShapeTextView) ViewFinder.findChildViewById(R.id.stv_type_three, findViewById);
                                if (shapeTextView4 != null) {
                                    i = R.id.stv_type_two;
                                    ShapeTextView shapeTextView5 = (ShapeTextView) ViewFinder.findChildViewById(R.id.stv_type_two, findViewById);
                                    if (shapeTextView5 != null) {
                                        i = R.id.stv_type_two_five;
                                        ShapeTextView shapeTextView6 = (ShapeTextView) ViewFinder.findChildViewById(R.id.stv_type_two_five, findViewById);
                                        if (shapeTextView6 != null) {
                                            i = R.id.stv_type_two_four;
                                            ShapeTextView shapeTextView7 = (ShapeTextView) ViewFinder.findChildViewById(R.id.stv_type_two_four, findViewById);
                                            if (shapeTextView7 != null) {
                                                i = R.id.stv_type_two_one;
                                                ShapeTextView shapeTextView8 = (ShapeTextView) ViewFinder.findChildViewById(R.id.stv_type_two_one, findViewById);
                                                if (shapeTextView8 != null) {
                                                    i = R.id.stv_type_two_six;
                                                    ShapeTextView shapeTextView9 = (ShapeTextView) ViewFinder.findChildViewById(R.id.stv_type_two_six, findViewById);
                                                    if (shapeTextView9 != null) {
                                                        i = R.id.stv_type_two_three;
                                                        ShapeTextView shapeTextView10 = (ShapeTextView) ViewFinder.findChildViewById(R.id.stv_type_two_three, findViewById);
                                                        if (shapeTextView10 != null) {
                                                            i = R.id.stv_type_two_two;
                                                            ShapeTextView shapeTextView11 = (ShapeTextView) ViewFinder.findChildViewById(R.id.stv_type_two_two, findViewById);
                                                            if (shapeTextView11 != null) {
                                                                // The nine divider views are checked for existence
                                                                // but never stored. Removing one from the layout
                                                                // still makes createBinding throw.
                                                                i = R.id.view_divider1;
                                                                if (ViewFinder.findChildViewById(R.id.view_divider1, findViewById) != null) {
                                                                    i = R.id.view_divider2;
                                                                    if (ViewFinder.findChildViewById(R.id.view_divider2, findViewById) != null) {
                                                                        i = R.id.view_divider3;
                                                                        if (ViewFinder.findChildViewById(R.id.view_divider3, findViewById) != null) {
                                                                            i = R.id.view_divider4;
                                                                            if (ViewFinder.findChildViewById(R.id.view_divider4, findViewById) != null) {
                                                                                i = R.id.view_divider_two_1;
                                                                                if (ViewFinder.findChildViewById(R.id.view_divider_two_1, findViewById) != null) {
                                                                                    i = R.id.view_divider_two_2;
                                                                                    if (ViewFinder.findChildViewById(R.id.view_divider_two_2, findViewById) != null) {
                                                                                        i = R.id.view_divider_two_3;
                                                                                        if (ViewFinder.findChildViewById(R.id.view_divider_two_3, findViewById) != null) {
                                                                                            i = R.id.view_divider_two_4;
                                                                                            if (ViewFinder.findChildViewById(R.id.view_divider_two_4, findViewById) != null) {
                                                                                                i = R.id.view_divider_two_5;
                                                                                                if (ViewFinder.findChildViewById(R.id.view_divider_two_5, findViewById) != null) {
                                                                                                    // All 23 lookups succeeded at this point. The root
                                                                                                    // is cast to ConstraintLayout, so a layout whose
                                                                                                    // root is any other type throws ClassCastException
                                                                                                    // here. All eleven tab arguments share one type, so
                                                                                                    // swapping two of them in this call would compile
                                                                                                    // but bind the wrong view to a field.
                                                                                                    return new FunDemoBinding((ConstraintLayout) findViewById, recyclerView, shapeTextView, shapeTextView2, shapeTextView3, shapeTextView4, shapeTextView5, shapeTextView6, shapeTextView7, shapeTextView8, shapeTextView9, shapeTextView10, shapeTextView11);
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
        }
        // Only reached when a lookup returned null. getResourceName gives the full
        // "package:type/entry" form, so the message ends in something like "id/stv_type_four". The
        // call throws Resources.NotFoundException instead if i is not a valid resource id.
        String resourceName = findViewById.getResources().getResourceName(i);
        // Failing here, rather than returning null, keeps a mismatched layout from surfacing later
        // as a null view deep inside initView.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs after the binding exists, because every line reads the binding fields. It registers the
     * tabs, sets up the list and wires click handling, but it loads no data itself.
     */
    @Override
    public final void initView(View view) {
        // Local alias of the field. Adding to arrayList mutates typeTabs directly.
        ArrayList<Pair<String, ShapeTextView>> arrayList = this.typeTabs;
        // "ALL" comes first and is the code loadData uses on the first load. No demo bean carries
        // this type; loadDemosByType treats it as a special case and never filters by it.
        arrayList.add(new Pair<>("ALL", binding.stvTypeOne));
        // The remaining ten codes must equal the type codes given to the demo beans in
        // loadDemosByType. A tab whose code matches no bean shows an empty list when tapped.
        arrayList.add(new Pair<>("ZX", binding.stvTypeTwo));
        arrayList.add(new Pair<>("PWX", binding.stvTypeThree));
        arrayList.add(new Pair<>("SJHX", binding.stvTypeFour));
        arrayList.add(new Pair<>("YZQX", binding.stvTypeFive));
        // From here the tabs come from the second row of views (stvTypeTwo*). List order only sets
        // the iteration order in the styling loop, not which tab gets selected.
        arrayList.add(new Pair<>("JZBX", binding.stvTypeTwoOne));
        arrayList.add(new Pair<>("CS", binding.stvTypeTwoTwo));
        arrayList.add(new Pair<>("BH", binding.stvTypeTwoThree));
        arrayList.add(new Pair<>("TJ", binding.stvTypeTwoFour));
        arrayList.add(new Pair<>("LB", binding.stvTypeTwoFive));
        arrayList.add(new Pair<>("WJF", binding.stvTypeTwoSix));
        // The adapter starts with an empty list. Its contents are not filled here; they arrive
        // later, when loadDemosByType posts a list to funDetail.
        ArrayList<FunCollectBean> arrayList2 = new ArrayList<>();
        FunCollectAdapter funDemoAdapter = new FunCollectAdapter(arrayList2);
        // Set before the adapter is attached to the RecyclerView, so the value is already in place
        // for the first layout pass.
        funDemoAdapter.viewType = 0;
        // false keeps items in normal order rather than reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        // The adapter is attached first and the layout manager second. RecyclerView lays out no
        // items until it has both, so nothing is drawn between the two calls.
        binding.rv.setAdapter(funDemoAdapter);
        binding.rv.setLayoutManager(linearLayoutManager);
        // Installed while the list is still empty, so no item exists yet that could be tapped
        // without a callback. The fragment reference and the integer are passed through as given.
        funDemoAdapter.callback = new FunCollectActions(this, 2);
        // Iterates the list just filled, so every one of the eleven tabs gets a listener.
        for (Pair<String, ShapeTextView> pair : arrayList) {
            // Each tab receives its own ClickDispatcher, which carries both this fragment and the
            // tab's own code-and-view pair. The handler can therefore tell which code was tapped
            // without searching typeTabs. The integer is passed through as given.
            pair.getSecond().setOnClickListener(new ClickDispatcher(9, this, pair));
        }
    }

    /**
     * Subscribes to the view model's demo list. Without this subscription, loadDemosByType would
     * still post values, but nothing here would react to them.
     */
    @Override
    public final void initDataObserve() {
        // The fragment is the lifecycle owner, so LiveData delivers values only while it is at
        // least STARTED and removes the observer once it is DESTROYED. A value already set before
        // this call is delivered when the owner becomes active. FunDemoDetailObserver receives
        // this fragment and is wrapped in CallbackObserver; the integer is passed through as
        // given.
        viewModel.funDetail.observe(this, new CallbackObserver(new FunDemoDetailObserver(this), 18));
    }

    /**
     * The initial load: it shows every demo and highlights the "ALL" tab.
     */
    @Override
    public final void loadData() {
        // Goes through the same path as a tab tap, so the first screen and later selections build
        // and style the list the same way.
        loadDemosByType("ALL");
    }

    /**
     * Publishes the demos for type code str and highlights the matching tab. "ALL" gives the full
     * list; any other code gives only the beans whose data type equals it. It calls
     * LiveData.setValue, so it must run on the main thread, or setValue throws
     * IllegalStateException. A null str matches no tab; it keeps only beans whose data or type is
     * null, which none of the beans built here are.
     */
    public final void loadDemosByType(String str) {
        // The LiveData is read once up front and receives the result after the cache check and the
        // filtering.
        MutableLiveData funDetail = viewModel.funDetail;
        // The built-in demo list is created only once and then cached in the repository
        if (FuncRep.funList.isEmpty()) {
            // The array length must match the highest index plus one. Adding a demo without
            // enlarging it throws ArrayIndexOutOfBoundsException, and a slot left empty would put
            // a null element into the cache. Index order is the display order under "ALL".
            FunCollectBean[] beans = new FunCollectBean[35];
            BaseApplication application = BaseApplication.instance;
            // Each bean gets a title from a string resource and a FunDetailBean with five
            // arguments: a JSON graph state, a type code, a description string shared by its
            // group, a suffix ("" for the first demo of a group, then "2", "3" and so on) and a
            // flag. The trailing 0L, 153 and null are identical for every bean. In this first demo
            // the visible y=mx+b depends on the hidden entries m=1 and b=1.
            beans[0] = new FunCollectBean(null, ResourceUtils.getString(R.string.text_fun_demo_title_zx_1, "getString(...)"), "", null, false, 0, new FunDetailBean("{\"version\":10,\"randomSeed\":\"491674f69fee30c8b9cda8592c618272\",\"graph\":{\"viewport\":{\"xmin\":-9.253275953581372,\"ymin\":-6.777463244258177,\"xmax\":8.60005736808074,\"ymax\":6.765305944326515}},\"expressions\":{\"list\":[{\"type\":\"expression\",\"id\":\"1\",\"color\":\"#c74440\",\"latex\":\"y=mx+b\"},{\"type\":\"expression\",\"id\":\"5\",\"color\":\"#2d70b3\",\"latex\":\"m=1\",\"hidden\":true},{\"type\":\"expression\",\"id\":\"6\",\"color\":\"#388c46\",\"latex\":\"b=1\",\"hidden\":true}]}}", "ZX", ResourceUtils.getString(R.string.text_fun_demo_zx, "getString(...)"), "", false), 0L, 153, null);
            // The flag passed as the fifth FunDetailBean argument is false only for the three ZX
            // beans (indices 0 to 2) and true for all 32 others. This JSON also adds a visible
            // point (x_1, y_1) built from its hidden parameters.
            beans[1] = new FunCollectBean(null, ResourceUtils.getString(R.string.text_fun_demo_title_zx_2, "getString(...)"), "", null, false, 0, new FunDetailBean("{\"version\":10,\"randomSeed\":\"fb6f8837f42cfee1b57e651ea1fcf656\",\"graph\":{\"viewport\":{\"xmin\":-10,\"ymin\":-7.585569005286395,\"xmax\":10,\"ymax\":7.585569005286395}},\"expressions\":{\"list\":[{\"type\":\"expression\",\"id\":\"1\",\"color\":\"#c74440\",\"latex\":\"y-y_{1}=m\\\\left(x-x_{1}\\\\right)\"},{\"type\":\"expression\",\"id\":\"46\",\"color\":\"#2d70b3\",\"latex\":\"y_{1}=1\",\"hidden\":true},{\"type\":\"expression\",\"id\":\"47\",\"color\":\"#388c46\",\"latex\":\"m=1\",\"hidden\":true},{\"type\":\"expression\",\"id\":\"48\",\"color\":\"#6042a6\",\"latex\":\"x_{1}=1\",\"hidden\":true},{\"type\":\"expression\",\"id\":\"49\",\"color\":\"#2d70b3\",\"latex\":\"\\\\left(x_{1},y_{1}\\\\right)\"}]}}", "ZX", ResourceUtils.getString(R.string.text_fun_demo_zx, "getString(...)"), "2", false), 0L, 153, null);
            // This demo defines m from two visible points, (x_2, y_2) = (2, 3) and a
            // hidden-parameter point, and feeds m into the point-slope line.
            beans[2] = new FunCollectBean(null, ResourceUtils.getString(R.string.text_fun_demo_title_zx3, "getString(...)"), "", null, false, 0, new FunDetailBean("{\"version\":10,\"randomSeed\":\"1a449c91b87c9c3d258ddfe5cc7ce309\",\"graph\":{\"viewport\":{\"xmin\":-10,\"ymin\":-7.585569005286395,\"xmax\":10,\"ymax\":7.585569005286395}},\"expressions\":{\"list\":[{\"type\":\"expression\",\"id\":\"45\",\"color\":\"#c74440\",\"latex\":\"y-y_{1}=m\\\\left(x-x_{1}\\\\right)\"},{\"type\":\"expression\",\"id\":\"1\",\"color\":\"#c74440\",\"latex\":\"m=\\\\frac{y_{2}-y_{1}}{x_{2}-x_{1}}\"},{\"type\":\"expression\",\"id\":\"38\",\"color\":\"#388c46\",\"latex\":\"y_{1}=0.5\",\"hidden\":true,\"slider\":{\"step\":\"1\"}},{\"type\":\"expression\",\"id\":\"40\",\"color\":\"#000000\",\"latex\":\"x_{1}=-1\",\"hidden\":true},{\"type\":\"expression\",\"id\":\"41\",\"color\":\"#2d70b3\",\"latex\":\"\\\\left(x_{1},y_{1}\\\\right)\"},{\"type\":\"expression\",\"id\":\"42\",\"color\":\"#2d70b3\",\"latex\":\"x_{2}=2\"},{\"type\":\"expression\",\"id\":\"43\",\"color\":\"#388c46\",\"latex\":\"y_{2}=3\"},{\"type\":\"expression\",\"id\":\"44\",\"color\":\"#2d70b3\",\"latex\":\"\\\\left(x_{2},y_{2}\\\\right)\"}]}}", "ZX", ResourceUtils.getString(R.string.text_fun_demo_zx, "getString(...)"), "3", false), 0L, 153, null);
            // PWX group, indices 3 to 5. It plots y=ax^2+bx+c with hidden a=1, b=0 and c=1.
            beans[3] = new FunCollectBean(null, ResourceUtils.getString(R.string.text_fun_demo_title_pwx1, "getString(...)"), "", null, false, 0, new FunDetailBean("{\"version\":10,\"randomSeed\":\"a3ec215bc20da5b4cf664b7d7b06c1e6\",\"graph\":{\"viewport\":{\"xmin\":-10,\"ymin\":-7.585569005286395,\"xmax\":10,\"ymax\":7.585569005286395}},\"expressions\":{\"list\":[{\"type\":\"expression\",\"id\":\"1\",\"color\":\"#c74440\",\"latex\":\"y=ax^{2}+bx+c\"},{\"type\":\"expression\",\"id\":\"22\",\"color\":\"#2d70b3\",\"latex\":\"a=1\",\"hidden\":true},{\"type\":\"expression\",\"id\":\"23\",\"color\":\"#388c46\",\"latex\":\"b=0\",\"hidden\":true},{\"type\":\"expression\",\"id\":\"24\",\"color\":\"#6042a6\",\"latex\":\"c=1\",\"hidden\":true}]}}", "PWX", ResourceUtils.getString(R.string.text_fun_demo_pwx, "getString(...)"), "", true), 0L, 153, null);
            beans[4] = new FunCollectBean(null, ResourceUtils.getString(R.string.text_fun_demo_title_pwx2, "getString(...)"), "", null, false, 0, new FunDetailBean("{\"version\":10,\"randomSeed\":\"6f792e3b5eea9dcfdb46f0a357f082a3\",\"graph\":{\"viewport\":{\"xmin\":-10,\"ymin\":-7.585569005286395,\"xmax\":10,\"ymax\":7.585569005286395}},\"expressions\":{\"list\":[{\"type\":\"expression\",\"id\":\"1\",\"color\":\"#c74440\",\"latex\":\"y=a\\\\left(x-h\\\\right)^{2}+k\"},{\"type\":\"expression\",\"id\":\"25\",\"color\":\"#2d70b3\",\"latex\":\"a=1\",\"hidden\":true},{\"type\":\"expression\",\"id\":\"26\",\"color\":\"#388c46\",\"latex\":\"h=1\",\"hidden\":true},{\"type\":\"expression\",\"id\":\"27\",\"color\":\"#6042a6\",\"latex\":\"k=0\",\"hidden\":true},{\"type\":\"expression\",\"id\":\"28\",\"color\":\"#2d70b3\",\"latex\":\"\\\\left(h,k\\\\right)\"}]}}", "PWX", ResourceUtils.getString(R.string.text_fun_demo_pwx, "getString(...)"), "2", true), 0L, 153, null);
            // This PWX demo uses an inequality (\ge) instead of an equation. Its viewport is
            // taller, with y running from about -18.07 to 18.07 instead of about ±7.59.
            beans[5] = new FunCollectBean(null, ResourceUtils.getString(R.string.text_fun_demo_title_pwx3, "getString(...)"), "", null, false, 0, new FunDetailBean("{\"version\":10,\"randomSeed\":\"a3ec215bc20da5b4cf664b7d7b06c1e6\",\"graph\":{\"viewport\":{\"xmin\":-10,\"ymin\":-18.066605009020012,\"xmax\":10,\"ymax\":18.066605009020012}},\"expressions\":{\"list\":[{\"type\":\"expression\",\"id\":\"1\",\"color\":\"#c74440\",\"latex\":\"y\\\\ge ax^{2}+bx+c\"},{\"type\":\"expression\",\"id\":\"22\",\"color\":\"#2d70b3\",\"latex\":\"a=1\",\"hidden\":true},{\"type\":\"expression\",\"id\":\"23\",\"color\":\"#388c46\",\"latex\":\"b=1\",\"hidden\":true},{\"type\":\"expression\",\"id\":\"24\",\"color\":\"#6042a6\",\"latex\":\"c=1\",\"hidden\":true},{\"type\":\"expression\",\"id\":\"29\",\"color\":\"#2d70b3\",\"latex\":\"y=bx+c\"}]}}", "PWX", ResourceUtils.getString(R.string.text_fun_demo_pwx, "getString(...)"), "3", true), 0L, 153, null);
            // SJHX group, indices 6 to 9. Some of its expressions carry lineStyle and lineWidth
            // fields alongside the latex.
            beans[6] = new FunCollectBean(null, ResourceUtils.getString(R.string.text_fun_demo_title_sjhs1, "getString(...)"), "", null, false, 0, new FunDetailBean("{\"version\":10,\"randomSeed\":\"ed12ba21f60bba9064d17c29b0a31e33\",\"graph\":{\"viewport\":{\"xmin\":-3.5561967842951434,\"ymin\":-2.5619613788224447,\"xmax\":3.4555829229339983,\"ymax\":2.7568725030829038}},\"expressions\":{\"list\":[{\"type\":\"expression\",\"id\":\"1\",\"color\":\"#c74440\",\"latex\":\"a\\\\cos\\\\left(\\\\frac{2\\\\pi x}{b}\\\\right)\"},{\"type\":\"expression\",\"id\":\"30\",\"color\":\"#2d70b3\",\"latex\":\"a=1.3\",\"hidden\":true},{\"type\":\"expression\",\"id\":\"31\",\"color\":\"#388c46\",\"latex\":\"b=1.9\",\"hidden\":true},{\"type\":\"expression\",\"id\":\"32\",\"color\":\"#6042a6\",\"latex\":\"\\\\left(b,at\\\\right)\",\"lineStyle\":\"DASHED\"},{\"type\":\"expression\",\"id\":\"33\",\"color\":\"#2d70b3\",\"latex\":\"\\\\left(bt,a\\\\right)\",\"lineStyle\":\"DASHED\",\"lineWidth\":\"2.5\"}]}}", "SJHX", ResourceUtils.getString(R.string.text_fun_demo_sjhs, "getString(...)"), "", true), 0L, 153, null);
            // Besides the viewport, this graph block sets xAxisStep to the value of pi and turns
            // squareAxes off.
            beans[7] = new FunCollectBean(null, ResourceUtils.getString(R.string.text_fun_demo_title_sjhs2, "getString(...)"), "", null, false, 0, new FunDetailBean("{\"version\":10,\"randomSeed\":\"6421c9eabb2484d72eb73de2f83d4517\",\"graph\":{\"viewport\":{\"xmin\":-9.902868012188375,\"ymin\":-2.6620583743761257,\"xmax\":11.097131987811622,\"ymax\":2.3379416256238743},\"xAxisStep\":3.141592653589793,\"squareAxes\":false},\"expressions\":{\"list\":[{\"type\":\"expression\",\"id\":\"1\",\"color\":\"#000000\",\"latex\":\"\\\\cos\\\\left(x-p\\\\right)\"},{\"type\":\"expression\",\"id\":\"34\",\"color\":\"#2d70b3\",\"latex\":\"p=1.65\",\"hidden\":true},{\"type\":\"expression\",\"id\":\"35\",\"color\":\"#2d70b3\",\"latex\":\"\\\\cos\\\\left(x\\\\right)\"},{\"type\":\"expression\",\"id\":\"36\",\"color\":\"#c74440\",\"latex\":\"\\\\left(pt,1\\\\right)\"}]}}", "SJHX", ResourceUtils.getString(R.string.text_fun_demo_sjhs, "getString(...)"), "2", true), 0L, 153, null);
            beans[8] = new FunCollectBean(null, ResourceUtils.getString(R.string.text_fun_demo_title_sjhs3, "getString(...)"), "", null, false, 0, new FunDetailBean("{\"version\":10,\"randomSeed\":\"e39637ab5ef6fc8f1387558e2e79e5a2\",\"graph\":{\"viewport\":{\"xmin\":-10,\"ymin\":-7.585569005286395,\"xmax\":10,\"ymax\":7.585569005286395}},\"expressions\":{\"list\":[{\"type\":\"expression\",\"id\":\"52\",\"color\":\"#6042a6\",\"latex\":\"a=0\",\"hidden\":true},{\"type\":\"expression\",\"id\":\"1\",\"color\":\"#c74440\",\"latex\":\"f\\\\left(x\\\\right)=\\\\sin\\\\left(x\\\\right)\"},{\"type\":\"expression\",\"id\":\"50\",\"color\":\"#388c46\",\"latex\":\"g\\\\left(x\\\\right)=\\\\sin\\\\left(x+a\\\\right)\"},{\"type\":\"expression\",\"id\":\"51\",\"color\":\"#6042a6\",\"latex\":\"f\\\\left(x\\\\right)+g\\\\left(x\\\\right)\"}]}}", "SJHX", ResourceUtils.getString(R.string.text_fun_demo_sjhs, "getString(...)"), "3", true), 0L, 153, null);
            // The graph block sets showGrid false and degreeMode true. The slider on a is capped
            // with hardMin, hardMax and a max of 360.
            beans[9] = new FunCollectBean(null, ResourceUtils.getString(R.string.text_fun_demo_title_sjhs4, "getString(...)"), "", null, false, 0, new FunDetailBean("{\"version\":10,\"randomSeed\":\"bca93857f6374bb1195a29e6af8e0cd6\",\"graph\":{\"viewport\":{\"xmin\":-2.7984101788571984,\"ymin\":-2.2181784298634475,\"xmax\":3.1536210236196145,\"ymax\":2.2967759109371237},\"showGrid\":false,\"degreeMode\":true},\"expressions\":{\"list\":[{\"type\":\"expression\",\"id\":\"1\",\"color\":\"#2d70b3\",\"latex\":\"x^{2}+y^{2}=1\"},{\"type\":\"expression\",\"id\":\"53\",\"color\":\"#000000\",\"latex\":\"\\\\left(\\\\cos a,\\\\sin a\\\\right)\"},{\"type\":\"expression\",\"id\":\"54\",\"color\":\"#388c46\",\"latex\":\"a=57\",\"hidden\":true,\"slider\":{\"hardMin\":true,\"hardMax\":true,\"max\":\"360\"}},{\"type\":\"expression\",\"id\":\"55\",\"color\":\"#c74440\",\"latex\":\"y=\\\\left(\\\\tan a\\\\right)\\\\cdot x\\\\left\\\\{0<x<\\\\cos a\\\\right\\\\}\"},{\"type\":\"expression\",\"id\":\"56\",\"color\":\"#c74440\",\"latex\":\"y=\\\\left(\\\\tan a\\\\right)\\\\cdot x\\\\left\\\\{\\\\cos a<x<0\\\\right\\\\}\"},{\"type\":\"expression\",\"id\":\"57\",\"color\":\"#c74440\",\"latex\":\"x=\\\\cos\\\\left(a\\\\right)\\\\left\\\\{0<y<\\\\sin\\\\left(a\\\\right)\\\\right\\\\}\"},{\"type\":\"expression\",\"id\":\"58\",\"color\":\"#c74440\",\"latex\":\"x=\\\\cos\\\\left(a\\\\right)\\\\left\\\\{\\\\sin\\\\left(a\\\\right)<y<0\\\\right\\\\}\"}]}}", "SJHX", ResourceUtils.getString(R.string.text_fun_demo_sjhs, "getString(...)"), "4", true), 0L, 153, null);
            // YZQX group, indices 10 to 13.
            beans[10] = new FunCollectBean(null, ResourceUtils.getString(R.string.text_fun_demo_title_yzqx1, "getString(...)"), "", null, false, 0, new FunDetailBean("{\"version\":10,\"randomSeed\":\"7b969a66b5776c06d830bf82eda2e66d\",\"graph\":{\"viewport\":{\"xmin\":-10,\"ymin\":-7.585569005286395,\"xmax\":10,\"ymax\":7.585569005286395}},\"expressions\":{\"list\":[{\"type\":\"expression\",\"id\":\"1\",\"color\":\"#c74440\",\"latex\":\"\\\\left(x-a\\\\right)^{2}+\\\\left(y-b\\\\right)^{2}<r^{2}\"},{\"type\":\"expression\",\"id\":\"59\",\"color\":\"#2d70b3\",\"latex\":\"a=0\",\"hidden\":true},{\"type\":\"expression\",\"id\":\"60\",\"color\":\"#388c46\",\"latex\":\"b=0\",\"hidden\":true},{\"type\":\"expression\",\"id\":\"61\",\"color\":\"#6042a6\",\"latex\":\"r=3.5\",\"hidden\":true}]}}", "YZQX", ResourceUtils.getString(R.string.text_fun_demo_yzqx, "getString(...)"), "", true), 0L, 153, null);
            beans[11] = new FunCollectBean(null, ResourceUtils.getString(R.string.text_fun_demo_title_yzqx2, "getString(...)"), "", null, false, 0, new FunDetailBean("{\"version\":10,\"randomSeed\":\"2440ac0286727a7bc76cf7ec790ec60e\",\"graph\":{\"viewport\":{\"xmin\":-9.888992945548498,\"ymin\":-6.697502477135952,\"xmax\":10.111007054451502,\"ymax\":8.47363553343684}},\"expressions\":{\"list\":[{\"type\":\"expression\",\"id\":\"1\",\"color\":\"#c74440\",\"latex\":\"y=\\\\frac{x^{2}}{4p}\"},{\"type\":\"expression\",\"id\":\"62\",\"color\":\"#2d70b3\",\"latex\":\"p=1\",\"hidden\":true},{\"type\":\"expression\",\"id\":\"63\",\"color\":\"#388c46\",\"latex\":\"\\\\left(0,p\\\\right)\"},{\"type\":\"expression\",\"id\":\"64\",\"color\":\"#000000\",\"latex\":\"y=-p\"}]}}", "YZQX", ResourceUtils.getString(R.string.text_fun_demo_yzqx, "getString(...)"), "2", true), 0L, 153, null);
            // The slider on a is capped at 5. c is computed from a and b rather than set directly,
            // and the two points (c,0) and (-c,0) use it.
            beans[12] = new FunCollectBean(null, ResourceUtils.getString(R.string.text_fun_demo_title_yzqx3, "getString(...)"), "", null, false, 0, new FunDetailBean("{\"version\":10,\"randomSeed\":\"c3c120c049e051335db6ae9fd09161da\",\"graph\":{\"viewport\":{\"xmin\":-10,\"ymin\":-7.585569005286395,\"xmax\":10,\"ymax\":7.585569005286395}},\"expressions\":{\"list\":[{\"type\":\"expression\",\"id\":\"1\",\"color\":\"#c74440\",\"latex\":\"\\\\frac{x^{2}}{a^{2}}+\\\\frac{y^{2}}{b^{2}}\\\\ge1\"},{\"type\":\"expression\",\"id\":\"65\",\"color\":\"#2d70b3\",\"latex\":\"a=5\",\"hidden\":true,\"slider\":{\"hardMax\":true,\"max\":\"5\"}},{\"type\":\"expression\",\"id\":\"66\",\"color\":\"#388c46\",\"latex\":\"b=3\",\"hidden\":true},{\"type\":\"expression\",\"id\":\"67\",\"color\":\"#6042a6\",\"latex\":\"c=\\\\sqrt{\\\\left(a^{2}-b^{2}\\\\right)}\"},{\"type\":\"expression\",\"id\":\"68\",\"color\":\"#000000\",\"latex\":\"\\\\left(c,0\\\\right)\"},{\"type\":\"expression\",\"id\":\"69\",\"color\":\"#000000\",\"latex\":\"\\\\left(-c,0\\\\right)\"}]}}", "YZQX", ResourceUtils.getString(R.string.text_fun_demo_yzqx, "getString(...)"), "3", true), 0L, 153, null);
            beans[13] = new FunCollectBean(null, ResourceUtils.getString(R.string.text_fun_demo_title_yzqx4, "getString(...)"), "", null, false, 0, new FunDetailBean("{\"version\":10,\"randomSeed\":\"22cc3d0141748075aafe3c0466fd3df5\",\"graph\":{\"viewport\":{\"xmin\":-10,\"ymin\":-7.585569005286395,\"xmax\":10,\"ymax\":7.585569005286395}},\"expressions\":{\"list\":[{\"type\":\"expression\",\"id\":\"1\",\"color\":\"#c74440\",\"latex\":\"\\\\frac{y^{2}}{b^{2}}-\\\\frac{x^{2}}{a^{2}}=1\"},{\"type\":\"expression\",\"id\":\"72\",\"color\":\"#6042a6\",\"latex\":\"\\\\frac{x^{2}}{a^{2}}-\\\\frac{y^{2}}{b^{2}}=1\",\"hidden\":true},{\"type\":\"expression\",\"id\":\"70\",\"color\":\"#2d70b3\",\"latex\":\"b=1\",\"hidden\":true},{\"type\":\"expression\",\"id\":\"71\",\"color\":\"#388c46\",\"latex\":\"a=1\",\"hidden\":true}]}}", "YZQX", ResourceUtils.getString(R.string.text_fun_demo_yzqx, "getString(...)"), "4", true), 0L, 153, null);
            // JZBX group, indices 14 to 17. Every one of these four sets polarMode true in the
            // graph block, and their expressions are written in r and \theta.
            beans[14] = new FunCollectBean(null, ResourceUtils.getString(R.string.text_fun_demo_title_jzbx1, "getString(...)"), "", null, false, 0, new FunDetailBean("{\"version\":10,\"randomSeed\":\"498d34708e790cd0cbd4404cbcafb17a\",\"graph\":{\"viewport\":{\"xmin\":-2.1091722491461398,\"ymin\":-1.7546701024561755,\"xmax\":2.531142804860203,\"ymax\":1.7652729023872618},\"polarMode\":true},\"expressions\":{\"list\":[{\"type\":\"expression\",\"id\":\"1\",\"color\":\"#c74440\",\"latex\":\"r\\\\le\\\\sin\\\\left(\\\\frac{a}{b}\\\\theta\\\\right)\"},{\"type\":\"expression\",\"id\":\"2\",\"color\":\"#2d70b3\",\"latex\":\"a=5\",\"hidden\":true,\"slider\":{\"hardMin\":true,\"hardMax\":true,\"step\":\"1\"}},{\"type\":\"expression\",\"id\":\"3\",\"color\":\"#388c46\",\"latex\":\"b=6\",\"hidden\":true,\"slider\":{\"hardMin\":true,\"hardMax\":true,\"step\":\"1\"}},{\"type\":\"expression\",\"id\":\"4\",\"color\":\"#6042a6\"}]}}", "JZBX", ResourceUtils.getString(R.string.text_fun_demo_jzbx, "getString(...)"), "", true), 0L, 153, null);
            // The expression limits its polar domain with a max of 12\pi and leaves the min empty.
            beans[15] = new FunCollectBean(null, ResourceUtils.getString(R.string.text_fun_demo_title_jzbx2, "getString(...)"), "", null, false, 0, new FunDetailBean("{\"version\":10,\"randomSeed\":\"e3a6a0b4665cd83f25d5583b3bb3e7ce\",\"graph\":{\"viewport\":{\"xmin\":-962.2377010191069,\"ymin\":-974.0767734280709,\"xmax\":1024.762298980893,\"ymax\":646.9232265719291},\"polarMode\":true,\"squareAxes\":false},\"expressions\":{\"list\":[{\"type\":\"expression\",\"id\":\"1\",\"color\":\"#c74440\",\"latex\":\"r=a^{\\\\theta}\",\"polarDomain\":{\"min\":\"\",\"max\":\"12\\\\pi\"}},{\"type\":\"expression\",\"id\":\"73\",\"color\":\"#2d70b3\",\"latex\":\"a=1.25\",\"hidden\":true}]}}", "JZBX", ResourceUtils.getString(R.string.text_fun_demo_jzbx, "getString(...)"), "2", true), 0L, 153, null);
            beans[16] = new FunCollectBean(null, ResourceUtils.getString(R.string.text_fun_demo_title_jzbx3, "getString(...)"), "", null, false, 0, new FunDetailBean("{\"version\":10,\"randomSeed\":\"fb13af8f5c39ffc1acb447e4a774933b\",\"graph\":{\"viewport\":{\"xmin\":-7.598334210995999,\"ymin\":-6.928047865368944,\"xmax\":8.101665789004004,\"ymax\":6.071952134631056},\"polarMode\":true,\"squareAxes\":false},\"expressions\":{\"list\":[{\"type\":\"expression\",\"id\":\"1\",\"color\":\"#c74440\",\"latex\":\"r=a+b\\\\cdot\\\\cos\\\\left(\\\\theta\\\\right)\"},{\"type\":\"expression\",\"id\":\"74\",\"color\":\"#2d70b3\",\"latex\":\"a=2\",\"hidden\":true},{\"type\":\"expression\",\"id\":\"75\",\"color\":\"#388c46\",\"latex\":\"b=3\",\"hidden\":true}]}}", "JZBX", ResourceUtils.getString(R.string.text_fun_demo_jzbx, "getString(...)"), "3", true), 0L, 153, null);
            beans[17] = new FunCollectBean(null, ResourceUtils.getString(R.string.text_fun_demo_title_jzbx4, "getString(...)"), "", null, false, 0, new FunDetailBean("{\"version\":10,\"randomSeed\":\"61b61113753098e00dfb3dfa5ef1382f\",\"graph\":{\"viewport\":{\"xmin\":-10,\"ymin\":-7.585569005286395,\"xmax\":10,\"ymax\":7.585569005286395},\"polarMode\":true},\"expressions\":{\"list\":[{\"type\":\"expression\",\"id\":\"1\",\"color\":\"#c74440\",\"latex\":\"r=\\\\frac{1}{1-a\\\\cdot\\\\cos\\\\left(\\\\theta-b\\\\right)}\"},{\"type\":\"expression\",\"id\":\"76\",\"color\":\"#2d70b3\",\"latex\":\"a=1\",\"hidden\":true},{\"type\":\"expression\",\"id\":\"77\",\"color\":\"#388c46\",\"latex\":\"b=0\",\"hidden\":true}]}}", "JZBX", ResourceUtils.getString(R.string.text_fun_demo_jzbx, "getString(...)"), "4", true), 0L, 153, null);
            // CS group, indices 18 and 19. Each plots a point pair written in t, and this one
            // limits t to between 0 and 2 through its domain fields.
            beans[18] = new FunCollectBean(null, ResourceUtils.getString(R.string.text_fun_demo_title_cs1, "getString(...)"), "", null, false, 0, new FunDetailBean("{\"version\":10,\"randomSeed\":\"45fcb028fcbc5b640a035060ac3890d2\",\"graph\":{\"viewport\":{\"xmin\":-6.115997282858197,\"ymin\":-4.679653927081372,\"xmax\":6.396171637027132,\"ymax\":4.811538147677608}},\"expressions\":{\"list\":[{\"type\":\"expression\",\"id\":\"1\",\"color\":\"#2d70b3\",\"latex\":\"\\\\left(2,3\\\\right)\"},{\"type\":\"expression\",\"id\":\"78\",\"color\":\"#c74440\",\"latex\":\"\\\\left(\\\\sin\\\\left(7\\\\pi t\\\\right),\\\\cos\\\\left(5\\\\pi t\\\\right)\\\\right)\",\"parametricDomain\":{\"min\":\"\",\"max\":\"2\"},\"domain\":{\"min\":\"0\",\"max\":\"2\"}}]}}", "CS", ResourceUtils.getString(R.string.text_fun_demo_cs, "getString(...)"), "", true), 0L, 153, null);
            // The hidden slider on a carries isPlaying true and playDirection -1, with hard limits
            // of -12.3 to 12.3.
            beans[19] = new FunCollectBean(null, ResourceUtils.getString(R.string.text_fun_demo_title_cs2, "getString(...)"), "", null, false, 0, new FunDetailBean("{\"version\":10,\"randomSeed\":\"2cf92dd293112d01b573b9aeaf597259\",\"graph\":{\"viewport\":{\"xmin\":-13.155194636277486,\"ymin\":-10.548908830981643,\"xmax\":13.786309017247213,\"ymax\":9.887754676017076}},\"expressions\":{\"list\":[{\"type\":\"expression\",\"id\":\"81\",\"color\":\"#6042a6\",\"latex\":\"a=5.48\",\"hidden\":true,\"slider\":{\"hardMin\":true,\"hardMax\":true,\"playDirection\":-1,\"isPlaying\":true,\"min\":\"-12.3\",\"max\":\"12.3\"}},{\"type\":\"expression\",\"id\":\"1\",\"color\":\"#c74440\",\"latex\":\"\\\\left(at-\\\\sin\\\\left(at\\\\right),1-\\\\cos\\\\left(at\\\\right)\\\\right)\"},{\"type\":\"expression\",\"id\":\"79\",\"color\":\"#2d70b3\",\"latex\":\"\\\\left(x-a\\\\right)^{2}+\\\\left(y-1\\\\right)^{2}=1\"},{\"type\":\"expression\",\"id\":\"80\",\"color\":\"#388c46\",\"latex\":\"\\\\left(a-\\\\sin\\\\left(a\\\\right),1-\\\\cos\\\\left(a\\\\right)\\\\right)\"}]}}", "CS", ResourceUtils.getString(R.string.text_fun_demo_cs, "getString(...)"), "2", true), 0L, 153, null);
            // BH group, indices 20 to 22. The first two share f(x)=x^2+\sin(3x) and differ only in
            // how g is derived from f.
            beans[20] = new FunCollectBean(null, ResourceUtils.getString(R.string.text_fun_demo_title_bh1, "getString(...)"), "", null, false, 0, new FunDetailBean("{\"version\":10,\"randomSeed\":\"5a5858dbe566fb5d394d731b22b81707\",\"graph\":{\"viewport\":{\"xmin\":-10,\"ymin\":-7.585569005286395,\"xmax\":10,\"ymax\":7.585569005286395}},\"expressions\":{\"list\":[{\"type\":\"expression\",\"id\":\"1\",\"color\":\"#c74440\",\"latex\":\"f\\\\left(x\\\\right)=x^{2}+\\\\sin\\\\left(3x\\\\right)\"},{\"type\":\"expression\",\"id\":\"82\",\"color\":\"#2d70b3\",\"latex\":\"g\\\\left(x\\\\right)=f\\\\left(x-h\\\\right)+k\"},{\"type\":\"expression\",\"id\":\"83\",\"color\":\"#388c46\",\"latex\":\"h=-1\",\"hidden\":true},{\"type\":\"expression\",\"id\":\"84\",\"color\":\"#6042a6\",\"latex\":\"k=1.5\",\"hidden\":true}]}}", "BH", ResourceUtils.getString(R.string.text_fun_demo_bh, "getString(...)"), "", true), 0L, 153, null);
            beans[21] = new FunCollectBean(null, ResourceUtils.getString(R.string.text_fun_demo_title_bh2, "getString(...)"), "", null, false, 0, new FunDetailBean("{\"version\":10,\"randomSeed\":\"5a5858dbe566fb5d394d731b22b81707\",\"graph\":{\"viewport\":{\"xmin\":-10,\"ymin\":-7.585569005286395,\"xmax\":10,\"ymax\":7.585569005286395}},\"expressions\":{\"list\":[{\"type\":\"expression\",\"id\":\"1\",\"color\":\"#c74440\",\"latex\":\"f\\\\left(x\\\\right)=x^{2}+\\\\sin\\\\left(3x\\\\right)\"},{\"type\":\"expression\",\"id\":\"82\",\"color\":\"#2d70b3\",\"latex\":\"g\\\\left(x\\\\right)=af\\\\left(\\\\frac{x}{b}\\\\right)\"},{\"type\":\"expression\",\"id\":\"85\",\"color\":\"#c74440\",\"latex\":\"a=0.5\",\"hidden\":true},{\"type\":\"expression\",\"id\":\"86\",\"color\":\"#2d70b3\",\"latex\":\"b=1\",\"hidden\":true}]}}", "BH", ResourceUtils.getString(R.string.text_fun_demo_bh, "getString(...)"), "2", true), 0L, 153, null);
            beans[22] = new FunCollectBean(null, ResourceUtils.getString(R.string.text_fun_demo_title_bh3, "getString(...)"), "", null, false, 0, new FunDetailBean("{\"version\":10,\"randomSeed\":\"ea64e084899ac721e59d92abb6111406\",\"graph\":{\"viewport\":{\"xmin\":-9.465710328773742,\"ymin\":-7.9416803439972,\"xmax\":10.534289671226258,\"ymax\":7.229457666575593}},\"expressions\":{\"list\":[{\"type\":\"expression\",\"id\":\"1\",\"color\":\"#c74440\",\"latex\":\"f\\\\left(x\\\\right)=0.2x^{3}+0.1x^{5}\"},{\"type\":\"expression\",\"id\":\"87\",\"color\":\"#000000\",\"latex\":\"x=f\\\\left(y\\\\right)\"},{\"type\":\"expression\",\"id\":\"88\",\"color\":\"#6042a6\",\"latex\":\"y=x\"},{\"type\":\"expression\",\"id\":\"89\",\"color\":\"#c74440\",\"latex\":\"\\\\left(a,f\\\\left(a\\\\right)\\\\right)\"},{\"type\":\"expression\",\"id\":\"90\",\"color\":\"#000000\",\"latex\":\"a=1.74\",\"hidden\":true},{\"type\":\"expression\",\"id\":\"91\",\"color\":\"#000000\",\"latex\":\"\\\\left(f\\\\left(a\\\\right),a\\\\right)\"}]}}", "BH", ResourceUtils.getString(R.string.text_fun_demo_bh, "getString(...)"), "3", true), 0L, 153, null);
            // TJ group, indices 23 and 24. Each uses a "table" entry whose columns x_1 and y_1
            // hold the values as strings. A ~ expression over those columns stores precomputed
            // regressionParameters next to its latex.
            beans[23] = new FunCollectBean(null, ResourceUtils.getString(R.string.text_fun_demo_title_tj1, "getString(...)"), "", null, false, 0, new FunDetailBean("{\"version\":10,\"randomSeed\":\"43115ab3a29126a55987c50db69cd272\",\"graph\":{\"viewport\":{\"xmin\":-8.307124175410486,\"ymin\":-5.402406200917801,\"xmax\":11.692875824589514,\"ymax\":9.76873180965499}},\"expressions\":{\"list\":[{\"id\":\"94\",\"type\":\"table\",\"columns\":[{\"values\":[\"1\",\"2\",\"3\",\"4\",\"5.06\",\"6\"],\"hidden\":true,\"id\":\"92\",\"color\":\"#2d70b3\",\"latex\":\"x_{1}\"},{\"values\":[\"1\",\"3\",\"2\",\"6\",\"7.23\",\"7\"],\"dragMode\":\"XY\",\"id\":\"93\",\"color\":\"#388c46\",\"latex\":\"y_{1}\"}]},{\"type\":\"expression\",\"id\":\"1\",\"color\":\"#c74440\",\"latex\":\"y_{1}\\\\sim mx_{1}+b\",\"residualVariable\":\"e_{1}\",\"regressionParameters\":{\"m\":1.329893117683651,\"b\":-0.2962581764029482}}]}}", "TJ", ResourceUtils.getString(R.string.text_fun_demo_tj, "getString(...)"), "", true), 0L, 153, null);
            // This TJ demo fits a fourth-degree polynomial, so its stored regressionParameters
            // hold five coefficients, a through f.
            beans[24] = new FunCollectBean(null, ResourceUtils.getString(R.string.text_fun_demo_title_tj2, "getString(...)"), "", null, false, 0, new FunDetailBean("{\"version\":10,\"randomSeed\":\"6e1463123d8389633c047b91938ed2c2\",\"graph\":{\"viewport\":{\"xmin\":-4.754856510110427,\"ymin\":-6.817761283982087,\"xmax\":15.245143489889573,\"ymax\":8.353376726590703}},\"expressions\":{\"list\":[{\"id\":\"99\",\"type\":\"table\",\"columns\":[{\"values\":[\"1\",\"3.22\",\"5.27\",\"10.49\",\"7.12\"],\"hidden\":true,\"id\":\"97\",\"color\":\"#2d70b3\",\"latex\":\"x_{1}\"},{\"values\":[\"4.3\",\"1.18\",\"0.01\",\"1.48\",\"3.44\"],\"dragMode\":\"XY\",\"id\":\"98\",\"color\":\"#fa7e19\",\"latex\":\"y_{1}\"}]},{\"type\":\"expression\",\"id\":\"1\",\"color\":\"#2d70b3\",\"latex\":\"y_{1}\\\\sim ax_{1}^{4}+bx_{1}^{3}+cx_{1}^{2}+dx_{1}+f\",\"residualVariable\":\"e_{1}\",\"regressionParameters\":{\"a\":-0.023114257621339528,\"b\":0.4535791270699559,\"c\":-2.6157947595964797,\"d\":4.125153115909473,\"f\":2.36017677423839}}]}}", "TJ", ResourceUtils.getString(R.string.text_fun_demo_tj, "getString(...)"), "2", true), 0L, 153, null);
            // LB group, indices 25 to 27. Each defines a parameter with the bracketed list syntax,
            // here [1,1.2,...,4].
            beans[25] = new FunCollectBean(null, ResourceUtils.getString(R.string.text_fun_demo_title_lb1, "getString(...)"), "", null, false, 0, new FunDetailBean("{\"version\":10,\"randomSeed\":\"4540e7005df3751d7a39ca1008174c8b\",\"graph\":{\"viewport\":{\"xmin\":-10,\"ymin\":-7.585569005286395,\"xmax\":10,\"ymax\":7.585569005286395}},\"expressions\":{\"list\":[{\"type\":\"expression\",\"id\":\"1\",\"color\":\"#c74440\",\"latex\":\"y=a\\\\cdot\\\\sin\\\\left(x\\\\right)\"},{\"type\":\"expression\",\"id\":\"102\",\"color\":\"#2d70b3\",\"latex\":\"a=\\\\left[1,1.2,...,4\\\\right]\",\"hidden\":true}]}}", "LB", ResourceUtils.getString(R.string.text_fun_demo_lb, "getString(...)"), "", true), 0L, 153, null);
            beans[26] = new FunCollectBean(null, ResourceUtils.getString(R.string.text_fun_demo_title_lb2, "getString(...)"), "", null, false, 0, new FunDetailBean("{\"version\":10,\"randomSeed\":\"2bc0b2b97652d400a753543f819f2770\",\"graph\":{\"viewport\":{\"xmin\":-7.317298851632151,\"ymin\":-3.0897312846101617,\"xmax\":12.68270114836785,\"ymax\":12.08140672596263}},\"expressions\":{\"list\":[{\"type\":\"expression\",\"id\":\"1\",\"color\":\"#c74440\",\"latex\":\"a=\\\\left[1,...,10\\\\right]\"},{\"type\":\"expression\",\"id\":\"103\",\"color\":\"#2d70b3\",\"latex\":\"y=a+\\\\frac{a}{a-11}x\",\"hidden\":true},{\"type\":\"expression\",\"id\":\"104\",\"color\":\"#c74440\",\"latex\":\"y=a+\\\\frac{a}{a-11}x\\\\left\\\\{x\\\\ge0\\\\right\\\\}\\\\left\\\\{y\\\\ge0\\\\right\\\\}\"}]}}", "LB", ResourceUtils.getString(R.string.text_fun_demo_lb, "getString(...)"), "2", true), 0L, 153, null);
            beans[27] = new FunCollectBean(null, ResourceUtils.getString(R.string.text_fun_demo_title_lb3, "getString(...)"), "", null, false, 0, new FunDetailBean("{\"version\":10,\"randomSeed\":\"c87163b56a2d4e46a3978ee278ad1652\",\"graph\":{\"viewport\":{\"xmin\":-5.706665617650429,\"ymin\":-4.418600980471717,\"xmax\":6.428195655706237,\"ymax\":4.786381775390743}},\"expressions\":{\"list\":[{\"type\":\"expression\",\"id\":\"1\",\"color\":\"#c74440\",\"latex\":\"a=\\\\left[0,0.1,...4\\\\right]\"},{\"type\":\"expression\",\"id\":\"105\",\"color\":\"#2d70b3\",\"latex\":\"f\\\\left(x\\\\right)=\\\\frac{1}{4}x^{2}\",\"hidden\":true},{\"type\":\"expression\",\"id\":\"106\",\"color\":\"#c74440\",\"latex\":\"\\\\left(a,f\\\\left(a\\\\right)\\\\right)\",\"pointSize\":\"6\"}]}}", "LB", ResourceUtils.getString(R.string.text_fun_demo_lb, "getString(...)"), "3", true), 0L, 153, null);
            // WJF group, indices 28 to 34. With seven beans it is the largest group, and its
            // suffixes run "" and then "2" through "7".
            beans[28] = new FunCollectBean(null, ResourceUtils.getString(R.string.text_fun_demo_title_wjf1, "getString(...)"), "", null, false, 0, new FunDetailBean("{\"version\":10,\"randomSeed\":\"145788266f3c101f64a66001c95d489f\",\"graph\":{\"viewport\":{\"xmin\":-10,\"ymin\":-7.585569005286395,\"xmax\":10,\"ymax\":7.585569005286395}},\"expressions\":{\"list\":[{\"type\":\"expression\",\"id\":\"1\",\"color\":\"#c74440\",\"latex\":\"f\\\\left(x\\\\right)=ax^{3}+cx\"},{\"type\":\"expression\",\"id\":\"107\",\"color\":\"#2d70b3\",\"latex\":\"a=0.42\",\"hidden\":true},{\"type\":\"expression\",\"id\":\"108\",\"color\":\"#388c46\",\"latex\":\"c=-1.64\",\"hidden\":true},{\"type\":\"expression\",\"id\":\"109\",\"color\":\"#6042a6\",\"latex\":\"g\\\\left(x\\\\right)=\\\\frac{d}{dx}f\\\\left(x\\\\right)\"}]}}", "WJF", ResourceUtils.getString(R.string.text_fun_demo_wjf, "getString(...)"), "", true), 0L, 153, null);
            beans[29] = new FunCollectBean(null, ResourceUtils.getString(R.string.text_fun_demo_title_wjf2, "getString(...)"), "", null, false, 0, new FunDetailBean("{\"version\":10,\"randomSeed\":\"aeb836ab761d5660625387ed9edff940\",\"graph\":{\"viewport\":{\"xmin\":-10,\"ymin\":-7.585569005286395,\"xmax\":10,\"ymax\":7.585569005286395}},\"expressions\":{\"list\":[{\"type\":\"expression\",\"id\":\"1\",\"color\":\"#2d70b3\",\"latex\":\"f\\\\left(x\\\\right)=\\\\sin\\\\left(x\\\\right)+0.3x\"},{\"type\":\"expression\",\"id\":\"110\",\"color\":\"#2d70b3\",\"latex\":\"m=\\\\frac{\\\\left(f\\\\left(a+h\\\\right)-f\\\\left(a\\\\right)\\\\right)}{h}\"},{\"type\":\"expression\",\"id\":\"111\",\"color\":\"#388c46\",\"latex\":\"a=0.23\",\"hidden\":true},{\"type\":\"expression\",\"id\":\"112\",\"color\":\"#6042a6\",\"latex\":\"h=2\",\"hidden\":true},{\"type\":\"expression\",\"id\":\"113\",\"color\":\"#c74440\",\"latex\":\"y=m\\\\left(x-a\\\\right)+f\\\\left(a\\\\right)\"},{\"type\":\"expression\",\"id\":\"114\",\"color\":\"#6042a6\",\"latex\":\"\\\\left(a+h,f\\\\left(a+h\\\\right)\\\\right)\"},{\"type\":\"expression\",\"id\":\"115\",\"color\":\"#6042a6\",\"latex\":\"\\\\left(a,f\\\\left(a\\\\right)\\\\right)\"}]}}", "WJF", ResourceUtils.getString(R.string.text_fun_demo_wjf, "getString(...)"), "2", true), 0L, 153, null);
            beans[30] = new FunCollectBean(null, ResourceUtils.getString(R.string.text_fun_demo_title_wjf3, "getString(...)"), "", null, false, 0, new FunDetailBean("{\"version\":10,\"randomSeed\":\"aeb836ab761d5660625387ed9edff940\",\"graph\":{\"viewport\":{\"xmin\":-10,\"ymin\":-7.585569005286395,\"xmax\":10,\"ymax\":7.585569005286395}},\"expressions\":{\"list\":[{\"type\":\"expression\",\"id\":\"1\",\"color\":\"#2d70b3\",\"latex\":\"f\\\\left(x\\\\right)=\\\\sin\\\\left(x\\\\right)+0.3x\"},{\"type\":\"expression\",\"id\":\"116\",\"color\":\"#c74440\",\"latex\":\"g\\\\left(x\\\\right)=\\\\frac{d}{dx}f\\\\left(x\\\\right)\",\"hidden\":true},{\"type\":\"expression\",\"id\":\"117\",\"color\":\"#2d70b3\",\"latex\":\"a=1.27\"},{\"type\":\"expression\",\"id\":\"115\",\"color\":\"#6042a6\",\"latex\":\"\\\\left(a,f\\\\left(a\\\\right)\\\\right)\"},{\"type\":\"expression\",\"id\":\"118\",\"color\":\"#388c46\",\"latex\":\"y=g\\\\left(a\\\\right)\\\\left(x-a\\\\right)+f\\\\left(a\\\\right)\"},{\"type\":\"expression\",\"id\":\"119\",\"color\":\"#6042a6\"}]}}", "WJF", ResourceUtils.getString(R.string.text_fun_demo_wjf, "getString(...)"), "3", true), 0L, 153, null);
            // The sum's upper bound is the hidden parameter a, set to 1.
            beans[31] = new FunCollectBean(null, ResourceUtils.getString(R.string.text_fun_demo_title_wjf4, "getString(...)"), "", null, false, 0, new FunDetailBean("{\"version\":10,\"randomSeed\":\"0574b4b5791f6c971a694ed5c320b16e\",\"graph\":{\"viewport\":{\"xmin\":-10,\"ymin\":-7.585569005286395,\"xmax\":10,\"ymax\":7.585569005286395}},\"expressions\":{\"list\":[{\"type\":\"expression\",\"id\":\"1\",\"color\":\"#c74440\",\"latex\":\"y=\\\\sin\\\\left(x\\\\right)\"},{\"type\":\"expression\",\"id\":\"120\",\"color\":\"#2d70b3\",\"latex\":\"y=\\\\sum_{n=0}^{a}\\\\frac{\\\\left(-1\\\\right)^{n}x^{\\\\left(2n+1\\\\right)}}{\\\\left(2n+1\\\\right)!}\"},{\"type\":\"expression\",\"id\":\"121\",\"color\":\"#388c46\",\"latex\":\"a=1\",\"hidden\":true}]}}", "WJF", ResourceUtils.getString(R.string.text_fun_demo_wjf, "getString(...)"), "4", true), 0L, 153, null);
            beans[32] = new FunCollectBean(null, ResourceUtils.getString(R.string.text_fun_demo_title_wjf5, "getString(...)"), "", null, false, 0, new FunDetailBean("{\"version\":10,\"randomSeed\":\"81820e7fa233148a64fcfd054ac3f3b2\",\"graph\":{\"viewport\":{\"xmin\":-9.68547768334008,\"ymin\":-7.604069404679218,\"xmax\":10.31452231665992,\"ymax\":7.567068605893573}},\"expressions\":{\"list\":[{\"type\":\"expression\",\"id\":\"1\",\"color\":\"#c74440\",\"latex\":\"f\\\\left(x\\\\right)=ax^{2}+c\"},{\"type\":\"expression\",\"id\":\"122\",\"color\":\"#2d70b3\",\"latex\":\"a=0.4\",\"hidden\":true},{\"type\":\"expression\",\"id\":\"123\",\"color\":\"#388c46\",\"latex\":\"c=-1.4\",\"hidden\":true},{\"type\":\"expression\",\"id\":\"124\",\"color\":\"#2d70b3\",\"latex\":\"F\\\\left(x\\\\right)=\\\\int_{0}^{x}f\\\\left(t\\\\right)dt\"},{\"type\":\"expression\",\"id\":\"125\",\"color\":\"#000000\",\"latex\":\"\\\\int_{0}^{1}f\\\\left(t\\\\right)dt\"},{\"type\":\"expression\",\"id\":\"126\",\"color\":\"#c74440\",\"latex\":\"F\\\\left(1\\\\right)\"}]}}", "WJF", ResourceUtils.getString(R.string.text_fun_demo_wjf, "getString(...)"), "5", true), 0L, 153, null);
            // This is the longest state in the list: f, its integral F, the bounds a and b, two
            // shaded regions limited to between a and b, and four marked points.
            beans[33] = new FunCollectBean(null, ResourceUtils.getString(R.string.text_fun_demo_title_wjf6, "getString(...)"), "", null, false, 0, new FunDetailBean("{\"version\":10,\"randomSeed\":\"e791f74f54ffe4792d6f2e7d616b4c21\",\"graph\":{\"viewport\":{\"xmin\":-1.9933132487017502,\"ymin\":-1.1837877764303517,\"xmax\":2.2200542506488636,\"ymax\":2.0122912146651526}},\"expressions\":{\"list\":[{\"type\":\"expression\",\"id\":\"1\",\"color\":\"#c74440\",\"latex\":\"f\\\\left(x\\\\right)=\\\\left(1-x^{2}\\\\right)\\\\exp\\\\left(-\\\\frac{1}{2}x^{2}\\\\right)\"},{\"type\":\"expression\",\"id\":\"127\",\"color\":\"#fa7e19\",\"latex\":\"F\\\\left(x\\\\right)=\\\\int_{a}^{x}f\\\\left(u\\\\right)du\"},{\"type\":\"expression\",\"id\":\"128\",\"color\":\"#388c46\",\"latex\":\"F\\\\left(b\\\\right)\"},{\"type\":\"expression\",\"id\":\"129\",\"color\":\"#6042a6\",\"latex\":\"\\\\int_{a}^{b}f\\\\left(u\\\\right)du\"},{\"type\":\"expression\",\"id\":\"130\",\"color\":\"#000000\",\"latex\":\"a=-1.365\",\"hidden\":true},{\"type\":\"expression\",\"id\":\"131\",\"color\":\"#c74440\",\"latex\":\"b=0.745\",\"hidden\":true},{\"type\":\"expression\",\"id\":\"132\",\"color\":\"#c74440\",\"latex\":\"0\\\\le y\\\\le f\\\\left(x\\\\right)\\\\left\\\\{\\\\left(a-x\\\\right)\\\\left(b-x\\\\right)<0\\\\right\\\\}\"},{\"type\":\"expression\",\"id\":\"133\",\"color\":\"#2d70b3\",\"latex\":\"f\\\\left(x\\\\right)\\\\le y\\\\le0\\\\left\\\\{\\\\left(a-x\\\\right)\\\\left(b-x\\\\right)<0\\\\right\\\\}\"},{\"type\":\"expression\",\"id\":\"134\",\"color\":\"#fa7e19\",\"latex\":\"\\\\left(a,f\\\\left(a\\\\right)\\\\right)\"},{\"type\":\"expression\",\"id\":\"135\",\"color\":\"#fa7e19\",\"latex\":\"\\\\left(a,F\\\\left(a\\\\right)\\\\right)\"},{\"type\":\"expression\",\"id\":\"136\",\"color\":\"#6042a6\",\"latex\":\"\\\\left(b,f\\\\left(b\\\\right)\\\\right)\"},{\"type\":\"expression\",\"id\":\"137\",\"color\":\"#6042a6\",\"latex\":\"\\\\left(b,F\\\\left(b\\\\right)\\\\right)\"}]}}", "WJF", ResourceUtils.getString(R.string.text_fun_demo_wjf, "getString(...)"), "6", true), 0L, 153, null);
            beans[34] = new FunCollectBean(null, ResourceUtils.getString(R.string.text_fun_demo_title_wjf7, "getString(...)"), "", null, false, 0, new FunDetailBean("{\"version\":10,\"randomSeed\":\"f496a6b8d860dcd2c2592ddc240badb0\",\"graph\":{\"viewport\":{\"xmin\":-10,\"ymin\":-7.585569005286395,\"xmax\":10,\"ymax\":7.585569005286395}},\"expressions\":{\"list\":[{\"type\":\"expression\",\"id\":\"1\",\"color\":\"#c74440\",\"latex\":\"f\\\\left(x\\\\right)=x^{3}-2x+1\"},{\"type\":\"expression\",\"id\":\"138\",\"color\":\"#2d70b3\",\"latex\":\"F\\\\left(x\\\\right)=\\\\int_{0}^{x}f\\\\left(t\\\\right)dt\"},{\"type\":\"expression\",\"id\":\"139\",\"color\":\"#388c46\",\"latex\":\"F'\\\\left(x\\\\right)\",\"lineStyle\":\"DASHED\"}]}}", "WJF", ResourceUtils.getString(R.string.text_fun_demo_wjf, "getString(...)"), "7", true), 0L, 153, null);
            // Once assigned, the cache is no longer empty, so later calls skip the whole build.
            // Titles and descriptions were resolved during the build and stay as they are in the
            // cached beans. If FuncRep.funList is emptied again, the next call rebuilds all 35
            // beans.
            FuncRep.funList = ViewFinder.arrayListOf(beans);
        }
        // Raw list that receives the result. Both branches below create a new list, so the cache
        // itself is never posted.
        ArrayList arrayList;
        // Calling equals on the literal keeps a null str from throwing. A null str takes the
        // filtering branch instead.
        if ("ALL".equals(str)) {
            ArrayList arrayList2 = FuncRep.funList;
            // A shallow copy: the list object is new, but the beans inside are the same objects
            // held by the cache.
            arrayList = new ArrayList(arrayList2);
        } else {
            // Any other code is filtered with a linear scan over all 35 beans. Matches keep their
            // "ALL" order.
            Iterable arrayList3 = FuncRep.funList;
            arrayList = new ArrayList();
            for (Object next : arrayList3) {
                // Every element is cast to FunCollectBean. An element of another type in
                // FuncRep.funList would throw ClassCastException here.
                FunDetailBean data = ((FunCollectBean) next).getData();
                // A bean with null data counts as having a null type, so it matches only when str
                // is null. For example, str "CS" keeps just the two beans built with type code CS,
                // indices 18 and 19, and a code no bean has yields an empty list.
                if (Objects.equals(data != null ? data.getType() : null, str)) {
                    arrayList.add(next);
                }
            }
        }
        // setValue notifies active observers synchronously on the calling thread. Every call posts
        // a new list object, even when the same code is chosen twice in a row.
        funDetail.setValue(arrayList);
        // Horizontal padding for the selected tab (10 dp) and for every other tab (2 dp),
        // converted to pixels once, before the loop.
        int dp2px = DensityUtils.dp2px(10.0f);
        int dp2px2 = DensityUtils.dp2px(2.0f);
        // Highlight the tab of the chosen type and widen its padding
        for (Pair<String, ShapeTextView> pair : this.typeTabs) {
            if (Objects.equals(pair.getFirst(), str)) {
                ShapeTextView shapeTextView = pair.getSecond();
                shapeTextView.setSelected(true);
                // Top and bottom padding are set to 0 on every call, which replaces any vertical
                // padding the layout gave the tab.
                shapeTextView.setPadding(dp2px, 0, dp2px, 0);
            } else {
                ShapeTextView shapeTextView2 = pair.getSecond();
                shapeTextView2.setSelected(false);
                // Same padding rule as the selected branch, but using the narrower 2 dp value.
                shapeTextView2.setPadding(dp2px2, 0, dp2px2, 0);
            }
        }
    }

    /**
     * Supplies the view model. The lookup is built from the parent fragment, not from this
     * fragment.
     */
    @Override
    public final BaseViewModel createViewModel(Context context) {
        // requireParentFragment throws IllegalStateException when this fragment is not hosted
        // inside another fragment, so it must be added as a child fragment.
        Fragment requireParentFragment = requireParentFragment();
        // FunViewModel.class is passed to the lookup built from the parent fragment, and the
        // result is returned as BaseViewModel. The fields used above read it as FunViewModel
        // through the class's type argument.
        return new android.support.v4.media.session.j_2(requireParentFragment).n(FunViewModel.class);
    }
}
