/*
 * Constant holder: string key names for user session fields and login state, a WeChat open
 * platform app id, and an integer role type; nothing here is computed, so callers read these
 * values directly.
 */
package com.welroren.bonnie.business;

public class CacheKeys {
    /**
     * 微信开放平台 appid
     **/
    public static final String wechatAppId = "YOUR_WECHAT_APP_ID";

    public static final String userIdKey = "USER_ID";//uID
    public static final String userTokenKey = "USER_TOKEN";//token

    public static final String userCodeKey = "USER_CODE";//code
    public static final String userPhoneKey = "USER_PHONE";//phone
    public static final String userPathKey = "USER_PATH";//path

    public static final String loginStateKey = "LOGIN_STATE";

    /**
     * The stored key text is spelled USER_NMAE, and any value saved under that text is found only
     * by keeping it exactly as written.
     */
    public static final String userNameKey = "USER_NMAE";//姓名
    public static final String userAvatarKey = "USER_AVATAR";//头像
    public static final int    userRoleType = 3;

    public static final String userIsAhtuKey = "USER_IS_AHTU";
    public static final String showMineKey = "SHOW_MINE";

    public static final String runHelpIdKey = "RUNHELP_ID";//跑腿帮ID

}
