package com.welroren.bonnie.activity.module.addadress;

import com.xmvp.xcynice.base.e_2;

/**
 * Callbacks the presenter uses to report a save to the screen.
 */
public interface AddAddressView extends e_2 {
    void showToast(String msg);


    void onSaveSuccess();
}
