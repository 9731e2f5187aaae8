package app.event;

/**
 * Posted after a community was unfollowed or changed; data is the community id.
 */
public class UnfollowCommunityEvent {
    public final int data;

    public UnfollowCommunityEvent(int data) {
        this.data = data;
    }
}
