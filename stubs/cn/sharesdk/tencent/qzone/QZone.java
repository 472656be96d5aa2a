/* Stand-in for ShareSDK's cn.sharesdk.tencent.qzone.QZone: the name of that platform. */
package cn.sharesdk.tencent.qzone;

public class QZone {
    public static final String NAME = "QZone";
}
