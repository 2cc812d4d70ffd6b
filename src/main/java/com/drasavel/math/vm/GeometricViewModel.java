/*
 * Backs a screen of shapes grouped into three tabs keyed 1, 2 and 3. initData fills listsByType
 * with a bean list for each key and then calls refresh. refresh records the chosen type, rewrites
 * each tab's SubTitle through updateTab, re-publishes the three tab values and publishes the
 * chosen type's list into currentList. The SubTitle objects are created once in the constructor
 * and changed in place afterwards, so refresh has to re-set them before observers see the change.
 * getPairByIndex is a separate lookup from an index to a fixed pair held in BitmapFileSaver.
 */
package com.drasavel.math.vm;

import android.app.Application;
import android.graphics.Color;

import androidx.lifecycle.MutableLiveData;

import com.drasavel.baseframework.BaseApplication;
import com.drasavel.baseframework.vm.BaseViewModel;
import com.drasavel.math.R;
import com.drasavel.math.bean.GeometricBean;
import com.drasavel.math.bean.UnitBeanKt;
import app.http.SubTitle;
import views.ViewFinder;
import res.ResourceUtils;
import app.util.BitmapFileSaver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import kotlin.Pair;

public final class GeometricViewModel extends BaseViewModel {

    public final MutableLiveData<Integer> unitType;

    public final MutableLiveData<ArrayList<GeometricBean>> currentList;

    /**
     * Maps a tab type to its shape list; after initData, key 1 holds 11 beans, key 2 holds 6 and
     * key 3 holds 2. Both refresh and updateTab read from it, and this class adds no key other
     * than 1 to 3.
     */
    public final HashMap<Integer, ArrayList<GeometricBean>> listsByType;

    public GeometricBean selectedBean;

    public final MutableLiveData<SubTitle> firstTab;

    public final MutableLiveData<SubTitle> secondTab;

    public final MutableLiveData<SubTitle> thirdTab;

    public GeometricViewModel(Application application) {

        super(application);

        // Starts at UNIT_TYPE_MS until refresh overwrites it with the chosen tab type.
        this.unitType = new MutableLiveData<>(Integer.valueOf(UnitBeanKt.getUNIT_TYPE_MS()));

        this.currentList = new MutableLiveData<>();

        this.listsByType = new HashMap<>();

        // Each tab starts with its own empty SubTitle, so refresh finds a non-null value to update
        // unless something outside sets a tab to null.
        this.firstTab = new MutableLiveData<>(new SubTitle());

        this.secondTab = new MutableLiveData<>(new SubTitle());

        this.thirdTab = new MutableLiveData<>(new SubTitle());

    }

    /**
     * Indices 0 to 14 map to fixed pairs, but case 6 shares the default branch, so index 6 and any
     * index outside 0 to 14, such as -1 or 15, return geometricPairDefault.
     */
    public final Pair<String, Integer> getPairByIndex(int index) {

        switch (index) {

            case 0:
                return BitmapFileSaver.geometricPair0;
            case 1:
                return BitmapFileSaver.geometricPair1;
            case 2:
                return BitmapFileSaver.geometricPair2;
            case 3:
                return BitmapFileSaver.geometricPair3;
            case 4:
                return BitmapFileSaver.geometricPair4;
            case 5:
                return BitmapFileSaver.geometricPair5;
            case 6:
            default:
                return BitmapFileSaver.geometricPairDefault;
            case 7:
                return BitmapFileSaver.geometricPair7;
            case 8:
                return BitmapFileSaver.geometricPair8;
            case 9:
                return BitmapFileSaver.geometricPair9;
            case 10:
                return BitmapFileSaver.geometricPair10;
            case 11:
                return BitmapFileSaver.geometricPair11;
            case 12:
                return BitmapFileSaver.geometricPair12;
            case 13:
                return BitmapFileSaver.geometricPair13;
            case 14:
                return BitmapFileSaver.geometricPair14;
        }

    }

    /**
     * Every call replaces the lists under keys 1, 2 and 3, because HashMap.putAll overwrites
     * existing keys, and then shows the requested type. Each bean's third argument matches the key
     * of the list it sits in.
     */
    public final void initData(int type) {

        BaseApplication app = BaseApplication.instance;

        this.listsByType.putAll(kotlin.collections.MapsKt.mapOf(

                new Pair<Integer, ArrayList<GeometricBean>>(1, ViewFinder.toArrayList(
                        new GeometricBean(0, ResourceUtils.getStringRes(R.string.txt_geometry_p_san, "getString(...)"), 1, R.mipmap.ic_geo_p_sjx, false),
                        new GeometricBean(108, ResourceUtils.getStringRes(R.string.txt_geometry_p_zjsjx, "getString(...)"), 1, R.mipmap.ic_geo_p_zjsjx, false),
                        new GeometricBean(2, ResourceUtils.getStringRes(R.string.txt_geometry_p_l, "getString(...)"), 1, R.mipmap.ic_geo_p_lx, false),
                        new GeometricBean(4, ResourceUtils.getStringRes(R.string.txt_geometry_p_y, "getString(...)"), 1, R.mipmap.ic_geo_p_yx, false, 16, null),
                        new GeometricBean(109, ResourceUtils.getStringRes(R.string.txt_geometry_p_ty, "getString(...)"), 1, R.mipmap.ic_geo_p_ty, false, 16, null),
                        new GeometricBean(3, ResourceUtils.getStringRes(R.string.txt_geometry_p_t, "getString(...)"), 1, R.mipmap.ic_geo_p_tx, false, 16, null),
                        new GeometricBean(1, ResourceUtils.getStringRes(R.string.txt_geometry_p_si, "getString(...)"), 1, R.mipmap.ic_geo_p_sbx, false),
                        new GeometricBean(5, ResourceUtils.getStringRes(R.string.txt_geometry_p_s, "getString(...)"), 1, R.mipmap.ic_geo_p_sx, false, 16, null),
                        new GeometricBean(6, ResourceUtils.getStringRes(R.string.txt_geometry_p_d, "getString(...)"), 1, R.mipmap.ic_geo_p_dbx, false, 16, null),
                        new GeometricBean(106, ResourceUtils.getStringRes(R.string.ic_geo_p_zfx, "getString(...)"), 1, R.mipmap.ic_geo_p_zfx, false),
                        new GeometricBean(107, ResourceUtils.getStringRes(R.string.ic_geo_p_cfx, "getString(...)"), 1, R.mipmap.ic_geo_p_cfx, false))), new Pair<Integer, ArrayList<GeometricBean>>(2, ViewFinder.toArrayList(new GeometricBean(12, ResourceUtils.getStringRes(R.string.txt_geometry_s_c, "getString(...)"), 2, R.mipmap.ic_geo_s_cfx, false),
                        new GeometricBean(8, ResourceUtils.getStringRes(R.string.txt_geometry_s_y, "getString(...)"), 2, R.mipmap.ic_geo_s_yzhu, false),
                        new GeometricBean(7, ResourceUtils.getStringRes(R.string.txt_geometry_s_q, "getString(...)"), 2, R.mipmap.ic_geo_s_qt, false, 16, null),
                        new GeometricBean(9, ResourceUtils.getStringRes(R.string.txt_geometry_s_z, "getString(...)"), 2, R.mipmap.ic_geo_s_zt, false, 16, null),
                        new GeometricBean(10, ResourceUtils.getStringRes(R.string.txt_geometry_s_j, "getString(...)"), 2, R.mipmap.ic_geo_s_jzt, false, 16, null),
                        new GeometricBean(11, ResourceUtils.getStringRes(R.string.txt_geometry_s_f, "getString(...)"), 2, R.mipmap.ic_geo_s_zflz, false, 16, null))), new Pair<Integer, ArrayList<GeometricBean>>(3, ViewFinder.toArrayList(
                        new GeometricBean(13, ResourceUtils.getStringRes(R.string.txt_geometry_a_two, "getString(...)"), 3, R.mipmap.ic_geo_a_ld, false),
                        new GeometricBean(14, ResourceUtils.getStringRes(R.string.txt_geometry_a_three, "getString(...)"), 3, R.mipmap.ic_geo_a_sd, false, 16, null)))));

        // Must come after the map is filled; otherwise updateTab would find no lists and write an
        // empty count into every title, and currentList would receive null.
        refresh(type);

    }

    /**
     * Can be called on its own to switch tabs after initData; a type outside 1 to 3 leaves every
     * tab unselected and publishes null into currentList.
     */
    public final void refresh(int type) {

        this.unitType.setValue(type);

        SubTitle subTitle = (SubTitle) this.firstTab.getValue();

        if (subTitle != null) {

            updateTab(1, type, subTitle);

        }

        SubTitle subTitle2 = (SubTitle) this.secondTab.getValue();

        if (subTitle2 != null) {

            updateTab(2, type, subTitle2);

        }

        SubTitle subTitle3 = (SubTitle) this.thirdTab.getValue();

        if (subTitle3 != null) {

            updateTab(3, type, subTitle3);

        }

        // Re-post the current values so observers redraw the tabs
        this.firstTab.setValue(this.firstTab.getValue());

        this.secondTab.setValue(this.secondTab.getValue());

        this.thirdTab.setValue(this.thirdTab.getValue());

        // HashMap.get returns null for an absent key, so observers of currentList must accept
        // null; refresh(2) after initData publishes the six-bean list stored under key 2.
        this.currentList.setValue(this.listsByType.get(type));

    }

    /**
     * Writes the title and colors into the given SubTitle in place and notifies no observer, which
     * is why refresh re-sets the LiveData afterwards. The title is txt_geometry_x formatted with
     * the number of beans under tabType.
     */
    public final void updateTab(int tabType, int selectedType, SubTitle subTitle) {

        BaseApplication app = BaseApplication.instance;

        String countText;

        String template = ResourceUtils.getStringRes(R.string.txt_geometry_x, "getString(...)");

        Object[] formatArgs = new Object[1];

        ArrayList beans = (ArrayList) this.listsByType.get(tabType);

        // Integer.toString never yields null, so only a missing list gives an empty count; tabType
        // 3 after initData formats "2" into the template, while before initData it formats "".
        if (beans == null || (countText = Integer.valueOf(beans.size()).toString()) == null) {

            countText = "";

        }

        formatArgs[0] = countText;

        String title = String.format(template, Arrays.copyOf(formatArgs, 1));

        subTitle.name = title;

        // Only the tab whose key equals the selected type gets the #017AFF main color, colorCur -1
        // and a background; every other tab gets the fixed colors below and no background.
        if (selectedType == tabType) {

            subTitle.colorMain = Color.parseColor("#017AFF");

            subTitle.colorCur = -1;

            subTitle.hasBg = true;

        } else {

            subTitle.colorMain = -16777216;

            subTitle.colorCur = Color.parseColor("#999999");

            subTitle.hasBg = false;

        }

    }

}
