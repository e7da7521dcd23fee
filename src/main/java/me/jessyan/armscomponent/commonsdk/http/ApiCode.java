/*
 * Holds the response code value, 0, that marks a request as successful.
 */
package me.jessyan.armscomponent.commonsdk.http;

public interface ApiCode {

    int REQUEST_SUCCESS_CODE = 0;

}
