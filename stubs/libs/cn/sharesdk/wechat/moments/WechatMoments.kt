// Stand-in for ShareSDK's WeChat moments platform: its name.
package cn.sharesdk.wechat.moments

object WechatMoments {
    const val NAME = "WechatMoments"
}
