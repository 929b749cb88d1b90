/*
 * Carries one UserBean through a package-private field with a getter and setter.
 */
package com.melbetia.yiyu.data;

public class UserResponse {
    UserBean user;

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user){
        this.user = user;
    }
}
