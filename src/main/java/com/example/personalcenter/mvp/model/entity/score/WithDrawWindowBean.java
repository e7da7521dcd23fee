/*
 * Response for the withdrawWindow endpoint: BaseResponse status plus a data object with phone,
 * withdrawalAmount and ActuallyWithdrawalAmount, all kept as strings.
 */
package com.example.personalcenter.mvp.model.entity.score;

import me.jessyan.armscomponent.commonsdk.response.BaseResponse;

public class WithDrawWindowBean extends BaseResponse {

    public Data data;

    public class Data {
        public String phone;
        public String ActuallyWithdrawalAmount;
        public String withdrawalAmount;
    }
}
