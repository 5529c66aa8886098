/*
 * Shows a modal dialog that lists a caller-supplied set of CICSplexes for a region and lets the
 * user pick one. The constructor stores the region and the list. When JFace builds the contents,
 * createDialogArea fills a single-selection table with one row per plex and keeps each plex object
 * as that row's data. createButtonBar then starts the OK button disabled. A table selection
 * listener copies the chosen row's plex into the selection field and enables OK, and callers read
 * the result through getSelection after the dialog closes.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.editor.EditorHelper;
import com.ibm.cics.eclipse.common.ui.JobWithCancelingSupport;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.model.ICICSplex;

import java.text.MessageFormat;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class MoreCICSPlexesDialog extends TitleAreaDialog {
	final static String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-YB1 (c) Copyright Examplesoft 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";
	
	private static final Logger logger = Logger.getLogger(MoreCICSPlexesDialog.class.getPackage().getName());

	private Region region;

	private Table cicsPlexesTable;
	private JobWithCancelingSupport job;
	private TableItem dummyTableItem;
	/**
	 * Plex chosen in the table; null until a row is picked.
	 */
	private ICICSplex selection;
	/**
	 * Plexes to show, in list order; supplied by the caller and only read here.
	 */
	private List<ICICSplex> cicsPlexes;

	protected MoreCICSPlexesDialog(Shell parentShell) {
		super(parentShell);
	}

	/**
	 * The region appears in the shell text, the label and the message, and createContents calls
	 * getName on it, so it must not be null.
	 */
	public MoreCICSPlexesDialog(Shell parentShell, Region aRegion, List<ICICSplex> cicsPlexes) {
		super(parentShell);
		setTitle(MessageFormat.format(com.ibm.cics.ia.ui.actions.Messages.getString("MoreCICSPlexesDialog.title"), aRegion)); //$NON-NLS-1$
		setTitleImage(ImageFactory.getCICSPlexesWizardImage());

		region = aRegion;
		this.cicsPlexes = cicsPlexes;
	}
	
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		// MessageFormat inserts the region's string form into the localized title pattern.
		newShell.setText(MessageFormat.format(com.ibm.cics.ia.ui.actions.Messages.getString("MoreCICSPlexesDialog.title"), region)); //$NON-NLS-1$
	}

	/**
	 * Adds one row per plex in list order, showing its name and keeping the plex object as the
	 * row's data so the selection listener can read it back without a lookup. An empty list leaves
	 * the table with no rows, so OK can never be enabled.
	 */
	private void fillTableWitCICSPlexes() {
		Debug.enter(logger, MoreCICSPlexesDialog.class.getName(), "fillTableWitCICSPlexes", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString());

		Iterator<ICICSplex> iter = cicsPlexes.iterator();
		while (iter.hasNext()) {
			ICICSplex cicsPlex = iter.next();
			TableItem item = new TableItem(cicsPlexesTable, SWT.NONE);
			item.setImage(ImageFactory.getCICSPlexImage());
			item.setText(cicsPlex.getName());
			item.setData(cicsPlex);
		}
		Debug.exit(logger, MoreCICSPlexesDialog.class.getName(), "fillTableWitCICSPlexes"); //$NON-NLS-1$
	}

	private void setSelection(ICICSplex aSelection) {
		this.selection = aSelection;
	}

	protected Control createDialogArea(Composite parent) {
		Debug.enter(logger, MoreCICSPlexesDialog.class.getName(), "createDialogArea", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString());
		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout gridLayout = new GridLayout(1, false);
		GridData gridData = new GridData();
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = GridData.FILL;
		composite.setLayoutData(gridData);
		composite.setLayout(gridLayout);
		
		Label label = new Label(composite, SWT.NONE);
		label.setText(MessageFormat.format(com.ibm.cics.ia.ui.actions.Messages.getString("MoreCICSPlexesDialog.label.text"), region)); //$NON-NLS-1$

		FormToolkit toolkit = EditorHelper.getFormToolkit();
		cicsPlexesTable = toolkit.createTable(composite, SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		gridData = new GridData();
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = GridData.FILL;
		gridData.horizontalSpan = 2;
		cicsPlexesTable.setLayoutData(gridData);

		fillTableWitCICSPlexes();

		// Default selection, such as a double-click, is handled the same way as a single click.
		cicsPlexesTable.addSelectionListener(new SelectionListener() {

			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}

			public void widgetSelected(SelectionEvent e) {
				TableItem[] items = cicsPlexesTable.getSelection();
				// When no row is selected the previous choice is kept, so once a plex has been
				// picked OK stays enabled.
				if (items.length > 0) {
					if (items[0] == dummyTableItem) {
						return;
					}
					// The row data is an ICICSplex because fillTableWitCICSPlexes sets one on
					// every row it adds.
					selection = (ICICSplex) items[0].getData();
				}
				updateOkStatus();
			}
		});

		setHelpAvailable(false);
		Debug.exit(logger, MoreCICSPlexesDialog.class.getName(), "createDialogArea"); //$NON-NLS-1$
		return composite;
	}
	
	/**
	 * OK is enabled exactly when a plex has been chosen.
	 */
	protected void updateOkStatus() {
		if (selection != null) {
			getButton(IDialogConstants.OK_ID).setEnabled(true);
		} else {
			getButton(IDialogConstants.OK_ID).setEnabled(false);
		}
	}

	/**
	 * OK starts disabled. Dialog builds the button bar after the dialog area, so the button exists
	 * only once super.createButtonBar has returned.
	 */
	protected Control createButtonBar(Composite parent) {
		Control createButtonBar = super.createButtonBar(parent);
		getButton(IDialogConstants.OK_ID).setEnabled(false);
		return createButtonBar;
	}

	/**
	 * The message is set after super.createContents so the title area that shows it already
	 * exists. It uses the region's name rather than its string form.
	 */
	protected Control createContents(Composite parent) {
		Control result = super.createContents(parent);
		setMessage(MessageFormat.format(com.ibm.cics.ia.ui.actions.Messages.getString("MoreCICSPlexesDialog.message"), region.getName())); //$NON-NLS-1$
		return result;
	}

	public ICICSplex getSelection() {
		return selection;
	}
}
