/** Stand-in for NoHttp's RequestMethod (not served): only the methods this app uses. */
package com.yanzhenjie.nohttp;

public enum RequestMethod {
    GET, POST
}
