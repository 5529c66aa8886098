/*
 * Shows a dialog listing the user IDs that ran a given transaction, each with a check box, and
 * records which ones the user ticks. createDialogArea builds a label and a check-box table, then
 * fillTableWithUserIds shows a busy placeholder row and schedules a background job. That job
 * fetches the IDs from the transaction and hands them to the UI thread, which swaps the
 * placeholder for real rows. Clicks on the table, or on the optional select-all check box, rebuild
 * the checked list through setSelectedUserIds and then enable or disable OK through
 * updateOkStatus. Callers read the result with getSelection.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.editor.EditorHelper;
import com.ibm.cics.eclipse.common.ui.JobWithCancelingSupport;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.Transaction;
import com.ibm.cics.ia.runtime.IAPlugin;
import com.ibm.cics.ia.ui.actions.Messages;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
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

public class MoreUsersDialog extends TitleAreaDialog {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 " + //$NON-NLS-1$
			"(c) Copyright IBM Corp. 2009, 2015 All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
			"Contract with IBM Corp."; //$NON-NLS-1$
	
	private static final Logger logger = Logger.getLogger(MoreUsersDialog.class.getPackage().getName());


	/**
	 * The transaction whose owning user IDs are fetched; its name is also formatted into the fetch
	 * message and the dialog label.
	 */
	private Transaction  transid;
	private Table userIdsTable;
	
	
	//All the user id's the selected transaction was run by
	protected List userIds;
	private JobWithCancelingSupport job;

	/**
	 * Placeholder row shown while the fetch runs; it is disposed and nulled on the UI thread once
	 * the IDs arrive.
	 */
	private TableItem dummyTableItem;

	/**
	 * Checked user IDs from the last table or select-all event; null while select-all has disabled
	 * the table, and also before any selection event has fired.
	 */
	private List<String> selection;
	
	private Button selectAllButton;

	/**
	 * When true, createDialogArea adds the select-all check box; otherwise selectAllButton stays
	 * null, which updateOkStatus guards against.
	 */
	private boolean searchAllAlowed;

	/** 
	 * Creates the dialog without a transaction.
	 * @param parentShell
	 */
	protected MoreUsersDialog(Shell parentShell) {
		super(parentShell);
	}
	
	
	/**
	 * This is the constructor you should use.
	 * @param parentShell
	 * @param aTransaction
	 */
	public MoreUsersDialog(Shell parentShell, Transaction aTransaction, boolean isSearchAllowed) {
		super(parentShell);
		setTitle(MessageFormat.format(Messages.getString("MoreUserIdsDialog.title"), transid)); //$NON-NLS-1$
		setTitleImage(ImageFactory.getCincUsersImage());
		this.searchAllAlowed=isSearchAllowed;
		this.transid = aTransaction;
	}
	
	
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(MessageFormat.format(Messages.getString("MoreUserIdsDialog.title"),transid)); //$NON-NLS-1$
	}
	
	@Override
	protected void okPressed() {
		super.okPressed();
	}

	public Resource getTransid() {
		return transid;
	}

	/**
	 * Must run after userIdsTable exists, because the placeholder row is created in it at once,
	 * before the job is scheduled.
	 */
	private void fillTableWithUserIds() {
		Debug.enter(logger, MoreUsersDialog.class.getName(), "fillTableWithUserIds", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		String fetchUserIdsMsg = Messages.getString("FetchUserIdsFor.msg");
		final String fetchUserIdsForResourceMsg = MessageFormat.format(fetchUserIdsMsg, transid.getName());
		
		//Add a dummy table item so that we can report during fetching that 
		//we're doing stuff
		dummyTableItem = new TableItem(userIdsTable,SWT.NULL);
		dummyTableItem.setText(Messages.getString("MoreUserIdsDialog.dummyTableItem.text"));  //$NON-NLS-1$
		dummyTableItem.setImage(ImageFactory.getDatabaseBusyImage());
		
		job = new JobWithCancelingSupport(fetchUserIdsForResourceMsg) { 
			
			@Override
			protected void cancelingSub() {
				
				// On cancel, the plugin is told the task has ended and the table is left as it is.
				IAPlugin.getDefault().taskEnded();

			}

			@Override
			protected IStatus runSub(IProgressMonitor monitor) {
				
				Debug.enter(logger,"MoreUsersDialog.fillTableWithUserIds().JobWithCancelingSupport()",
						"runSub","Thread ID: " + Thread.currentThread().getId());
				monitor.beginTask(fetchUserIdsForResourceMsg, IProgressMonitor.UNKNOWN);
				// The fetch runs on the job's thread so the dialog stays responsive; the result
				// goes into the shared userIds field, which the UI runnable below reads.
				userIds = transid.getOwnerUserIds();
				// The dialog may have been closed during the fetch; if the table is gone, no UI
				// update is posted and the fetched IDs are simply dropped.
				if ((userIdsTable!=null && !userIdsTable.isDisposed())){
					//Populate table
					userIdsTable.getDisplay().asyncExec(new Runnable(){
						public void run() {
							Debug.enter(logger, "MoreUsersDialog.fillTableWithUserIds().JobWithCancelingSupport().runSub.asyncExec()", "run", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
							dummyTableItem.dispose();
							dummyTableItem=null;
							if (userIds.size()>0){
								Iterator iter = userIds.iterator();
								while (iter.hasNext()) {
									String userId = (String)iter.next();
									TableItem item = new TableItem(userIdsTable, SWT.NULL);
									item.setImage(ImageFactory.getResourceImage());
									item.setText(userId);
									// The ID is stored as item data so setSelectedUserIds can read
									// it back directly for each checked row.
									item.setData(userId);
								}
							}
							Debug.exit(logger, "MoreUsersDialog.fillTableWithUserIds().JobWithCancelingSupport().runSub.asyncExec()", "run"); //$NON-NLS-1$							
						}});
				}
				Debug.exit(logger,"MoreUsersDialog.fillTableWithUserIds().JobWithCancelingSupport()",
						"runSub");
				return Status.OK_STATUS;
			}
		
		};
		job.schedule();
	}

	private void setSelection(List<String> aSelection) {
		this.selection=aSelection;
	}
	

	@Override
	protected Control createDialogArea(Composite parent) {
		
		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout gridLayout = new GridLayout(1, false);
		GridData gridData = new GridData();
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = SWT.FILL;
		composite.setLayoutData(gridData);
		composite.setLayout(gridLayout);

		Label label = new Label(composite, SWT.NONE);
		label.setText(MessageFormat.format(Messages.getString("MoreUserIdsDialog.label.text"),transid)); //$NON-NLS-1$
		
		FormToolkit toolkit = EditorHelper.getFormToolkit();
		// SWT.CHECK gives each row its own check box, so several rows can be checked even though
		// SINGLE allows only one highlighted row.
		userIdsTable = toolkit.createTable(composite,  SWT.CHECK | SWT.SINGLE | SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);	
        gridData = new GridData();
        gridData.grabExcessHorizontalSpace = true;
        gridData.grabExcessVerticalSpace = true;
        gridData.horizontalAlignment = SWT.FILL;
        gridData.horizontalSpan = 2;
        userIdsTable.setLayoutData(gridData);
        
		// Called only after the table has been created and laid out, since the placeholder row and
		// the job both use userIdsTable.
		fillTableWithUserIds();
		
		userIdsTable.addSelectionListener(new SelectionListener() {

			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}

			public void widgetSelected(SelectionEvent e) {
				TableItem[] selection = userIdsTable.getSelection();
				// A click on the busy placeholder row is ignored, so the selection is not rebuilt
				// while the IDs are still loading.
				if (selection.length>0 && selection[0]==dummyTableItem)
					return;
				setSelectedUserIds();
				updateOkStatus();		
			}
			
		});
		
		
		 if (searchAllAlowed) {
			 selectAllButton = new Button(composite, SWT.CHECK);
			 selectAllButton.setText(Messages.getString("MoreUserIdsDialog.selectAllButton.text")); //$NON-NLS-1$
			 selectAllButton.addSelectionListener(new SelectionAdapter() {
			 
				 public void widgetSelected(SelectionEvent e) {
					 boolean selected = selectAllButton.getSelection();
					 // Ticking select-all disables the table, so setSelectedUserIds stores null
					 // and the ticked button alone enables OK. Unticking re-enables the table and
					 // rebuilds the list from the checked rows, so OK stays enabled only if at
					 // least one row is checked.
					 userIdsTable.setEnabled(!selected);
					 setSelectedUserIds();
					 updateOkStatus();		
				 }
			 
			 });
        }

		setHelpAvailable(false);
		return composite;
	}
	
	/**
	 * Relies on getButton(OK) existing, so it must run only after createButtonBar has built the
	 * button bar.
	 */
	protected void updateOkStatus() {

		// enable ok if the user has selected something in the table, or checked the selectall button
		if ((userIdsTable.isEnabled() && selection != null && selection.size() > 0)
				|| (selectAllButton != null && selectAllButton.getSelection())) {
			getButton(OK).setEnabled(true);
		} else {
			getButton(OK).setEnabled(false);
		}

	}
	
	@Override
	protected Control createButtonBar(Composite parent) {
		Control createButtonBar = super.createButtonBar(parent);
		// OK starts disabled and is enabled only after a row is checked or select-all is ticked.
		getButton(OK).setEnabled(false);
		return createButtonBar;
	}

	@Override
	protected Control createContents(Composite parent) {
		Control result = super.createContents(parent);
		setMessage(Messages.getString("MoreUserIdsDialog.message")); 		 //$NON-NLS-1$

		return result;
	}
	public List<String> getSelection() {
		return selection;
	}


	/**
	 * Gathers the data of every checked row, so with rows A, B and C where B and C are checked,
	 * the selection becomes [B, C]. If no row is checked the list is empty, which leaves OK
	 * disabled. If the table is disabled, the selection becomes null.
	 */
	private void setSelectedUserIds() {
		if (userIdsTable.isEnabled()) {
			TableItem[] items = userIdsTable.getItems();
			List<String> selectedUserIds = new ArrayList<String>();
			for (int i = 0; i < items.length; i++) {
				if (items[i].getChecked()){ 
					selectedUserIds.add((String)items[i].getData());
				}
			}
			setSelection(selectedUserIds);
		} else {
			setSelection(null);
		}
	}

}
