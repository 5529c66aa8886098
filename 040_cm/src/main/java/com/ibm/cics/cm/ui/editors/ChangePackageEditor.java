/*
 * Multi-page form editor that shows a change package through resources, commands and history
 * pages, with no save support. addPages builds the pages and, when the input is a
 * ChangePackageEditorInput, registers a listener on the package whose notifications call
 * refreshEditor. dispose detaches that listener before the superclass disposes, and refreshEditor
 * hands the page refreshes to the UI thread.
 */
package com.ibm.cics.cm.ui.editors;

import com.ibm.cics.cm.model.ChangePackage;
import com.ibm.cics.cm.ui.Messages;

import java.text.MessageFormat;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * A editor for Change Packages
 *
 */
public class ChangePackageEditor extends FormEditor {

	static final String COPYRIGHT =
		"Licensed Materials - Property of Example Vendor " + //$NON-NLS-1$
		"5697-CIC " + //$NON-NLS-1$
		"(c) Copyright Example Vendor 2012, 2013 " + //$NON-NLS-1$
		"All Rights Reserved. " + //$NON-NLS-1$
		"US Government Users Restricted Rights - " + //$NON-NLS-1$
		"Use, duplication or disclosure restricted by " + //$NON-NLS-1$
		"GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	public static final String ID = "com.ibm.cics.cm.ui.chgpkg.editor"; //$NON-NLS-1$
	
	private ChangePackage.ChangePackageListener changePackageListener;
	
	/**
	 * Pages
	 */
	private ManagePackageResourcesPage resources;
	private ManagePackageCommandsPage commands;
	private ChangePackageHistoryPage history;

	@Override
	public void init(IEditorSite site, IEditorInput input)
			throws PartInitException {
		super.init(site, input);
        // The part title is the localised pattern with the input's name filled in.
        setPartName(MessageFormat.format(Messages.getString("ChangePackageEditor.partname"), input.getName())); //$NON-NLS-1$
	}

	@Override
	public FormToolkit getToolkit() {
		// Creates the toolkit lazily from the calling thread's display, which SWT provides only on
		// the UI thread.
		if (super.getToolkit() == null) {
			super.createToolkit(Display.getCurrent());
		}
		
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
			
			final IEditorInput input = getEditorInput();
			if (input instanceof ChangePackageEditorInput) {
				final ChangePackage changePackage = ((ChangePackageEditorInput) input).getChangePackage();
				// The listener ignores which package changed and refreshes every page;
				// updateInProgress is passed on, but the refresh does not use it.
				changePackageListener = changePackage.new ChangePackageListener(changePackage) {
					@Override
					public void notify(boolean updateInProgress,
							ChangePackage changePackage) {
						refreshEditor(updateInProgress);	
					}	
				};
				changePackage.addListener(changePackageListener);
			}
		} catch (PartInitException e) {
		}
		
	}


	final void refreshEditor(boolean updateInProgress) {
		
		// asyncExec queues the refresh on the UI thread, because SWT widgets may only be touched
		// there, whatever thread calls notify.
		Display.getDefault().asyncExec(new Runnable() {
			/* (non-Javadoc)
			 * @see java.lang.Runnable#run()
			 */
			@Override
			public void run() {
				resources.refresh();
				commands.refresh();
				history.refresh();
			}
		});	
	}

	@Override
	public void doSave(IProgressMonitor monitor) {
	}

	@Override
	public void doSaveAs() {
	}

	@Override
	public boolean isSaveAsAllowed() {
		// Save and Save As are no-ops, so this editor never reports anything to save.
		return false;
	}

	@Override
	public void dispose() {
		// The listener exists only for ChangePackageEditorInput inputs, hence the null check.
		if (changePackageListener != null) {
			changePackageListener.dispose();
		}
		super.dispose();
	}

}
