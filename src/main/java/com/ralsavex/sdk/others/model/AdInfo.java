/*
 * Ad display data: public text, size and action URL fields. deepLink and webUrl are private and
 * have getters only.
 */
package com.ralsavex.sdk.others.model;

public class AdInfo {
    public String title;
    public long size;
    public String description;
    public String footer;
    public String actionUrl;
    private String deepLink;
    private String webUrl;

    public String getDeepLink() {
        return deepLink;
    }

    public String getWebUrl() {
        return webUrl;
    }
}
