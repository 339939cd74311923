/*
 * Application that stores itself in a static field for code that has no Context of its own.
 */
package com.cylaren.live.tablet.teacher;

import android.app.Application;
import android.content.Context;

public class App extends Application {

    public static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
    }
}
