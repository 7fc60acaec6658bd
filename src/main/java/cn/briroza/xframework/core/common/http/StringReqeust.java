/*
 * GET request that returns the data part as raw JSON text, without mapping it.
 */
package cn.briroza.xframework.core.common.http;

import com.yanzhenjie.nohttp.RequestMethod;

public class StringReqeust extends AbstractRequest<String> {

    public StringReqeust(String url) {
        super(url, RequestMethod.GET);
    }

    @Override
    protected String getResult(String json) throws Exception {
        // data arrives already converted to text by AbstractRequest, so it is returned as is.
        return json;
    }
}
