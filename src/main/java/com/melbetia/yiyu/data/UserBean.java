package com.melbetia.yiyu.data;

/**
 * The account as the server returns it. gender is "1" for 男, "2" for 女, anything else 保密;
 * birthDay has the form yyyy年MM月dd日.
 */
public class UserBean {
    /**
     * All fields are public and hold the server's values as sent. Nothing here checks the gender
     * code or the birthDay format.
     */
    public int id;
    public String openId;
    public String nickName;
    public String wxName;
    public String headImg;
    public String gender;
    public String birthDay;
    public String phoneNum;
    public String loginType;

    public int getId() {
        return id;
    }

    public String getOpenId() {
        return openId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getWxName() {
        return wxName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getGender() {
        return gender;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getLoginType() {
        return loginType;
    }
}
