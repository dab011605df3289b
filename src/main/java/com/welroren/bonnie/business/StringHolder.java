/*
 * Mutable box for one String, read and replaced through its getter and setter.
 */
package com.welroren.bonnie.business;

public class StringHolder {
    String text;
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
}
