// Stand-in for the Alipay SDK's page state record.
package biz;

public class PageInfo {
    public boolean activityCreated;
    public boolean finished;
}
