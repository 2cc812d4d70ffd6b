package com.drasavel.lib_http.body;

/**
 * Body of the order requests: the product, the pay type, and the device model and brand.
 */
public final class CreateOrderBody {
    private final int productId;
    private final int type;
    private final String model;
    private final String brand;

    public CreateOrderBody(int productId, int type, String model, String brand) {
        this.productId = productId;
        this.type = type;
        this.model = model;
        this.brand = brand;
    }
}
