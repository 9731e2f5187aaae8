package app.event;

/**
 * Posted on the RxBus when the user's communities change (join, follow, leave). type tells the
 * listeners what changed; MinePresenter reloads only for type 1, and the plain constructor
 * leaves it at 0.
 */
public class CommunityChangedEvent {
    public final int type;

    public CommunityChangedEvent() {
        this(0);
    }

    public CommunityChangedEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
