/* Stand-in for ShareSDK's cn.sharesdk.framework.PlatformDb: the signed-in account of a platform; empty, as no one signs in through this build. */
package cn.sharesdk.framework;

public class PlatformDb {
    public String getUserId() {
        return null;
    }

    public String getToken() {
        return null;
    }

    public long getExpiresTime() {
        return 0;
    }

    public String getUserName() {
        return null;
    }

    public String getUserGender() {
        return null;
    }
}
