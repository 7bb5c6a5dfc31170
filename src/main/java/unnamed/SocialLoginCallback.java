/*
 * Has a single method, so a lambda or an adapter class can implement it.
 */
package unnamed;

/**
 * Hears the result of a social agent's login, user-info update or share.
 */
public interface SocialLoginCallback {
    void onResult(SocialResult socialResult);
}
