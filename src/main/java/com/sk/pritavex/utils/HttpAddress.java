/*
 * Holds the server endpoint strings the app uses for login, groups, activities, albums, orders,
 * payment, refunds and chat, with one constant per call. Two entries are full external addresses
 * for the WeChat OAuth token and user-info services. The rest are relative paths with no scheme or
 * host, while TestIp holds a complete base address ending in a slash. The class has no methods and
 * no instance state, so every value is reached statically and nothing here depends on call order.
 */
package com.sk.pritavex.utils;

/**
 * Most constants are final, but several (for example GetWxToken, RoundAblum, CommentConsult and
 * the chat, payment and login entries from SettingAddFriend onward) are plain public static fields
 * that any code can reassign at runtime. Some names share one path: GetTaskAndEvent and
 * SearchEvent both hold activity/getList, ReleaseComment and CommentConsult both hold
 * comment/save, and DoActitonOnOrder and CancelOrder both hold order/order_operation, so changing
 * one string does not change its twin. GetJoinedEvent and GetPersonAlbum end in user_id/, so a
 * caller must add the id segment itself, as in Album/hisAlbum/user_id/42.
 */
public class HttpAddress {
    //接口地址
    public static final String TestIp = "https://appdev.app.example/yuanquan/api/";

    //===============获取微信信息
    public static String GetWxToken = "https://api.weixin.qq.com/sns/oauth2/access_token";
    //===============获取微信用户信息
    public static String GetUserInfo = "https://api.weixin.qq.com/sns/userinfo";
    //===============APP登录
    public static final String Login = "user_mp/login";
    //===============APP注册
    public static final String Register = "user_mp/register";
    //===============获取首页数据
    public static final String GetHomeBanner = "recommend/getList";
    //===============获取圈子分类
    public static final String GetCateGroup = "community/getCateList";
    //===============加入圈子
    public static final String AddCareGroup = "community/setFollow";
    //===============退出圈子
    public static final String CancelCareGroup = "community/delFollow";
    //===============获取首页列表分类
    public static final String GetHomeKind = "cate/getCate";
    //===============获取标签有关的分类
    public static final String GetTabList = "cate/getSon";

    //===============获取周边资源
    public static final String RoundSource = "activity/get_periphery_resource";
    //===============获取周边好友列表
    public static final String GetRoundFriend = "periphery/getUser";
    //===============获取周边相册
    public static String RoundAblum = "album/get_periphery_album";
    //===============获取周边活动
    public static final String RoundEvents = "activity/get_periphery_activity";
    //===============获取本地资讯
    public static final String LocalData = "activity/getNativeData";
    //===============获取本地相册
    public static final String LocalAblums = "album/get_more_album";
    //===============获取活动列表
    public static final String GetTaskAndEvent = "activity/getList";


    //===============获取活动列表
    public static final String SearchEvent = "activity/getList";
    //===============搜索圈子
    public static final String SearchGroup = "community/serach_community";
    //===============获取热门搜索
    public static final String GetHotSearch = "activity/getHotSearch";
    //===============首页推荐活动
    public static final String RecommendEvent = "activity/getRecList";


    //===============获取底部公告
    public static final String GetNotice = "article/getList";
    //===============获取公告详情
    public static final String GetNoticeDetails = "article/getOne";

    //===============获取活动详情
    public static final String EventDetails = "activity/getOne";
    //===============获取圈子内部活动
    public static final String GroupEvents = "Activity/getCommunityActivity";


    //===============获取圈子详情
    public static final String GroupDetails = "community/getCommunityOne";
    //===============获取圈子相册
    public static final String GroupAblum = "Album/communityAlbum";
    //===============获取我参与的圈子列表
    public static final String GetJoinedGroup = "community/getList";


    //===============获取个人信息
    public static final String HomePageInfo = "user_info/index";
    //===============上传图片(用户照片 例如头像 相册等)
    public static final String UploadImage = "user_mp/uploadImg";
    //===============上传相册
    public static final String UploadAlbum = "album/save";
    //===============修改个人信息
    public static final String ChangerInfo = "user/modify";

    //===============修改头像
    public static final String ChangeHead = "user/head_modify";
    //===============添加收藏
    public static final String AddCollect = "Favorites/add";

    //===============添加朋友之间关系（举报）
    public static final String AddFriends = "user_friends/save";
    //===============检索用户
    public static final String GetSearchPep = "user/index";

    //===============赞相册
    public static final String AddPraiseAblum = "Album/dig";
    //===============(关于我们页面)意见反馈
    public static final String AdviceFeedback = "Feedback/addOne";
    //===============取消收藏
    public static final String CancelCollect = "Favorites/cancel";
    //===============我的收藏列表
    public static final String MyCollection = "favorites/getList";
    //===============获取我参与的活动
    public static final String GetJoinedEvent = "Activity/getUserActivity/user_id/";
    //===============添加朋友之间关系（加为我的朋友）
    public static final String DoFriend = "user_friends/update";
    //===============获取已经是我的朋友
    public static final String GetMyFriends = "user_friends";


    //===============发表评论
    public static final String ReleaseComment = "comment/save";
    //===============发表评论 之间回复评论
    public static final String ReplyCommend = "replying/save";
    //===============评论咨询
    public static String CommentConsult = "comment/save";


    //===============获取个人相册
    public static final String GetPersonAlbum = "Album/hisAlbum/user_id/";
    //===============收藏相册
    public static final String CollectAblum = "Album/favorate";
    //===============评论相册
    public static final String CommentAblum = "Album/reply";
    //===============添加商家合作
    public static final String AddBussiness = "Cooperation/addCooperation";

    //===============获取商家信息
    public static final String BussinessInfo = "Cooperation/getCooperation";
    //===============个人的info接口
    public static final String OtherPersonInfo = "user_info/others_info";
    //===============我的订单列表
    public static final String MyOrderList = "order/getlist";
    //===============订单操作
    public static final String DoActitonOnOrder = "order/order_operation";
    //===============发送短信
    public static final String SendCode = "user_mp/sendCode";
    //===============验证验证码
    public static final String VerifyCode = "user_mp/verifyCode";
    //===============微信登录
    public static final String Wx_Login = "user_mp/wx_login";



    //====================聊天有关=====================
    //===============设置聊天加好友验证
    public static String SettingAddFriend = "user/setverify";
    //===============设置聊天拒绝陌生人
    public static String SetStrangerIsLook = "user/showauth";
    //===============下订单的接口
    public static String AddOrder = "order/addOne";
    //===============获取获取订单签名参数
    public static String GetOrderParams = "order/get_order_pay_info";
    //===============获取订单详情
    public static String OrderDetails = "order/getOne";
    //===============发送文字接口
    public static String SendTxtMessage = "Easemob/sendText";
    //===============发送图片消息
    public static String SendImageMessage = "Easemob/sendImg";
    //===============获取我的圈子广告位
    public static String MyGoupBanner = "community/community_banner";

    //================================获取推荐圈广告位====================
    public static String RoundBanner = "recommend/community_getList";
    //================================获取支付宝参数====================
    public static String GetAlPayInfo = "order/get_order_pay_info_by_ali";
    //================================特殊状况微信退款====================
    public static String RefundWx = "order/WxRefund";
    //====================================支付宝退款===========================
    public static String AlPayRefund = "order/AliReFund";
    //==================================创建任务订单==========================
    public static String CreateTaskOrder = "order/add_order_by_task";

    //====================================取消订单===========================
    public static String CancelOrder = "order/order_operation";
    //====================================我的圈子===========================
    public static String GroupCirle = "User/CommunityCircle";
    //====================================申请加入圈子===========================
    public static String ApplyJoinCircle = "Easemob/addGroupOne";
    //====================================我的群聊===========================
    public static String GetGroupCircle = "User/myCommunityCircle";
    //====================================绑定手机号===========================
    public static String SavePhone = "user/savephone/phone";
    //===============QQ登录
    public static String QQLogin = "user_mp/qq_login";

    //===============微博登录
    public static String WeiBoLogin = "user_mp/weibo_login";
    //===============获取用户协议
    public static String NewPep = "article/intro";
    //===============获取我的导师（小咪）
    public static String MyXiaomi = "user/myservice";
    //===============获取活动公告
    public static String GetNoticeApp = "recommend/getAnnounce";
    //===============删除相册
    public static String DeleteAblumn = "album/deleteAlbum";

    //===============获取环信群聊朋友
    public static String CircleFriends = "Easemob/getCircleFriends";
    //==============获取当前用户未读的数量
    public static String UnreadCount = "read/getnoreadcount";
    //===============修改密码
    public static String ResetPassword = "user_mp/changepass";
}
