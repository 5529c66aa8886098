/*
 * Declares the presenter contract that pairs a Program Flows model with its view and handles view
 * creation, run requests, the view title and disposal.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.ia.model.ProgramFlowsModel;

/**
 * The basic interface for a Program Flows presenter.
 * 
 */
public interface ProgramFlowsPresenter {	
	public void setModel( ProgramFlowsModel model );
	public void setView(ProgramFlowsView view);
	public ProgramFlowsModel getModel();
	public ProgramFlowsView getView();
	public void onViewCreation();
	public String getViewTitle();
	public void onRun();
	public void onDispose();
}
