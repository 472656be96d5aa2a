/*
 * Assigns integer module IDs to menu entries, grouped by range. Home-page entries use 1 to 22, 25
 * to 29 and 33. Mine-page entries use 101 to 117. A separate senior home entry uses 10000. An
 * item's getModuleID() can be compared against these constants to tell entries apart. The numbers
 * 23, 24 and 30 to 32 are unused in the home range.
 */
package com.prinetra.university.common_work.bean;

/**
 * The fields are public static but not final. Any code can reassign them at runtime, and the
 * compiler does not treat them as compile-time constants, so they cannot be used as switch case
 * labels and comparisons need == inside if/else. Every value in the class is distinct, so one ID
 * maps to one entry. A new entry should take a number still unused in its group, for example 23 in
 * the home range or 118 after the mine range.
 */
public class FreeServiceItemModuleIdConstants {
    /****************以HP开头的为首页使用的ID****************/

    /**
     * 首页院校查询
     */
    public static int MODULE_ID_HP_UNIV = 1;
    /**
     * 首页专业查询
     */
    public static int MODULE_ID_HP_MAJOR = 2;
    /**
     * 首页测试高考志愿
     */
    public static int MODULE_ID_HP_JOB = 3;
    /**
     * 首页测试职业测试
     */
    public static int MODULE_ID_HP_TEST = 4;
    /**
     * 首页在线咨询
     */
    public static int MODULE_ID_HP_CONTROL = 5;
    /**
     * 首页志愿填报
     */
    public static int MODULE_ID_HP_CHOOSE = 6;
    /**
     * 首页能量站直播预约入口
     */
    public static int MODULE_ID_HP_LIVE = 7;

    /**
     * 首页智能低分捡漏
     */
    public static int MODULE_ID_HP_SCORE_RAISE = 8;
    /**
     * 首页成绩解读和院校定位
     */
    public static int MODULE_ID_HP_GRADE = 9;
    /**
     * 首页招生简章查询
     */
    public static int MODULE_ID_HP_RECRUIT = 10;
    /**
     * 首页高考志愿方案查询
     */
    public static int MODULE_ID_HP_SS = 11;
    /**
     * 首页技师学校、技能中专
     */
    public static int MODULE_ID_HP_TECHNICAL_SCHOOL = 12;
    /**
     * 首页历年大学专业查询
     */
    public static int MODULE_ID_HP_UNIV_MAJOR = 13;
    /**
     * 首页问答入口
     */
    public static int MODULE_ID_HP_QA = 14;
    /**
     * 首页vip专业导航
     */
    public static int MODULE_ID_HP_VIP_PRO = 15;
    /**
     * 首页vip志愿表
     */
    public static int MODULE_ID_HP_VIP_FORM = 16;
    /**
     * 首页vip职业测试
     */
    public static int MODULE_ID_HP_VIP_TEST = 17;
    /**
     * 首页vip专家问答
     */
    public static int MODULE_ID_HP_VIP_QA = 18;
    /**
     * 首页艺术类考试(艺术)
     */
    public static int MODULE_ID_HP_ART = 19;
    /**
     * 首页中外合作办学(艺术)
     */
    public static int MODULE_ID_HP_CHINESE_FOREIGN = 20;
    /**
     * 首页艺体生分数线(艺术)
     */
    public static int MODULE_ID_HP_SCORETABLE = 21;
    /**
     * 首页高考志愿者(高校志愿)
     */
    public static int MODULE_ID_HP_VOLUNTEERCLASS = 22;

    /**
     * 首页大学pk入口
     */
    public static int MODULE_ID_HP_UNIVPK = 25;
    /**
     * 首页CPES综合素质评价
     */
    public static int MODULE_ID_HP_H5_CPES = 26;

    /**
     * 首页生源地助学贷款
     */
    public static int MODULE_ID_HP_SOURCE_DL = 27;
    /**
     * 首页高考适应性考试
     */
    public static int MODULE_ID_HP_SOURCE_EXAM = 28;
    /**
     * 首页注册小升初资格复审入口
     */
    public static int MODULE_ID_HP_SPRING_EXAM = 29;

    /**
     * 第一次决策 ——> 志愿补报进期间  首页专家进入入口
     */
    public static int MODULE_ID_HP_EXPERT = 33;



    /**********************我的页***********************/
    /*****从100开始计算到105为我的页****6(个人信息)*****/
    /**
     * 我的页我的收藏
     **/
    public static int MODULE_ID_MINE_COLLECT = 101;
    /**
     * 我的页消息
     **/
    public static int MODULE_ID_MINE_MESSAGE = 102;
    /**
     * 我的页问答
     **/
    public static int MODULE_ID_MINE_QA = 103;
    /**
     * 我的页我的志愿表
     **/
    public static int MODULE_ID_MINE_FORM = 104;
    /**
     * 我的页模拟考试(成绩分析)
     **/
    public static int MODULE_ID_MINE_TEST = 105;

    /*****从106 -- 117是除个人信息部分设置模块ID*****/

    /**
     * 服务中心
     **/
    public static int MODULE_ID_MINE_SERVICE_CENTER = 106;
    /**
     * 赢取积分
     **/
    public static int MODULE_ID_MINE_WIN_POINT = 107;
    /**
     * 兑换积分
     **/
    public static int MODULE_ID_MINE_EXCHANGE_POINT = 108;
    /**
     * 优惠券
     **/
    public static int MODULE_ID_MINE_COUPON = 109;
    /**
     * 用户设置
     **/
    public static int MODULE_ID_MINE_USER_SETTING = 110;
    /**
     * 使用说明
     **/
    public static int MODULE_ID_MINE_INSTRUCTIONS = 111;
    /**
     * 邀请有奖
     **/
    public static int MODULE_ID_MINE_INVITE = 112;
    /**
     * 意见反馈
     **/
    public static int MODULE_ID_MINE_FEEDBACK = 113;
    /**
     * VIP特权卡
     **/
    public static int MODULE_ID_MINE_VIP_CARD = 114;
    /**
     * 邀请省钱
     **/
    public static int MODULE_ID_MINE_INVITATION_TO_SAVE_MONEY = 115;
    /**
     * 我的页高三用户跳转到成绩分析
     **/
    public static int MODULE_ID_MINE_MINE_ICON_ANALYSE = 116;
    /**
     * 我的页儿童教育模块
     **/
    public static int MODULE_ID_MINE_CHILD = 117;

    /*********************其他模块**********************/

    /**
     * 首页高三
     **/
    public static int MODULE_ID_HP_SENIOR = 10000;
}
