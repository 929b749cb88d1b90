// Stand-in for the Honor push SDK's ApiException (com.hihonor.push.sdk.common.data), which no
// registry serves: thrown when the Honor push service cannot be used.
package com.hihonor.push.sdk.common.data;

public class ApiException extends Exception {
    public ApiException(int errorCode, String message) {
        super(message + " (" + errorCode + ")");
    }
}
