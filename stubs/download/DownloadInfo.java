// Stand-in for the Alipay SDK's download record: the URL to fetch.
package download;

public class DownloadInfo {
    public final String url;

    public DownloadInfo(String url) {
        this.url = url;
    }
}
