/*
 * Holds the parsed value that a request delivers on success.
 */
package cn.briroza.xframework.core.common.http;

/**
 * 请求结果：返回体中 data 的内容
 */
public class Result<T> {

    private T result;

    public Result() {
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
