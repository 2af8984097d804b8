/*
 * Clears the presenter's TaskInfo. setState and AdInfoHelper.onDownloadCancel both check for null,
 * so later changes no longer reach the old listener.
 */
package com.tapsdk.tapad.internal;

/**
 * The "view detached" message: the presenter stops calling its listener. Sending it twice is harmless.
 */
public class DetachCallback implements DownloadCommand {

    @Override
    public void execute(DownloadPresenter presenter) {
        presenter.taskInfo = null;
    }
}
