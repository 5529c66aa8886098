/*
 * Shows and edits two integer preferences of the DB functions plugin: the page size, set with a
 * spinner, and the signal threshold, set with a scale. Both are kept in an instance-scope
 * preference store named after the plugin's bundle. createContents builds the widgets and then
 * calls initializeControls to load the stored values. performDefaults puts the store defaults back
 * into the widgets, and performOk writes the widget values to the store. Accessibility listeners
 * give screen readers names and values built from the current widget state.
 */
package com.ibm.cics.dbfunc;

import java.text.MessageFormat;

import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.ACC;
import org.eclipse.swt.accessibility.Accessible;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleControlAdapter;
import org.eclipse.swt.accessibility.AccessibleControlEvent;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Scale;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.preferences.ScopedPreferenceStore;

public class DBFuncPreferencePage extends PreferencePage implements IWorkbenchPreferencePage {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems 5655-Y22,5655-Y23 (c) Copyright Northwind Systems 2010 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems."; //$NON-NLS-1$
	
	private Spinner rowNumberSpinner;
	private Scale scale;
	private Text result;
	private Text result1;

	/**
	 * DBFuncPlugin.getDefault() is set only while the plugin is started and is null after stop, so
	 * this page can only be built while the plugin is running.
	 */
	public DBFuncPreferencePage() {
		setPreferenceStore(new ScopedPreferenceStore(new InstanceScope(),DBFuncPlugin.getDefault().getBundle().getSymbolicName()));
	}

	/**
	 * Layout is a preamble label, then a group with the row spinner, then a group with the history
	 * scale. initializeControls runs last so the stored values replace the widgets' starting
	 * values before the page is shown.
	 */
	protected Control createContents(Composite parent) {
		Composite outerParent = new Composite(parent,SWT.NONE);
		outerParent.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		outerParent.setLayout(new GridLayout());
		
		
		Label l = new Label(outerParent, SWT.WRAP);
		l.setText(Messages.getString("GeneralPreferencePage.label.preamble")); //$NON-NLS-1$
		GridData data9 = new GridData(SWT.FILL, SWT.TOP, false, false);
		data9.widthHint = 200;
		l.setLayoutData(data9);
		
		
		// This layout data spans all three columns of the group below, so the explanatory label
		// takes a full row above the label, spinner and hidden text.
		GridData data = new GridData(SWT.FILL, SWT.TOP, false, false);
		data.horizontalSpan = 3;
		data.widthHint = 200;
		
		Group clientArea = new Group(outerParent,SWT.NONE);
		clientArea.setText(Messages.getString("GeneralPreferencePage.Description")); //$NON-NLS-1$
		clientArea.setLayout(new GridLayout(3, false));
		GridData clientAreaData = new GridData(SWT.FILL, SWT.TOP, true, false);
		clientArea.setLayoutData(clientAreaData);
		
		l = new Label(clientArea,SWT.WRAP);
		l.setText(Messages.getString("GeneralPreferencePage.label.toomuchdata")); //$NON-NLS-1$
		l.setLayoutData(data);
		
		l = new Label(clientArea,SWT.NONE);
		l.setText(Messages.getString("GeneralPreferencePage.label.maximumnoreosurces")); //$NON-NLS-1$
		l.setLayoutData(new GridData(SWT.FILL, SWT.TOP, false, false));
		
		rowNumberSpinner = new Spinner(clientArea,SWT.BORDER );
	
		// Allowed values run from 25 to 10000 in steps of 25, with a page step of 100; for
		// example, one up-arrow from 25 gives 50.
		rowNumberSpinner.setMinimum(25);
		rowNumberSpinner.setMaximum(10000);
		rowNumberSpinner.setIncrement(25);
		rowNumberSpinner.setPageIncrement(100);
		rowNumberSpinner.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));
		
		rowNumberSpinner.addModifyListener(new ModifyListener(){

			// Refreshes the tooltip with the typed text and clamps numbers that are too large.
			// Typing 12000 sets the selection to 10000. Text that is not a number, including an
			// empty field, makes Integer.valueOf throw, and the selection is reset to 25.
			public void modifyText(ModifyEvent e) {
				try{
					String text = rowNumberSpinner.getText();
					rowNumberSpinner.setToolTipText(MessageFormat.format(Messages.getString("GeneralPreferencePage.accessible.spinner"),text));
					if(Integer.valueOf(text).intValue() >rowNumberSpinner.getMaximum())
					{
						rowNumberSpinner.setSelection(rowNumberSpinner.getMaximum());
					}
				}catch(NumberFormatException nfe)
				{
					rowNumberSpinner.setSelection(rowNumberSpinner.getMinimum());
				}
				
			}
			
		});
		
		//  accessiblity listener
		rowNumberSpinner.getAccessible().addAccessibleListener(new AccessibleAdapter()
		{
			// The name and the description both give the formatted spinner message with the
			// spinner's current text, so a screen reader hears the value as it changes.
			public void getName(AccessibleEvent e) {
				e.result = MessageFormat.format(Messages.getString("GeneralPreferencePage.accessible.spinner"),rowNumberSpinner.getText()); //$NON-NLS-1$ 
			} 
			public void getDescription(AccessibleEvent e) {
				e.result = MessageFormat.format(Messages.getString("GeneralPreferencePage.accessible.spinner"),(rowNumberSpinner.getText()));
				
			} 
		});
		//  Disjoint text widget for accessiblity support 
		result1 = new Text(clientArea, SWT.READ_ONLY);
		result1.setText("");
		GridData nowt = new GridData(SWT.FILL,SWT.TOP,false,false);
		// A width hint of 0 keeps this read-only text out of sight while it still carries an
		// accessible name built from the spinner value.
		nowt.widthHint = 0;
		result1.setLayoutData(nowt);
		
		result1.getAccessible().addAccessibleListener(new AccessibleAdapter()
		{
			public void getName(AccessibleEvent e) {
				e.result = MessageFormat.format(Messages.getString("GeneralPreferencePage.accessible.spinner"),(rowNumberSpinner.getText()));
			} 
		});
		
		/*
		 * history group
		 */
		
		Group refreshGroup = new Group(outerParent,SWT.NONE);
		refreshGroup.setText(Messages.getString("GeneralPreferencePage.label.history.box")); //$NON-NLS-1$
		// Three columns hold the Increase label, the scale and the Decrease label. The next row
		// holds a placeholder, the result text and a placeholder, so the result sits under the
		// scale.
		refreshGroup.setLayout(new GridLayout(3,false));
		GridData refreshData = new GridData(SWT.FILL, SWT.TOP, true, false);
		refreshData.horizontalSpan = 1;
		refreshData.widthHint = 250;
		refreshGroup.setLayoutData(refreshData);
		
		GridData data1 = new GridData(SWT.FILL, SWT.TOP, true, false);
	    data1.horizontalSpan = 3;
	    l = new Label(refreshGroup, SWT.WRAP);
	    l.setText(Messages.getString("GeneralPreferencePage.label.history")); 
	    l.setLayoutData(data1);
		
		l = new Label(refreshGroup, SWT.NONE);
		l.setText(Messages.getString("GeneralPreferencePage.label.Increase")); //$NON-NLS-1$
		l.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		
		scale = new Scale(refreshGroup,  SWT.NONE);
		scale.setSize(300, 64);
		// The scale covers 10 to 250, and a page step moves it by 20.
		scale.setMaximum(250);
		scale.setMinimum(10);
		scale.setPageIncrement(20);
	    
	    GridData properties = new GridData(SWT.FILL, SWT.FILL, true, false);
	    scale.setLayoutData(properties);
		l = new Label(refreshGroup, SWT.NONE);
		l.setText(Messages.getString("GeneralPreferencePage.label.Decrease")); //$NON-NLS-1$
		l.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		
		
		
		// placeholder
		new Label(refreshGroup, SWT.NONE);
		// results display
		result = new Text(refreshGroup, SWT.READ_ONLY);
		// This first text is built with the scale message key from the scale's starting position.
		// initializeControls then replaces it with the stored threshold, using the results key.
		result.setText(MessageFormat.format(Messages.getString("GeneralPreferencePage.accessible.scale"),Integer.valueOf(scale.getSelection()).toString()));
		result.getAccessible().addAccessibleListener(new AccessibleAdapter()
		{
			public void getName(AccessibleEvent e) {
				e.result = MessageFormat.format(Messages.getString("GeneralPreferencePage.accessible.scale"),Integer.valueOf(scale.getSelection()).toString()); //$NON-NLS-1$ 
			} 
			
			
		});
		
		
	    
	    
		// placeholder
		new Label(refreshGroup, SWT.NONE);
		GridData data2 = new GridData(SWT.CENTER, SWT.TOP, true, false);
		data2.horizontalSpan = 1;
		result.setLayoutData(data2);
		
		// value selection listener
		scale.addListener(SWT.Selection, new Listener() {
		    // On each selection change, the result text and the tooltip show the new value. The
		    // group is laid out again because the new text can differ in width, for example when
		    // the value goes from 99 to 100.
		    public void handleEvent(Event event) {
		    	int value = scale.getSelection();
		    	result.setText(MessageFormat.format(Messages.getString("GeneralPreferencePage.label.results"),Integer.valueOf(value))); //$NON-NLS-1$
		    	scale.setToolTipText(MessageFormat.format(Messages.getString("GeneralPreferencePage.label.results"),Integer.valueOf(value))); //$NON-NLS-1$
		    	result.getParent().layout();
		    }
		});
		
		refreshGroup.getAccessible().addAccessibleListener(new AccessibleAdapter()
		{
			// Gives the group's accessible name as the scale selection written as a decimal
			// string, such as "120".
			public void getName(AccessibleEvent e) {
				e.result = Integer.valueOf(scale.getSelection()).toString();
				MessageFormat.format(Messages.getString("GeneralPreferencePage.accessible.scale"),Integer.valueOf(scale.getSelection())); //$NON-NLS-1$ 
			}
			// The description ends up as the formatted scale message for the current selection.
			public void getDescription(AccessibleEvent e) {
				e.result = result.getText();
				e.result = MessageFormat.format(Messages.getString("GeneralPreferencePage.accessible.scale"),Integer.valueOf(scale.getSelection())); //$NON-NLS-1$ 
				
				
			} 
		});
		
		scale.addFocusListener(new FocusListener()
		{
			// Moving the accessible focus to the group itself makes a screen reader announce the
			// group's name and value from the listeners added below, rather than the bare scale.
			public void focusGained(FocusEvent e) {
			        Accessible acc = scale.getParent().getAccessible();
			      
			        // Reports the focus on the group's Accessible itself rather than on a child.
			        acc.setFocus(ACC.CHILDID_SELF);  
			  
			}
			  public void focusLost(FocusEvent e) {
			  
			}	
		});
		
		scale.addSelectionListener(new SelectionListener()
		{
			// Both kinds of selection move the accessible focus to the group, as on focus gain, so
			// each value change is announced through the group.
			public void widgetDefaultSelected(SelectionEvent e) {
			        Accessible acc = scale.getParent().getAccessible();
			      
			        acc.setFocus(ACC.CHILDID_SELF);  

			}
	        // when selected,
		    public void widgetSelected(SelectionEvent e) {	
		        Accessible acc = scale.getParent().getAccessible();

		        acc.setFocus(ACC.CHILDID_SELF);  



		    }

			
		});
		
		
		// 	 accessibility tags
		scale.getParent().getAccessible().addAccessibleListener(new AccessibleAdapter()
				{
				public void getName(AccessibleEvent e) {
					e.result = Messages.getString("GeneralPreferencePage.label.history.box"); //$NON-NLS-1$ 
				} 
			});
		scale.getParent().getAccessible().addAccessibleControlListener(new AccessibleControlAdapter()
			{
			// Reports the scale's current selection as the group's accessible value, for example
			// "120".
			public void getValue(AccessibleControlEvent e) {
				e.result = Integer.valueOf(scale.getSelection()).toString(); //$NON-NLS-1$ 
			} 
		});
		// Set the preference values

		
		
		initializeControls();
		
		PlatformUI.getWorkbench().getHelpSystem().setHelp(getControl(),DBFuncPlugin.DBFUNC_PREFERENCES_PAGE);
		return outerParent;
	}
	
	/**
	 * Loads both widgets from the store. Spinner and Scale keep selections inside their ranges,
	 * but the result text shows the stored threshold number as it is.
	 */
	private void initializeControls()
	{
		rowNumberSpinner.setSelection(getPreferenceStore().getInt(DBFuncPlugin.PAGE_SIZE));
		scale.setSelection(getPreferenceStore().getInt(DBFuncPlugin.SIGNAL_THRESHOLD));
		result.setText(MessageFormat.format(Messages.getString("GeneralPreferencePage.label.results"),//$NON-NLS-1$
				getPreferenceStore().getInt(DBFuncPlugin.SIGNAL_THRESHOLD)));
				
	}
	
	
	
	@Override
	protected void performDefaults() {
		rowNumberSpinner.setSelection(getPreferenceStore().getDefaultInt(DBFuncPlugin.PAGE_SIZE));
		int value = getPreferenceStore().getDefaultInt(DBFuncPlugin.SIGNAL_THRESHOLD);
		scale.setSelection(value);
		// The results message is used here as in initializeControls, and the group is laid out
		// again because the text width may change.
		result.setText(MessageFormat.format(Messages.getString("GeneralPreferencePage.label.results"), value)); //$NON-NLS-1$
		result.getParent().layout();
		
		super.performDefaults();
	}
	
	
	
	/**
	 * Nothing needs doing here, because the constructor already sets the preference store.
	 */
	public void init(IWorkbench workbench){
		/*exported because we must implement this*/
	}
	
	
	public boolean performOk() {
		// Stores the selections, which stay inside 25..10000 and 10..250, before the superclass
		// finishes the OK handling.
		getPreferenceStore().setValue(DBFuncPlugin.PAGE_SIZE,rowNumberSpinner.getSelection());
		getPreferenceStore().setValue(DBFuncPlugin.SIGNAL_THRESHOLD,scale.getSelection());
		return super.performOk();
	}
	
	

}
