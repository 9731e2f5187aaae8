package app.home.contract;

import app.base.ListView2;

/**
 * Declares nothing beyond ListView2, so all behaviour comes from that interface.
 */
public interface PlaceholderView extends ListView2 {
}
