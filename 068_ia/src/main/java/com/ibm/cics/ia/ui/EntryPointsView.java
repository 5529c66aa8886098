package com.ibm.cics.ia.ui;

/**
 * View side of the entry point wizard; the presenter drives it through these methods.
 */
public interface EntryPointsView {
	
	/**
	 * Sets the entry points presenter
	 * @param presenter
	 */
	public void setPresenter(EntryPointsPresenter presenter);
	
	/**
	 * Gets the entry points presenter
	 * @return
	 */
	public EntryPointsPresenter getPresenter();

	/** 
	 * Shows the entry point wizard 
	 */
	public void show();

	/**
	 * Returns the entry point page 
	 * @return updatePage
	 */
	public EntryPointsPage getUpdatePage();
	
	/** 
	 * sets the entry point page
	 * @param page
	 */
	public void setEntryPointsPage(EntryPointsPage page);
	
}
