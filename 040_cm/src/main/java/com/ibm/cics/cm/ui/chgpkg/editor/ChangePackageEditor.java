/*
 * Multi-page form editor for one change package, with pages for its resources, its commands and
 * its history. When the input is a ChangePackageEditorInput, a listener on the package refreshes
 * all three pages whenever the package reports a change. dispose releases that listener before the
 * editor itself is disposed.
 */
package com.ibm.cics.cm.ui.chgpkg.editor;

import com.ibm.cics.cm.model.ChangePackage;
import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.cm.ui.editors.ChangePackageHistoryPage;

import java.text.MessageFormat;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class ChangePackageEditor extends FormEditor {
	static final String COPYRIGHT = 
		"Licensed Materials - Property of Sample Vendor 5697-CIC "
			+ "(c) Copyright Sample Vendor 2012 All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP "
			+ "Schedule Contract with Sample Vendor."; 

	public static final String ID = "com.ibm.cics.cm.ui.chgpkg.editor";
	
	private ChangePackage.ChangePackageListener changePackageListener;
	private ManagePackageResourcesPage resources;
	private ManagePackageCommandsPage commands;
	private ChangePackageHistoryPage history;
	
	@Override
	public void init(IEditorSite site, IEditorInput input)
			throws PartInitException {
		super.init(site, input);
		setPartName(MessageFormat.format(Messages.getString("ChangePackageEditor.partname"), input.getName()));
	}

	@Override
	public FormToolkit getToolkit() {
		// Creates the toolkit lazily on the current thread's display, so the first call must come
		// from the UI thread.
		if (super.getToolkit() == null)
			super.createToolkit(Display.getCurrent());
		return super.getToolkit();
	}
	
	@Override
	protected void addPages() {
		try {
			resources = new ManagePackageResourcesPage(this);
			addPage(resources);
			
			commands = new ManagePackageCommandsPage(this);
			addPage(commands);
			
			history = new ChangePackageHistoryPage(this);
			addPage(history);
			
			IEditorInput input = getEditorInput();
			// Only a ChangePackageEditorInput supplies a package to watch; other inputs get the
			// pages but no automatic refresh.
			if (input instanceof ChangePackageEditorInput) {
				ChangePackage changePackage = ((ChangePackageEditorInput) input).getChangePackage();
				
				// When the package changes, refresh our pages
				changePackageListener = changePackage.new ChangePackageListener(changePackage) {
					@Override
					public void notify(boolean deleted, ChangePackage source) {
						refreshEditor(deleted);					
					}				
				};
				changePackage.addListener(changePackageListener);
			}			
		} catch (PartInitException e) {
			// Failure to add page
		}
	}

	final void refreshEditor(boolean deleted) {
		// asyncExec queues the refresh on the UI thread, so the page widgets are touched there
		// whichever thread calls notify.
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				resources.refresh();
				commands.refresh();
				history.refresh();
			}
		});
	}
	
	/**
	 * Saving does nothing and isSaveAsAllowed is false.
	 */
	@Override
	public void doSave(IProgressMonitor monitor) {
		// Nothing to save
	}

	@Override
	public void doSaveAs() {
		// Nothing to saveAs
	}

	@Override
	public boolean isSaveAsAllowed() {
		return false;
	}
	
	@Override
	public void dispose() {
		// The listener is null when the input was not a ChangePackageEditorInput or page setup
		// failed.
		if (changePackageListener != null)
			changePackageListener.dispose();
		super.dispose();
	}
}
