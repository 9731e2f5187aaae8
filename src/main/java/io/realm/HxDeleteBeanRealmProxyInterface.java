package io.realm;

import com.sk.pritavex.module.interaction.model.HxDeleteBean;

/**
 * Declares realmGet$ and realmSet$ accessor pairs for an int id, three names and a nested list.
 */
public interface HxDeleteBeanRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$hxname();
    public void realmSet$hxname(String value);
    /**
     * The list holds HxDeleteBean elements, so this type refers to itself and entries can nest.
     */
    public RealmList<HxDeleteBean> realmGet$hxUserInfos();
    public void realmSet$hxUserInfos(RealmList<HxDeleteBean> value);
    public String realmGet$localHxName();
    public void realmSet$localHxName(String value);
}
