/** Stand-in for NoHttp's Binary (not served): the type of a file to upload; the app only collects them. */
package com.yanzhenjie.nohttp;

public interface Binary {
}
