/*
 * Holds app-wide keys and settings: preference names, the social platform app ids that
 * MyApplication uses when it registers WeChat, QQ and Weibo, and a list page size.
 */
package com.sk.pritavex.common;

public class Constants {

    /**
     * Fields without final, like this one, can be reassigned at runtime by any class.
     */
    public static  String SHARED_NAME = "userInfo";
    public static  String LOGIN_KEY = "persistenceKey";
    public static  String JPUSH_KEY = "YOUR_JPUSH_KEY";
    public static  String   ACCOUNT = "account";


    /* =========================================社交平台相关=========================================*/

    /*微信*/
    public static String WX_ID = "YOUR_WX_APP_ID";
    public static String WX_SERCET = "YOUR_WX_APP_SECRET";


    /*qq*/
    public final static String QQ_ID = "YOUR_QQ_APP_ID";
    public final static String QQ_KEY = "YOUR_QQ_APP_KEY";


    /*微博*/
    public final static String WEIBO_ID = "YOUR_WEIBO_APP_KEY";
    public final static String WEI_BO_SERCET = "YOUR_WEIBO_APP_SECRET";

    public final static String REDIRECT_URL = "https://api.weibo.com/oauth2/default.html";  //回调地址
    /**
     * Built as one comma-joined string; the concatenation adds no separators, so each piece
     * carries its own trailing comma except the last.
     */
    public final static String SCOPE =
            "email,direct_messages_read,direct_messages_write,"
                    + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
                    + "follow_app_official_microblog," + "invitation_write";


    /*包网址*/
    public final static String App_url = "http://sj.qq.com/myapp/detail.htm?apkName=com.sk.pritavex";



    /*页码 */
    public static int PAGE_NUM = 15;

    /*支付宝*/
    public static  String ALPAY_ID = "YOUR_ALIPAY_APP_ID";



}
