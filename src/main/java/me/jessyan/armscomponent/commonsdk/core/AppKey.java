/*
 * Holds the application id string as one shared compile-time constant.
 */
package me.jessyan.armscomponent.commonsdk.core;

public class AppKey {

    public static final String APP_ID="YOUR_WECHAT_APP_ID";
}
