package app.event;

/**
 * Avatar look handed out by ChatService.getAvatarOptions(): the shape the avatar views use.
 */
public class AvatarOptions {
    public int avatarShape;

    public int getAvatarShape() {
        return avatarShape;
    }

    public void setAvatarShape(int avatarShape) {
        this.avatarShape = avatarShape;
    }
}
