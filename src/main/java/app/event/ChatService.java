package app.event;

import android.content.Context;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.sk.pritavex.App;
import com.sk.pritavex.easeui.model.EaseNotifier;

import app.common.cache.Transformers;

/**
 * The app's chat service over the Hyphenate IM client, in the place of EaseUI. init starts the
 * client once with the app's options and registers the app-wide listeners: MessageListener for
 * new, command and recalled messages, and ConnectionListener for the connection state. It keeps
 * the notifier for new-message notifications and the avatar options of the contact lists (none
 * are set, so the lists keep their own look).
 */
public class ChatService {

    private static ChatService instance;

    public Context appContext;
    public boolean sdkInited = false;
    public EaseNotifier notifier;
    public AvatarOptions avatarOptions;
    public MessageListener messageListener;
    public ConnectionListener connectionListener;

    private ChatService() {
    }

    public static synchronized ChatService getInstance() {
        if (instance == null) {
            instance = new ChatService();
        }
        return instance;
    }

    /**
     * The chat service that owns the notifier.
     */
    public static ChatService getNotifyHelper() {
        return getInstance();
    }

    /**
     * A second call from the same application does nothing and returns true.
     */
    public synchronized boolean init(Context context, EMOptions options) {
        // A new application (a new process) sets the client up again.
        if (sdkInited && appContext == context.getApplicationContext()) {
            return true;
        }
        appContext = context.getApplicationContext();
        EMClient.getInstance().init(appContext, options);
        notifier = new EaseNotifier(appContext);

        messageListener = new MessageListener(this);
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        connectionListener = new ConnectionListener(this);
        EMClient.getInstance().addConnectionListener(connectionListener);

        sdkInited = true;
        return true;
    }

    public EaseNotifier getNotifier() {
        return notifier;
    }

    public AvatarOptions getAvatarOptions() {
        return avatarOptions;
    }

    public static Context getContext(ChatService owner) {
        return owner.appContext;
    }

    /**
     * A single chat from someone who is neither a friend nor known locally: the sender's profile is
     * loaded, and FriendInfoSubscriber stores it as a temporary chat partner.
     */
    public static void addTemporaryChat(ChatService owner, String userName) {
        App.getAppComponent().getApiComponent().getHxUserInfo(userName)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer())
                .subscribeWith(new FriendInfoSubscriber(owner, null));
    }

    /**
     * The account was signed in on another device: the server session is closed, and
     * ResultSubscriber then shows the kicked dialog through App.logout(2).
     */
    public static void logout(ChatService owner) {
        App.getAppComponent().getApiComponent().loginOut()
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer())
                .subscribeWith(new ResultSubscriber(owner, null));
    }
}
