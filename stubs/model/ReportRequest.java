// Stand-in for the Alipay security SDK's device-report request as R8 copied it.
package model;

import java.util.Map;

public class ReportRequest {
    public String os;
    public String rpcVersion;
    public String apdid;
    public String apdidToken;
    public String umidToken;
    public String dynamicKey;
    public Map<String, String> deviceData;
}
