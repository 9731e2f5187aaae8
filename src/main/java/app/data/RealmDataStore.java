/*
 * Keeps the app's local account and chat-session records in one Realm database, opened per
 * RealmDataStore instance. Three login record types are saved, read and cleared as single rows,
 * with the first row treated as the current account. Setter methods patch fields of that first
 * LoginInfo inside write transactions. HxUserInfo and HxDeleteBean rows are keyed by a pair of
 * chat name and owning account name, so lookups and deletes filter on both, and list queries
 * filter on the owning account. Reads return live Realm objects that belong to this instance and
 * its thread.
 */
package app.data;

import android.app.Activity;

import com.hyphenate.chat.EMConversation;
import com.sk.pritavex.App;
import com.sk.pritavex.module.agentUser.model.AgentLoginInfo;
import com.sk.pritavex.module.interaction.model.HxDeleteBean;
import com.sk.pritavex.module.interaction.model.HxUserInfo;
import com.sk.pritavex.module.interaction.model.QyConvertFriendAndQuanZi;
import com.sk.pritavex.module.interaction.view.InteractionFragment;
import com.sk.pritavex.module.login.model.CommunityLoginInfo;
import com.sk.pritavex.module.login.model.LoginInfo;

import app.common.cache.TagBus;
import com.blankj.utilcode.util.LogUtils;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import java.util.Objects;

/**
 * 应用基础数据存储类。
 */
public class RealmDataStore implements LocalStore {

    /**
     * Shared by every method; Realm instances are thread-confined, so all calls must come from the
     * thread that constructed this store.
     */
    public Realm realm;

    public RealmDataStore() {
        // Each call opens a Realm on the file named db_locale at schema version 11; if stored data
        // needs a migration, the file is deleted and recreated, discarding all saved rows.
        realm = Realm.getInstance(new RealmConfiguration.Builder()
                .deleteRealmIfMigrationNeeded()
                .name("db_locale")
                .schemaVersion(11)
                .build());
    }

    /**
     * 保存或者更新登录人信息
     *
     * @param loginInfo
     */
    public void saveLoginInfo(LoginInfo loginInfo) {
        // Inserts the object, or overwrites the row with the same primary key; the passed object
        // is copied, not made managed, so later changes to it are not saved.
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(loginInfo);
        realm.commitTransaction();
    }

    /**
     * 退出登录，清空当前登录人信息
     */
    public void clearLoginInfo() {
        // Skips the write transaction when no LoginInfo row exists; otherwise every LoginInfo row
        // is deleted, not only the first.
        if (getLoginInfo() != null) {
            realm.beginTransaction();
            realm.delete(LoginInfo.class);
            realm.commitTransaction();
        }
    }

    /**
     * 保存或者更新登录经纪人信息
     *
     * @param loginInfo
     */
    public void saveAgentLoginInfo(AgentLoginInfo loginInfo) {
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(loginInfo);
        realm.commitTransaction();
    }

    /**
     * 退出登录,清空当前经济人信息
     */
    public void clearAgentLoginInfo() {
        // Same guard as clearLoginInfo, applied to AgentLoginInfo rows.
        if (getAgentLoginInfo() != null) {
            realm.beginTransaction();
            realm.delete(AgentLoginInfo.class);
            realm.commitTransaction();
        }
    }

    /**
     * 获取当前登陆人信息
     *
     * @return LoginInfo
     */
    public LoginInfo getLoginInfo() {
        // findFirst returns null when nobody is logged in, so callers must check; the returned row
        // is live, reflects later updates and becomes invalid if deleted.
        return realm.where(LoginInfo.class).findFirst();
    }

    /**
     * 获取当前登陆经纪人信息
     *
     * @return AgentLoginInfo
     */
    public AgentLoginInfo getAgentLoginInfo() {
        return realm.where(AgentLoginInfo.class).findFirst();
    }

    /**
     * 保存或者更新后台登录人信息
     *
     * @param loginInfo
     */
    public void saveCommunityLoginInfo(CommunityLoginInfo loginInfo) {
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(loginInfo);
        realm.commitTransaction();
    }

    /**
     * 退出后台登录，清空当前登录人信息
     */
    public void clearCommunityLoginInfo() {
        // Unlike the other clear methods, this opens a write transaction even when no
        // CommunityLoginInfo row exists.
        realm.beginTransaction();
        realm.delete(CommunityLoginInfo.class);
        realm.commitTransaction();
    }

    /**
     * 获取当前后台登录人信息
     *
     * @return CommunityLoginInfo
     */
    public CommunityLoginInfo getCommunityLoginInfo() {
        return realm.where(CommunityLoginInfo.class).findFirst();
    }

    /**
     * 设置当前登录人的 shCommunity
     */
    public void setShCommunity(int shCommunity) {
        // executeTransaction commits when the lambda returns and rolls back if it throws; this
        // method assumes a LoginInfo row exists.
        realm.executeTransaction(realm -> {
            LoginInfo loginInfo = realm.where(LoginInfo.class).findFirst();
            loginInfo.setShCommunity(shCommunity);
        });
    }

    /**
     * 设置当前登录人的 xqCommunity
     */
    public void setXqCommunity(int xqcommunity) {
        // Same effect as setShCommunity, but the write runs in a separate Realm.Transaction class
        // that sets xqCommunity.
        realm.executeTransaction(new SetXqCommunityTransaction(this, xqcommunity));
    }

    /**
     * 设置当前登录人的 myNewIcon 状态
     */
    public void setMyNewIcon(int myNewIcon) {
        realm.executeTransaction(realm -> {
            LoginInfo loginInfo = realm.where(LoginInfo.class).findFirst();
            // Unlike the other setters, a missing LoginInfo ends the transaction with no change.
            if (loginInfo == null) {
                return;
            }
            loginInfo.setMyNewIcon(myNewIcon);
        });
    }

    /**
     * 设置用户头像
     */
    public void setPortraitUrl(String userImg) {
        realm.executeTransaction(realm -> {
            LoginInfo loginInfo = realm.where(LoginInfo.class).findFirst();
            loginInfo.setPortraitUrl(userImg);
        });
    }

    /**
     * 设置当前登录人的 openNotice
     */
    public void setOpenNotice(int openNoice) {
        realm.executeTransaction(realm -> {
            LoginInfo loginInfo = realm.where(LoginInfo.class).findFirst();
            loginInfo.setOpenNotice(openNoice);
        });
    }

    public void setShowAlbum(int showAlbum) {
        realm.executeTransaction(realm -> {
            LoginInfo loginInfo = realm.where(LoginInfo.class).findFirst();
            loginInfo.setShowAlbum(showAlbum);
        });
    }

    public void setCheckFriend(int checkFriend) {
        realm.executeTransaction(realm -> {
            LoginInfo loginInfo = realm.where(LoginInfo.class).findFirst();
            loginInfo.setCheckFriend(checkFriend);
        });
    }
    //删除本地存储的单一用户信息

    public void deleteHxUserInfo(String hxname, String localHxName) {
        realm.executeTransaction(realm -> {
            HxUserInfo hxUserInfo = realm.where(HxUserInfo.class)
                    .equalTo("hxname", hxname)
                    .and()
                    .equalTo("localHxName", localHxName)
                    .findFirst();
            // The findFirst probe only decides whether to continue; the findAll below then removes
            // every row matching both names, so repeated inserts for the same pair are all cleared
            // together.
            if (hxUserInfo == null) {
                return;
            }
            LogUtils.d(new Object[]{"删除临时会话表:" + hxname});
            Objects.requireNonNull(realm.where(HxUserInfo.class)
                    .equalTo("hxname", hxname)
                    .and()
                    .equalTo("localHxName", localHxName)
                    .findAll())
                    .deleteAllFromRealm();
        });
    }

    //拿到本地存储单独用户信息

    public HxUserInfo getHxUserInfo(String hxname, String localHxName) {
        // Returns null when no row matches both hxname and localHxName.
        return realm.where(HxUserInfo.class)
                .equalTo("hxname", hxname)
                .and()
                .equalTo("localHxName", localHxName)
                .findFirst();
    }

    //拿到本地全部存储用户信息

    public RealmResults<HxUserInfo> getAllHxUserInfos(String localHxName) {
        // Live, auto-updating results of every row owned by localHxName; they reflect later
        // inserts and deletes made through this Realm.
        return realm.where(HxUserInfo.class)
                .equalTo("localHxName", localHxName)
                .findAll();
    }

    //插入一条数据

    public void insertHxUserInfo(HxUserInfo itemsBean, Activity activity) {
        realm.executeTransaction(realm -> {
            // Creates a new managed row on every call without looking for an existing one, then
            // copies six fields from itemsBean into it.
            HxUserInfo hxUserInfo = realm.createObject(HxUserInfo.class);
            hxUserInfo.setPortraitUrl(itemsBean.getPortraitUrl());
            hxUserInfo.setId(itemsBean.getId());
            hxUserInfo.setNickname(itemsBean.getNickname());
            hxUserInfo.setHxname(itemsBean.getHxname());
            hxUserInfo.setlocalHxName(itemsBean.getlocalHxName());
            hxUserInfo.setIsFriend(itemsBean.getIsFriend());
            hxUserInfo.getHxUserInfos().add(hxUserInfo);
            LogUtils.d(new Object[]{"插入一条数据HxUserInfo" + itemsBean.getNickname() + " " + itemsBean.getHxname()});
        });
        // Runs after the transaction has committed, so a listener reacting to the EASE tag with
        // value 1 can already query the new row; nothing is posted unless App reports an
        // InteractionFragment.
        if (App.getInstance().hasFragment(InteractionFragment.class.getSimpleName())) {
            TagBus.getInstance().post("EASE", 1);
        }
    }

    //存储删除的会话
    public void insertHxDeleteBean(QyConvertFriendAndQuanZi.ItemsBean itemsBean) {
        realm.executeTransaction(realm -> {
            HxDeleteBean hxDeleteBean = realm.createObject(HxDeleteBean.class);
            // Direct chats store the peer's hxname and nickname; any other conversation type
            // stores the group id and circle name, so hxname holds either kind of id.
            if (itemsBean.getType() == EMConversation.EMConversationType.Chat) {
                hxDeleteBean.setHxname(itemsBean.getHxname());
                hxDeleteBean.setName(itemsBean.getNickname());
            } else {
                hxDeleteBean.setHxname(itemsBean.getHxgroupid());
                hxDeleteBean.setName(itemsBean.getCircleName());
            }
            hxDeleteBean.setId(itemsBean.getId());
            // Tags the row with the current account's hxname, which getAllHxDeleteBeans and
            // deleteHxDeleteBean filter on; a logged-in account is required.
            hxDeleteBean.setLocalHxName(App.getInstance().getLoginInfo().getHxname());
            hxDeleteBean.getHxUserInfos().add(hxDeleteBean);
            LogUtils.i(new Object[]{"删除表添加完毕" + hxDeleteBean.getName()});
        });
    }

    //从删除表中移除记录

    public void deleteHxDeleteBean(String hxname, String localHxName) {
        realm.executeTransaction(realm -> {
            HxDeleteBean hxDeleteBean = realm.where(HxDeleteBean.class)
                    .equalTo("hxname", hxname)
                    .and()
                    .equalTo("localHxName", localHxName)
                    .findFirst();
            // Same probe-then-delete pattern as deleteHxUserInfo, clearing every matching row.
            if (hxDeleteBean == null) {
                return;
            }
            Objects.requireNonNull(realm.where(HxDeleteBean.class)
                    .equalTo("hxname", hxname)
                    .and()
                    .equalTo("localHxName", localHxName)
                    .findAll())
                    .deleteAllFromRealm();
        });
    }

    //获取删除表

    public RealmResults<HxDeleteBean> getAllHxDeleteBeans(String localHxName) {
        // Rows for localHxName only; the results are live like those of getAllHxUserInfos.
        return realm.where(HxDeleteBean.class)
                .equalTo("localHxName", localHxName)
                .findAll();
    }

}
