/*
 * Builds an SWT panel for choosing how a region is started: either a JCL data set member or a
 * started task command, each chosen by a radio button. The constructor lays out both options,
 * wires a shared radio listener and a shared modify listener, loads any existing policy through
 * initialize, and then calls updateControlState. Every change is reported to registered Listener
 * objects through fieldChanged or clearField. After each report, existingStartPolicy is rebuilt
 * from the widgets by readStartPolicy, so getStartPolicy returns the policy the fields currently
 * describe.
 */
package com.ibm.cics.cda.ui;

import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.eclipse.common.ui.fieldassist.HistoryDropDown;
import com.ibm.cics.zos.model.DataEntry;
import com.ibm.cics.zos.model.IZOSConnectable;
import com.ibm.cics.zos.ui.views.SelectDataSetDialog;
import com.ibm.cph.common.model.damodel.BatchJobStartStopPolicy;
import com.ibm.cph.common.model.damodel.IStartStopPolicy;
import com.ibm.cph.common.model.damodel.StartStopPolicyType;
import com.ibm.cph.common.model.damodel.create.DAModelElementCreationFactory;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.SelectionDialog;

public class StartPolicyUI {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2012 "+
			"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.";
	public final static String DATASET_NAME = "Dataset name";
	/**
	 * SWT event time of the last radio selection that was acted on; 0 means none has been handled
	 * yet.
	 */
	int buttonCallbackTime;
	
	/* fields on the dialog */
	private static final String FIELD_NAME = "FIELD_NAME";
	/**
	 * Widget data key holding the value loaded from the existing policy; it is passed to listeners
	 * as the previous value, and is null for a field that was not loaded.
	 */
	private static final String EXISTING_VALUE= "EXISTING_VALUE";
	private List<Listener> listeners = new ArrayList<Listener>();
	public Text jclMemberText ;
	private Button browseJCLMemberButton ;
	public Button taskButton ;
	public Button jclButton;
	public Text taskText;
	
	protected DataEntry dataEntry;
	
	private HistoryDropDown historyDropDown;

	private Composite c;
	/**
	 * Starts as the policy passed in, but is replaced by readStartPolicy after every notification,
	 * so it tracks the widgets and becomes null when the selected field is empty.
	 */
	private IStartStopPolicy existingStartPolicy;
	private boolean isUserChange = true;
	
	private Label startTaskLabel;
	private Label dataSetLabel;
	
	
	public StartPolicyUI(Composite parent, IStartStopPolicy aStartPolicy) {
		this(parent, aStartPolicy, DAUIMessages.StopPolicyUI_stop_policy_group_label);
	}
	
	/**
	 * Widget creation comes first, then the listeners, then initialize, then updateControlState;
	 * later steps read widgets the earlier ones created.
	 */
	public StartPolicyUI(Composite parent,  IStartStopPolicy aStartPolicy, String newTitle) {

		
		existingStartPolicy = aStartPolicy;
	

		
		this.c = new Composite(parent, SWT.NONE);
		GridLayout gridLayout = new GridLayout(1, false);		
		gridLayout.horizontalSpacing = 0;
		gridLayout.verticalSpacing = 0;
		
		c.setLayout(gridLayout);		
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		data.horizontalIndent = 10;
		data.verticalIndent = 10;
		
		c.setLayoutData(data);
		
		jclButton = new Button(c,SWT.RADIO);
		jclButton.setText(DAUIMessages.StartStopPolicyUI_jclButton_text);
		Composite jclMemberComposite = new Composite(c,SWT.NONE);
		data = new GridData(SWT.FILL,SWT.CENTER,true,false);
		data.horizontalIndent = 15;
		jclMemberComposite.setLayoutData(data);
		gridLayout = new GridLayout(3,false);
		jclMemberComposite.setLayout(gridLayout);
		dataSetLabel = new Label(jclMemberComposite, SWT.NONE);
		dataSetLabel.setText(DAUIMessages.StartStopPolicyUI_jclMemberHyperlink_text);

		jclMemberText = new Text(jclMemberComposite,SWT.BORDER);
		TextInput.setAccessibleLabel(jclMemberText, dataSetLabel);
		
		EnsureUppercaseListener.attach(jclMemberText);
		data = new GridData(SWT.FILL,SWT.CENTER,true,false);
		jclMemberText.setLayoutData(data);
		jclMemberText.setToolTipText(DAUIMessages.StartStopPolicyUI_jclMemberHyperlink_tooltip);

			
		// The content assist offers entries from the data set history list; initialize adds the
		// loaded JCL value to that list.
		historyDropDown  = HistoryDropDown.attachContentAssist(jclMemberText, "com.ibm.cics.eclipse.common.datasethistory");
		jclMemberText.setText("");
		
		data = new GridData(SWT.RIGHT,SWT.CENTER,false,false);
		data.horizontalIndent = HistoryDropDown.getIndentSpace();
		
		browseJCLMemberButton = new Button(jclMemberComposite,SWT.PUSH);
		browseJCLMemberButton.setText(DAUIMessages.Browse_Label);
		browseJCLMemberButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
			
				Shell currentShell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();	
				
				/* fetch the current connection */
				IZOSConnectable connectable = (IZOSConnectable) ConnectionsPlugin.getDefault().getConnectionService().getConnectable("com.ibm.cics.zos.comm.connection");
				
				// The dialog is seeded with the current text; on OK with a non-null entry its
				// display name replaces the text, which fires the modify listener and so notifies
				// listeners.
				SelectDataSetDialog dialog = new SelectDataSetDialog(currentShell,jclMemberText.getText());
				dialog.open();
				
				if(dialog.getReturnCode() == SelectionDialog.OK){
					dataEntry = dialog.getDataEntry();
					if (dataEntry!=null) {
						jclMemberText.setText(dataEntry.toDisplayName());
					}
				}			
			}
		});
		
		/* INSERT TASK BUTTON */
		taskButton = new Button(c,SWT.RADIO);
		taskButton.setText(DAUIMessages.StartPolicyUI_taskButton_text);
		Composite taskComposite = new Composite(c,SWT.NONE);
		data = new GridData(SWT.FILL,SWT.CENTER,true,false);
		data.horizontalIndent = 15;
		data.verticalIndent = 3;
		
		taskComposite.setLayoutData(data);
		gridLayout = new GridLayout(3,false);
		taskComposite.setLayout(gridLayout);
		startTaskLabel = new Label(taskComposite,SWT.NONE);
		startTaskLabel.setText(DAUIMessages.StartPolicyUI_taskComposite_label);
		
		// TextInput pairs the label with its own Text, exposed as taskText; its layout spans the
		// remaining 2 of the 3 grid columns.
		TextInput textInput = new TextInput(taskComposite,startTaskLabel);
		textInput.setNumberOfCharacters(30);
		this.taskText = textInput.text;
		
		
		
		data = new GridData(SWT.FILL,SWT.CENTER,true,false);
		data.horizontalSpan = 2;
		
		textInput.setLayoutData(data);
		
		String toolTip = DAUIMessages.StartPolicyUI_taskText_tooltip;
		textInput.setToolTipText(toolTip);
		taskText.setToolTipText(toolTip);

		
		
		// Both radios share this listener, and updateControlState reads both buttons itself, so
		// one run per click is enough. When the deselected and newly selected radios report the
		// same e.time, only the first one runs it.
		SelectionListener rl = new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {				
				// Ignore a repeated selection event carrying the same timestamp
				if (buttonCallbackTime == 0 || buttonCallbackTime != e.time) {
					updateControlState();
					buttonCallbackTime = e.time;
				}
			}
		};
		
		
		taskButton.addSelectionListener(rl);	
		jclButton.addSelectionListener(rl);
		
		
		// Select JCL button by default
		jclButton.setSelection(true);
		
		// Any edit to either text field notifies listeners and rebuilds the policy, while
		// isUserChange is true.
		ModifyListener ml = new ModifyListener() {
			
			@Override
			public void modifyText(ModifyEvent e) {
				if (isUserChange) {
					notifyValidationListeners((Text)e.widget);
				}
			}
		};
		
		// The task field's listener is attached before initialize, so initialize setting its text
		// rebuilds the policy. The JCL field's listener is attached only afterwards, so initialize
		// setting that text sends no notification.
		taskText.addModifyListener(ml);
		initialize();
		// Field names are set after initialize, but no listener can be registered yet at this
		// point, so no notification carries a missing name.
		taskText.setData(FIELD_NAME,"Start Command"); //$NON-NLS-1$
		
	    jclMemberText.addModifyListener(ml);
		jclMemberText.setData(FIELD_NAME,DATASET_NAME); //$NON-NLS-1$
		
		
		
		// No listeners exist yet, so this call only sets the enabled states and rebuilds
		// existingStartPolicy from the loaded widgets.
		updateControlState();
		


	}
		


	/**
	 * A BatchJobStartStopPolicy selects the JCL option; any other non-null policy selects the task
	 * option. With no policy, both texts are emptied and the JCL default selection set in the
	 * constructor stays.
	 */
	public void initialize() {
		if (existingStartPolicy != null) { /* A Start Policy is found */
			String value = existingStartPolicy.getValue();
			if (existingStartPolicy instanceof BatchJobStartStopPolicy) { //JCL
				this.jclButton.setSelection(true);
				this.taskButton.setSelection(false);				
				
				jclMemberText.setText(value);
				jclMemberText.setData(EXISTING_VALUE,value);
				historyDropDown.addValue(value);
			
			} else { //TASK
				this.jclButton.setSelection(false);
				this.taskButton.setSelection(true);
				
				taskText.setText(value);
				taskText.setData(EXISTING_VALUE,value);
				
			}
			
			
		}  else {
			jclMemberText.setText("");
			taskText.setText("");
			
		}
		
		
	}
	
	/**
	 * Reports the widget's field name, its current text and its loaded value to each listener,
	 * then rebuilds the policy from the widgets.
	 */
	protected void notifyValidationListeners(Text widget) {	
		for (Listener listener : listeners) {
			listener.fieldChanged((String) widget.getData(FIELD_NAME), widget.getText(),(String) widget.getData(EXISTING_VALUE));
		}
		
		
		existingStartPolicy = readStartPolicy();
		
	}
	
	/**
	 * A false flag clears the field at every listener; a true flag sends a full fieldChanged
	 * report. The policy is rebuilt in both cases.
	 */
	protected void notifyValidationListeners(boolean validFlag, Text widget) {
		if(!validFlag){
			for (Listener listener : listeners) {
				listener.clearField((String) widget.getData(FIELD_NAME));
			}
		}else{
			notifyValidationListeners(widget);
		}
		
		existingStartPolicy = readStartPolicy();
		
	}	
	
	/**
	 * Each option's controls are enabled only when its radio is selected. The selected field gets
	 * fieldChanged and the other gets clearField. For example, with the task radio selected, the
	 * JCL controls are disabled, clearField("Dataset name") is sent, and then fieldChanged("Start
	 * Command", text, loaded value) is sent.
	 */
	private void updateControlState() {
		boolean jclFlag = jclButton.getSelection();
		browseJCLMemberButton.setEnabled(jclFlag);
		dataSetLabel.setEnabled(jclFlag);;
		jclMemberText.setEnabled(jclFlag);
		notifyValidationListeners(jclFlag, jclMemberText);
		
	    jclFlag = taskButton.getSelection();
		taskText.setEnabled(jclFlag);
		startTaskLabel.setEnabled(jclFlag);
		notifyValidationListeners(jclFlag, taskText);
		
	}
	
	public Control getControl() {
		return c;
	}
	
	/**
	 * The task radio decides the type; otherwise the policy is a batch job built from the JCL
	 * text. An empty value yields null instead of a policy.
	 */
	private IStartStopPolicy readStartPolicy() {
		StartStopPolicyType policyType;
		String value;
        if (taskButton.getSelection()) { // STC start policy
            policyType = StartStopPolicyType.STARTED_TASK;
            value = taskText.getText();
        } else { // batch job
            policyType = StartStopPolicyType.BATCH_JOB;
            value = jclMemberText.getText();
        }
        
        if (StringUtil.isEmpty(value)) { 
        	return null;
        } else {
        	DAModelElementCreationFactory modelCreateFactory = new DAModelElementCreationFactory();
        	IStartStopPolicy aStopPolicy = modelCreateFactory.createStartPolicy(policyType, value);
        	return aStopPolicy;
        }
		
		
	}	


	
	/** Returns the current value of the start policy */
	public IStartStopPolicy getStartPolicy() {
		// This is null when the selected option's field is empty.
		return existingStartPolicy;
	}
	
	/**
	 * Callbacks for panel changes. fieldChanged receives the FIELD_NAME tag, the current text and
	 * the EXISTING_VALUE data, and clearField receives only the tag.
	 */
	public interface Listener {

		
		/**
		 * Notification that a field has changed
		 */
		void fieldChanged(String type, String value, String previous);

		/**
		 * Notification that a field's values should be cleared
		 * @param fieldName
		 */
		void clearField(String fieldName);
		
		/** Notification that a field has gained focus */
		void fieldFocusGained(String type);

		/** Notification that a field has lost focus */
		void fieldFocusLost(String type);
	}

	/**
	 * Listeners are kept in order with no duplicate check. A listener added after construction
	 * does not receive the notifications sent while the panel was being built.
	 */
	public void addListener(Listener listener) {
		listeners.add(listener);
	}	



}
