/*
 * Builds a form for adding a system dump code: a mandatory dump code plus optional SYSDUMP,
 * maximum dumps, SHUTDOWN, scope and DAE values. It checks the entries in isComplete and turns
 * them into a SystemDumpCodeAddAction. createControls must run before isComplete or
 * getExecutionDelegate, because both read the Text and Combo fields it creates. Every text change
 * and combo selection calls stateChanged. Combo values are passed on as their displayed strings,
 * with the blank choice or no selection passed as BLANK_CHOICE.
 */
package com.ibm.cics.core.ui.ops.delegates;

import com.ibm.cics.common.util.SimpleValidationHelper;
import com.ibm.cics.core.ui.Utilities;
import com.ibm.cics.core.ui.actions.AbstractOperationUIDelegate;
import com.ibm.cics.core.ui.decorators.CICSObjectLabelProvider;
import com.ibm.cics.core.ui.editors.Messages;
import com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.ISystemDump;
import com.ibm.cics.sm.comm.IScopedContext;
import com.ibm.cics.sm.comm.SystemManagerActions;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class AddSystemDumpUIDelegate extends AbstractOperationUIDelegate<ISystemDump> {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013, 2014" //$NON-NLS-1$
			+ " All Rights Reserved. US Government Users Restricted Rights - Use, duplication or" //$NON-NLS-1$
			+ " disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
/**
 * Empty string used as the first item of every combo and returned by getComboSelectionValue when
 * nothing is selected, so an option left unset reaches the action the same way whether the blank
 * was picked or not.
 */
private final String BLANK_CHOICE = new String();
	
	/**
	 * Kept in a field because isComplete passes it to validateMaxLength as the field name for the
	 * error message.
	 */
	private String dumpCodeLabelText = Messages.getString("AddSystemDumpUIDelegate.dumpCodeLabelText");
	private String maxDumpsLabelText = Messages.getString("AddSystemDumpUIDelegate.maxDumpsLabelText");

	/**
	 * Null until createControls runs; read by isComplete and getExecutionDelegate.
	 */
	public Text dumpCode;
	public Text maxDumps;
	private Combo dumpRequired;
	private Combo shutdownValue;
	private Combo scopeValue;
	private Combo daeValue;


	
	/**
	 * The origin argument is not stored or used; nothing in this class depends on it.
	 */
	public AddSystemDumpUIDelegate(IScopedContext origin) {
	
	}

	public void createControls(Composite parent) {
		// Two columns, so each label and its input control share a row; the setup methods must add
		// them in label-then-control order to keep the pairs aligned.
		GridLayoutFactory.fillDefaults().numColumns(2).spacing(20, 5).margins(10, 5).applyTo(parent);
		setupMandatoryValueInputs(parent);
		setupOptionalValueInputs(parent);

	}
	/**
	 * Creates the mandatory value input field
	 * @param parent controls
	 */
	private void setupMandatoryValueInputs(Composite parent) {
		
		Label dumpCodeLabel = new Label(parent, SWT.NONE);
		dumpCodeLabel.setText(dumpCodeLabelText);
		Utilities.addRequiredControlDecoration(dumpCodeLabel);
		dumpCodeLabel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1));
		// The field is 8 characters wide, the same maximum length that isComplete enforces.
		dumpCode = TextInput.createText(parent, 8, dumpCodeLabel);
		dumpCode.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1));
		dumpCode.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				stateChanged();

			}
		});
		EnsureUppercaseListener.attach(dumpCode);


	}

	/**
	 * Creates the optional value input fields
	 * @param parent controls
	 */
	private void setupOptionalValueInputs(Composite parent) {


		Label dumpRequiredLabel = new Label(parent, SWT.NONE);
		dumpRequiredLabel.setText(Messages.getString("AddSystemDumpUIDelegate.dumpRequiredLabelText")); 
		dumpRequired = new Combo(parent, SWT.READ_ONLY);
		// The blank item comes first so the user can clear an option after choosing one; READ_ONLY
		// restricts entries to the listed values.
		dumpRequired.add(BLANK_CHOICE);
		dumpRequired.add(ISystemDump.SystemDumpOptionValue.SYSDUMP.toString());
		dumpRequired.add(ISystemDump.SystemDumpOptionValue.NOSYSDUMP.toString());
		setComboLayoutAndSelectionListener(dumpRequired);

		Label maxDumpsLabel = new Label(parent, SWT.NONE);
		maxDumpsLabel.setText(maxDumpsLabelText);
		maxDumpsLabel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1));
		// Width is 8 characters, but isComplete accepts only whole numbers from 0 to 999.
		maxDumps = TextInput.createText(parent, 8, maxDumpsLabel);
		maxDumps.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1));
		maxDumps.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				stateChanged();
			}
		});
       
		Label shutdownValueLabel = new Label(parent, SWT.NONE);
		shutdownValueLabel.setText(Messages.getString("AddSystemDumpUIDelegate.shutdownValueLabelText")); 
		shutdownValue = new Combo(parent, SWT.READ_ONLY);
		shutdownValue.add(BLANK_CHOICE);
		shutdownValue.add(ISystemDump.ShutdownOptionValue.SHUTDOWN.toString());
		shutdownValue.add(ISystemDump.ShutdownOptionValue.NOSHUTDOWN.toString());
		setComboLayoutAndSelectionListener(shutdownValue);


		Label scopeValueLabel = new Label(parent, SWT.NONE);
		scopeValueLabel.setText(Messages.getString("AddSystemDumpUIDelegate.scopeValueLabelText")); 
		scopeValue = new Combo(parent, SWT.READ_ONLY);
		scopeValue.add(BLANK_CHOICE);
		scopeValue.add(ISystemDump.SystemDumpScopeValue.LOCAL.toString());
		scopeValue.add(ISystemDump.SystemDumpScopeValue.RELATED.toString());
		setComboLayoutAndSelectionListener(scopeValue);

		Label daeValueLabel = new Label(parent, SWT.NONE);
		daeValueLabel.setText(Messages.getString("AddSystemDumpUIDelegate.daeValueLabelText"));
		daeValue = new Combo(parent, SWT.READ_ONLY);
		daeValue.add(BLANK_CHOICE);
		daeValue.add(ISystemDump.DAEOptionValue.DAE.toString());
		daeValue.add(ISystemDump.DAEOptionValue.NODAE.toString());
		setComboLayoutAndSelectionListener(daeValue);

	}
	
	private void setComboLayoutAndSelectionListener(Combo combo){
		int width = com.ibm.cics.eclipse.common.ui.Utilities.computeTextWidth(combo, 10);
		// The compound assignment truncates back to int, for example 75 * 1.5 = 112.5 becomes 112.
		width *= 1.5;
		GridData gridData = new GridData(SWT.LEFT, SWT.TOP, false, false);
		gridData.widthHint = width;
		// -1 is SWT.DEFAULT, so the combo keeps its natural height.
		gridData.heightHint = -1;
		combo.setLayoutData(gridData);
		combo.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				stateChanged();
			}

		});
	}

	public IOperationExecutionDelegate<? super ISystemDump> getExecutionDelegate() {
		String dumpCodeText = dumpCode.getText();
		String maxDumpsText = maxDumps.getText();
		String dumpRequiredSelection= getComboSelectionValue(dumpRequired);
		String shutdownValueSelection = getComboSelectionValue(shutdownValue);
		String scopeValueSelection = getComboSelectionValue(scopeValue);
		String daeValueSelection = getComboSelectionValue(daeValue);

		// All six values go to the action as strings: maxDumps is not parsed here, and unset
		// options arrive as BLANK_CHOICE.
		SystemManagerActions.SystemDumpCodeAddAction action = new SystemManagerActions.SystemDumpCodeAddAction(dumpCodeText, maxDumpsText,
				dumpRequiredSelection, shutdownValueSelection, scopeValueSelection, daeValueSelection);

		return new PerformExecutionDelegate(action);
	}

	/**
	 * Get the combo action selection String, or "" if empty
	 * @param combo
	 * @return the selected combo string, or "" if there is no selection
	 */
	private String getComboSelectionValue(Combo combo){
		// SWT returns -1 when there is no selection, which is the starting state because no combo
		// is given a default selection.
		int selectionIndex = combo.getSelectionIndex();
		if(selectionIndex > -1){
			return combo.getItem(selectionIndex);
		} else{
			return BLANK_CHOICE;
		}
	}
	public boolean isComplete() {
		boolean complete = true;
		String dumpCodeText = dumpCode.getText();

		// An empty dump code marks the form incomplete without showing an error.
		if(dumpCodeText.length() < 1){
			complete = false;
		}else{
			try{
				// Throws IllegalArgumentException when the code is longer than 8 characters; the
				// catch below shows its message.
				SimpleValidationHelper.validateMaxLength(dumpCodeText, 8, dumpCodeLabelText);
				// dump codes may not contain spaces
				if(dumpCodeText.contains(" ")){
					error(Messages.getString("AddDumpUIDelegates.dumpCodecontainsSpace"));
					complete = false;
				}

			}catch(IllegalArgumentException ex){
				error(ex.getMessage());
				complete = false;
			}
		}


		String maxDumpsText = maxDumps.getText();
		// Maximum dumps is checked only after the dump code has passed and only when it is
		// non-empty, so at most one error is reported and a blank value is accepted.
		if(complete & maxDumpsText.length() > 0){
			try{
				int maxDumpsInteger = Integer.parseInt(maxDumpsText);
				// For example "999" passes, while "1000" and "-1" fail the range check and "abc"
				// fails parseInt; all of these show the same message.
				if(maxDumpsInteger < 0 || maxDumpsInteger > 999){
					complete=false;
					showMaxDumpsError(maxDumpsText);
				}
			}catch(NumberFormatException e){
				complete = false;
				showMaxDumpsError(maxDumpsText);
			}
		}
		return complete;
		
	}
	
	private void showMaxDumpsError(String maxDumps){
		error(Messages.getString("AddDumpUIDelegates.maximumDumpsError", maxDumps));
	}

	public String getOperationName() {
		// Returned as a literal rather than a localised message.
		return "ADD";
	}

	public ILabelProvider getLabelProvider() {
		return new CICSObjectLabelProvider();
	}


}
