package com.ibm.cics.ia.ui;

/**
 * Acts for a tree page of the details view.
 */
interface DetailsTreePresenter {

	/**
	 * The view is set before help can be asked for.
	 */
	public void setView(DetailsView.DetailsTree view);

	/**
	 * Help was asked for on the tree's selected row.
	 */
	public void attributeHelpRequested();
}
