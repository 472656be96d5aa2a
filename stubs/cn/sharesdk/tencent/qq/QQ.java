/* Stand-in for ShareSDK's cn.sharesdk.tencent.qq.QQ: the name of that platform. */
package cn.sharesdk.tencent.qq;

public class QQ {
    public static final String NAME = "QQ";
}
