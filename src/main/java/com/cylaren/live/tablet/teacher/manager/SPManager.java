/*
 * Writes the login flag into the private "teacher" SharedPreferences file. apply() saves to disk
 * asynchronously, while later reads from the same preferences see the new value at once.
 */
package com.cylaren.live.tablet.teacher.manager;

import android.content.Context;

/**
 * SharedPreferences 管理
 */
public class SPManager {

    private static final String SP_NAME = "teacher";
    private static final String IS_LOGIN = "isLogin";

    public static void changeLogin(Context context, boolean isLogin) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean(IS_LOGIN, isLogin).apply();
    }
}
