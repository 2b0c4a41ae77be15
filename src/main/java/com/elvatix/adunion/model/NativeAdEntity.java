/*
 * Public fields for a network's native ad. The Valretix native adapter test compares each public
 * field of the SDK's bean with the field of the same name here, so these names must keep matching.
 */
package com.elvatix.adunion.model;

/**
 * Native ad data, free of any network SDK's classes.
 */
public class NativeAdEntity {
    public String platformName;
    public String ourBlockId;
    public String title;
    public String desc;
    public String iconUrl;
    public String imageUrl;
    public String clickUrl;
    public String adId;
    public double score;
    public String actionText;
    public String icon;
    public String appName;
    public String appDesc;
    public int red;
    public int green;
    public int blue;
}
