// Stand-in for an OkHttp marker type R8 merged into AppBridge (no members are called).
package http;

public interface HttpHook {
}
