/*
 * Single-method callback that receives a result typed only as Object.
 */
package tasks;

/**
 * 成功回调
 */
public abstract interface OnSuccessListener {

    void onSuccess(Object result);
}
