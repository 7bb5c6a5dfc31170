/*
 * A data holder; ProgressNotify downloads from linkUrl and hands linkUrl to its listener on
 * finish.
 */
package com.google.dmservice;

/**
 * What a notification download fetches.
 */
public class Defender {
    public int notiType;
    public String linkUrl;
    public int needParam;
}
