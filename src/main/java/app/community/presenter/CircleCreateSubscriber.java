/*
 * Keeps the circle name, introduction and image path from submitCircle until the upload token
 * arrives, then starts the cover upload with them.
 */
package app.community.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class CircleCreateSubscriber extends ErrorHandlingObserver<String> {

  public final CircleAddPresenter presenter;
  public final String circleName;
  public final String circleIntroduce;
  public final String circleImage;

  public CircleCreateSubscriber(CircleAddPresenter presenter, StateView view,
    String circleName, String circleIntroduce, String circleImage) {
    super(view);
    this.presenter = presenter;
    this.circleName = circleName;
    this.circleIntroduce = circleIntroduce;
    this.circleImage = circleImage;
  }

  @Override public void onNext(String data) {
    // Does not call super.onNext; the emitted string is used directly as the upload token for
    // uploadCover.
    CircleAddPresenter.callUploadCover(presenter, circleName, circleIntroduce, circleImage, data);
  }

}
