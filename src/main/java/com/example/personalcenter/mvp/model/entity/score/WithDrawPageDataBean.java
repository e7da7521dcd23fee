/*
 * Response for the withdrawal page endpoint: BaseResponse status plus one data object whose fee,
 * mostLowFee and totalGrade are all kept as strings.
 */
package com.example.personalcenter.mvp.model.entity.score;

import me.jessyan.armscomponent.commonsdk.response.BaseResponse;

public class WithDrawPageDataBean extends BaseResponse {

    public Data data;

    public class Data {
        public String fee;
        public String mostLowFee;
        public String totalGrade;
    }
}
