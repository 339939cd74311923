/*
 * Starts LoginActivity from any Context; NEW_TASK is added because a Context that is not an
 * activity, such as the Application, cannot start an activity without it.
 */
package com.cylaren.live.tablet.teacher.manager;

import android.content.Context;
import android.content.Intent;

import com.cylaren.live.tablet.teacher.activity.LoginActivity;

/**
 * 页面跳转
 */
public class IntentController {

    public static void toLogin(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
