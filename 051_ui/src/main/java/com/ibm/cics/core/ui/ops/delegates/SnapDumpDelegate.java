/*
 * Collects a dump code and an optional description, then builds the operation that performs a snap
 * dump on a CICS region. createControls lays out two labelled text inputs and makes every edit
 * call stateChanged. isComplete checks the lengths of the two inputs. getExecutionDelegate copies
 * any non-blank values into a SnapDumpAction and wraps it in a PerformExecutionDelegate.
 * createControls must run before isComplete or getExecutionDelegate, since both read the inputs it
 * creates.
 */
package com.ibm.cics.core.ui.ops.delegates;

import com.ibm.cics.core.ui.actions.AbstractOperationUIDelegate;
import com.ibm.cics.core.ui.decorators.CICSObjectLabelProvider;
import com.ibm.cics.core.ui.editors.Messages;
import com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.IRegion;
import com.ibm.cics.sm.comm.SystemManagerActions;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * An {@link IOperationUIDelegate} for performing a CICS snap dump. 
 *
 */
public class SnapDumpDelegate extends AbstractOperationUIDelegate<IRegion> {

	static final String COPYRIGHT =
		"Licensed Materials - Property of IBM " + "5655-Y04" +  //$NON-NLS$
		" (c) Copyright IBM Corp. 2012, 2013 All Rights Reserved."  + //$NON-NLS-1$
		" US Government Users Restricted Rights - Use, duplication or disclosure restricted" + //$NON-NLS-1$
		" by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	/**
	 * These values set the dialog's margins, spacing and columns; each label and its input take
	 * one row of the two columns.
	 */
	private final int TOP_AND_RIGHT_MARGIN = 15;
	private final int VERTICAL_SPACING = 10;
	private final int GRID_COLUMNS = 2;

	/**
	 * This limit is used twice: as the dump-code field width and as the upper bound checked in
	 * isComplete.
	 */
	private final int DUMP_CODE_MAX_LENGTH = 8;
	/**
	 * isComplete enforces this limit; the field itself is sized narrower.
	 */
	private final int DESCRIPTION_MAX_LENGTH = 79;

	private final String DEFAULT_DUMP_CODE = "MT0001";
	
	private TextInput textInputDumpCode;
	private TextInput textInputDescription;

	public void createControls(Composite parent) {

		GridLayout gridLayout = new GridLayout(GRID_COLUMNS, false);
		gridLayout.marginRight = TOP_AND_RIGHT_MARGIN;
		gridLayout.marginTop = TOP_AND_RIGHT_MARGIN;
		gridLayout.verticalSpacing = VERTICAL_SPACING;
		parent.setLayout(gridLayout);

		Label label = new Label(parent, SWT.NONE);
		label.setText(Messages.getString("SnapDumpDelegate.dumpcode.label")); //$NON-NLS-1$
		textInputDumpCode = new TextInput(parent, label);
		textInputDumpCode.setNumberOfCharacters(DUMP_CODE_MAX_LENGTH);
		// The field starts filled, so isComplete passes its dump-code check without any typing.
		textInputDumpCode.setText(DEFAULT_DUMP_CODE);
		// Input is forced to uppercase as it is typed.
		EnsureUppercaseListener.attach(textInputDumpCode);
		
		// Each edit calls stateChanged, so the dialog can check completeness again.
		textInputDumpCode.text.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				stateChanged();				
			}
		});
		
		label = new Label(parent, SWT.NONE);
		label.setText(Messages.getString("SnapDumpDelegate.description.label")); //$NON-NLS-1$
		textInputDescription = new TextInput(parent, label);

		textInputDescription.setNumberOfCharacters(DESCRIPTION_MAX_LENGTH - 40); // display width only; the length limit is checked in isComplete
		// The description grows horizontally with the dialog but keeps its natural height.
		GridData textData = new GridData(SWT.FILL, SWT.NONE, true, false);
		textInputDescription.setLayoutData(textData);
		textInputDescription.text.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				stateChanged();				
			}
		});
	}

	public IOperationExecutionDelegate < ? super IRegion > getExecutionDelegate() {
		SystemManagerActions.SnapDumpAction action = new SystemManagerActions.SnapDumpAction();
		// Empty or all-space text leaves the action's dump code unset. Other text is passed
		// untrimmed, so " AB " keeps its spaces.
		if (textInputDumpCode.getText() != null && textInputDumpCode.getText().trim().length() != 0) {		
			action.setDumpCode(textInputDumpCode.getText());
		}
		// The caller is always tagged as EXPLORER, whatever was entered.
		action.setCaller("EXPLORER");
		// The title is set only when the description has non-space text; otherwise the action gets
		// no title.
		if (textInputDescription.getText() != null && textInputDescription.getText().trim().length() != 0) {	
			action.setTitle(textInputDescription.getText());
		}
		
		return new PerformExecutionDelegate(action);
	}

	@SuppressWarnings("nls")
	@Override
	public boolean isComplete() {
		// The raw length counts spaces. An empty code fails with "required"; a nine-character code
		// such as ABCDEFGHI fails with "too long".
		int dumpCodeLength = textInputDumpCode.getText().length();
		if (dumpCodeLength == 0) {
			error(Messages.getString("SnapDumpDelegate.dumpcode.required"));
			return false;
		} else if (dumpCodeLength > DUMP_CODE_MAX_LENGTH) {
			error(Messages.getString("SnapDumpDelegate.dumpcode.toolong"));
			return false;
		}
		// The description is checked only after the dump code passes, so at most one error shows
		// at a time. Empty is allowed, and 80 characters fails.
		int descriptionLength = textInputDescription.getText().length();
		if (descriptionLength > DESCRIPTION_MAX_LENGTH) {
			error(Messages.getString("SnapDumpDelegate.description.toolong"));			
			return false;
		}
		return true;
	}

	@Override
	public String getOperationName() {
		return Messages.getString("SnapDumpDelegate.snapDump");
	}

	@Override
	public ILabelProvider getLabelProvider() {
		// Region rows in the dialog are labelled by the shared CICS object label provider.
		return new CICSObjectLabelProvider();
	}
}
