// Stand-in for the Alipay security SDK's data-report request model.
package com.alipay.tscenter.biz.rpc.report.general.model;

public class DataReportRequest {
    public String os;
    public String rpcVersion;
    public String bizType;
    public java.util.Map<String, String> bizData;
    public java.util.Map<String, String> deviceData;
}
