package com.ibm.cics.ia.ui;

/**
 * Interface for views involved in the selection of collection scenarios 
 */
public interface ScenarioBasedCollectionView {
	/**
	 * @return the return code for this dialog.
	 */
	int show();
	
	/**
	 * Used to close this dialog programmatically.
	 * @return <code>true</code> if the window is (or was already) closed, and <code>false</code> if it is still open
	 */
	boolean hide();
	
	/**
	 * One state per check button, in display order.
	 */
	boolean[] getCheckButtonsStates();
	
	void setCheckButtonsStates(boolean[] checkButtonsStates);
	
	int getSelectedRadioButtonIndex();
	
	/**
	 * Index of the radio button to select, in display order.
	 */
	void setSelectedRadioButtonIndex(int selectedRadioButtonIndex);

	void setPresenter(ScenarioBasedCollectionPresenter presenter);

	ScenarioBasedCollectionPresenter getPresenter();
	
	/**
	 * Sets the enablement of the check buttons.
	 */
	void setCheckButtonsEnablement(boolean... enablement);
}
