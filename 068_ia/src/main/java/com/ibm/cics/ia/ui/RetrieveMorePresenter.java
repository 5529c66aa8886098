/*
 * Presenter contract paired with RetrieveMoreView: it is given a task name, a Command and its
 * view, and responds when the view is selected.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.dbfunc.command.Command;

interface RetrieveMorePresenter {

	public void viewSelected();
	
	public void setTaskName(String taskName);
	
	public void setCommand(Command command);
	
	public void setView(RetrieveMoreView v);
	
	
}
