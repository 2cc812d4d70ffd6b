/*
 * Holds the function screen's state as LiveData: the function being edited, its name, its
 * collected flag and the list of saved functions, with MMKV storing them under key_collect_fun_cur
 * and key_collect_fun_list. Saving asks the page's JavaScript for the graph state and a Base64
 * image, writes the image as a JPEG, marks the current bean collected and adds it to the list.
 * Pasting reads clipboard text marked with TRY_FUN_PREFIX and starts a new function from it. Disk
 * and JSON work runs on Dispatchers.IO, and results return to the main thread before any setValue.
 * release reloads the current bean and the list whenever a RefreshCollectEventModel with code
 * code_fun arrives over EventBus; onCreate subscribes and onDestroy unsubscribes.
 */
package com.drasavel.math.vm

import android.Manifest
import android.app.Application
import android.content.ClipboardManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.support.v4.media.f_2
import android.util.Base64
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.image.loader.AppContextHolder
import base.BaseVmFragment
import app.math.listener.ValueCallbackAdapter
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.h0_2
import kotlinx.coroutines.MainScope
import com.google.gson.Gson
import com.drasavel.baseframework.utils.MmkvUtils
import com.drasavel.baseframework.vm.BaseViewModel
import com.drasavel.math.R
import com.drasavel.math.bean.DesmosFunInfo
import com.drasavel.math.bean.FunCollectBean
import com.drasavel.math.bean.FunDetailBean
import com.drasavel.math.bean.event.FunBeanEventModel
import com.drasavel.math.bean.event.RefreshCollectEventModel
import com.drasavel.math.fm.FunFragment
import com.drasavel.math.repository.FuncRep
import checks.Checks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.menu.AgreementDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import permission.PermissionUtils
import app.core.AppBridge
import app.user.UserSession
import util.FileDirs
import com.blankj.utilcode.util.GsonUtils
import app.dialog.CommonDialog
import java.io.File
import java.io.FileOutputStream
import kotlin.jvm.internal.Ref

class FunViewModel(application: Application) :BaseViewModel(application){

   @JvmField val loading = MutableLiveData(false)
   @JvmField val currentBean = MutableLiveData<FunCollectBean>()
   @JvmField val isCollected = MutableLiveData<Boolean>()
   @JvmField val currentName = MutableLiveData<String>()
   @JvmField val funDetail = MutableLiveData<Any>()
   @JvmField val loginSuccess: MutableLiveData<String> = MutableLiveData("login_success")
   @JvmField val collectList = MutableLiveData<ArrayList<FunCollectBean>>()
   /**
    * Every coroutine here is launched on this scope, and each launch switches to Dispatchers.IO
    * for its storage work.
    */
   @JvmField val scope = MainScope()

    @JvmField var renameDialog: AgreementDialog? = null

    override fun onCreate(owner: LifecycleOwner) {
        // The isRegistered guard stops a repeated onCreate from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register((this))
        }
    }

    override fun release() {
        scope.launch(Dispatchers.IO) {
            val key = "key_collect_fun_cur"
            val default = ""
            val curJson = MmkvUtils.getString(key, default)

            // An empty stored string means nothing is saved yet, so a fresh
            // FunCollectBean.create() is used instead; a null or empty name then gets the default
            // name from resources.
            val curBean = if (curJson.isEmpty()) null else Gson().fromJson(
                curJson,
                FunCollectBean::class.java
            )
            val target = curBean ?: FunCollectBean.create()
            val name = target.name
            if (name == null || name.isEmpty()) {
                val context =    AppContextHolder.getContext()
                target.name = context.getString(R.string.text_fun_name_default)
            }
            // LiveData.setValue must run on the main thread, so the update and the list reload
            // switch back to Main.
            withContext(Dispatchers.Main){
                updateCurrent(target)
                loadCollectList()
            }
        }

    }

    fun addToCollectList(bean: FunCollectBean) {
        // If loadCollectList has not yet delivered a list, this returns without adding or storing
        // anything.
        val currentList = collectList.value ?: return
        // Matching uses FunCollectBean equality. An unknown bean goes to the front and is then
        // updated from itself; a known entry is updated in place from the new bean.
        var existingItem = currentList.find { bean == it }
        if (existingItem == null) {
            currentList.add(0, bean)
            existingItem = bean
        }
        existingItem.update(bean)
        // Setting the same list instance again re-notifies observers; the whole list is then
        // stored as JSON.
        collectList.setValue(currentList)
        scope.launch(Dispatchers.IO) {
            MmkvUtils.putString("key_collect_fun_list", Gson().toJson(currentList))
        }

    }


    fun createFun(funState: String?) {
        val create = FunCollectBean.create()
        if (funState != null) {
            // funState is set only if create() gave the bean a FunDetailBean.
            val data = create.data as FunDetailBean?
            data?.setState(funState)
        }
        val text_fun_name_default = AppContextHolder.getContext().getString(R.string.text_fun_name_default)
        // With default name N and a list holding N and N1, the loop tries N1, then N2, and stops
        // at N2. With no list loaded, hasFunName is false, so N is kept.
        var finalName = text_fun_name_default
        var count:Int = 0
        // 名称重复时在默认名后追加序号
        while(hasFunName(finalName)) {
            count +=1
            finalName = text_fun_name_default +  count
        }
        create.name = finalName
        // The new bean is only published here; it is neither stored nor added to the list.
        currentBean.setValue(create)
        currentName.setValue(create.name)
        isCollected.setValue(create.isCollect)
    }

    fun showCancelCollectDialog(fragment: BaseVmFragment<*, *>,cfb : FunCollectBean) {
        val context = fragment.requireContext()
        val dialog = CommonDialog(context)
        dialog.setTexts(fragment.getString(R.string.text_dialog_cancel_save),fragment.getString(R.string.text_dialog_cancel_save_context), null, null)
        // 确定: type 4 takes the function out of the list and the stored list, clears the current
        // bean's collect mark when it is this one, and closes the dialog.
        dialog.setButtonListeners(null, ActionClickListener(this, cfb, dialog, 4))
        dialog.show()
    }
    /**
     * cl is written exactly as given, so cfb must already be removed from it for the removal to
     * persist; the bean's image at imgAbsPath2 is deleted when that path is set.
     */
    fun cancelCollectListData(cfb: FunCollectBean, cl: ArrayList<FunCollectBean>) {
        scope.launch(Dispatchers.IO) {
            cfb.imgAbsPath2?.run {
                FileUtils.delete(this)
            }
            val listJson = Gson().toJson(cl)
            MmkvUtils.putString("key_collect_fun_list", listJson)
        }
    }

    /**
     * Stores cfb as the current bean, so the next release() reloads it with its changed fields.
     */
    fun cancelCollect(cfb: FunCollectBean) {
        scope.launch(Dispatchers.IO) {
            MmkvUtils.putString("key_collect_fun_cur",Gson().toJson(cfb))
        }
    }


    /**
     * Writes under the same key as cancelCollect, so a later release() reads this bean back as the
     * current one.
     */
    fun saveNameInner(fcb: FunCollectBean){
        scope.launch(Dispatchers.IO) {
            MmkvUtils.putString("key_collect_fun_cur", Gson().toJson(fcb))
        }
    }

    fun hasFunName(name: String): Boolean {
        return collectList.value?.any { it.name == name } ?: false
    }
    fun collectFun(funFragment: FunFragment) {
        val list = collectList.value ?: arrayListOf()
        // Without a valid privilege, a user who already has a saved function is sent to the member
        // page unless the current bean is already collected. For example, a list of size 1 plus a
        // new, uncollected bean redirects, while re-saving a collected bean continues.
        if(!UserSession.isPrivilegeValid()&&list.size>=1){
            val bean = currentBean.value
            if(bean == null|| !bean.isCollect){
                AppBridge.buildPostcard("/user/member")
                    .withString("activity_extra_buried_type", "fun_save")
                    .navigation()
                return
            }
        }

        val requestPermissionList = arrayListOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // reqTask runs either at once or from the permission request's callback. It asks the
        // page's JavaScript for getFunAllInfo, whose JSON carries the function state and a Base64
        // image.
        val reqTask = {
            funFragment.callJsWithCallback("getFunAllInfo", ValueCallbackAdapter(1) { value: Any? ->
                val rawJson = value as String
                val callBean: DesmosFunInfo = GsonUtils.getGson().fromJson(rawJson, DesmosFunInfo::class.java)
                val funState = callBean.funState
                // When no current bean is set, nothing is saved, but the success toast below is
                // still shown.
                currentBean.value?.let { bean ->
                    val id = bean.getId()
                    val base64Data = callBean.bitmap
                    var originalBitmap: Bitmap? = null
                    // Both a thrown decode error and a null result from BitmapFactory leave
                    // originalBitmap null.
                    try {
                        val decodedBytes = Base64.decode(base64Data, Base64.DEFAULT)
                        originalBitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
                    } catch (e: Exception) {
                    }

                    // Without a bitmap, an error tip is shown and path is null, so both image
                    // fields become null. Otherwise the JPEG is written to collectDir as
                    // collect_<id>.jpg at quality 100, replacing any earlier file for the same id.
                    val path = if (originalBitmap == null) {
                        f_2.r(h0_2.e, -1, R.string.text_error_retry, null, 0)
                        null
                    } else {
                        val fileName = "collect_" + id + ".jpg"

                        val targetDir = FileDirs.collectDir
                        if (!targetDir.exists()) {
                            targetDir.mkdirs()
                        }
                        val absolutePath = targetDir.absolutePath + File.separator + fileName
                        var fos: FileOutputStream? = null

                        try {
                            fos = FileOutputStream(File(absolutePath))
                            originalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                            fos?.flush()
                        } catch (e: Exception) {
                        } finally {
                            fos?.close()
                        }
                        // first is the full path, used for imgDetailPath; second is the bare file
                        // name, used for imgTnPath.
                        Pair(absolutePath, fileName)
                    }

                    var data = bean.data
                    // A bean without detail data gets a new FunDetailBean before the state is set.
                    if(data==null){
                        data = FunDetailBean(funState, "", "", "", false)
                        bean.data = data
                    }
                    data.setState(funState)
                    bean.imgDetailPath =  path?.first
                    bean.imgTnPath = path?.second
                    // isCollect true and type 0 are set on every save, including a re-save of an
                    // already collected bean.
                    bean.isCollect = true
                    bean.type = 0
                    bean.time = System.currentTimeMillis()//更新时间戳
                    EventBus.getDefault().post(FunBeanEventModel("fun_save", bean));
                    val fcb = bean

                    // The same bean instance is published, stored as current and passed to
                    // addToCollectList, which either inserts it or merges it into the equal entry.
                    updateCurrent(fcb)
                    //缓存数据
                    scope.launch(Dispatchers.IO) {
                        MmkvUtils.putString("key_collect_fun_cur", Gson().toJson(fcb))
                    }
                    //加入列表
                    addToCollectList(fcb)
                }
                AppContextHolder.getContext().run {
                    val text_fun_collect_success =getString(R.string.text_fun_collect_success)
                    AppBridge.showToast(text_fun_collect_success)
                }
            })
        }
        if (PermissionUtils.isGranted(funFragment.requireContext(), requestPermissionList)) {// 已申请 图片、存储权限
            reqTask()
        }else{
           // The listeners are built before the dialog is assigned to dialogRef, so they reach the
           // dialog through the ref.
           val dialogRef = Ref.ObjectRef<CommonDialog?>()
           val context=funFragment.requireContext()
            val dialog = CommonDialog(context)
            dialog.setTexts(
                AppContextHolder.getContext().getString(R.string.text_tip),AppContextHolder.getContext().getString(
                R.string.text_save_premission_tip), null, null);
            dialog.setButtonListeners({
                // 取消
                dialogRef.element?.dismiss()
            },{
                //确定
                dialogRef.element?.dismiss()
                // The dialog is dismissed first; then the permission request runs and its callback
                // starts reqTask.
                PermissionUtils.requestPermissions(funFragment,requestPermissionList
                ) {
                    reqTask()
                }

            });
            dialogRef.element = dialog
            dialog.show()
        }

    }

    /**
     * Uses setValue, so it must be called on the main thread; release switches to Main before
     * calling it.
     */
    fun updateCurrent(cfb: FunCollectBean) {
        currentBean.setValue(cfb)
        currentName.setValue(cfb.name)
        isCollected.setValue(cfb.isCollect)
    }

    fun loadCollectList() {
        scope.launch(Dispatchers.IO) {
            // The repository result is cast to ArrayList so that addToCollectList can insert into
            // it in place.
            val list = FuncRep.getFuncCollectList() as ArrayList<FunCollectBean>
            withContext(Dispatchers.Main) {
                collectList.setValue(list)
            }
        }
    }

    fun parseClipboard(fragment: FunFragment,) {
        val clipboardManager = AppContextHolder.getContext().getSystemService("clipboard") as ClipboardManager
        // 获取剪切板数据,有可能为null
        val primaryClip = clipboardManager.primaryClip
       // Only the first clip item is read, coerced to text. No clip or no items gives an empty
       // string and a tip.
       val charSequence: CharSequence? =
            if (primaryClip != null && primaryClip.itemCount > 0) {
                val itemAt = primaryClip.getItemAt(0)
                itemAt.coerceToText(Checks.getAppContext())
            } else {
                null
            }
        val str = if (charSequence != null) charSequence.toString() else ""
        if (str.isEmpty()) {
            f_2.r(h0_2.e, -1, R.string.text_fun_copy_tips_no_context, null, 0)
            return
        }
        // Text before the first TRY_FUN_PREFIX is dropped, and the next segment is the function
        // state: "xTRY_FUN_PREFIX{s}" gives "{s}". A second marker cuts the state off there. A
        // missing marker or an empty segment shows an invalid-data tip.
        val split = str.split("TRY_FUN_PREFIX");
        if (split.size<2 || split.get(1).isEmpty()) {
            f_2.r(h0_2.e, -1, R.string.text_fun_invaild_data, null, 0)
            return;
        }

        fragment.callJsWithCallback("getFunc", ValueCallbackAdapter(0) { value: Any? ->
            val rawJson = value as String
            // A getFunc result containing latex means the graph already holds functions, so the
            // user must confirm before createFun replaces the current bean.
            if (rawJson.isNotEmpty() && rawJson.contains("latex")) {
                fragment.run{
                    val context = requireContext()
                    val text_fun_cur_has_funs = context.getString(R.string.text_fun_cur_has_funs)
                    val text_parse = context.getString(R.string.text_parse)
                    val dialog = CommonDialog(context)
                    dialog.setTexts(null, text_fun_cur_has_funs, null, text_parse)
                    dialog.setButtonListeners(null, {
                        // 确定
                        dialog.dismiss()
                        createFun(split.get(1))
                    })
                    dialog.show()
                }
            } else {
                createFun(split.get(1))
            }
        })

    }

    override fun onDestroy(owner: LifecycleOwner) {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Delivered on the main thread; only code_fun triggers release(), which reloads the current
     * bean and the list from storage.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(em: RefreshCollectEventModel) {
        if (em.code == "code_fun") {
            release()
        }
    }


}
