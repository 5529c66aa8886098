package com.ibm.cics.ia.ui;

import com.ibm.cics.ia.model.threadsafe.CreateThreadsafeReportModel;

/**
 * Presenter for the "Create a new Threadsafe report" wizard. 
 *
 */
public interface CreateThreadsafeReportPresenter {
	
	/**
	 * Finish button was pressed in the wizard
	 * @return true if the wizard finished OK
	 */
	public boolean onFinish();

	/**
	 * Get the view
	 * @return the view
	 */
	public CreateThreadsafeReportView getView();
	
	/**
	 * Set the view
	 * @param view the view
	 */
	public void setView(CreateThreadsafeReportView view);
	
	/**
	 * Get the model
	 * @return the model
	 */
	public CreateThreadsafeReportModel getModel();

	/**
	 * Set the model
	 * @param model the model
	 */
	public void setModel(CreateThreadsafeReportModel model);

	/**
	 * Next button was pressed in the wizard
	 */
	public void onNextPressed();

	/**
	 * The parameters page was created
	 */
	public void onParametersPageCreation();

	/**
	 * The back button was pressed in the wizard
	 */
	public void onBackPressed();

	/**
	 * The location page has lost focus
	 */
	public void onLocationPageFocusOut();

	/**
	 * Can the wizard be finished
	 * @return true if it can be finished
	 */
	public boolean canFinish();

	/**
	 * The location page was created
	 */
	public void onLocationPageCreation();
}
