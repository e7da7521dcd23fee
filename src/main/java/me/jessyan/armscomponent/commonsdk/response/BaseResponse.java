/*
 * Common response envelope whose code starts at -1, unlike REQUEST_SUCCESS_CODE 0.
 */
package me.jessyan.armscomponent.commonsdk.response;

public class BaseResponse {
    public int code = -1;
    public int totalPage;
    public String message;
}
