/*
 * Performs a blocking HTTP GET and returns the response body as one string, or null if anything
 * fails; since the network I/O is synchronous, Android requires it to run off the main thread.
 */
package com.ixvirex.mjpet.update;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpHelper {

    /**
     * Reads the body line by line and joins the lines with no separator, so line breaks are
     * dropped; any exception, including one from getInputStream for an error status, is logged and
     * leaves the result null.
     */
    public static String httpGet(String urlString) {
        HttpURLConnection connection = null;
        InputStream is = null;
        BufferedReader br = null;
        String result = null;
        try {
            URL url = new URL(urlString);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            is = connection.getInputStream();
            br = new BufferedReader(new InputStreamReader(is));
            StringBuilder sb = new StringBuilder();
            String line = null;
            while( (line=br.readLine()) != null){
                sb.append(line);
            }
            result = sb.toString();

        } catch (Exception e) {
            Log.e("yy", "http  error");
        } finally {
            // Each close failure is ignored, so the later closes and the disconnect still run.
            if(br != null){
                try {
                    br.close();
                } catch (IOException e) {
                }
            }

            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        return result;
    }
}
