/*
 * Performs a blocking HTTP GET and returns the body as a UTF-8 string, or a fixed error string
 * with status -1 on a non-200 status or failure. Each call builds its own client and shuts it
 * down, so no state is shared between calls.
 */
package com.xb.ray.gewang;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class WebHelper {
    public static String getResult(String url) {
        HttpGet httpRequest = new HttpGet(url);
        String strResult;
        DefaultHttpClient httpClient = new DefaultHttpClient();
        try {
            //取得HttpResponse
            HttpResponse httpResponse = httpClient.execute(httpRequest);
            //若状态码为200 ok
            if (httpResponse.getStatusLine().getStatusCode() == 200) {
                //取出返回字符串
                strResult = EntityUtils.toString(httpResponse.getEntity(), "UTF-8");
                //将BOM替换为空格
                // Every U+FEFF in the body is replaced, not only a leading one; a space still
                // parses as JSON whitespace.
                strResult = strResult.replace('\uFEFF', ' ');
            } else {
                // Any other status, such as 204 or 404, takes this branch and the body is never
                // read.
                strResult = "{ status: -1, error: '网络请求失败' }";
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
            strResult = "{ status: -1, error: '网络请求失败' }";
        } catch (IOException e) {
            e.printStackTrace();
            strResult = "{ status: -1, error: '读写失败' }";
        } finally {
            // Runs on success and after either catch, releasing the connection even when execute
            // or toString threw.
            httpClient.getConnectionManager().shutdown();
        }
        return strResult;
    }
}
