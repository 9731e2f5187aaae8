/*
 * Renders an instant-messaging conversation with one layout per message kind, mapping each
 * MyEMMessage's item type to other-side or my-side text, image, voice, share and video layouts.
 * convert loads the sender avatar from the message's head_url extension and fills the content for
 * that kind. It forwards taps through OnItemMessageClick and long presses through
 * OnItemMessageClickListener, both supplied by the caller. Both callbacks receive the holder's
 * current adapter position, so the owner can look the message up in the data list.
 */
package com.sk.pritavex.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVideoMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.sk.pritavex.R;
import com.sk.pritavex.callback.OnItemMessageClick;
import com.sk.pritavex.entity.MyEMMessage;

import java.io.File;
import java.util.List;

public class ChatDetailsAdapter  extends BaseMultiItemQuickAdapter<MyEMMessage, BaseViewHolder> {
    /**
     * Receives taps on image, voice, share and video content as click(side, kind, position, view).
     * side is 0 for the other-side layouts (types 2, 3, 7, 9) and 1 for the my-side ones (5, 6, 8,
     * 10); kind is 2 image, 3 voice, 4 share, 5 video.
     */
    private OnItemMessageClick onItemMessageClick;
    /**
     * Receives long presses on the content view of every message type.
     */
    private OnItemMessageClickListener onItemLongClickListener;

    public ChatDetailsAdapter(List<MyEMMessage> data, OnItemMessageClick onItemMessageClick,OnItemMessageClickListener onItemLongClickListener) {
        super(data);

        // Types 1 to 3 use the other-side text, image and voice layouts and 4 to 6 the my-side
        // ones; 7 and 8 are share cards and 9 and 10 video, with the odd type for the other side
        // and the even type for mine. Every layout must contain head_img and content, since
        // convert looks both up for every type.
        addItemType(1, R.layout.item_other_txt_message);

        addItemType(2,R.layout.item_other_image_message);

        addItemType(3, R.layout.item_other_voice_message);

        addItemType(4, R.layout.item_my_txt_message);

        addItemType(5, R.layout.item_my_image_message);
        addItemType(6, R.layout.item_my_voice_message);
        addItemType(7, R.layout.other_share_message);
        addItemType(8, R.layout.my_share_message);
        addItemType(9,R.layout.other_message_video);
        addItemType(10,R.layout.my_message_video);
        this.onItemMessageClick=onItemMessageClick;
        this.onItemLongClickListener = onItemLongClickListener;

    }



    @Override
    protected void convert(final BaseViewHolder helper, MyEMMessage item) {
        Glide.with(mContext)
                .load(item.getEmMessage().ext().get("head_url"))
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into((ImageView) helper.getView(R.id.head_img));


        // Avatar taps go to the item-child click listener rather than to OnItemMessageClick.
        helper.addOnClickListener(R.id.head_img);

        // Attached for every type, including text. Returning false leaves the long press
        // unconsumed. getAdapterPosition is read when the press happens, so it reflects inserts or
        // removals made since the bind.
        helper.getView(R.id.content).setOnLongClickListener(
                new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        onItemLongClickListener.longClickItem(helper.getAdapterPosition());
                        return false;
                    }
                }
        );



        // Each case casts the message body to the class its type implies, so a MyEMMessage's type
        // must match its body. Unknown types fall to default and show only the avatar and
        // long-press handling.
        switch (item.getItemType()) {
            case 1:

                // Text messages set no click listener on content, so only the long press and the
                // avatar tap respond.
                helper.setText(R.id.content,((EMTextMessageBody) item.getEmMessage().getBody()).getMessage());



                break;
            case 2:
                final EMImageMessageBody imageBody=((EMImageMessageBody) item.getEmMessage().getBody());

                    // Other-side images load only the remote thumbnail.
                    Glide.with(mContext)
                            .load(imageBody.getThumbnailUrl())
                            .into((ImageView) helper.getView(R.id.content));




                helper.getView(R.id.content).setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                onItemMessageClick.click(0,2,helper.getAdapterPosition(),v);
                            }
                        }
                );
                break;
            case 3:
                final EMVoiceMessageBody voiceBody=((EMVoiceMessageBody) item.getEmMessage().getBody());

                    Log.v("EMAVoiceMessageBody", voiceBody.getRemoteUrl());

                // Voice shows only its length with an s suffix, e.g. a length of 7 shows 7s; the
                // tap is left to the owner through kind 3.
                helper.setText(R.id.content,""+voiceBody.getLength()+"s");


                helper.getView(R.id.content).setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                onItemMessageClick.click(0,3,helper.getAdapterPosition(),v);
                            }
                        }
                );
                break;

            case 4:

                helper.setText(R.id.content,((EMTextMessageBody) item.getEmMessage().getBody()).getMessage());



                break;
            case 5:

                final EMImageMessageBody imageBody1=((EMImageMessageBody) item.getEmMessage().getBody());

                    // My-side images prefer the local file when its path is set and the file still
                    // exists, falling back to the remote thumbnail otherwise.
                    if (imageBody1.getLocalUrl() != null && new File(imageBody1.getLocalUrl()).exists()) {
                        Glide.with(mContext)
                                .load(new File(imageBody1.getLocalUrl()))
                                .into((ImageView) helper.getView(R.id.content));

                    }else {
                        Glide.with(mContext)
                                .load(imageBody1.getThumbnailUrl())
                                .into((ImageView) helper.getView(R.id.content));


                    }




                Log.v("EMImageMessageBody", imageBody1.getThumbnailUrl());



                helper.getView(R.id.content).setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                onItemMessageClick.click(1,2,helper.getAdapterPosition(),v);
                            }
                        }
                );
                break;
            case 6:
                final EMVoiceMessageBody voiceBody1=((EMVoiceMessageBody) item.getEmMessage().getBody());

                    Log.v("EMAVoiceMessageBody", voiceBody1.getRemoteUrl());

                helper.setText(R.id.content,""+voiceBody1.getLength()+"s");




                helper.getView(R.id.content).setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                onItemMessageClick.click(1,3,helper.getAdapterPosition(),v);
                            }
                        }
                );
                break;
            case 7:

                // Share cards take their title from the text body, and their description and
                // picture from the describe and imageUrl extensions; the string prefix converts
                // the describe value to text whatever its type.
                helper.setText(R.id.title, ((EMTextMessageBody) item.getEmMessage().getBody()).getMessage())
                        .setText(R.id.tv_content,""+item.getEmMessage().ext().get("describe"));
                Glide.with(mContext)
                        .load(item.getEmMessage().ext().get("imageUrl"))
                        .into((ImageView) helper.getView(R.id.image));

                helper.getView(R.id.content).setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                onItemMessageClick.click(0,4,helper.getAdapterPosition(),v);
                            }
                        }
                );
                break;
            case 8:
                helper.setText(R.id.title, ((EMTextMessageBody) item.getEmMessage().getBody()).getMessage())
                        .setText(R.id.tv_content,""+item.getEmMessage().ext().get("describe"));
                Glide.with(mContext)
                        .load(item.getEmMessage().ext().get("imageUrl"))
                        .into((ImageView) helper.getView(R.id.image));

                helper.getView(R.id.content).setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                onItemMessageClick.click(1,4,helper.getAdapterPosition(),v);
                            }
                        }
                );
                break;
            case 9:
                final EMVideoMessageBody videoBody=(EMVideoMessageBody)item.getEmMessage().getBody();
                // Video rows show the local thumbnail file if it exists, otherwise the remote
                // thumbnail URL; case 10 repeats the same choice for my-side videos.
                if (videoBody.getLocalThumb() != null && new File(videoBody.getLocalThumb()).exists()) {
                    Glide.with(mContext)
                            .load(new File(videoBody.getLocalThumb()))
                            .into((ImageView) helper.getView(R.id.image_small));


                }else {
                    Glide.with(mContext)
                            .load(videoBody.getThumbnailUrl())
                            .into((ImageView) helper.getView(R.id.image_small));
                }

                helper.getView(R.id.content).setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                onItemMessageClick.click(0,5,helper.getAdapterPosition(),v);
                            }
                        }
                );
                break;
            case 10:
                final EMVideoMessageBody videoBody2=(EMVideoMessageBody)item.getEmMessage().getBody();

                if (videoBody2.getLocalThumb() != null && new File(videoBody2.getLocalThumb()).exists()) {
                    Glide.with(mContext)
                            .load(new File(videoBody2.getLocalThumb()))
                            .into((ImageView) helper.getView(R.id.image_small));


                }else {
                    Glide.with(mContext)
                            .load(videoBody2.getThumbnailUrl())
                            .into((ImageView) helper.getView(R.id.image_small));

                }
                helper.getView(R.id.content).setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                onItemMessageClick.click(1,5,helper.getAdapterPosition(),v);



                            }
                        }
                );
                break;
            default:
                break;


        }

    }



}
