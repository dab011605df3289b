package com.welroren.bonnie.activity.module.paotui;

import com.bigkoo.pickerview.f.a_2;

/**
 * Same as PaotuiPickerItem, plus getText for reading the label back outside the picker.
 */
public class PaotuiPickerTextItem implements a_2 {
    private String text;

    public PaotuiPickerTextItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public String a() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
