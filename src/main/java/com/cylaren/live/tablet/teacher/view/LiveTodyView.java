/*
 * Callbacks a screen implements to receive course-list results, split into success with rows,
 * empty and error cases, plus live or replay info lookups.
 */
package com.cylaren.live.tablet.teacher.view;

import com.cylaren.core.base.BaseView;
import com.cylaren.live.tablet.teacher.bean.LiveTodyBean;
import com.cylaren.live.tablet.teacher.bean.NewLiveInfo;
import com.cylaren.live.tablet.teacher.bean.NewVideoInfo;

import java.util.List;

public interface LiveTodyView extends BaseView {
    void listCourseSuccess(List<LiveTodyBean.RowsBean> rowsBeanList);

    void listCourseEmpty();

    void listCourseError(String msg);

    /**
     * The only failure callback declared for the live and replay info lookups.
     */
    void getInfoFailed(String msg);

    void getLiveInfoSuccess(NewLiveInfo liveInfo);
    void getReplayInfoSuccess(NewVideoInfo videoInfo);
}
