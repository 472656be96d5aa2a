/* Stand-in for ShareSDK's cn.sharesdk.sina.weibo.SinaWeibo: the name of that platform. */
package cn.sharesdk.sina.weibo;

public class SinaWeibo {
    public static final String NAME = "SinaWeibo";
}
