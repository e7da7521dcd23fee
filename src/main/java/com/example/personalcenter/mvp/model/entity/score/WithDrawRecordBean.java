/*
 * Response for the withdrawal record list: BaseResponse status plus entries that hold score and
 * display texts as strings, and status and type as ints, with statusName next to status.
 */
package com.example.personalcenter.mvp.model.entity.score;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.response.BaseResponse;

public class WithDrawRecordBean extends BaseResponse {

    public List<Data> data;

    public class Data {
        public String score;
        public String showName;
        public String sourceDesc;
        public int status;
        public String statusName;
        public int type;

    }
}
