package token;

import tasks.Task2;

/**
 * 获取 Token 供application 操作
 */
public interface TokenProvider {
    Task2 getTokens();
    /**
     * Same as getTokens() but with an update flag chosen by the caller.
     */
    Task2 getTokens(boolean update);
}
