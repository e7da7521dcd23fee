/*
 * An empty interface in the api package; it declares no endpoints or constants.
 */
package com.example.personalcenter.mvp.model.api;

public interface Api {
}
