/*
 * Shows a read-only combo of float data type choices supplied by the EditorMediator and lets the
 * user pick one. The combo starts with the type label text, and each selection runs
 * updateControls. updateControls records the choice in type and enables OK only when the selection
 * differs from that label text. After the dialog closes, getType returns the last accepted choice,
 * or an empty string if none was made.
 */
package com.ibm.cics.ep.editor.editors;

import com.ibm.cics.ep.editor.listeners.AccessibilityListener;
import com.ibm.cics.ep.resource.EditorMessages;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.widgets.TableWrapData;
import org.eclipse.ui.forms.widgets.TableWrapLayout;

/**
 * Dialog for selecting a float data type
 * 
 */
public class EditFloatTypeDialog extends TitleAreaDialog {

	static final String COPYRIGHT =
	"Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	public enum EditorMode {

		Add, Edit

	};
	
	private Label labelType;
	private Combo comboType;
	
	private class ComboSelectionListener extends SelectionAdapter {
		  /**
		   *  Actions when the combo is selected
		   */
		  @Override
		  public void widgetSelected(SelectionEvent e) {
			updateControls();
		  }
		}
	
	/**
	 * Empty until a selection other than the label text is made; if a later selection equals the
	 * label text, type keeps its previous value.
	 */
	private String type = ""; //$NON-NLS-1$
	private Button buttonOk;
	private EditorMediator editorMediator;
	/**
	 * Text of the type label, also used as the combo's starting text; updateControls treats a
	 * selection equal to it as no choice.
	 */
	private String labelTypeText;

	public EditFloatTypeDialog(Shell parentShell, EditorMediator editorMediator)
	{
		super(parentShell);
		this.editorMediator = editorMediator;
	}


	@Override
	protected int getShellStyle() {
		return super.getShellStyle() | SWT.RESIZE;
	}

	/**
	 * Gets the selected type
	 * @return the type
	 */
	public String getType() {
		return type;
	}
	
	/**
	 * Update the OK button
	 */
	private void updateControls() {
		
		// buttonOk is null until the button bar is built, so a selection before then changes
		// nothing, not even type.
		if (buttonOk != null) {
			// We need to check the combo and the type.
			String selectedType = comboType.getText();
			
			// If the combo still shows the label text, OK stays disabled and type is unchanged;
			// picking any other item from the mediator's list stores it in type and enables OK.
			if (selectedType.equals(labelTypeText))
			{
				// Only allow modify when a different type is selected
				buttonOk.setEnabled(false);
			}
			else
			{
				type = selectedType;
				buttonOk.setEnabled(true);
			}
		}
	}

	@Override
	protected void configureShell(Shell newShell) {

		String title = EditorMessages.getString("EditFloatTypeDialog.Title"); //$NON-NLS-1$
		String iconName = ""; //$NON-NLS-1$
		String imageName = ""; //$NON-NLS-1$
		
		super.configureShell(newShell);

		// The icon and banner image are fixed; only the title comes from the message bundle.
		iconName = "icons/ecl16/langstructedit.gif"; //$NON-NLS-1$
		imageName = "icons/wizban/languagestructureeditwiz.gif"; //$NON-NLS-1$

		newShell.setText(title);
		newShell.setImage(ImageCache.getImage(iconName));

		setTitleImage(ImageCache.getImage(imageName));
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		buttonOk = createButton(parent, IDialogConstants.OK_ID,
				IDialogConstants.OK_LABEL, true);
		// OK starts disabled and is only enabled by updateControls when a differing choice is
		// selected.
		buttonOk.setEnabled(false);

		createButton(parent, IDialogConstants.CANCEL_ID,
				IDialogConstants.CANCEL_LABEL, false);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite area = (Composite) super.createDialogArea(parent);

		setTitle(EditorMessages.getString("EditFloatTypeDialog.Title")); //$NON-NLS-1$
		setMessage(EditorMessages.getString("EditFloatTypeDialog.Information")); //$NON-NLS-1$

		Composite body = new Composite(area, SWT.NONE);

		GridData gd_scrolledForm = new GridData(SWT.FILL, SWT.FILL, true, true);
		body.setLayoutData(gd_scrolledForm);

		TableWrapLayout tableWrapLayout = new TableWrapLayout();
		tableWrapLayout.numColumns = 2;
		body.setLayout(tableWrapLayout);

		labelType = new Label(body, SWT.NONE);
		labelTypeText = EditorMessages.getString("EditFloatTypeDialog.Label.Type"); //$NON-NLS-1$
		labelType.setText(labelTypeText);
		TableWrapData twd_label = new TableWrapData(2, 32);
		labelType.setLayoutData(twd_label);

		// READ_ONLY means the user can only pick from the items, so a selection event carries one
		// of the mediator's choices.
		comboType = new Combo(body, SWT.READ_ONLY);
		comboType.addSelectionListener(new ComboSelectionListener());
		
		TableWrapData twd_combo = new TableWrapData(128, 16);
		twd_combo.grabHorizontal = true;
		comboType.setLayoutData(twd_combo);
		comboType.getAccessible().addAccessibleListener(new AccessibilityListener(comboType, labelType));
		
		// The help for the dialog is set up in createContents().
	    
		comboType.setItems(editorMediator.getFloatDataTypeOperatorChoices());
		
		// Shows the label text as the starting value; updateControls compares every selection
		// against this same string.
		comboType.setText(labelTypeText);
		
		parent.layout();
		return area;
	}

	
	@Override
	protected Control createContents(Composite parent) {

		Control result = super.createContents(parent);

		// Set the help context for the whole dialog
		PlatformUI.getWorkbench().getHelpSystem().setHelp(
				result, "com.ibm.cics.ep.editor.pages_EditEventSpecificationName"); //$NON-NLS-1$
		
		return result;
	}

}
