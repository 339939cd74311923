/*
 * Process-wide registry of opened activities, so that appExit can finish all of them at once.
 */
package com.cylaren.core.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理打开的页面
 */
public class AppManager {

    private static final AppManager appManager = new AppManager();
    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getAppManager() {
        return appManager;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * 关闭所有页面，不结束进程
     */
    public void appExit() {
        for (Activity activity : activities) {
            activity.finish();
        }
        // Activities stay listed until this clear, which is the only place the list is emptied.
        activities.clear();
    }
}
