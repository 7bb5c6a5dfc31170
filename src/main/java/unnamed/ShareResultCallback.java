/*
 * Forwards a share result to native code by copying the SocialResult into a new string map with
 * getHashMap and passing that map to nativeOnShareResult.
 */
package unnamed;

import com.libSocial.SocialManagerNative;

import java.util.HashMap;

public class ShareResultCallback implements SocialLoginCallback {

    public final ShareTask task;

    public ShareResultCallback(ShareTask shareTask) {
        this.task = shareTask;
    }

    /**
     * socialResult must not be null, because getHashMap is called on it directly.
     */
    public void onResult(SocialResult socialResult) {
        HashMap<String, String> hashMap = new HashMap<>();
        socialResult.getHashMap(hashMap);
        SocialManagerNative.nativeOnShareResult(hashMap);
    }
}
