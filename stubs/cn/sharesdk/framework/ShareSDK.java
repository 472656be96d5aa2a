/* Stand-in for ShareSDK's cn.sharesdk.framework.ShareSDK: the platform of a name (see Platform). */
package cn.sharesdk.framework;

public class ShareSDK {
    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
