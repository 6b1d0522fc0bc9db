package com.fenvezo.sdk.ecommerce.nativead;

import android.content.Context;

import com.fenvezo.polyunion.view.NativeAd;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A native ad of the e-commerce network: its title, description and pictures, and a tap that opens
 * its page in the e-commerce landing page (EcWebActivity).
 */
public class EcNativeResponse {
    private final Context context;
    private final JSONObject ad;

    /** An ad as the e-commerce network sends it: {title, desc, image_urls, dest_url}. */
    public EcNativeResponse(Context context, JSONObject ad) {
        this.context = context;
        this.ad = ad;
    }

    public String getTitle() {
        return ad.optString("title");
    }

    public String getDesc() {
        return ad.optString("desc");
    }

    /**
     * A missing or non-array "image_urls" gives an empty list, never null; each call builds a new
     * list.
     */
    public List<String> getImageUrls() {
        List<String> urls = new ArrayList<>();
        JSONArray images = ad.optJSONArray("image_urls");
        for (int i = 0; images != null && i < images.length(); i++) {
            urls.add(images.optString(i));
        }
        return urls;
    }

    /**
     * A missing "dest_url" is passed on as an empty string, as the getters above return "" for
     * missing fields.
     */
    public void performClick() {
        NativeAd.UrlSkip(context, ad.optString("dest_url"));
    }
}
