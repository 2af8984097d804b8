/*
 * Lets callers act on a DownloadPresenter by handing it a command object, which the presenter then
 * runs on itself.
 */
package com.tapsdk.tapad.internal;

/**
 * A command for a DownloadPresenter, run through DownloadPresenter.execute.
 */
public interface DownloadCommand {

    void execute(DownloadPresenter presenter);
}
