/*
 * Callbacks the entry-point page calls on combo, tree and button events, along with setters that
 * bind a view and an EntryPointsModel, and page-creation and finish hooks.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.ia.model.EntryPointsModel;

public interface EntryPointsPresenter {

	void setView(EntryPointsView entryPointsView);
	
	void setModel(EntryPointsModel entryPointsModel);
	
	void onUpdatePageCreation();
	
	void onFinish();
	
    void combo1Selected();
	
	void projectSelected();
	
	void onRowSelection();
	
	void onSelectAll();
	
	void onDeselectAll();
	
	void cicsTsLevelSelected();
	
	void treeTypeSelected();


}
