/*
 * Login screen activity whose only behavior here is registering itself with AppManager on
 * creation, so appExit can finish it.
 */
package com.cylaren.live.tablet.teacher.activity;

import android.app.Activity;
import android.os.Bundle;

import com.cylaren.core.utils.AppManager;

/**
 * 登录页，登录表单不在此处
 */
public class LoginActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
    }
}
