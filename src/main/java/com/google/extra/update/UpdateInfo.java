/*
 * Filled by GameHelper.checkUpdate and sent as the obj of UpdateManager's show-update message.
 */
package com.google.extra.update;

/**
 * An update on offer: its type ("1" update or quit, "2" update in the background or later), where
 * to download it, and what it brings.
 */
public class UpdateInfo {
    public String updateType;
    public String downloadUrl;
    public String description;
}
