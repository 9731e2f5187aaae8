// Stand-in for the Hyphenate (Easemob) IM SDK: the IM client. It logs one user at a time in to the
// in-memory server (EMServer): the first login of a name registers it with the given password (the
// app's backend hands out the IM name and password), later logins check the password. After login the
// events kept for the user while away (messages, friend requests, group changes) are delivered.
// Callbacks run on the calling thread, before the call returns.
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.PathUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class EMClient {

    private static final EMClient INSTANCE = new EMClient();

    private Context context;
    private EMOptions options = new EMOptions();
    private volatile String currentUser;
    private volatile boolean connected;
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private EMChatManager chatManager = new EMChatManager(this);
    private EMGroupManager groupManager = new EMGroupManager(this);
    private EMContactManager contactManager = new EMContactManager(this);
    private EMChatRoomManager chatRoomManager = new EMChatRoomManager(this);

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /** Sets the client up; a new application context (a new app process) starts with a fresh client. */
    public synchronized void init(Context ctx, EMOptions emOptions) {
        Context app = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        if (app != context) {
            currentUser = null;
            connected = false;
            connectionListeners.clear();
            chatManager = new EMChatManager(this);
            groupManager = new EMGroupManager(this);
            contactManager = new EMContactManager(this);
            chatRoomManager = new EMChatRoomManager(this);
        }
        context = app;
        options = emOptions != null ? emOptions : new EMOptions();
        PathUtil.getInstance().initDirs(options.getAppKey(), null, context);
    }

    Context context() {
        if (context == null) {
            throw new IllegalStateException("EMClient.init(Context, EMOptions) was not called");
        }
        return context;
    }

    public EMOptions getOptions() {
        return options;
    }

    /**
     * Ignores debugMode in this stub, while the SDK uses it to switch its debug logging on or off.
     */
    public void setDebugMode(boolean debugMode) {
    }

    public void createAccount(String username, String password) throws HyphenateException {
        checkName(username, password);
        if (!EMServer.registerUser(username, password)) {
            throw new HyphenateException(EMError.USER_ALREADY_EXIST, "user already exists: " + username);
        }
    }

    private static void checkName(String username, String password) throws HyphenateException {
        if (username == null || username.trim().isEmpty()) {
            throw new HyphenateException(EMError.INVALID_USER_NAME, "username is empty");
        }
        if (password == null || password.isEmpty()) {
            throw new HyphenateException(EMError.INVALID_PASSWORD, "password is empty");
        }
    }

    public void login(String username, String password, EMCallBack callback) {
        try {
            context();
            checkName(username, password);
            synchronized (this) {
                if (currentUser != null && !currentUser.equals(username)) {
                    throw new HyphenateException(EMError.USER_ALREADY_LOGIN, "another user is logged in: " + currentUser);
                }
                String known = EMServer.password(username);
                if (known == null) {
                    EMServer.setPassword(username, password);
                } else if (!known.equals(password)) {
                    throw new HyphenateException(EMError.USER_AUTHENTICATION_FAILED, "wrong password for " + username);
                }
                boolean fresh = currentUser == null;
                currentUser = username;
                connected = true;
                if (fresh) {
                    EMServer.Account account = EMServer.account(username);
                    synchronized (EMServer.LOCK) {
                        account.loaded.clear();
                        account.loaded.putAll(account.stored);
                    }
                    PathUtil.getInstance().initDirs(options.getAppKey(), username, context);
                }
            }
        } catch (HyphenateException e) {
            if (callback != null) {
                callback.onError(e.getErrorCode(), e.getMessage());
            }
            return;
        }
        if (callback != null) {
            callback.onProgress(100, "logged in");
            callback.onSuccess();
        }
        for (EMConnectionListener l : connectionListeners) {
            l.onConnected();
        }
        for (Consumer<EMClient> event : EMServer.takeInbox(username)) {
            event.accept(this);
        }
    }

    /**
     * unbindToken is ignored here, and the call always returns EM_NO_ERROR, whereas the SDK uses
     * the flag to unbind the device's push token on logout.
     */
    public int logout(boolean unbindToken) {
        synchronized (this) {
            currentUser = null;
            connected = false;
        }
        return EMError.EM_NO_ERROR;
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        logout(unbindToken);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public boolean isConnected() {
        return connected;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
            if (connected) {
                listener.onConnected();
            }
        }
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }

    public EMChatRoomManager chatroomManager() {
        return chatRoomManager;
    }

    /** The logged-in user's server data; fails when nobody is logged in. */
    EMServer.Account me() throws HyphenateException {
        String user = currentUser;
        if (user == null) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in");
        }
        return EMServer.account(user);
    }
}
