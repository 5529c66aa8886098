/*
 * Collects a new transformation variable made of a mandatory name of up to 16 characters and
 * source and target values of up to 30 characters each. Each text field's modify listener copies
 * its text into the matching field and reruns checkButtons. checkButtons keeps Add disabled while
 * the name is empty or equals the name of a variable in the supplied list.
 * getTransformationVariable then builds the result from the three fields.
 */
package com.ibm.cics.cm.ui.dialogs;

import com.ibm.cics.cm.model.TransformationVariable;
import com.ibm.cics.cm.ui.EnsureUppercaseListener;
import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.cm.utilities.Utilities;
import com.ibm.cics.eclipse.common.ui.TextInput;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

public class AddTransformationVariableDialog extends TitleAreaDialog {
	
	static final String COPYRIGHT = "Copyright Example Corp. All Rights Reserved."; //$NON-NLS-1$

	private Button addButton;
	
	/**
	 * Null until the matching text is first edited, since only the modify listeners set them; an
	 * untouched source or target therefore reaches getTransformationVariable as null.
	 */
	protected String name;
	protected String source;
	protected String target;
	
	/**
	 * Existing variables, only read here to reject a duplicate name.
	 */
	private ArrayList<TransformationVariable> vars;
		
	/**
	 * Displays dialog to create a new Variable
	 * @param parentShell - the parent shell
	 */
	public AddTransformationVariableDialog(Shell parentShell, ArrayList<TransformationVariable> vars) {
		super(parentShell);
		this.vars = vars;
	}
	
	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.dialogs.TitleAreaDialog#createDialogArea(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		Composite area = (Composite) super.createDialogArea(parent);
		
		Composite childArea = new Composite(area, SWT.NULL);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		childArea.setLayoutData(data);
		
		GridLayout gridLayout = new GridLayout(2, false);
		gridLayout.marginWidth = 10;
		gridLayout.horizontalSpacing = 10;
		
		childArea.setLayout(gridLayout);

		Label nameLabel = new Label(childArea, SWT.NONE);
		nameLabel.setText(Messages.getString("MigrationSchemeEditor.XVar.field.name")); //$NON-NLS-1$
		nameLabel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		Utilities.addMandatoryField(nameLabel);
		
		TextInput nameInput = new TextInput(childArea, nameLabel);
		// One limit both sizes the input and caps how many characters can be typed.
		int nameBoxLimit = 16;
		nameInput.setNumberOfCharacters(nameBoxLimit);
		final Text nameText = nameInput.text;
		nameText.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		nameText.setTextLimit(nameBoxLimit);
		// The verify listener is attached to the name only; source and target keep whatever case
		// is typed.
		nameText.addVerifyListener(EnsureUppercaseListener.getSingleton());
		nameText.addModifyListener(new ModifyListener() {
			
			@Override
			public void modifyText(ModifyEvent e) {
				name = nameText.getText();
				checkButtons();
			}

		});
		
		Label sourceLabel = new Label(childArea, SWT.NONE);
		sourceLabel.setText(Messages.getString("MigrationSchemeEditor.XVar.field.source")); //$NON-NLS-1$
		sourceLabel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		
		TextInput sourceInput = new TextInput(childArea, nameLabel);
		int sourceLimit = 30;
		sourceInput.setNumberOfCharacters(sourceLimit);
		final Text sourceText = sourceInput.text;
		sourceText.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		sourceText.setTextLimit(sourceLimit);
		sourceText.addModifyListener(new ModifyListener() {
			
			@Override
			public void modifyText(ModifyEvent e) {
				source = sourceText.getText();
				checkButtons();
			}

		});
		
		Label targetLabel = new Label(childArea, SWT.NONE);
		targetLabel.setText(Messages.getString("MigrationSchemeEditor.XVar.field.target")); //$NON-NLS-1$
		targetLabel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		
		TextInput targetInput = new TextInput(childArea, nameLabel);
		int targetLimit = 30;
		targetInput.setNumberOfCharacters(targetLimit);
		final Text targetText = targetInput.text;
		targetText.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		targetText.setTextLimit(targetLimit);
		targetText.addModifyListener(new ModifyListener() {
			
			@Override
			public void modifyText(ModifyEvent e) {
				target = targetText.getText();
				checkButtons();
			}

		});
		
		// addButton does not exist yet while the dialog area is built, so this call does nothing;
		// createButtonsForButtonBar runs the first real check.
		checkButtons();

		setTitle(Messages.getString("transvar.dialog.add.title")); //$NON-NLS-1$
		getShell().setText(Messages.getString("transvar.dialog.add.title")); //$NON-NLS-1$
		setTitleImage(UIActivator.getImage(UIActivator.IMGD520_MIGRATION_SCHEME_NEW_WIZARD));
		setMessage(Messages.getString("transvar.dialog.description.scheme")); //$NON-NLS-1$
		
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, "com.ibm.cics.cm.ui.dialog_addtransvar_scheme"); //$NON-NLS-1$
		
		return area;
	}
	
	/**
	 * Name comparison is exact String equality: with an existing variable ABC, typing ABC shows
	 * the already-defined error and disables Add, while ABCD clears it. Source and target are
	 * never checked, so either may be empty.
	 */
	private void checkButtons() {
		if (addButton != null) {
			if (name == null || name.isEmpty()) {
				addButton.setEnabled(false);
				return;
			}
			// Reset before the scan so a name that no longer clashes enables Add again.
			setErrorMessage(null);
			
			for (TransformationVariable variable : vars) {
				if (variable.getName().equals(name)) {
					setErrorMessage(Messages.getString("transvar.validate.already.scheme")); //$NON-NLS-1$
					break;
				}
			}
			addButton.setEnabled(getErrorMessage() == null);
		}
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Add carries OK_ID and starts disabled; the checkButtons call below sets its state from
		// the current name.
		addButton = createButton(parent, IDialogConstants.OK_ID, Messages.getString("csd.dialog.button.add"), true); //$NON-NLS-1$
		addButton.setEnabled(false);
		createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL,
			false);
		
		checkButtons();
	}
	
	/**
	 * Meant for use after the dialog closes with Add; the fields hold the last typed values.
	 */
	public TransformationVariable getTransformationVariable() {
		return new TransformationVariable(name, source, target);
	}
}
