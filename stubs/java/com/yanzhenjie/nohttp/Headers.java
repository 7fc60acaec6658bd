/** Stand-in for NoHttp's Headers (not served): the type of a response's headers; the app never reads them. */
package com.yanzhenjie.nohttp;

public class Headers {
}
