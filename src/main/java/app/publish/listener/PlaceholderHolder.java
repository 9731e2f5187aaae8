package app.publish.listener;

/**
 * 功能：空的占位类（无成员）
 */
public class PlaceholderHolder {
}
