package com.reader.sdk.app.ui.banner;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the reader's banner loader base: the ads loaded and not shown yet.
 */
public class BaseAdLoader {
    public List<BannerAd> adList = new ArrayList<>();
}
