package app.discover.contract;

import app.base.Presenter;

/**
 * Binds the near presenter to NearView. Each feed has a first-page load and a next-page load:
 * H/HAlt nearby resources, G/H group-buys, F free welfare, B lotteries, J news, I second-hand.
 */
public interface NearPresenterContract extends Presenter<NearView> {

    void refreshFirstPageH();

    void refreshFirstPageB();

    void refreshFirstPageF();

    void refreshFirstPageG();

    void refreshFirstPageI();

    void refreshFirstPageJ();

    void loadNextPageF();

    void loadNextPageB();

    void loadNextPageHAlt();

    void loadNextPageH();

    void loadNextPageI();

    void loadNextPageJ();
}
