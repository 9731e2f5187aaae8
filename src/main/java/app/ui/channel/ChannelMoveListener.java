/*
 * Callbacks for an item moved from starPos to endPos, one for each of three kinds of move.
 */
package app.ui.channel;

public interface ChannelMoveListener {

    void onItemMove(int starPos, int endPos);

    void onMoveToMyChannel(int starPos, int endPos);

    void onMoveToOtherChannel(int starPos, int endPos);

}
