/*
 * Builds the input form for adding a transaction dump code: two required text fields (dump code
 * and maximum dumps) and four read-only combos for the transaction dump, system dump, shutdown and
 * scope options. Every text edit and combo selection calls stateChanged(). isComplete() validates
 * the two text fields and reports problems through error(). getExecutionDelegate() reads the
 * current widget values as strings and wraps them in a TranDumpCodeAddAction inside a
 * PerformExecutionDelegate. createControls() must run before isComplete() or
 * getExecutionDelegate(), because both read widget fields that stay null until then.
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
import com.ibm.cics.model.ITransactionDump;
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

/**
 * UI delegate for the transaction dump code ADD operation. This operation will add
 * a transaction dump code using the values specified by the user
 * 
 *
 */
public class AddTrandumpUIDelegate extends AbstractOperationUIDelegate<ITransactionDump>
{
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	/**
	 * Localized field names. They serve as label text and also as the field name inside validation
	 * messages, so changing them changes both.
	 */
	private static final String dumpCodeName = Messages.getString("AddTrandumpUIDelegate.dumpcode"); //$NON-NLS-1$
	private static final String maxDumpsName = Messages.getString("AddTrandumpUIDelegate.maximumDumps"); //$NON-NLS-1$
	
	Text dumpcodeText;
	Text maxdumpsText;
	
	/**
	 * Rewritten at the start of every isComplete() call, so it only holds the result of the latest
	 * validation.
	 */
	boolean complete;
	
	Combo transactionDumpCombo;
	Combo systemDumpCombo;
	Combo shutdownCombo;
	Combo dumpScopeCombo;
	
	/**
	 * A single blank. It is the first, neutral entry of every combo, and isComplete() also uses it
	 * to reject dump codes containing a space.
	 */
	private static final String SPACE = " ";

	/**
	 * Constructor.
	 * Create a UI delegate to add a transaction dump code
	 * 
	 * @param originContext
	 */
	public AddTrandumpUIDelegate(IScopedContext originContext) {
		super();
	}

	@Override
	public ILabelProvider getLabelProvider() {
		return new CICSObjectLabelProvider();
	}
	
	@Override
	public void createControls(Composite parent) {
		GridLayoutFactory.fillDefaults()
						.numColumns(2)
						.spacing(20, 5)
						.margins(10, 5)
						.applyTo(parent);
		
		Label lblDumpcode = new Label(parent, SWT.NONE);
		lblDumpcode.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1));
		lblDumpcode.setText(dumpCodeName);
		Utilities.addRequiredControlDecoration(lblDumpcode);
		
		// The dump code is forced to upper case as it is typed. The maximum dumps field below gets
		// no such listener because it only takes digits.
		dumpcodeText = TextInput.createText(parent, 6, lblDumpcode);
		dumpcodeText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		EnsureUppercaseListener.attach(dumpcodeText);
		dumpcodeText.addModifyListener(new ModifyListener()
		{
			public void modifyText(ModifyEvent e)
			{
				stateChanged();
			}
		});
		
		Label lblMaximumDumps = new Label(parent, SWT.NONE);
		lblMaximumDumps.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1));
		lblMaximumDumps.setText(maxDumpsName);
		Utilities.addRequiredControlDecoration(lblMaximumDumps);
		
		maxdumpsText = TextInput.createText(parent, 6, lblMaximumDumps);
		maxdumpsText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		maxdumpsText.addModifyListener(new ModifyListener()
		{
			
			@Override
			public void modifyText(ModifyEvent arg0) {
				stateChanged();
			}
		});
		
		Label lblTransactionDump = new Label(parent, SWT.NONE);
		lblTransactionDump.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1));
		lblTransactionDump.setText(Messages.getString("AddTrandumpUIDelegate.transactionDump")); //$NON-NLS-1$
		
		// Items are blank, then the NO option, then the YES option. Nothing is selected initially,
		// so an untouched combo yields an empty string rather than the blank entry.
		transactionDumpCombo = new Combo(parent, SWT.READ_ONLY);
		transactionDumpCombo.add(SPACE);
		transactionDumpCombo.add(ITransactionDump.TransactionDumpOptionValue.NOTRANDUMP.toString());
		transactionDumpCombo.add(ITransactionDump.TransactionDumpOptionValue.TRANDUMP.toString());
		
		setUpComboLayoutAndSelectionListener(transactionDumpCombo);
		
		Label lblSystemDump = new Label(parent, SWT.NONE);
		lblSystemDump.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1));
		lblSystemDump.setText(Messages.getString("AddTrandumpUIDelegate.systemDump")); //$NON-NLS-1$
		
		systemDumpCombo = new Combo(parent, SWT.READ_ONLY);
		systemDumpCombo.add(SPACE);
		systemDumpCombo.add(ISystemDump.SystemDumpOptionValue.NOSYSDUMP.toString());
		systemDumpCombo.add(ISystemDump.SystemDumpOptionValue.SYSDUMP.toString());
		
		setUpComboLayoutAndSelectionListener(systemDumpCombo);
		
		Label lblShutdown = new Label(parent, SWT.NONE);
		lblShutdown.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1));
		lblShutdown.setText(Messages.getString("AddTrandumpUIDelegate.shutdown")); //$NON-NLS-1$
		
		shutdownCombo = new Combo(parent, SWT.READ_ONLY);
		shutdownCombo.add(SPACE);
		shutdownCombo.add(ITransactionDump.ShutdownOptionValue.NOSHUTDOWN.toString());
		shutdownCombo.add(ITransactionDump.ShutdownOptionValue.SHUTDOWN.toString());
		
		setUpComboLayoutAndSelectionListener(shutdownCombo);
		
		Label lblScope = new Label(parent, SWT.NONE);
		lblScope.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1));
		lblScope.setText(Messages.getString("AddTrandumpUIDelegate.scope")); //$NON-NLS-1$
		
		dumpScopeCombo = new Combo(parent, SWT.READ_ONLY);
		dumpScopeCombo.add(SPACE);
		dumpScopeCombo.add(ITransactionDump.TransactionDumpScopeValue.LOCAL.toString());
		dumpScopeCombo.add(ITransactionDump.TransactionDumpScopeValue.RELATED.toString());
		
		setUpComboLayoutAndSelectionListener(dumpScopeCombo);
	}
	
	/**
	 * Gives each combo the same fixed width and routes its selections into stateChanged(). The
	 * width is 1.5 times the width of 10 characters, truncated to an int; for example, 80 pixels
	 * becomes 120. A heightHint of -1 equals SWT.DEFAULT, so the combo keeps its natural height.
	 */
	private void setUpComboLayoutAndSelectionListener(Combo combo) {
		int width = com.ibm.cics.eclipse.common.ui.Utilities.computeTextWidth(combo, 10);
		width = (int) (width * 1.5);
		GridData gridData = new GridData(SWT.LEFT, SWT.TOP, false, false);
		gridData.widthHint = width;
		gridData.heightHint = -1;
		
		combo.setLayoutData(gridData);
		
		combo.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				stateChanged();
			}
		});
	}
	
	@Override
	public IOperationExecutionDelegate<? super ITransactionDump> getExecutionDelegate()
	{
		// Values are passed through unconverted. The maximum stays the raw text that isComplete()
		// already range-checked, and each combo contributes its item text.
		String dumpCode = dumpcodeText.getText();
		String maximum = maxdumpsText.getText();
		
		String tranDumping = getSelectedComboItem(transactionDumpCombo);
		String sysDumping = getSelectedComboItem(systemDumpCombo);
		String shutOption = getSelectedComboItem(shutdownCombo);
		String dumpScope = getSelectedComboItem(dumpScopeCombo);
				
		SystemManagerActions.TranDumpCodeAddAction action = new SystemManagerActions.TranDumpCodeAddAction(dumpCode, maximum, tranDumping, sysDumping, shutOption, dumpScope);
		
		return new PerformExecutionDelegate(action);
	}

	/**
	 * Returns "" when nothing is selected (index -1). Otherwise it returns the item text, which is
	 * SPACE if the user picked the blank entry, so "" and " " reach the action differently.
	 */
	private String getSelectedComboItem(Combo combo) {
		String result = "";
		int selectionIndex = combo.getSelectionIndex();
		if (selectionIndex > -1)
		{
			result = combo.getItem(selectionIndex);
		}
		return result;
	}

	@Override
	public String getOperationName()
	{
		return "ADD"; //$NON-NLS-1$
	}

	@Override
	public boolean isComplete()
	{
		// Assumes the form is complete and clears the flag on each failure. An empty dump code
		// fails silently, with no error message.
		complete = true;
		String dumpCode = dumpcodeText.getText();
		if (dumpCode.length() < 1)
		{
			complete = false;
		}
		else
		{		
			try
			{
				// Rejects codes longer than 4 characters by throwing IllegalArgumentException,
				// whose message is shown by the catch below. A 5-character code like "ABCDE" ends
				// there.
				SimpleValidationHelper.validateMaxLength(dumpCode, 4, dumpCodeName);
				if (dumpCode.contains(SPACE))	//We don't allow a space in the dumpcode								//$NON-NLS-1$
				{
					error(Messages.getString("AddDumpUIDelegates.dumpCodecontainsSpace")); //$NON-NLS-1$
					complete = false;
				}
			}
			catch (IllegalArgumentException ex)
			{
				String errorMessage = ex.getMessage();
				error(errorMessage);
				complete = false;
			}
		}
		
		// The local String shadows the similarly named Text field maxdumpsText.
		String maxDumpsText = maxdumpsText.getText();
		// The number is only checked when the dump code passed, so at most one error message is
		// raised per call. The accepted range is 0 to 999 inclusive: "999" passes, while "1000"
		// and "-1" fail the range test and "12A" fails parsing.
		if (complete & maxDumpsText.length() > 0) {
			try {
				int maxdumps = Integer.parseInt(maxDumpsText);
				if (maxdumps < 0 || maxdumps > 999) {
					complete = false;
					showMaxDumpsError(maxDumpsText);
				} 
			} catch (NumberFormatException e) {
				complete = false;
				showMaxDumpsError(maxDumpsText);
			}
		} else if (maxDumpsText.isEmpty()) {
			// An empty maximum fails without a message, like an empty dump code. A non-empty
			// maximum skipped because the dump code failed leaves complete already false.
			complete = false;
		}
		
		return complete;
		
	}
	
	private void showMaxDumpsError(String maxDumps) {
		// The message is formatted with the text the user entered, so the error quotes the
		// rejected value.
		error(Messages.getString("AddDumpUIDelegates.maximumDumpsError", maxDumps)); //$NON-NLS-1$
	}
}
