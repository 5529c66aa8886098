/*
 * Editor input that carries the presenter to the threadsafe report editor, passing the presenter's
 * view title for both base-input arguments.
 */
package com.ibm.cics.ia.ui;

public class ThreadsafeReportViewInput extends DefaultEditorInputImpl {

  private ThreadsafeReportPresenter presenter;

  public ThreadsafeReportViewInput(ThreadsafeReportPresenter presenter) {
    super(presenter.getViewTitle(), presenter.getViewTitle());
    this.presenter = presenter;
  }

  public ThreadsafeReportPresenter getPresenter() {
    return presenter;
  }
}
