/*
 * Presents the adapter set files handed to the constructor as rows of a single-column table and
 * keeps the file of whichever row the user selects. Building follows JFace's order: the dialog
 * area, with the filled table, is made before the button bar, so the table exists when OK's
 * enabled state is first set. A selection event copies the row's file into selectedFile and
 * refreshes OK. A double-click on a selected row closes with the OK return code, after which
 * callers fetch the file through getSelectedFile.
 */
package com.ibm.cics.ep.editor.editors;

import com.ibm.cics.ep.resource.EditorMessages;

import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.PlatformUI;

/**
 * A dialog to allow the user to choose an adapter set from a list of available adapter set files.
 */
public class ChooseEPAdapterSet extends TitleAreaDialog {
	
	static final String COPYRIGHT =
		"Licensed Materials - Property of Examplesoft " + //$NON-NLS-1$
		"5655-Y04 (c) Copyright Examplesoft 2009, 2011 All Rights Reserved. " + //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " + //$NON-NLS-1$
		"Schedule Contract with Examplesoft."; //$NON-NLS-1$

	/**
	 * Source of the table rows, walked once in fillTable; must be non-null by the time the dialog
	 * area is created.
	 */
	private List<IFile> epAdapterSets;
	private TableColumn nameColumn;
	private Table adapterSetTable;
	/**
	 * Updated on every selection event from the row's attached data; null until the user selects a
	 * row.
	 */
	private IFile selectedFile;
	private Button okButton;
	
	public ChooseEPAdapterSet(Shell parentShell, List<IFile> epAdapterSetsParam) {
		super(parentShell);
		// The overridden getShellStyle already adds RESIZE, so after this line the shell is both
		// resizable and maximizable.
		setShellStyle(getShellStyle() | SWT.MAX);
		this.epAdapterSets = epAdapterSetsParam;
	}
	
	/**
	 * Fill in the table with file information.
	 */
	private void fillTable() {
		/* Create a TableItem for each file */
		for (Iterator<IFile> it = this.epAdapterSets.iterator(); it.hasNext();) {
			IFile file = it.next();
			TableItem item = new TableItem(this.adapterSetTable, SWT.NONE);
			// The text is the file's full path within the workspace, rendered with the operating
			// system's path separators.
			item.setText(new String[] { file.getFullPath().toOSString(), "" }); //$NON-NLS-1$
			item.setImage(ImageCache.getImage("icons/ecl16/epadapterset.gif")); //$NON-NLS-1$
			// Stores the file on its row so a selection maps straight back to the file object.
			item.setData(file);
		}
		/* Resize table column */
		this.nameColumn.pack();
	}
	
	private void updateControls() {
		// With no selected row, for instance when the list is empty, OK is disabled and only
		// Cancel can dismiss the dialog.
		okButton.setEnabled(adapterSetTable.getSelectionCount() > 0);
	}
	
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(EditorMessages.getString("ChooseEPAdapterSet.Title")); //$NON-NLS-1$
		newShell.setImage(ImageCache.getImage("icons/ecl16/epadapterset.gif")); //$NON-NLS-1$
	}
	
	protected void createButtonsForButtonBar(Composite parent) {
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 3;
		parent.setLayout(gridLayout);
		this.okButton = createButton(parent, IDialogConstants.OK_ID,
			IDialogConstants.OK_LABEL, false);
		createButton(parent, IDialogConstants.CANCEL_ID,
			IDialogConstants.CANCEL_LABEL, false);
		// Nothing is selected at this point, so OK begins disabled.
		updateControls();
	}

	protected Control createContents(Composite parent) {
		Control result = super.createContents(parent);
		PlatformUI.getWorkbench().getHelpSystem().setHelp(
			result, "com.ibm.cics.ep.editor.ChooseEPAdapterSet"); //$NON-NLS-1$
		return result;
	}
	
	protected Control createDialogArea(Composite parent) {
		Composite area = (Composite) super.createDialogArea(parent);
		Composite body = new Composite(area, SWT.NONE);
		// Filling and grabbing both directions lets the body, and with it the table, grow when the
		// shell is resized or maximized.
		body.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		body.setFont(parent.getFont());
		FormLayout bodyLayout = new FormLayout();
		body.setLayout(bodyLayout);
		
		/* Dialog section title and message */
		setTitle(EditorMessages.getString("ChooseEPAdapterSet.Section.Title")); //$NON-NLS-1$
		setMessage(EditorMessages.getString("ChooseEPAdapterSet.Section.Message")); //$NON-NLS-1$
		
		/* Create table */
		this.adapterSetTable = new Table(body, SWT.SINGLE | SWT.BORDER);
		final int internalPadding = 10;
		// Preferred size of 100 by 100 pixels; each edge is then attached 10 pixels inside the
		// body, e.g. a 200-pixel-tall body yields a table from y=10 to y=190.
		FormData fd = new FormData(100, 100);
		fd.left = new FormAttachment(0, internalPadding);
		fd.right = new FormAttachment(100, 0 - internalPadding);
		fd.top = new FormAttachment(0, internalPadding);
		fd.bottom = new FormAttachment(100, 0 - internalPadding);
		this.adapterSetTable.setLayoutData(fd);
		this.adapterSetTable.setHeaderVisible(false);
		this.adapterSetTable.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				// Single-selection mode means index 0 of the selection is the row the user just
				// picked.
				selectedFile = (IFile) adapterSetTable.getSelection()[0].getData();
				updateControls();
			}
		});
		this.adapterSetTable.addMouseListener(new MouseListener() {
			public void mouseUp(MouseEvent e) {
			}
			
			public void mouseDown(MouseEvent e) {
			}
			
			public void mouseDoubleClick(MouseEvent e) {
				// The selection check keeps a double-click on blank table space from closing the
				// dialog.
				if (adapterSetTable.getSelectionCount() > 0) {
					setReturnCode(OK);
					close();
				}
			}
		});
		this.adapterSetTable.setLinesVisible(true);
		
		/* Create column to show the file name */
		this.nameColumn = new TableColumn(this.adapterSetTable, SWT.NONE);
		// Starting width only; the pack call at the end of fillTable resizes the column to fit the
		// longest path.
		this.nameColumn.setWidth(175);
		
		fillTable();
		body.layout();
		
		return area;
	}
	
	/**
	 * Get the selected file.
	 */
	public IFile getSelectedFile() {
		// Holds the last selected row's file; null if the user never selected one.
		return this.selectedFile;
	}
	
	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.window.Window#getShellStyle()
	 */
	protected int getShellStyle() {
		// Every style the window asks for gains RESIZE on top of whatever was stored, including
		// MAX from the constructor.
		return super.getShellStyle() | SWT.RESIZE;
	}
	
}
