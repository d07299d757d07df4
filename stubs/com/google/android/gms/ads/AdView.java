// Stand-in for Google Mobile Ads' banner view: there is no ad service here, so this is a plain
// empty view that holds its unit id and size and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * Can be set again here; the library's AdView throws on a second set.
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    // No ad is requested: there is no ad service to ask.
    public void loadAd(AdRequest adRequest) {
    }
}
