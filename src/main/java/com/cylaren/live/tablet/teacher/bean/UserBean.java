/*
 * Empty data holder class that declares no fields or methods.
 */
package com.cylaren.live.tablet.teacher.bean;

public class UserBean {
}
