/*
 * A chat contact with an initial letter, an avatar and a selection flag added. Equality and
 * hashing use only the username.
 */
package com.sk.pritavex.easeui.domain;

import com.hyphenate.chat.EMContact;

import com.sk.pritavex.easeui.utils.EaseCommonUtils;

public class EaseUser extends EMContact {

	public String initialLetter;
	public String avatar;
	public boolean isSelect;
	public boolean isSelect() {
		return isSelect;
	}

	public void setSelect(boolean select) {
		isSelect = select;
	}

	public EaseUser(String username){
		this.username = username;
	}
	
	public String getInitialLetter() {
		// When no letter is set yet, EaseCommonUtils is asked to fill it in before it is
		// returned.
		if (initialLetter == null) {
			EaseCommonUtils.setUserInitialLetter(this);
		}
		return initialLetter;
	}
	public void setInitialLetter(String initialLetter) {
		this.initialLetter = initialLetter;
	}
	
	public String getAvatar() {
		return avatar;
	}
	
	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}
	
	@Override
	public int hashCode() {
		// The hash comes from the username alone, to match equals. Both need a non-null username.
		return 17* getUsername().hashCode();
	}
	
	@Override
	public boolean equals(Object o){
	    if(o==null||!(o instanceof EaseUser)){
	        return false;
	    }
	    return (getUsername().equals(((EaseUser) o).getUsername()));
	}
	
	@Override
	public String toString() {
		// Shows the nickname when one is set and falls back to the username otherwise.
		return nick == null ? username : nick;
	}
	
}
