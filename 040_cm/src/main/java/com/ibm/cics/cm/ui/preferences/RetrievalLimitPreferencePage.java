/*
 * Lets the user set the maximum number of resources to retrieve, stored as the int PAGE_SIZE in
 * the instance-scoped store for com.ibm.cics.cm.model. createContents builds an explanatory label
 * and a grouped spinner, then initializeControls loads the stored value into the spinner.
 * performDefaults resets the spinner to the store default, and performOk writes the spinner back
 * to the store. A modify listener keeps the tooltip current and clamps typed text, and an
 * accessibility listener gives screen readers the same formatted text.
 */
package com.ibm.cics.cm.ui.preferences;

import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.common.util.Debug;

import java.text.MessageFormat;

import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.preferences.ScopedPreferenceStore;

public class RetrievalLimitPreferencePage extends PreferencePage implements IWorkbenchPreferencePage {

	private static final Debug debug = new Debug(RetrievalLimitPreferencePage.class);
	
	/**
	 * Created in createContents; initializeControls, performDefaults and performOk all assume it
	 * already exists.
	 */
	private Spinner rowNumberSpinner;

	private Text result;
	
	public RetrievalLimitPreferencePage() {
		debug.enter("constructor"); //$NON-NLS-1$
		// The node is named for the model bundle rather than the UI bundle, unlike
		// CMMainPreferencePage.
		setPreferenceStore(new ScopedPreferenceStore(InstanceScope.INSTANCE, "com.ibm.cics.cm.model")); //$NON-NLS-1$
		debug.exit("constructor"); //$NON-NLS-1$
	}


	@Override
	protected Control createContents(Composite parent) {
		Composite outerParent = new Composite(parent, SWT.NONE);
		outerParent.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		outerParent.setLayout(new GridLayout());
	
		Label l = new Label(outerParent, SWT.WRAP);
		l.setText(Messages.getString("RetrievalLimitPreferencePage.label.preamble")); //$NON-NLS-1$
		GridData messageData = new GridData(SWT.FILL, SWT.TOP, false, false);
		messageData.widthHint = 200;
		l.setLayoutData(messageData);
		
		// Shared by the wrapping label in the group: it spans all three columns and wraps at a 200
		// pixel width hint.
		GridData data = new GridData(SWT.FILL, SWT.TOP, false, false );
		data.horizontalSpan = 3;
		data.widthHint = 200;
		
		Group clientArea = new Group(outerParent, SWT.NONE);
		clientArea.setText(Messages.getString("RetrievalLimitPreferencePage.Description")); //$NON-NLS-1$
		// Three columns: the first label spans them all, so it gets its own row, and the second
		// label and the spinner take two cells of the next row.
		clientArea.setLayout(new GridLayout(3, false));
		GridData clientAreaData = new GridData(SWT.FILL, SWT.TOP, true, false);
		clientArea.setLayoutData(clientAreaData);

		l = new Label(clientArea, SWT.WRAP);
		l.setText(Messages.getString("RetrievalLimitPreferencePage.label.toomuchdata")); //$NON-NLS-1$
		l.setLayoutData(data);

		l = new Label(clientArea, SWT.NONE);
		l.setText(Messages.getString("RetrievalLimitPreferencePage.label.maximumnoresources")); //$NON-NLS-1$
		l.setLayoutData(new GridData(SWT.FILL, SWT.TOP, false, false));
		
        rowNumberSpinner = new Spinner(clientArea, SWT.BORDER);
        // The range is 1 to 500000; one arrow step moves by 50, so 100 becomes 150, and a page
        // step moves by 100.
        rowNumberSpinner.setMinimum(1);
        rowNumberSpinner.setMaximum(500000);
        rowNumberSpinner.setIncrement(50);
        rowNumberSpinner.setPageIncrement(100);
		rowNumberSpinner.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));
		rowNumberSpinner.addModifyListener(new ModifyListener(){
			public void modifyText(ModifyEvent e) {
				String text = rowNumberSpinner.getText();
				rowNumberSpinner.setToolTipText(MessageFormat.format(Messages.getString("RetrievalLimitPreferencePage.accessible.spinner"), text)); //$NON-NLS-1$
				try {
					// Typing 600000 sets the spinner to 500000, while text that is not an int,
					// such as an empty field or a number beyond the int range, raises
					// NumberFormatException and falls back to the minimum of 1.
					if (Integer.valueOf(text) > rowNumberSpinner.getMaximum()) {
						rowNumberSpinner.setSelection(rowNumberSpinner.getMaximum());
					}
				} catch (NumberFormatException e1) {
					rowNumberSpinner.setSelection(rowNumberSpinner.getMinimum());
				}
		}});
		    
		// Both name and description are formatted from the spinner text at the time they are asked
		// for, so they follow the current value.
		rowNumberSpinner.getAccessible().addAccessibleListener(new AccessibleAdapter(){
			@Override
			public void getName(AccessibleEvent e) {
				e.result = MessageFormat.format(Messages.getString("RetrievalLimitPreferencePage.accessible.spinner"), rowNumberSpinner.getText()); //$NON-NLS-1$
			}
			public void getDescription(AccessibleEvent e) {
				e.result = MessageFormat.format(Messages.getString("RetrievalLimitPreferencePage.accessible.spinner"), rowNumberSpinner.getText()); //$NON-NLS-1$
			}
		});
				
		// Set help text
		PlatformUI.getWorkbench().getHelpSystem().setHelp(getControl(), "com.ibm.cics.cm.ui.preferences_limit"); //$NON-NLS-1$
		
		// Runs last so that the spinner exists before the stored PAGE_SIZE is loaded into it.
		initializeControls();
		return outerParent;
	}

	private void initializeControls() {
		rowNumberSpinner.setSelection(getPreferencePageSize());
	}
	
	@Override
	protected void performDefaults() {
		// Only the spinner changes here, and the store is written only when performOk runs.
		rowNumberSpinner.setSelection(getPreferenceStore().getDefaultInt("PAGE_SIZE")); //$NON-NLS-1$
		if (result != null) {
			result.getParent().layout();
		}
		super.performDefaults();
	}


	@Override
	public boolean performOk() {
		// Saves the spinner selection, which the spinner's own range already keeps between 1 and
		// 500000.
		getPreferenceStore().setValue("PAGE_SIZE", rowNumberSpinner.getSelection()); //$NON-NLS-1$
		return super.performOk();
	}

	public void init(IWorkbench workbench) {
		debug.enter("init"); //$NON-NLS-1$
		debug.exit("init"); //$NON-NLS-1$
	}

	/**
	 * Returns the stored value, or the store default when none is set; if neither exists getInt
	 * gives 0, which the spinner raises to its minimum of 1.
	 */
	public int getPreferencePageSize() {
		return getPreferenceStore().getInt("PAGE_SIZE"); //$NON-NLS-1$
	}
}
