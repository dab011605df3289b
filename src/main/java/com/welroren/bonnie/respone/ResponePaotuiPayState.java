/*
 * Serializable bean holding a single int, paystate, which reads as 0 until setPaystate is called.
 */
package com.welroren.bonnie.respone;

import java.io.Serializable;

public class ResponePaotuiPayState implements Serializable {


    private int paystate;

    public int getPaystate() {
        return paystate;
    }

    public void setPaystate(int paystate) {
        this.paystate = paystate;
    }
}
