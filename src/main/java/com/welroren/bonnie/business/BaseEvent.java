package com.welroren.bonnie.business;

/**
 * 全局事件EVENT
 */
public enum BaseEvent {
    /**
     * Senders and receivers match on these constants, so a rename must change both sides. Names
     * such as UPADTE_AVATAR and DISSCUSS_SUCCESS are the identifiers as they stand.
     */
    EXIT_APP,//app退出
    LOGIN_SUCCESS,//登录成功
    LOGOUT_SUCCESS,//退出登录
    ORDER_SUCCESS,//下单成功
    UPDATE_REAL_NAME_SUCCESS,//实名成功
    ORDER_GUA_SUCCESS,
    UPDATE_USER_INFO,//更新用户信息
    TEST_ONE,//测试事件
    UPADTE_AVATAR,//更新头像
    REGISTER_SUCCESS,//注册成功
    DISSCUSS_SUCCESS,//评论成功
    UPDATE_ADRESS_SUCCESS,//更新地址列表
    GET_ADRESS_SUCCESS,//获取当前地址成功
    BDLOCATION_SUCCESS,//定位成功
    AUTO_LOGIN_SUCCESS,//自动登录成功
    NEW_INFO,//有新消息
    NEW_INFO_NULL,//无新消息
    SIGN_SUCCESS,//签到成功
    UPDATE_VERSION,//检查更新
    UPDATE_PAOTUI_LIST,//更新跑腿列表
    PAY_SUCCESS,//支付成功
    DIS_CONNECT,//断开连接
    SHOW_MAIN,//显示首页
    SHOW_USE_PRED,
    SHOW_USE_PASS,
    UPDATE_VIP_INFO,//更新VIP信息
    CLOSE_CLEANING_SUPPLIES_DETAILS,//关闭清洁用品详情
    DISCOVER_TYPE,//发现tab select type
}
