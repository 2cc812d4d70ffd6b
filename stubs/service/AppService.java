// Stand-in for a service marker type R8 merged into AppBridge (no members are called).
package service;

public interface AppService {
}
