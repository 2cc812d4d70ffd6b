// Stand-in for the Tencent open SDK's listener kept by a login session handler.
package listener;

public interface Listener {
}
