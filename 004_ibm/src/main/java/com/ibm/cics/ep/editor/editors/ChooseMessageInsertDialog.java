package com.ibm.cics.ep.editor.editors;

import com.ibm.cics.ep.resource.EditorMessages;

import java.util.Arrays;
import java.util.Comparator;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * Dialog for selecting a message insert. The dialog has a single selection list of the message
 * inserts from which to select. The list of insert names will be sorted based on the insert
 * number. Selection of this list does not result in any action being taken in the editor. To make
 * the changes to the editor, click 'Ok'. A cancel button allows the user to undo any changes.
 */

public class ChooseMessageInsertDialog extends TitleAreaDialog {
	
	static final String COPYRIGHT =
		"Licensed Materials - Property of Examplesoft " + //$NON-NLS-1$
		"5655-Y04 (c) Copyright Examplesoft 2009, 2011 All Rights Reserved. " + //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " + //$NON-NLS-1$
		"Schedule Contract with Examplesoft."; //$NON-NLS-1$

	// list box containing the list of available inserts
	private List list;
	// remove button for the dialog
	private Button buttonRemove;
	// ok button for the dialog
	private Button buttonOK;
	// the insert chosen by the user
	private String selectedInsertString;
	// comparator for sorting the list on the insert number.
	// ASSUME: all entries in the list have a prefix "INSERT" followed by an integer
	private class OrderByInsertNumberComparator implements Comparator<String>{

		// assume the prefix of the string integer is of length prefixLen
		private int prefixLen = "INSERT".length(); //$NON-NLS-1$
		
		public int compare(String insert1, String insert2) {

			// A name whose text after the prefix is not an integer throws NumberFormatException,
			// which escapes from the constructor's sort.
			int insert1Int = Integer.valueOf(insert1.substring(prefixLen));
			int insert2Int = Integer.valueOf(insert2.substring(prefixLen));
			
			// Compares the numbers, so INSERT10 sorts after INSERT2, where a string comparison
			// would put it first.
			if (insert1Int < insert2Int){
				return -1;
			} else if (insert1Int > insert2Int){
				return 1;
			} else {
				return 0;
			}
		}
		
	}
	
	
	
	// the list of available inserts that appears in the list box that the user chooses from
	private String [] availableInserts = new String[0];
	// the old insert being replaced by the newly chosen insert.
	// otherwise both can be the same
	private String oldInsert;
	// whether the user has pressed the remove button
	private boolean remove = false;
	// the shell that is the parent of this dialog
	private final Shell parentShell;
	
	/**
	 * Create a message insert selection dialog.
	 * 
	 * @param parentShell
	 *            the shell that represents the parent
	 * @param availableInserts
	 *            the list of insert names available for selection
	 * @param oldInsert
	 *            the message insert being replaced
	 */
	public ChooseMessageInsertDialog(Shell parentShell, String availableInserts[], String oldInsert) {

		super(parentShell);
		this.parentShell = parentShell;

		// allow for null strings
		if ((oldInsert == null) || (oldInsert.length() == 0)){
			this.oldInsert = ""; //$NON-NLS-1$
		} else {
			this.oldInsert = oldInsert;
		}

		this.availableInserts = availableInserts;
		// Sorts the caller's own array in place, because the reference is kept rather than copied.
		Arrays.sort(this.availableInserts,new OrderByInsertNumberComparator());
		
	}


	/**
	 * Configure the shell of this dialog. Set the title of the dialog and the help. Titles for the dialog are stored in messages.properties.
	 * 
	 * @param newShell
	 *            the shell of this dialog
	 */	
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		String title = EditorMessages.getString("MessageInsertChooser.Title"); //$NON-NLS-1$
		newShell.setText(title);
		PlatformUI.getWorkbench().getHelpSystem().setHelp(this.parentShell, "com.ibm.cics.ep.editor.ChangeMessageInsert"); //$NON-NLS-1$
	}

	/**
	 * Construct the dialog area for this dialog. A message and title appear on the dialog. A
	 * sorted list of message inserts appears.
	 * 
	 * @param parent
	 *            the composite that is parent of this dialog
	 * @return the created dialog area base composite
	 */		
	@Override
	protected Control createDialogArea(Composite parent) {
		
		setMessage(EditorMessages.getString("MessageInsertChooser.Message"));  //$NON-NLS-1$
		setTitle(EditorMessages.getString("MessageInsertChooser.General")); //$NON-NLS-1$
		
		final Composite area = (Composite) super.createDialogArea(parent);
				
		final Label lblChooseTheInsert = new Label(area, SWT.NONE);
		lblChooseTheInsert.setText(EditorMessages.getString("MessageInsertChooser.Instruction")); //$NON-NLS-1$
		GridData gd_lblChooseTheInsert = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_lblChooseTheInsert.verticalIndent = 5;
		lblChooseTheInsert.setLayoutData(gd_lblChooseTheInsert);
		
		list = new List(area, SWT.BORDER | SWT.V_SCROLL | SWT.SINGLE);
		list.setItems(availableInserts);
		
		// if the old insert is non empty then select it.
		if (oldInsert.length() > 0){
			for (int i = 0; i < availableInserts.length; i++){
				// Exact, case-sensitive match; if the old insert is not in the list, nothing is
				// preselected and OK stays disabled.
				if (list.getItem(i).equals(oldInsert)){
					// match - select this item
					list.select(i);
					break;
				}
			}	
		}

		final GridData gd_list = new GridData(SWT.LEFT, SWT.CENTER, true, true, 1, 1);
		gd_list.verticalIndent = 5;
		gd_list.widthHint = 400;
		list.setLayoutData(gd_list);

		list.addSelectionListener(new SelectionListener(){

			public void widgetSelected(SelectionEvent e) {
				// get the selected insert
				selectedInsertString = list.getSelection()[0];
				
				// ensure that the ok button is enabled
				buttonOK.setEnabled(true);
			}
			
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
			
		});
		
		return area;
	}

	/**
	 * Return the selected insert that the user has chosen.
	 * @return the selected insert that the user has chosen.
	 */
	public String getSelected(){
		return this.selectedInsertString;
	}

	/**
	 * Method to query whether the REMOVE button has been pressed.
	 * 
	 * @return <code>true</code> if the user has pressed REMOVE, or <code>false</code> otherwise
	 */
	public boolean getRemove(){
		return this.remove;
	}

	/**
	 * Create the buttons for the button bar of this dialog: Ok, cancel and remove.
	 * 
	 * @param parent
     *            the parent composite for the buttons
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {

		// create OK. It stays disabled until an insert is selected
		buttonOK = createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, false);
		buttonOK.setEnabled(false);
		
		// create Cancel	
		createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, true);

		// create Remove
		this.buttonRemove = createButton(parent, IDialogConstants.IGNORE_ID, EditorMessages.getString("MessageInsertChooser.RemoveButton"), false); //$NON-NLS-1$
		// With no old insert there is nothing to remove, so Remove stays disabled.
		if (oldInsert.length() == 0) {
			buttonRemove.setEnabled(false);
		}
		buttonRemove.addSelectionListener(new SelectionListener(){
			
			// This listener only sets the flag; the dialog is closed by buttonPressed, which runs
			// for the same press.
			public void widgetSelected(SelectionEvent e) {
				// set the removed flag to true
				remove = true;	
			}
			
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
			
		});
	}

	/**
	 * Return the initial size for this dialog. The height grows with the number of inserts,
	 * up to 430 pixels.
	 * @return the initial size for this dialog
	 */
	@Override
	protected Point getInitialSize() {
		// Example: 5 inserts give 200 + 20 * 5 = 300 pixels; 12 or more inserts give 440 or more,
		// which is capped at 430.
		int hight = 200 + 20 * availableInserts.length;
		hight = (hight < 430) ? hight:430;
		return new Point(400, hight);
	}
	
	/**
	 * Handle the selection of a button &mdash; override the default handling from
	 * {@link org.eclipse.jface.dialogs.Dialog#buttonPressed Dialog.buttonPressed}.
	 * Behavior is shown in the table below:
	 * <table border="0" width="100%">
	 * 	<tr>
	 * 		<td><b>ButtonID</b></td>
	 * 		<td><b>Action</b></td>
	 * 	</tr>
	 * 	<tr>
	 * 		<td>OK_ID</td>
	 * 		<td>call okPressed</td>
	 * 	</tr>
	 * 	<tr>
	 * 		<td>CANCEL_ID</td>
	 * 		<td>call cancelPressed</td>
	 * 	</tr>
	 * 	<tr>
	 * 		<td>Default</td>
	 * 		<td>set the return code to OK and close the dialog</td>
	 * 	</tr>
	 * </table>
	 * @param buttonId the ID for the pressed button.
	 */
	@Override
	protected void buttonPressed(int buttonId) {
		
		if (IDialogConstants.OK_ID == buttonId){
			okPressed();
		} else if (IDialogConstants.CANCEL_ID == buttonId){
			cancelPressed();
		} else {
			// the remove button closes the dialog with OK
			setReturnCode(OK);
			close();
		}		
	}
	
}
