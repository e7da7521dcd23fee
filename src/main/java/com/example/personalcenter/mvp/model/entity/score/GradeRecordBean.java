/*
 * Response for the grade record endpoint: the BaseResponse status fields plus a list of entries,
 * each with a display time, source text, score, image URL, and a numeric type with its name.
 */
package com.example.personalcenter.mvp.model.entity.score;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.response.BaseResponse;

public class GradeRecordBean extends BaseResponse {


    public List<Data> data;

    public static class Data {
        public String showTime;
        public String sourceDesc;
        public String score;
        public String imgUrl;
        public int type;

        public String typeName;

    }
}
