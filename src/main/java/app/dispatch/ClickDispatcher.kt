/*
 * Routes one view click to one of ten numbered actions or a fallback, picked by actionId, after
 * casting target and payload to the types that action expects. The actions forward clicks, react
 * to a photo-source choice, close the photo-solving screen, collect formulas, open formula,
 * geometry and unit screens, share a preview image, load demos and switch the app language. The
 * screen-opening actions read login state on every click as a non-empty "user_token" string from
 * MmkvUtils, and check VIP privilege through UserSession.isPrivilegeValid. They reach their owning
 * screen through an AdapterItemClickListener, where kind 0 means an activity owner and any other
 * kind a fragment owner. The casts are unchecked, so pairing an actionId with the wrong target or
 * payload types throws ClassCastException only when the view is clicked.
 */
package app.dispatch

import app.adapter.FormulaHolder
import app.adapter.FormulaTitleAdapter
import app.adapter.GeometryListAdapter
import app.adapter.ShareAdapter
import app.adapter.UnitListAdapter
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.support.v4.media.f_2
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.image.loader.AppContextHolder
import com.blankj.utilcode.util.h0_2
import com.drasavel.baseframework.user.ILoginThird
import com.drasavel.baseframework.utils.MmkvUtils
import com.drasavel.math.R
import com.drasavel.math.activity.FormulaActivity
import com.drasavel.math.activity.GeometricDetailActivity
import com.drasavel.math.activity.GeometricListActivity
import com.drasavel.math.activity.PhotoSolvingActivity
import com.drasavel.math.activity.UnitDetailActivity
import com.drasavel.math.activity.UnitLenActivity
import com.drasavel.math.activity.UnitListActivity
import com.drasavel.math.bean.FormulaBean
import com.drasavel.math.bean.FormulaTitleBean
import com.drasavel.math.bean.GeometricBean
import com.drasavel.math.bean.ShareTypeBean
import com.drasavel.math.bean.UnitBean
import com.drasavel.math.fm.CalcFragment
import com.drasavel.math.fm.CollectFormulaFragment
import com.drasavel.math.fm.FunDemoFragment
import com.drasavel.math.fm.GeometryFragment
import com.drasavel.math.vm.CalcViewModel
import com.drasavel.math.vm.CollectViewModel
import com.drasavel.math.vm.FormulaDetailViewModel
import com.drasavel.math.vm.FormulaViewModel
import com.drasavel.math.vm.GeometricViewModel
import com.drasavel.math.vm.UnitViewModel
import com.umeng.analytics.MobclickAgent
import db.PendingMarker
import app.dialog.CommonDialog
import app.dialog.InputSheet
import org.greenrobot.eventbus.EventBus
import graphics.BitmapUtils
import listener.AdapterItemClickListener
import app.menu.SharePopupHolder
import app.core.AppBridge
import app.adapter2.FeedbackAdapter
import sheet.CancelableTask
import app.user.UserSession
import app.util.BitmapFileSaver
import app.util.BundleChecker
import java.util.Locale

/**
 * Click listener shared by several screens; [actionId] picks the action that runs on [target] and [payload].
 */
class ClickDispatcher(
    val actionId: Int,
    val target: Any,
    val payload: Any,
) : View.OnClickListener {
    /**
     * Runs exactly one branch per click and keeps no state between clicks. Each branch recomputes
     * everything it needs from target, payload and stored preferences.
     */
    override fun onClick(v: View) {
        // Branch by operation rather than by distinct type, because two cases share the same
        // target type (CommonDialog is both "case 1" and "case 3"); the id disambiguates them.
        when (actionId) {
            // Case 0 forwards the click to the wrapped listener first and only then calls
            // changeState(1) on the holder. The listener therefore still sees the holder in its
            // previous state.
            0 -> {
                val holder = target as ClickHolder
                val listener = payload as android.view.View.OnClickListener
                val view = v
                listener.onClick(view)
                holder.changeState(1)
            }
            // Case 1 is the same forwarding without a holder. The target is ignored here.
            1 -> {
                val listener = payload as android.view.View.OnClickListener
                val view = v
                listener.onClick(view)
            }
            // Case 2 handles a photo-source sheet, and the payload is the label of the row that
            // was tapped.
            2 -> {
                val sheet = target as InputSheet
                val key = payload as String
                // With no chooser attached, the click does nothing at all.
                val chooser = sheet.chooser
                if (chooser != null) {
                    // Any pending task stored on the chooser is cancelled before a picker opens,
                    // even when the label matches neither picker. The nullable cast lets an empty
                    // slot pass through.
                    val task = chooser.task.element as CancelableTask?
                    task?.cancel()
                    val activity = chooser.activity
                    // The label is compared against localized strings at click time, so it matches
                    // only when the sheet was built under the same locale. Any other label only
                    // cancels the task.
                    when (key) {
                        activity.getString(R.string.text_camera) -> activity.openCamera()
                        activity.getString(R.string.text_gallery) -> activity.openPhotoAlbum()
                    }
                }
            }
            // Case 3 dismisses the dialog before finishing its activity, so the dialog window is
            // not left attached to an activity that is being torn down.
            3 -> {
                val dialog = target as CommonDialog
                val activity = payload as PhotoSolvingActivity
                dialog.dismiss()
                activity.finish()
            }
            // Case 4 toggles collection of one formula for a logged-in user. For a logged-out user
            // it asks an activity owner to handle login.
            4 -> {
                val union = (target as FormulaHolder)
                val bean = payload as FormulaBean
                // A missing key reads as the empty default, so it counts as logged out.
                val isLogin = MmkvUtils.getString(
                    "user_token",
                    ""
                ).isNotEmpty()
                val items = union.adapter
                if (isLogin) {
                    // Already logged in -> collect through the owner's view model.
                    val itemClickListener = items.callback
                    if (itemClickListener != null) {
                        val clickListener = itemClickListener as AdapterItemClickListener
                        val owner = clickListener.owner
                        // Kind 0 expects a FormulaActivity owner. Every other kind is cast to
                        // CollectFormulaFragment, and the `!!` on its viewModel throws if the
                        // fragment has none yet.
                        when (clickListener.kind) {
                            0 -> {
                                val activity = owner as FormulaActivity
                                (activity.viewModel as FormulaDetailViewModel).collectOrCancel(activity, bean)
                            }

                            else -> {
                                val fragment = owner as CollectFormulaFragment
                                (fragment.viewModel!! as CollectViewModel).collectOrCancel(fragment, bean)
                            }
                        }
                    }
                } else {
                    // Not logged in -> only the activity owner asks the user to log in.
                    val itemClickListener = items.callback
                    if (itemClickListener != null) {
                        val clickListener = itemClickListener as AdapterItemClickListener
                        // When logged out, only kind 0 reacts. Clicks from fragment owners do
                        // nothing in this state.
                        when (clickListener.kind) {
                            0 -> {
                                val activity = clickListener.owner as FormulaActivity
                                // The same activity is passed in all three argument positions of
                                // dispatch.
                                activity.navigator.dispatch(
                                    activity,
                                    activity,
                                    activity
                                )
                            }
                        }
                    }
                }
            }
            // Case 5 handles a formula title. It reports the click first, then either opens the
            // title, shows the member page or triggers the login prompt.
            5 -> {
                val union = target as FormulaTitleAdapter
                val bean = payload as FormulaTitleBean
                // Report the title click, then route by login and VIP state.
                val callback = union.callback
                if (callback != null) {
                    // The clicked bean is stored as the view model's titleBean before anything
                    // else. The analytics event id is the first element of the pair that
                    // getFormulaPairByIndex returns for bean.id.
                    val fragment = callback.source
                    val formulaVm = fragment.viewModel!! as FormulaViewModel
                    formulaVm.titleBean = bean
                    val model = fragment.viewModel!! as FormulaViewModel
                    val activity = fragment.requireActivity()
                    val club = (model.getFormulaPairByIndex(bean.id).first as String)
                    MobclickAgent.onEvent(
                        activity,
                        club
                    )
                }
                // This is true only when the title is neither VIP nor flagged isNeedLogin.
                // Example: isVip=false with isNeedLogin=false opens even when logged out.
                // isVip=false with isNeedLogin=true while logged out falls through to the login
                // prompt at the bottom.
                val needLogin = !bean.isVip && !bean.isNeedLogin
                val isLogin = MmkvUtils.getString(
                    "user_token",
                    ""
                ).isNotEmpty()
                if (needLogin || isLogin) {
                    // A VIP title with no valid privilege goes to "/user/member". The title is
                    // re-read from titleBean, which was set from this same bean above, and
                    // defaults to index 0 only when titleBean is null.
                    if (bean.isVip && !UserSession.isPrivilegeValid()) {
                        val memberCallback = union.callback
                        if (memberCallback != null) {
                            val fragment = memberCallback.source
                            // Buried point for VIP paywall.
                            val id = fragment.viewModel!! as FormulaViewModel
                            val type = id.titleBean?.id ?: 0
                            val title = id.getFormulaPairByIndex(type).first as String
                            AppBridge.getInstance()
                            AppBridge.buildPostcard("/user/member")
                                .withString("activity_extra_buried_type", title)
                                .navigation()
                        }
                    } else {
                        val openCallback = union.callback
                        if (openCallback != null) {
                            val fragment = openCallback.source
                            // Title id 12 does not open FormulaActivity. Logged-out users get the
                            // login prompt, and logged-in users go to "/main/collect" with
                            // key_index 1.
                            if (bean.id == 12) {
                                // This re-reads the same token as isLogin above. It can differ
                                // only if the stored value changed in between.
                                val isLogin2: Boolean = MmkvUtils.getString(
                                    "user_token",
                                    ""
                                ).isNotEmpty()
                                if (!isLogin2) {
                                    f_2.x(
                                        "login_dialog_show",
                                        EventBus.getDefault()
                                    )
                                } else {
                                    AppBridge.getInstance()
                                    AppBridge.buildPostcard("/main/collect")
                                        .withInt("key_index", 1)
                                        .navigation()
                                }
                            } else {
                                // Every other title opens FormulaActivity, with bean.id passed as
                                // "formula_type" in the extras.
                                val intent = Intent(
                                    fragment.requireContext(),
                                    FormulaActivity::class.java
                                )
                                val bundle = Bundle()
                                bundle.putInt(
                                    "formula_type",
                                    bean.id
                                )
                                intent.putExtras(bundle)
                                fragment.startActivity(intent)
                            }
                        }
                    }
                } else if (union.callback != null) {
                    // A gated title clicked while logged out passes "login_dialog_show" and the
                    // default EventBus to f_2.x. This happens only when the adapter has a callback
                    // attached.
                    f_2.x(
                        "login_dialog_show",
                        EventBus.getDefault()
                    )
                }
            }
            // Case 6 handles a geometry list item. It first records the selection and an analytics
            // event on the owner's view model, then applies the login and VIP gate.
            6 -> {
                val union = target as GeometryListAdapter
                val bean = payload as GeometricBean
                // Generic item-click union: route by kind to the activity or fragment owner.
                union.listener?.let {
                    val listener = it as AdapterItemClickListener
                    when (listener.kind) {
                        0 -> {
                            // Kind 0 expects a GeometricListActivity owner. Its event id is the
                            // first element of the pair that getPairByIndex returns for bean.id.
                            val activity = listener.owner as GeometricListActivity
                            (activity.viewModel as GeometricViewModel).selectedBean = bean
                            val club =
                                (activity.viewModel as GeometricViewModel).getPairByIndex(bean.id).first as String
                            MobclickAgent.onEvent(
                                activity,
                                club
                            )
                        }
                        else -> {
                            // Any other kind expects a GeometryFragment, whose viewModel must be
                            // non-null.
                            val fragment = listener.owner as GeometryFragment
                            val geoVm  = (fragment.viewModel!! as GeometricViewModel)
                            geoVm.selectedBean = bean
                            val model = fragment.viewModel!! as GeometricViewModel
                            val activity = fragment.requireActivity()
                            val club = (model.getPairByIndex(bean.id).first as String)
                            MobclickAgent.onEvent(
                                activity,
                                club,
                            )
                        }
                    }
                }
                // The gate is checked in order. A VIP item while logged out gets a login prompt, a
                // VIP item while logged in without privilege gets the member page, and everything
                // else opens the detail screen.
                val isLogin = MmkvUtils.getString(
                    "user_token",
                    ""
                ).isNotEmpty()
                // VIP items: ask to log in first, then open the member page without a valid membership.
                if (bean.isVip && !isLogin) {
                    val itemListener = union.listener
                    if (itemListener != null) {
                        val listener = itemListener as AdapterItemClickListener
                        when (listener.kind) {
                            // Activity owners show their own login dialog. Fragment owners go
                            // through f_2.x with "login_dialog_show".
                            0 -> listener.owner.let {
                                val activity = it as GeometricListActivity
                                // The activity is passed as all three arguments to
                                // showLoginDialog.
                                activity.loginHelper().showLoginDialog(activity, activity, activity)
                            }
                            else -> f_2.x(
                                "login_dialog_show",
                                EventBus.getDefault()
                            )
                        }
                    }
                } else if (bean.isVip && !UserSession.isPrivilegeValid()) {
                    val itemListener = union.listener
                    if (itemListener != null) {
                        val listener = itemListener as AdapterItemClickListener
                        when (listener.kind) {
                            0 -> listener.owner.let {
                                val activity = it as GeometricListActivity
                                // The selectedBean read here was set from this bean earlier in the
                                // same click, so the title normally matches bean.id. Index 0 is
                                // used only when selectedBean is null.
                                val geoVm =
                                    (activity.viewModel as GeometricViewModel).selectedBean
                                val title = (activity.viewModel as GeometricViewModel).getPairByIndex(
                                    geoVm?.id ?: 0
                                ).first as String
                                AppBridge.getInstance()
                                AppBridge.buildPostcard("/user/member")
                                    .withString("activity_extra_buried_type", title)
                                    .navigation()
                            }
                            else -> listener.owner.let { fragment ->
                                fragment as GeometryFragment
                                val geoVm  = (fragment.viewModel!! as GeometricViewModel)
                                // This follows the same rule as the activity branch. The id comes
                                // from the selection stored above and falls back to 0.
                                val type = geoVm.selectedBean?.id ?: 0
                                val title = (fragment.viewModel!! as GeometricViewModel)
                                    .getPairByIndex(type).first as String
                                AppBridge.getInstance()
                                AppBridge.buildPostcard("/user/member")
                                    .withString("activity_extra_buried_type", title)
                                    .navigation()
                            }
                        }
                    }
                } else {
                    val itemListener = union.listener
                    if (itemListener != null) {
                        val listener = itemListener as AdapterItemClickListener
                        when (listener.kind) {
                            0 -> listener.owner.let {
                                val activity = it as GeometricListActivity
                                // The bean travels as a Parcelable under "geometric_detail_type",
                                // which putParcelable only accepts from a Parcelable type.
                                val intent = Intent(
                                    activity,
                                    GeometricDetailActivity::class.java
                                )
                                val bundle = Bundle()
                                bundle.putParcelable(
                                    "geometric_detail_type",
                                    bean
                                )
                                intent.putExtras(bundle)
                                activity.startActivity(intent)
                            }
                            else -> listener.owner.let { fragment ->
                                fragment as GeometryFragment
                                // The fragment builds the intent from requireContext(), which
                                // throws if the fragment is not attached when the click arrives.
                                val intent = Intent(
                                    fragment.requireContext(),
                                    GeometricDetailActivity::class.java
                                )
                                val bundle = Bundle()
                                bundle.putParcelable(
                                    "geometric_detail_type",
                                    bean
                                )
                                intent.putExtras(bundle)
                                fragment.startActivity(intent)
                            }
                        }
                    }
                }
            }
            // Case 7 shares the popup's preview image in the way selected by bean.nameId. Nothing
            // happens when the adapter has no listener.
            7 -> {
                val union = target as ShareAdapter
                val bean = payload as ShareTypeBean
                // listener holds the share popup; the popup supplies the image to share.
                union.listener?.let {
                    val type = bean.nameId   // nameId acts as the share-type discriminator
                    // ivShareContent is cast to AppCompatImageView to read its drawable. The shared
                    // image is a bitmap copy of whatever the preview shows right now.
                    val drawable = (it.popup.binding.ivShareContent as AppCompatImageView).drawable
                    // This makes a new bitmap, which the finally block below recycles after the
                    // chosen share path returns or throws.
                    val switches = BitmapUtils.drawableToBitmap(drawable)
                    // Predefined event for tracking statistics
                    MobclickAgent.onEvent(
                        AppContextHolder.getContext(),
                        it.popup.extra
                    )
                    // Share failures are ignored; the bitmap is recycled in every case.
                    try {
                        // The share type is a string resource id. An id that matches no branch
                        // shares nothing, but the bitmap is still recycled.
                        when (type) {
                            R.string.text_album -> {
                                // The image is saved as PNG. The h0_2 calls that follow run only
                                // if the save returns without throwing, using text_had_save_album
                                // as the message.
                                BitmapFileSaver.save(switches, Bitmap.CompressFormat.PNG)
                                val toast = h0_2.e
                                toast.a(-1)
                                toast.b()
                                h0_2.c(PendingMarker.getString(R.string.text_had_save_album, null), 0)
                            }
                            R.string.text_system -> {
                                // The system share path hands the same bitmap to the popup's
                                // shareImage.
                                it.popup.shareImage(switches)
                            }
                            // QQ sharing fetches the "/login/qq" service, casts it to ILoginThird
                            // and calls init before share. The app name is passed along with the
                            // image.
                            R.string.text_qq_friend -> {
                                val context = it.popup.context
                                val appName = it.popup.context.getString(R.string.app_name)
                                AppBridge.getInstance()
                                val app =
                                    AppBridge.buildPostcard("/login/qq").navigation() as ILoginThird
                                app.init(context)
                                app.share(
                                    context,
                                    0,
                                    switches,
                                    appName
                                )
                            }
                            // Both WeChat branches use the same "/login/wechat" service. They
                            // differ only in the integer passed to share: 1 here and 5 in the
                            // circle branch.
                            R.string.text_wechat_friend -> {
                                val context = it.popup.context
                                val appName = it.popup.context.getString(R.string.app_name)
                                AppBridge.getInstance()
                                val app =
                                    AppBridge.buildPostcard("/login/wechat").navigation() as ILoginThird
                                app.init(context)
                                app.share(
                                    context,
                                    1,
                                    switches,
                                    appName
                                )
                            }
                            // This is the same sequence as the WeChat friend branch, except that
                            // share receives 5.
                            R.string.text_wechat_circle -> {
                                val context = it.popup.context
                                val appName = it.popup.context.getString(R.string.app_name)
                                AppBridge.getInstance()
                                val app =
                                    AppBridge.buildPostcard("/login/wechat").navigation() as ILoginThird
                                app.init(context)
                                app.share(
                                    context,
                                    5,
                                    switches,
                                    appName
                                )
                            }
                        }
                    } catch (e: Exception) {
                    } finally {
                        // Each share call must be finished with the bitmap by the time it returns,
                        // because the bitmap is recycled straight after, on success and on failure
                        // alike.
                        switches.recycle()
                    }
                }
            }
            // Case 8 reverses the usual order: the target is the UnitBean and the payload is the
            // UnitListAdapter.
            8 -> {
                val bean = target as UnitBean
                val union = payload as UnitListAdapter
                val isLogin = MmkvUtils.getString(
                    "user_token",
                    ""
                ).isNotEmpty()
                // VIP items: ask to log in first, then open the member page without a valid membership.
                if (bean.isVip && !isLogin) {
                    val itemListener = union.listener
                    if (itemListener != null) {
                        val listener = itemListener as AdapterItemClickListener
                        when (listener.kind) {
                            0 -> listener.owner.let {
                                val activity = it as UnitListActivity
                                // Kind 0 expects a UnitListActivity, which shows its own login
                                // dialog with itself as all three arguments.
                                activity.loginHelper().showLoginDialog(activity, activity, activity)
                            }
                            else -> f_2.x(
                                "login_dialog_show",
                                EventBus.getDefault()
                            )
                        }
                    }
                } else if (bean.isVip && !UserSession.isPrivilegeValid()) {
                    val itemListener = union.listener
                    if (itemListener != null) {
                        val listener = itemListener as AdapterItemClickListener
                        when (listener.kind) {
                            0 -> listener.owner.let {
                                val activity = it as UnitListActivity
                                // The member-page title here always comes from getUnitPair(1),
                                // whichever unit was clicked.
                                val unitVm =
                                    (activity.viewModel as UnitViewModel)
                                val title = (activity.viewModel as UnitViewModel)
                                    .getUnitPair(1).first as String
                                AppBridge.getInstance()
                                AppBridge.buildPostcard("/user/member")
                                    .withString("activity_extra_buried_type", title)
                                    .navigation()
                            }
                            else -> listener.owner.let { fragment ->
                                fragment as CalcFragment
                                // Fragment owners are cast to CalcFragment. Their title always
                                // comes from getCalcPairByIndex(1).
                                val calcVm =
                                    (fragment.viewModel!! as CalcViewModel)
                                val title = (fragment.viewModel!! as CalcViewModel)
                                    .getCalcPairByIndex(1).first as String
                                AppBridge.getInstance()
                                AppBridge.buildPostcard("/user/member")
                                    .withString("activity_extra_buried_type", title)
                                    .navigation()
                            }
                        }
                    }
                } else {
                    val itemListener = union.listener
                    if (itemListener != null) {
                        val listener = itemListener as AdapterItemClickListener
                        when (listener.kind) {
                            0 -> listener.owner.let {
                                val activity = it as UnitListActivity
                                // Analytics is logged only on the path that opens a unit. Activity
                                // owners look up the event id with getUnitPair(bean.id).
                                MobclickAgent.onEvent(
                                    activity,
                                    ((activity.viewModel as UnitViewModel)
                                        .getUnitPair(bean.id).first as String)
                                )
                                // When hasMultipleItem is true, UnitLenActivity opens; otherwise
                                // UnitDetailActivity opens. Either one receives the bean under
                                // "unit_detail".
                                val intent = Intent(
                                    activity, (if (!bean.hasMultipleItem) UnitDetailActivity::class.java else UnitLenActivity::class.java)
                                )
                                val bundle = Bundle()
                                bundle.putParcelable("unit_detail", bean)
                                intent.putExtras(bundle)
                                activity.startActivity(intent)
                            }
                            else -> listener.owner.let { fragment ->
                                fragment as CalcFragment
                                val calcVm = fragment.viewModel!! as CalcViewModel
                                val activity = fragment.requireActivity()
                                // Fragment owners take the event id from
                                // getCalcPairByIndex(bean.id) instead of the unit pair.
                                val club = (calcVm
                                    .getCalcPairByIndex(bean.id).first as String)
                                MobclickAgent.onEvent(
                                    activity,
                                    club
                                )
                                // This applies the same activity choice and extras as the activity
                                // branch, built from the fragment's context.
                                val intent = Intent(
                                    fragment.requireContext(),
                                    (if (!bean.hasMultipleItem) UnitDetailActivity::class.java else UnitLenActivity::class.java)
                                )
                                val bundle = Bundle()
                                bundle.putParcelable("unit_detail", bean)
                                intent.putExtras(bundle)
                                fragment.startActivity(intent)
                            }
                        }
                    }
                }
            }
            // Case 9 passes only the first element of the pair, cast to String, to
            // loadDemosByType. The second element is ignored.
            9 -> {
                val fragment = target as FunDemoFragment
                val pair = payload as Pair<*, *>
                fragment.loadDemosByType(pair.first as String)
            }
            // Language choice: target is the chosen item text, payload the adapter listing the languages.
            else -> {
                // Every actionId not listed above lands here. The target must then be a String and
                // the payload a FeedbackAdapter.
                val item = target as String
                val exo = payload as FeedbackAdapter
                val items = exo.items
                when {
                    // Items are compared in order against indexes 0, 1 and 2. The list needs as
                    // many entries as are checked before a match, and text that matches none
                    // changes nothing.
                    item == items[0] -> {
                        // The language and country are stored before applyLanguage runs, with true
                        // as its second argument.
                        MmkvUtils.putString("sp_language_type", "zh")
                        MmkvUtils.putString("sp_country_type", "CN")
                        BundleChecker.applyLanguage(Locale.SIMPLIFIED_CHINESE, true)
                    }
                    item == items[1] -> {
                        // The language type stays "zh" as in the first branch. Only the country,
                        // "TW", and the Locale differ.
                        MmkvUtils.putString("sp_language_type", "zh")
                        MmkvUtils.putString("sp_country_type", "TW")
                        BundleChecker.applyLanguage(Locale.TRADITIONAL_CHINESE, true)
                    }
                    item == items[2] -> {
                        // The English branch writes no sp_country_type, so the stored country
                        // value is left as it was.
                        MmkvUtils.putString("sp_language_type", "en")
                        BundleChecker.applyLanguage(Locale.ENGLISH, true)
                    }
                }
            }
        }
    }
}
