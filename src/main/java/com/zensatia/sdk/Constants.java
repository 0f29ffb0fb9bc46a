/*
 * Integer codes used as the what value of Handler messages, so a receiver can tell replies apart;
 * GoldApi posts its replies under the GOLD_* codes. The hundreds digit groups them: 1xx register,
 * 2xx login, 3xx gold, 4xx user, 5xx version and 6xx jijing, though USER_HASQIANDAO uses 608. All
 * values are distinct, and a new one must not reuse any of them, or two replies arriving on one
 * Handler could not be told apart.
 */
package com.zensatia.sdk;

public class Constants {
	// 排行榜
	public static final int GOLD_RANKING = 309;

	// 获得别人的排行
	public static final int GOLD_RANKING_OTHERS = 310;

	// 获得老师信息
	public static final int GOLD_TEACHER = 308;

	// 充值
	public static final int GOLD_CHONGZHI = 307;

	// 查询单条消费记录
	public static final int GOLD_ONE_CHARGE = 306;

	// 多条消费请求
	public static final int GOLD_MANY_CHARGE = 305;

	// 提交反馈
	public static final int GOLD_FEEDBACK = 304;

	// 获取所有老师
	public static final int GOLD_GET_ALL_REVISERS = 303;

	// 单条消费请求
	public static final int GOLD_CHARGE = 302;

	// 文件提交
	public static final int GOLD_AUDIO_SUBMIT = 301;

	// 登陆成功
	public static final int LOGINAPI_LOGININ = 201;

	// 获取验证码
	public static final int REGISTERAPI_GETVERCODE = 101;

	// 验证验证码成功
	public static final int REGISTERAPI_VERIFYVERCODE = 102;

	// 注册成功
	public static final int REGISTERAPI_SETPASSWORD = 103;

	public static final int GET_VERSION = 501;

	// 获取最新机经
	public static final int JIJING_LATEST = 601;

	// 获取往期
	public static final int JIJING_WANGQI = 602;

	public static final int JIJING_ONQI = 603;

	public static final int JIJING_ONTI = 604;


	// 获得今日是否签到
	public static final int USER_HASQIANDAO = 608;

	// 清除用户未读消息
	public static final int USER_CLEAR_UNREAD = 407;

	// 投诉和反馈
	public static final int USER_FANKUI = 403;

	// 获取金币
	public static final int USER_GET_COINS = 401;

	// 签到
	public static final int USER_QIANDAO = 402;

	// 获取题目提示
	public static final int GOLD_TIPS = 311;

	// 获取听力原文
	public static final int GOLD_TINGLI = 312;
}
