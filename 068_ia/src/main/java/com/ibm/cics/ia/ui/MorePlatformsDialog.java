/*
 * Shows a dialog that loads a resource's platforms in the background and lets the user pick one,
 * or, when allowed, tick a box to search all platforms instead. createDialogArea builds the table
 * and calls fillTableWithPlatforms, which shows a busy placeholder row and schedules a job. The
 * job fetches the list off the UI thread, then posts a runnable that replaces the placeholder with
 * one row per platform or with a not-found row. The table and check-box listeners both call
 * setSelectedPlatform and updateOkStatus, which keep the platform field and the OK button in step
 * with the current choice.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.editor.EditorHelper;
import com.ibm.cics.eclipse.common.ui.JobWithCancelingSupport;
import com.ibm.cics.ia.model.Platform;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.runtime.IAPlugin;

import java.text.MessageFormat;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class MorePlatformsDialog extends TitleAreaDialog {
	final static String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-YB1 (c) Copyright Examplesoft 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";
	
	private static final Logger logger = Logger.getLogger(MorePlatformsDialog.class.getPackage().getName());

	private Resource resource;
	private Table platformsTable;
	/**
	 * Written by the background job and read by the UI runnable it posts; null until the fetch
	 * returns.
	 */
	protected List<Platform> platforms;
	private JobWithCancelingSupport job;
	/**
	 * Chosen platform; null while no usable row is selected or while the search-all box is ticked.
	 */
	private Platform platform;
	/**
	 * Placeholder row shown while loading or when no platforms were found. The selection listener
	 * ignores clicks on it, and the field is null while real rows are shown.
	 */
	private TableItem dummyTableItem;
	private String titleMessage;
	private Button selectAllButton;
	/**
	 * When false the search-all check box is never created, so selectAllButton stays null.
	 */
	private boolean searchAllAlowed;
	/**
	 * Key under which each row stores its Platform through setData; setSelectedPlatform reads it
	 * back with the same key.
	 */
	private static final String PLATFORM = "PLATFORM";

	protected MorePlatformsDialog(Shell parentShell) {
		super(parentShell);
	}

	/**
	 * The title message and the resource together form the shell text. The resource also names the
	 * progress task and supplies the platform list, so it must not be null.
	 */
	public MorePlatformsDialog(Shell parentShell, Resource aResource, String aTitleMessage, boolean isSerchAllAlowed) {
		super(parentShell);
		setTitle(com.ibm.cics.ia.ui.actions.Messages.getString("MorePlatformsDialog.title.text")); //$NON-NLS-1$
		setTitleImage(ImageFactory.getPlatformWizardImage());

		titleMessage = aTitleMessage;
		searchAllAlowed = isSerchAllAlowed;			
		resource = aResource;
	}
	
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(titleMessage + " " + resource); //$NON-NLS-1$
	}

	protected void okPressed() {
		super.okPressed();
	}

	public Resource getResource() {
		return resource;
	}

	/**
	 * Runs on the UI thread and returns at once; the table is filled later, when the job finishes.
	 * Until then the busy placeholder is the only row.
	 */
	private void fillTableWithPlatforms() {
		Debug.enter(logger, MorePlatformsDialog.class.getName(), "fillTableWithPlatforms", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString());
		String fetchPlatformsMsg = com.ibm.cics.ia.ui.actions.Messages.getString("FetchPlatformsFor.msg");
		final String fetchPlatformsForResourceMsg = MessageFormat.format(fetchPlatformsMsg, resource.getName());

		dummyTableItem = new TableItem(platformsTable, SWT.NONE);
		dummyTableItem.setText(com.ibm.cics.ia.ui.actions.Messages.getString("MorePlatformsDialog.dummyTableItem.text")); //$NON-NLS-1$ //$NON-NLS-2$
		dummyTableItem.setImage(ImageFactory.getDatabaseBusyImage());

		// The fetch runs in a job so that a slow getPlatforms call does not block the dialog.
		job = new JobWithCancelingSupport(fetchPlatformsForResourceMsg) {

			protected IStatus runSub(IProgressMonitor monitor) {
				Debug.enter(logger, "MorePlatformsDialog.fillTableWithPlatforms().JobWithCancellingSupport", "runSub", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString());
				monitor.beginTask(fetchPlatformsForResourceMsg, IProgressMonitor.UNKNOWN);
				platforms = resource.getPlatforms();

				// If the dialog was closed before the fetch returned, the table is disposed and no
				// update is posted.
				if ((platformsTable != null) && !platformsTable.isDisposed()) {
					// Table items may only be changed on the display thread, so the update is
					// handed to asyncExec rather than done here.
					platformsTable.getDisplay().asyncExec(new Runnable() {
						public void run() {
							Debug.enter(logger, "MorePlatformsDialog.fillTableWithPlatforms().JobWithCancellingSupport.run.asyncExec", "run", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString());
							// The busy row is removed in both branches. Clearing the field stops
							// the selection listener from matching a disposed item.
							dummyTableItem.dispose();
							dummyTableItem = null;
							if (platforms.size() > 0) {
								Iterator iter = platforms.iterator();
								while (iter.hasNext()) {
									Platform platform = (Platform) iter.next();
									TableItem item = new TableItem(platformsTable, SWT.NONE);
									item.setImage(ImageFactory.getPlatformImage());
									item.setText(platform.getName());
									// Stored under the PLATFORM key rather than as the row's plain
									// data, which is how setSelectedPlatform reads it back.
									item.setData(PLATFORM, platform);
								}
							} else {
								// With an empty list the not-found row becomes the new
								// placeholder. Selecting it is ignored like the busy row, so it
								// can never enable OK.
								dummyTableItem = new TableItem(platformsTable, SWT.NONE);
								dummyTableItem.setText(com.ibm.cics.ia.ui.actions.Messages.getString("MorePlatformsDialog.dummyTableItem.NotFound.text")); //$NON-NLS-1$
							}
							Debug.exit(logger, "MorePlatformsDialog.fillTableWithPlatforms().JobWithCancellingSupport.run.asyncExec", "run"); //$NON-NLS-1$ //$NON-NLS-2$
						}
					});
				}
				Debug.exit(logger, "MorePlatformsDialog.fillTableWithPlatforms().JobWithCancellingSupport", "runSub"); //$NON-NLS-1$ //$NON-NLS-2$
				return Status.OK_STATUS;
			}

			// On cancel the plugin is told that the task has ended.
			protected void cancelingSub() {
				IAPlugin.getDefault().taskEnded();
			}
		};
		job.schedule();
		Debug.exit(logger, MorePlatformsDialog.class.getName(), "fillTableWithPlatforms"); //$NON-NLS-1$
	}

	private void setPlatform(Platform aPlatform) {
		this.platform = aPlatform;
	}

	protected Control createDialogArea(Composite parent) {
		Debug.enter(logger, MorePlatformsDialog.class.getName(), "createDialogArea", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString());
		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout gridLayout = new GridLayout(1, false);
		GridData gridData = new GridData();
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = GridData.FILL;
		composite.setLayoutData(gridData);
		composite.setLayout(gridLayout);
		
		Label label = new Label(composite, SWT.NONE);
		label.setText(com.ibm.cics.ia.ui.actions.Messages.getString("MorePlatformsDialog.label.text")); //$NON-NLS-1$

		FormToolkit toolkit = EditorHelper.getFormToolkit();
		platformsTable = toolkit.createTable(composite, SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		gridData = new GridData();
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = GridData.FILL;
		gridData.horizontalSpan = 2;
		platformsTable.setLayoutData(gridData);

		fillTableWithPlatforms();

		platformsTable.addSelectionListener(new SelectionListener() {

			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}

			public void widgetSelected(SelectionEvent e) {
				// Clicks on the placeholder return before any state changes, so a busy or
				// not-found row never becomes the chosen platform.
				TableItem[] selection = platformsTable.getSelection();
				if (selection.length > 0) {
					if (selection[0] == dummyTableItem) {
						return; // disallow
					}
				}
				setSelectedPlatform();
				updateOkStatus();
			}
		});
		
		// Ticking the box disables the table, clears the chosen platform and enables OK with no
		// row picked. Unticking re-enables the table and restores the platform from whatever row
		// is still selected.
		if (searchAllAlowed) {
			
			selectAllButton = new Button(composite, SWT.CHECK);
			selectAllButton.setText(com.ibm.cics.ia.ui.actions.Messages.getString("MorePlatformsDialog.selectAllButton.text")); //$NON-NLS-1$

			selectAllButton.addSelectionListener(new SelectionAdapter() {

				public void widgetSelected(SelectionEvent e) {
					boolean selected = selectAllButton.getSelection();
					platformsTable.setEnabled(!selected);
					setSelectedPlatform();
					updateOkStatus();
				}
			});
		}

		setHelpAvailable(false);
		Debug.exit(logger, MorePlatformsDialog.class.getName(), "createDialogArea"); //$NON-NLS-1$
		return composite;
	}
	
	/**
	 * OK is enabled in two cases: the table is enabled with exactly one row selected, or the
	 * search-all box exists and is ticked. Example: with the box ticked the table is disabled, so
	 * the first test fails but the second passes; OK is enabled while getPlatform returns null.
	 */
	protected void updateOkStatus() {
		if ((platformsTable.isEnabled() && platformsTable.getSelectionCount() == 1) || (selectAllButton != null && selectAllButton.getSelection()) ) {
			getButton(IDialogConstants.OK_ID).setEnabled(true);
		} else {
			getButton(IDialogConstants.OK_ID).setEnabled(false);
		}
	}

	/**
	 * OK starts disabled; only updateOkStatus, called from the listeners, can enable it later.
	 */
	protected Control createButtonBar(Composite parent) {
		Control createButtonBar = super.createButtonBar(parent);
		getButton(IDialogConstants.OK_ID).setEnabled(false);
		return createButtonBar;
	}

	/**
	 * Set after super.createContents so the title area that shows the message already exists.
	 */
	protected Control createContents(Composite parent) {
		Control result = super.createContents(parent);
		setMessage(com.ibm.cics.ia.ui.actions.Messages.getString("MorePlatformsDialog.message")); //$NON-NLS-1$
		return result;
	}

	/**
	 * Null when the search-all box is ticked; after a real row is picked, it is that row's
	 * platform.
	 */
	public Platform getPlatform() {
		return platform;
	}
	

	/**
	 * Reads the platform from the selected row only while the table is enabled and exactly one row
	 * is selected. In every other case, including a ticked search-all box, the platform is cleared
	 * to null.
	 */
	private void setSelectedPlatform() {
		if ( platformsTable.isEnabled() && platformsTable.getSelectionCount() == 1) {
			setPlatform((Platform) platformsTable.getSelection()[0].getData(PLATFORM));
		} else {
			setPlatform(null);
		}
	}
}
