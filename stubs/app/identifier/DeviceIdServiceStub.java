// Stand-in for Samsung's IDeviceIdService stub: the transaction that reads the id.
package app.identifier;

public final class DeviceIdServiceStub {
    public static final int transactionCode = 1;

    private DeviceIdServiceStub() {
    }
}
