/*
 * Holds the server base address and the relative endpoint paths that request definitions combine
 * with it to reach login, course lists, live rooms, version info and playback.
 */
package com.cylaren.live.tablet.teacher.network.api;

public class ApiInterface {

    public static final String BASE_URL = "https://www.api-host.example:81/";


    public static final String USER_LOGIN = "api/teacher/userLogin";

    public static final String ASSISTANT_COURSE = "/api/course/teachingCourse";

    public static final String TEACHER_COURSE = "api/course/teacherCourse";

    public static final String ENTER_LIVE_ROOM = "api/live/enterLiveRoom";

    //查询版本信息
    public static final String QUERY_VERSION_INFO = "app/api/version/selectVersionInfo";

    //查询直播回看
    public static final String VIEW_PLAY_BACK = "api/live/viewPlayBack";

}
