package com.elvatix.adunion.context.config;

/**
 * Settings of one of our positions: the network's app id and position id, and the adapter class
 * that serves it.
 */
public class AdConfig {
    /**
     * Any of these may be null; test settings leave className unset.
     */
    public String appId;
    public String positionId;
    public String className;
}
