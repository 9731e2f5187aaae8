package app.event;

/**
 * Carries the current community name to the toolbar of CommunityDetailFragment.
 */
public class UpdateTitleEvent {
    public final String title;

    public UpdateTitleEvent(String title) {
        this.title = title;
    }
}
