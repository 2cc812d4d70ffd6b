package app.adapter;

import com.drasavel.math.bean.FunCollectBean;

/**
 * What a function list (demos, the graph menu's collection, the collection screen) does with its
 * rows.
 */
public interface FunCollectCallback {
    void removeCollect(FunCollectBean bean);

    void openCollectItem(FunCollectBean bean, boolean unlocked);

    void showLoginPrompt();
}
