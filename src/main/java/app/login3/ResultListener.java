/*
 * Callback that receives a request code, a result code and a string payload.
 */
package app.login3;

public interface ResultListener {
    void onResult(int requestCode, int resultCode, String resultData);
}
