/*
 * A preference page for the maximum number of resources a search returns, kept as the integer
 * "PAGE_SIZE" in the instance-scoped "com.ibm.cics.cm.model" store. createContents builds a
 * wrapping preamble label and a three-column group with an explanatory label, a caption and a
 * spinner bounded 1 to 500000, then calls initializeControls to load the stored value.
 * performDefaults and performOk read and write that spinner directly, so they rely on
 * createContents having run first. A modify listener clamps typed text and refreshes the tooltip,
 * and an accessibility listener gives screen readers the same formatted text.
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

/**
 * Preference page that allows the user to specify the maximum number of
 * resources to retrieve back from a search.
 */
public class RetrievalLimitPreferencePage extends PreferencePage implements
		IWorkbenchPreferencePage {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. (c) Copyright Example Corp. 2012, 2015 All Rights Reserved.";
	
	/**
	 * Created in createContents; null until the page contents exist.
	 */
	private Spinner rowNumberSpinner;
	private Text result;
	
	private static final Debug debug = new Debug(RetrievalLimitPreferencePage.class);
	
	public RetrievalLimitPreferencePage() {
		debug.enter("constructor");
		// The store uses the model plugin's node rather than this UI bundle, so the limit lives
		// where the model code's preferences are kept.
		setPreferenceStore(new ScopedPreferenceStore(InstanceScope.INSTANCE,
				"com.ibm.cics.cm.model")); 
		debug.exit("constructor");
	}
	
	protected Control createContents(Composite parent) {
	
		Composite outerParent = new Composite(parent, SWT.NONE);
		outerParent.setLayoutData(new GridData(SWT.FILL,SWT.FILL,true,true));
		outerParent.setLayout(new GridLayout());
		
		Label l = new Label(outerParent, SWT.WRAP);
		l.setText(Messages.getString("RetrievalLimitPreferencePage.label.preamble"));
		GridData data9 = new GridData(SWT.FILL, SWT.TOP, false, false);
		data9.widthHint = 200;
		l.setLayoutData(data9);
		
		// Spans all three columns of the group so the explanatory label gets a full row, and the
		// 200 pixel width hint lets it wrap instead of widening the page.
		GridData data = new GridData(SWT.FILL, SWT.TOP, false, false);
		data.horizontalSpan = 3;
		data.widthHint = 200;
		
		Group clientArea = new Group(outerParent,SWT.NULL);
		clientArea.setText(Messages.getString("RetrievalLimitPreferencePage.Description"));
		
		clientArea.setLayout(new GridLayout(3, false));
		
		GridData clientAreaData = new GridData(SWT.FILL,SWT.TOP,true,false);
		clientArea.setLayoutData(clientAreaData);
		
		l = new Label(clientArea, SWT.WRAP);
		l.setText(Messages.getString("RetrievalLimitPreferencePage.label.toomuchdata"));
		l.setLayoutData(data);
		
		l = new Label(clientArea, SWT.NONE);
		l.setText(Messages.getString("RetrievalLimitPreferencePage.label.maximumnoresources"));
		l.setLayoutData(new GridData(SWT.FILL, SWT.TOP, false, false));

		rowNumberSpinner = new Spinner(clientArea, SWT.BORDER);
		rowNumberSpinner.setMinimum(1);
		rowNumberSpinner.setMaximum(500000);
		// Arrow keys step by 50 and page keys by 100 within the 1 to 500000 range.
		rowNumberSpinner.setIncrement(50);
		rowNumberSpinner.setPageIncrement(100);
		rowNumberSpinner.setLayoutData(new GridData(SWT.FILL,SWT.TOP,true,false));
		rowNumberSpinner.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				String text = rowNumberSpinner.getText();
				// The tooltip is rebuilt on every change so it always shows the current value.
				rowNumberSpinner.setToolTipText(MessageFormat.format(Messages.getString("RetrievalLimitPreferencePage.accessible.spinner"), text));
				try {
					// Typing "600000" parses above the 500000 maximum and resets the selection to
					// 500000; typing "abc" or clearing the field throws NumberFormatException and
					// resets it to 1.
					int enteredValue = Integer.valueOf(text);
					if (enteredValue > rowNumberSpinner.getMaximum()) {
						// typed value was a number but too big, set to maximum
						rowNumberSpinner.setSelection(rowNumberSpinner.getMaximum());
					}
				} catch (NumberFormatException nfe) {
					// typed value is not a number, set to minimum
					rowNumberSpinner.setSelection(rowNumberSpinner.getMinimum());
				}
				
			}
		});
		rowNumberSpinner.getAccessible().addAccessibleListener(new AccessibleAdapter() {
			@Override
			public void getName(AccessibleEvent e) {
				// Name and description both use the same formatted message with the spinner's
				// current text.
				e.result = MessageFormat.format(Messages.getString("RetrievalLimitPreferencePage.accessible.spinner"), rowNumberSpinner.getText());
			}
			public void getDescription(AccessibleEvent e) {
				e.result = MessageFormat.format(Messages.getString("RetrievalLimitPreferencePage.accessible.spinner"), rowNumberSpinner.getText());
			}
		});


		PlatformUI.getWorkbench().getHelpSystem().setHelp(getControl(), "com.ibm.cics.cm.ui.preferences_limit");
		
		// Called last, after the spinner exists, so the stored limit replaces the spinner's
		// initial value.
		initializeControls();
		return outerParent;
	}

	private void initializeControls() {
		rowNumberSpinner.setSelection(getPreferencePageSize());	
	}

	@Override
	protected void performDefaults() {
		// Reads the store's registered default for PAGE_SIZE; only the spinner changes here, and
		// nothing is saved until OK.
		rowNumberSpinner.setSelection(getPreferenceStore().getDefaultInt("PAGE_SIZE"));
		if (result != null) {
			result.getParent().layout();
		}
		super.performDefaults();
	}

	@Override
	public boolean performOk() {
		// The spinner's selection is written only when OK is pressed; Cancel leaves the stored
		// limit unchanged.
		getPreferenceStore().setValue("PAGE_SIZE", rowNumberSpinner.getSelection());
		return super.performOk();
	}

	public void init(IWorkbench workbench) {
		debug.enter("init");
		debug.exit("init");
	}
	
	/**
	 * @return the page size preference
	 */
	public int getPreferencePageSize() {
		// Falls back to the store's default for PAGE_SIZE when no value has been set in instance
		// scope.
		return getPreferenceStore().getInt("PAGE_SIZE");
	}

}
