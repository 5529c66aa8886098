package com.ibm.cics.ia.ui;

import com.ibm.cics.ia.model.threadsafe.ThreadsafeReportModel;

/**
 * Presenter side of the threadsafe report view; model and view are supplied through setters, not
 * the constructor.
 */
public interface ThreadsafeReportPresenter
{
  /**
   * Set the associated report model
   * 
   * @param model
   */
  public void setModel(ThreadsafeReportModel model);

  /**
   * Set the view for this presenter
   * 
   * @param view
   */
  public void setView(ThreadsafeReportView view);

  /**
   * Handler for the view creation event.
   */
  public void onViewCreation();

  /**
   * Handler for the tree item selection event.
   */
  public void onTreeItemSelected();
  
  /**
   * Return to model for this presenter
   * 
   * @return the model
   */
  public ThreadsafeReportModel getModel();

  /**
   * Handler for a copy request
   */
  public void onCopyRequest();
  
  /**
   * Handler for the table item selection event.
   */
  public void onTableItemSelected();

  /**
   * Return the view title for the presenter
   * 
   * @return the view title
   */
  public String getViewTitle();

  /**
   * Return to view for this presenter
   * 
   * @return the view for this presenter
   */
  public ThreadsafeReportView getView();
}
