/*
 * Callback for long presses on a conversation row, given its position.
 */
package com.sk.pritavex.adapter;

/**
 * 点击对话列表监听
 */
 public interface OnItemMessageClickListener
 {
     void longClickItem (int position);
 }
