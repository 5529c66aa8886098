package com.ibm.cics.ia.ui;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.dnd.Clipboard;

/**
 * The view contract used by the presenter. The presenter sets up the viewers' providers and drives
 * the copy action and clipboard through these methods.
 */
public interface ThreadsafeReportView {
	/**
	 * Returns the TreeViewer
	 * 
	 * @return tree viewer for the view
	 */
	TreeViewer getTreeViewer();

	/**
	 * Returns the TableViewer
	 * 
	 * @return table viewer for the view
	 */
	TableViewer getTableViewer();

	/**
	 * Sets the presenter for the view
	 * 
	 * @param presenter
	 *            presenter for the view
	 */
	void setPresenter(ThreadsafeReportPresenter presenter);
	
	/**
	 * Sets a help context on the view
	 * 
	 * @param helpId
	 *            help context identifier
	 */
	void setHelp(final String helpId);
	
	/**
	 * Returns the associated ThreadsafeReportPresenter
	 * 
	 * @return the presenter associated to the view
	 */
	ThreadsafeReportPresenter getPresenter();

	/**
	 * Gets the clipboard
	 * 
	 * @return the clipboard of the view
	 */
	Clipboard getClipboard();

	/**
	 * Gets the report's copy action
	 * 
	 * @return report copy action
	 */
	Action getCopyAction();
}
