/*
 * Serializable bean holding one int, isPay, which reads as 0 until setIsPay is called.
 */
package com.welroren.bonnie.respone;

import java.io.Serializable;

public class ResponeReChargeState implements Serializable {


    private int isPay;

    public int getIsPay() {
        return isPay;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }
}
