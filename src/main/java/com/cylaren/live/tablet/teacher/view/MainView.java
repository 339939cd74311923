/*
 * Callbacks for info failure, auto-login and updates; unlike the other views, this does not extend
 * BaseView.
 */
package com.cylaren.live.tablet.teacher.view;

public interface MainView {
    void getInfoFailure(String msg);
    void autoLoginSuccess();
    void updateVersion(String mVersionName, String mDownloadUrl);
}
