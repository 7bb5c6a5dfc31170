/*
 * Every operation answers through the given callback rather than a return value, and
 * updateUserInfo comes both with and without an int type.
 */
package unnamed;

import java.util.HashMap;

/**
 * A social platform's sign-in and share SDK, as SocialManager drives it.
 */
public interface SocialAgent {
    void login(SocialLoginCallback callback);

    void updateUserInfo(SocialLoginCallback callback);

    void updateUserInfo(SocialLoginCallback callback, int type);

    void share(HashMap shareParams, SocialLoginCallback callback);
}
