/*
 * Callback told when a capture session fails, along with the causing throwable.
 */
package app.wrapper;

public interface CaptureListener {
    void onSessionFailed(Throwable th);
}
