/*
 * View contract paired with RetrieveMorePresenter: it is attached to a parent tree item, can be
 * shown or hidden, and exposes a workbench progress service for running work.
 */
package com.ibm.cics.ia.ui;

import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.progress.IWorkbenchSiteProgressService;

public interface RetrieveMoreView {

	public void setParentItem(TreeItem treeItem);
	public void hide();
	public void show();
	public IWorkbenchSiteProgressService getWorkbenchSiteProgressService();
	void setPresenter(RetrieveMorePresenter presenter);
	
}
