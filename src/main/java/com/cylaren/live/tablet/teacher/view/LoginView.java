/*
 * Callbacks for a login outcome (error message or user data) and for an available version's name
 * and download URL.
 */
package com.cylaren.live.tablet.teacher.view;

import com.cylaren.core.base.BaseView;
import com.cylaren.live.tablet.teacher.bean.UserBean;

public interface LoginView extends BaseView {
    void loginFailure(String msg);

    void loginSuccess(UserBean userBean);

    void updateVersion(String mVersionName, String mDownloadUrl);
}
