/*
 * Empty data holder with an empty nested RowsBean type; neither declares any fields.
 */
package com.cylaren.live.tablet.teacher.bean;

public class LiveTodyBean {

    public static class RowsBean {
    }
}
