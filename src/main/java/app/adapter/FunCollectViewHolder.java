/*
 * Holds one collected-function row and decides what a tap on it means. handleClick branches on the
 * holder's fixed viewType: type 0 checks the user session and the item's VIP flag, while other
 * types only check for a stored user token. Login prompts and open requests are handed to the
 * adapter's callback as FunCollectActions. The membership page is the exception and is opened by
 * route instead.
 */
package app.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drasavel.baseframework.utils.MmkvUtils;
import com.drasavel.math.bean.FunCollectBean;
import com.drasavel.math.bean.FunDetailBean;

import app.core.AppBridge;
import app.databinding.InviteCodeInputDialogBinding;
import app.math.listener.FunCollectActions;
import app.ui.binding.ItemFunCollectBinding;
import app.user.UserSession;

public final class FunCollectViewHolder extends FunBaseViewHolder {
    public final FunCollectAdapter adapter;
    /**
     * Holds either layout's binding; bind code casts it by viewType, so each must match the type
     * its constructor sets.
     */
    public final k1.a binding;
    public final int viewType;

    /**
     * Called from FunItemClickListener for type 0 rows and from FunCollectClickListener for type 2
     * rows; type 1 rows use FunTimeClickListener and skip these checks.
     */
    public final void handleClick(FunCollectBean data, int position, boolean isLast) {
        FunCollectAdapter adapter = this.adapter;
        switch (this.viewType) {
            case 0:
                boolean isLoggedIn = UserSession.isLoggedIn();
                if (!isLoggedIn) {
                    FunCollectCallback callback = adapter.callback;
                    if (callback != null) {
                        ((FunCollectActions) callback).showLoginPrompt();
                    }
                } else {
                    FunDetailBean detail = data.getData();
                    // An item with no detail counts as non-VIP and opens, while a VIP item opens
                    // only while the user's privilege is valid.
                    if (detail != null && detail.isVip() && !UserSession.isPrivilegeValid()) {
                        FunCollectCallback callback = adapter.callback;
                        if (callback != null) {
                            // 非会员打开会员页
                            switch (((FunCollectActions) callback).mode) {
                                case 0:
                                    AppBridge.getInstance();
                                    AppBridge.buildPostcard("/user/member")
                                            .withString("activity_extra_buried_type", "fun_collect_list")
                                            .navigation();
                                    break;
                                case 1:
                                    break;
                                default:
                                    AppBridge.getInstance();
                                    AppBridge.buildPostcard("/user/member")
                                            .withString("activity_extra_buried_type", "fun_demo")
                                            .navigation();
                                    break;
                            }
                        }
                    } else {
                        FunCollectCallback callback = adapter.callback;
                        if (callback != null) {
                            ((FunCollectActions) callback).openCollectItem(data, isLast);
                        }
                    }
                }
                break;
            default:
                // For these rows, being logged in means a non-empty token is stored under
                // user_token, not the UserSession check used for type 0.
                boolean hasToken = MmkvUtils.getString("user_token", "").length() > 0;
                if (!hasToken) {
                    FunCollectCallback callback = adapter.callback;
                    if (callback != null) {
                        ((FunCollectActions) callback).showLoginPrompt();
                    }
                } else {
                    FunCollectCallback callback = adapter.callback;
                    if (callback != null) {
                        ((FunCollectActions) callback).openCollectItem(data, isLast);
                    }
                }
                break;
        }
    }

    /**
     * Only the type 2 layout uses this constructor, so its type is fixed at 2.
     */
    public FunCollectViewHolder(FunCollectAdapter adapter, InviteCodeInputDialogBinding binding) {
        super((ConstraintLayout) binding.rootLayout);
        this.viewType = 2;
        this.adapter = adapter;
        this.binding = binding;
    }

    public FunCollectViewHolder(FunCollectAdapter adapter, ItemFunCollectBinding binding, int type) {
        super((ConstraintLayout) binding.root);
        this.viewType = type;
        this.adapter = adapter;
        this.binding = binding;
    }
}
