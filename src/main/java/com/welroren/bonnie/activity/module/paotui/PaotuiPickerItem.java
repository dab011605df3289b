package com.welroren.bonnie.activity.module.paotui;

import com.bigkoo.pickerview.f.a_2;

/**
 * Picker entry whose a() returns the current text. setText may replace it later.
 */
public class PaotuiPickerItem implements a_2 {
    private String text;

    public PaotuiPickerItem(String text) {
        this.text = text;
    }

    @Override
    public String a() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
