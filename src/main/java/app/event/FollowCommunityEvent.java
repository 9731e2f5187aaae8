package app.event;

/**
 * Posted after a community was followed; data is the community id.
 */
public class FollowCommunityEvent {
    public final int data;

    public FollowCommunityEvent(int data) {
        this.data = data;
    }
}
