/*
 * Same saveData signature as SavePersonDataUtil, but a no-op that ignores data.
 */
package com.example.module_login.util;

import com.example.module_login.mvp.model.entity.LoginBean;

public class SavePersonDataUtil2 {
    public static void saveData(LoginBean.Data data) {
    }
}
