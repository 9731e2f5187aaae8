/*
 * Sends shared content to three channels. The chat service (EMClient) gets messages whose
 * attributes describe the shared item, plus either group details or the sender's profile. WeChat
 * gets a WXMediaMessage wrapping a webpage or a bitmap, sent to Moments (timeline) or to a chat
 * (session). QQ gets a link share through Tencent. WeChat requests take a transaction id from
 * makeTransactionId. Exceptions on the WeChat and QQ paths are printed and swallowed.
 */
package app.common.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.sk.pritavex.App;
import com.sk.pritavex.module.interaction.view.InteractionFragment;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.common.cache.TagBus;
import com.tencent.tauth.Tencent;

public class ShareUtils {

    public static void sendShareTextMessage(String toChatUsername, String shareObjectId, String shareType,
                                String title, String content, String shareImg, EMMessage.ChatType chatType,String groupName,final EMCallBack callBack){
        // 创建一条文本消息
        EMMessage message = EMMessage.createTxtSendMessage("分享了一条内容", toChatUsername);
        // 如果是群聊，设置chattype,默认是单聊

        message.setAttribute("share",true);
        // The share_* and img_url attributes describe the shared item; the fixed text body is all
        // a plain client shows.
        message.setAttribute("share_id",shareObjectId);
        message.setAttribute("share_jump_type",shareType);
        message.setAttribute("share_title",title);
        message.setAttribute("share_content",content);
        message.setAttribute("img_url",shareImg);
        message.setChatType(chatType);
        // For a group, toChatUsername is the chat group id, and shareObjectId must parse as an
        // int, so "42" becomes 42 and a non-numeric id throws before sending.
        if(chatType== EMMessage.ChatType.GroupChat) {
            message.setAttribute("hxGroup_id", toChatUsername);
            message.setAttribute("group_id", Integer.parseInt(shareObjectId));
            message.setAttribute("groupName", groupName);
        }else {
            // In single chat the message carries the logged-in user's id, nickname and portrait,
            // with isFriend set to 1.
            message.setAttribute("user_id", App.getInstance().getLoginInfo().getId());
            message.setAttribute("nick", App.getInstance().getLoginInfo().getNickname());
            message.setAttribute("img_url_chat", App.getInstance().getLoginInfo().getPortraitUrl());
            message.setAttribute("isFriend",1);
        }
        // The callback is attached before sendMessage so that it receives the status of this send.
        message.setMessageStatusCallback(callBack);
        // 发送消息
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * Builds an image message from shareImg; shareObjectId is read only in group chat, where it is
     * parsed as an int.
     */
    public static void sendShareImageMessage(String toChatUsername, String shareObjectId,String shareImg,
                                             EMMessage.ChatType chatType,String groupName,final EMCallBack callBack){

        EMMessage message = EMMessage.createImageSendMessage(shareImg,false, toChatUsername);
        message.setChatType(chatType);
        if(chatType== EMMessage.ChatType.GroupChat) {
            message.setAttribute("hxGroup_id", toChatUsername);
            message.setAttribute("group_id", Integer.parseInt(shareObjectId));
            message.setAttribute("groupName", groupName);
        }else {
            message.setAttribute("user_id", App.getInstance().getLoginInfo().getId());
            message.setAttribute("nick", App.getInstance().getLoginInfo().getNickname());
            message.setAttribute("img_url_chat", App.getInstance().getLoginInfo().getPortraitUrl());
            message.setAttribute("isFriend",1);
        }
        message.setMessageStatusCallback(callBack);
        // 发送消息
        EMClient.getInstance().chatManager().sendMessage(message);
    }


    //发送来自某一个活动类型的分享message
    public static void sendActivityShareMessage(String type,String toChatUsername, String shareObjectId, String shareType,
                                String title, String content, String shareImg, EMMessage.ChatType chatType){
        // 创建一条文本消息
        EMMessage message = EMMessage.createTxtSendMessage("来自["+type+"] "+title, toChatUsername);

        // The body is "来自[" + type + "] " + title. Sender attributes are added whatever the chat
        // type, isFriend is 0, and no status callback is set.
        message.setAttribute("share",true);
        message.setAttribute("share_id",shareObjectId);
        message.setAttribute("share_jump_type",shareType);
        message.setAttribute("share_title",title);
        message.setAttribute("share_content",content);
        message.setAttribute("img_url",shareImg);
        message.setAttribute("user_id", App.getInstance().getLoginInfo().getId());
        message.setAttribute("nick", App.getInstance().getLoginInfo().getNickname());
        message.setAttribute("img_url_chat", App.getInstance().getLoginInfo().getPortraitUrl());
        message.setAttribute("isFriend", 0);
        // Even for a group chat, no group attributes are added here.
        message.setChatType(chatType);
        // 发送消息
        EMClient.getInstance().chatManager().sendMessage(message);
        // Posts tag "EASE" with 1 on TagBus only while App reports InteractionFragment by its
        // simple name.
        if(App.getInstance().hasFragment(InteractionFragment.class.getSimpleName())){
            TagBus.getInstance().post("EASE", 1);
        }

    }


    /**
     * Shares a link to Moments; when a bitmap is given, it is compressed by ImageUtils into the
     * thumbnail.
     */
    public static void shareWebpageToTimeline(String url, String title, String text, Bitmap bmp, IWXAPI iwxapi) {
        try {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = url;
            // 用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.description = text;
            msg.title = title;
            if(bmp!=null) msg.thumbData = ImageUtils.compress(bmp,false);
            // 构造一个Req
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The id is "webpage" followed by the current milliseconds.
            req.transaction = makeTransactionId("webpage");
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
            // 调用api接口，发送数据到微信
            iwxapi.sendReq(req);
        }catch (Exception e){e.printStackTrace();}

    }
    /**
     * Shares an image to Moments with a title and description.
     */
    public static void shareImageToTimeline(String url, String title, String text, Bitmap bmp, IWXAPI iwxapi) {
        // 构建一个IMGObj的对象
        try {
            // The same bitmap is the full image and, compressed, the thumbnail.
            WXImageObject img = new WXImageObject(bmp);
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = img;

            msg.description = text;
            msg.title = title;


            // 设置缩略图
            if (bmp != null) {
                msg.thumbData = ImageUtils.compress(bmp, false);
            }

            // 构建一个Req
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = makeTransactionId("img");
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneTimeline;


            // 调用api接口，发送数据到微信
            iwxapi.sendReq(req);
        }catch (Exception e){e.printStackTrace();}
    }
    /**
     * Session scene sends the image into a WeChat chat; unlike the timeline variant, no title is
     * set.
     */
    public static void shareImageToSession(String url, String title, String text, Bitmap bmp, IWXAPI iwxapi) {
        // 构建一个IMGObj的对象
        try {
            WXImageObject img = new WXImageObject(bmp);
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = img;
            msg.description = text;
            // 设置缩略图
            if (bmp != null) {
                msg.thumbData = ImageUtils.compress(bmp, false);
            }

            // 构建一个Req
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The id is "img" followed by the current milliseconds, so two image shares in the
            // same millisecond get equal ids.
            req.transaction = makeTransactionId("img");
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneSession;


            // 调用api接口，发送数据到微信
            iwxapi.sendReq(req);
        }catch (Exception e){e.printStackTrace();}
    }
    /**
     * Same link share as shareWebpageToTimeline, but delivered to a WeChat chat through the
     * session scene.
     */
    public static void shareWebpageToSession(String url, String title, String text, Bitmap bmp, IWXAPI iwxapi) {
        try {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = url;
            // 用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象
            WXMediaMessage msg = new WXMediaMessage(webpage);

            msg.title = title;
            msg.description = text;
            if(bmp!=null) msg.thumbData = ImageUtils.compress(bmp,false);
            // 构造一个Req
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = makeTransactionId("webpage");
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneSession;
            // 调用api接口，发送数据到微信
            iwxapi.sendReq(req);
        }catch (Exception e){e.printStackTrace();}
    }

    /**
     * Hands a link share to QQ through Tencent. The result is only logged by QQShareListener,
     * and exceptions here are printed and swallowed.
     */
    public static void shareToQQ(String url, String shareImg, String title, String text, Activity shareActivity, Tencent tencentApi) {
        try{
            final Bundle params = new Bundle();
            //分享类型
            params.putInt("req_type", 1);

            // targetUrl is the link the share opens; imageUrl is passed as a URL string, not as a
            // bitmap.
            params.putString("title", title);
            params.putString("summary", text);
            params.putString("targetUrl",url);
            params.putString("imageUrl",shareImg);
            tencentApi.shareToQQ(shareActivity, params, new QQShareListener());
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * A null type gives only the millisecond count; otherwise the type is the prefix, as in "img"
     * plus the millis.
     */
    public static String makeTransactionId(final String type) {
        return type == null ? String.valueOf(System.currentTimeMillis())
                : type + System.currentTimeMillis();
    }
}
