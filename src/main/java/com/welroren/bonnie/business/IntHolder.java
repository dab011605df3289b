/*
 * Wraps one int set at construction and afterwards only readable through its getter.
 */
package com.welroren.bonnie.business;

/**
 * Int Holder
 */
public class IntHolder {
    private int value;
    public IntHolder(int value) {
        this.value = value;
    }
    public int getValue() {
        return value;
    }
}
