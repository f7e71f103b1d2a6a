/*
 * Makes one HTTP request with the given method and headers and parses the whole response body as
 * one JSON object. Every failure, including a null headers map, ends as a null result.
 */
package com.app.base.common.network;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** Fetches a JSON object over HTTP. */
public class JsonFetcher {

    /** The response body of the request as a JSONObject, or null when the request or the parse fails. */
    public JSONObject fetchJson(String url, String method, Map<String, String> headers) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method);
            // Connecting and each wait for data may take up to 15 seconds apiece.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            // For a status of 400 or above, getInputStream throws, so error responses also end as
            // null.
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                // The bytes are decoded only after the whole body is read, so a UTF-8 character
                // split across 8192-byte chunks stays whole; a top-level JSON array fails here and
                // yields null.
                return new JSONObject(new String(body.toByteArray(), StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
