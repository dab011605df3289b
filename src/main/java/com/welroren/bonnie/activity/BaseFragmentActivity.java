package com.welroren.bonnie.activity;

import android.os.Bundle;
import android.view.Window;

import androidx.annotation.h0;
import androidx.fragment.app.Fragment;

import com.welroren.bonnie.ui.ActivityStack;

/**
 * Activity基类
 */
public class BaseFragmentActivity extends com.trello.rxlifecycle.o.g.a_2 {
    /**
     * 添加Fragment
     */
    public void addFragment(Fragment fragment, int layoutId) {
        // Each helper runs in its own transaction on the support fragment manager.
        getSupportFragmentManager().b().g(layoutId, fragment).o();
    }

    /**
     * 隐藏Fragment
     */
    public void hideFragment(Fragment fragment) {
        getSupportFragmentManager().b().m(fragment).o();
    }

    /**
     * 删除Fragment
     */
    public void removeFragment(Fragment fragment) {
        getSupportFragmentManager().b().u(fragment).o();
    }

    /**
     * 替换Fragment
     */
    public void replaceFragment(Fragment fragment, int layoutId) {
        getSupportFragmentManager().b().y(layoutId, fragment).o();
    }

    /**
     * 显示Fragment
     */
    public void showFragment(Fragment fragment) {
        getSupportFragmentManager().b().N(fragment).o();
    }

    @Override
    protected void onCreate(@h0 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before any content view is set, so subclasses set theirs after calling
        // super.onCreate.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        // Pushed on create and removed on destroy, so the stack follows live activities. onResume
        // marks the current one.
        ActivityStack.push(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.remove(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityStack.setCurrentActivity(this);
    }
}
