/*
 * Holds one emoji entry: icon ids, display text, optional identity, path, url and code, and a Type
 * that tells a normal text emoji from a big expression.
 */
package com.sk.pritavex.easeui.domain;

public class EaseEmojicon {
	public static enum Type {
		NORMAL,   //文本表情
		BIG_EXPRESSION  //大表情
	}

	public String identity;
	
	public int icon;
	public int bigIcon;
	public String emojiText;

	public String emojiPath;
	public String emojiUrl;
	public String emojiCode;
	public Type type;

	public EaseEmojicon() {
	}
	
	/**
	 * Only icon, emojiText and type are set here. bigIcon stays 0, and path, url, code and
	 * identity stay null unless written through the public fields.
	 */
	public EaseEmojicon(int icon, String emojiText, Type type) {
		this.icon = icon;
		this.emojiText = emojiText;
		this.type = type;
	}
	
	public int getIcon() {
		return icon;
	}
	
	public int getBigIcon() {
		return bigIcon;
	}
	
	public String getEmojiText() {
		return emojiText;
	}
	
	public void setEmojiText(String emojiText) {
		this.emojiText = emojiText;
	}
	
	public String getEmojiCode() {
		return emojiCode;
	}
	
	public Type getType() {
		return type;
	}

	public String getEmojiUrl() {
		return emojiUrl;
	}

	public String getEmojiPath() {
		return emojiPath;
	}

	public String getIdentity() {
		return identity;
	}
}
