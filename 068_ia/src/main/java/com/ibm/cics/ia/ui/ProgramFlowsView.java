package com.ibm.cics.ia.ui;

import com.ibm.cics.ia.ui.composites.HistoryBox;

import org.eclipse.jface.action.Action;

/**
 * The main Program Flows view provides all user interface controls for the 
 * view and is used purely for presentation.
 * 
 */
public interface ProgramFlowsView {

	/**
	 * Clears the contents of the view
	 */
	public void clear();

	/**
	 * Sets the input for the viewer
	 */
	public void setInput(Object input);

	/**
	 * Get the transaction field from the view
	 * 
	 * @return transactionBox
	 */
	public HistoryBox getTransactionField();

	/**
	 * Set the transaction (name in upper case)
	 * 
	 * @param transactionName
	 */
	public void setTransactionName(String transactionName);
	/**
	 * Get the transaction name
	 * 
	 * @return transactionName
	 */
	public String getTransactionName();
	/**
	 * Get the command flow id field from the view
	 * 
	 * @return cmdFlowIdBox
	 */
	public HistoryBox getCmdFlowIdField();

	/**
	 * Set the command flow id (name in upper case)
	 * 
	 * @param cmdFlowId
	 */
	public void setCmdFlowId(String cmdFlowId);
	/**
	 * Get the command flow id
	 * 
	 * @return cmdFlowId
	 */
	public String getCmdFlowId();
	/**
	 * Get the region field from the view
	 * 
	 * @return regionBox
	 */
	public HistoryBox getRegionField();

	/**
	 * Set the region (name in upper case)
	 * 
	 * @param regionName
	 */
	public void setRegionName(String regionName);
	/**
	 * Get the region name
	 * 
	 * @return regionName
	 */
	public String getRegionName();

	/**
	 * Action that starts a search; its wiring to the presenter is up to the implementation.
	 */
	public Action getRunAction();
	/**
	 * Shows a simple error message.
	 */
	public void showErrorMessage(String message);
	/**
	 * Enables/Disables the whole user input mechanism (controls).
	 */
	public void enableControls( boolean enable );
	/**
	 * Allows binding the view with a presenter.
	 */
	public void setPresenter( ProgramFlowsPresenter presenter );
	/**
	 * Allows retrieving the view presenter.
	 */
	public ProgramFlowsPresenter getPresenter();	

	/**
	 * Actions offered for collapsing and expanding the whole result tree.
	 */
	public Action getCollapseTreeAction();
	public Action getExpandTreeAction();
	/**
	 * Allows setting the context sensitive help for the view.
	 */
	public void setHelp(String helpString);
}
