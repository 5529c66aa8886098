package com.ibm.cics.ia.ui;

/**
 * Interface for presenters involved in the selection of collection scenario 
 */
public interface ScenarioBasedCollectionPresenter {
	
	/**
	 * Handles the OK button
	 */
	void onOkPressed();

	/**
	 * Handles the closure of the view (manual or programmatic)
	 */
	void onViewClosing(); 

	/**
	 * Handles the Cancel button
	 */
	void onCancelPressed();
	
	/**
	 * Handles checkbox or radiobutton selection state changes
	 */
	void onSelectionChanged();
}
