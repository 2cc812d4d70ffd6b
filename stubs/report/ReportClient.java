// Stand-in for the Alipay security SDK's report client: no report or bug-track service is connected here.
package report;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public class ReportClient {
    public static volatile DataReportResult lastResult;

    public Object reportService;
    public BugTrackService bugTrackService;

    public interface BugTrackService {
        String logCollect(String content);
    }
}
