/*
 * Adds no fields; it only exposes the inherited code and message through public getters.
 */
package me.jessyan.armscomponent.pingliu.mvp.model.entity;

import me.jessyan.armscomponent.commonsdk.response.BaseResponse;

/**
 * 立即使用的回执
 */
public class UseImmediatelyBean extends BaseResponse {

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
