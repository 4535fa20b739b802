/*
 * Interface for any object able to hand out its VideoController on request.
 */
package ads.mediation;

import app.ads.client.VideoController;

public interface VideoControllerOwner {
    VideoController getVideoController();
}
