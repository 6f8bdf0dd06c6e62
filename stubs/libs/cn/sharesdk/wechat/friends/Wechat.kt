// Stand-in for ShareSDK's WeChat friends platform: its name.
package cn.sharesdk.wechat.friends

object Wechat {
    const val NAME = "Wechat"
}
