/*
 * Holds one shared base-domain string; interface fields are implicitly public static final.
 */
package me.jessyan.armscomponent.pingliu.mvp.model.api;

public interface Api {
    String APP_DOMAIN = "https://api.github.com";
}
