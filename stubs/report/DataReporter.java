// Stand-in for the Alipay security SDK's data reporter: its RPC service and the last result it got.
package report;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public class DataReporter {
    public static DataReportResult lastResult;
    public DataReportService rpcService;
}
