/*
 * Extends StateView with one callback that delivers a QianDao.
 */
package app.mine.view;

import com.sk.pritavex.module.mine.model.QianDao;

import app.base.StateView;

public interface SignInView extends StateView {
    void getQianDao(QianDao qianDao);
}
