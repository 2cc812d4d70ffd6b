/*
 * Holds the purchase and consumption state ints returned by googlePayConsume.
 */
package com.drasavel.lib_http.bean;

import java.io.Serializable;

public final class GooglePayConfirmBean implements Serializable {
    /**
     * Both states start at -1, so a field missing from the response reads as -1 instead of 0.
     */
    private int purchaseState = -1;
    private int consumptionState = -1;

    public final int getConsumptionState() {
        return this.consumptionState;
    }

    public final int getPurchaseState() {
        return this.purchaseState;
    }

    public final void setConsumptionState(int consumptionState) {
        this.consumptionState = consumptionState;
    }

    public final void setPurchaseState(int purchaseState) {
        this.purchaseState = purchaseState;
    }
}
