/*
 * Calls startAnim on the welcome activity each time an RxJava source emits a Long, ignoring the
 * emitted value.
 */
package app.login.listener;

import com.sk.pritavex.module.login.view.WelcomeActivity;

import io.reactivex.functions.Consumer;

public class  AnimStartConsumer implements Consumer<Long> {
    public final WelcomeActivity activity;

    public AnimStartConsumer(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Long p0) throws Exception {
        activity.startAnim();
    }
}
