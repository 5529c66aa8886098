/*
 * Builds an SWT panel for choosing how a region is stopped, using three radio options: a JCL data
 * set member, a stop command typed by the user, or a read-only default command supplied by the
 * caller. The constructor lays out the options, shares one radio listener and one modify listener,
 * loads any existing policy through initialize, and finishes with updateControlState. Changes to
 * the JCL and command fields are reported to registered Listener objects, and existingStopPolicy
 * is then rebuilt by readStopPolicy. Choosing the default option makes that policy null. The
 * static getDefaultStopPolicy builds the default command text shown in the read-only field.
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
import com.ibm.cph.common.commands.impl.StopRegionModelCommand;
import com.ibm.cph.common.model.damodel.BatchJobStartStopPolicy;
import com.ibm.cph.common.model.damodel.CPSMServer;
import com.ibm.cph.common.model.damodel.ICICSAsset;
import com.ibm.cph.common.model.damodel.ICMAS;
import com.ibm.cph.common.model.damodel.IStartStopPolicy;
import com.ibm.cph.common.model.damodel.IStoppable;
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

public class StopPolicyUI {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2012, 2014 "+
			"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.";
	public final static String DATASET_NAME = "Dataset name";
	/**
	 * SWT event time of the last radio selection acted on; 0 means none has been handled yet.
	 */
	int buttonCallbackTime;
	
	/* fields on the dialog */
	private static final String FIELD_NAME = "FIELD_NAME";
	/**
	 * Widget data key for the value loaded from the existing policy, passed to listeners as the
	 * previous value; it is null for fields that were not loaded.
	 */
	private static final String EXISTING_VALUE= "EXISTING_VALUE";
	private List<Listener> listeners = new ArrayList<Listener>();
	public Text jclMemberText ;
	private Button browseJCLMemberButton ;
	public Button taskButton ;
	public Button jclButton;
	public Button defaultButton;
	public Text taskText;
	
	protected DataEntry dataEntry;
	
	private HistoryDropDown historyDropDown;

	private Composite c;
	/**
	 * Replaced after every notification by readStopPolicy, so it reflects the widgets. It is null
	 * when the default option is selected or the selected field is empty.
	 */
	private IStartStopPolicy existingStopPolicy;
	private boolean isUserChange = true;
	
	private Label startTaskLabel;
	private Label dataSetLabel;
	private Label defaultLabel;
	private Text defaultCommandField;
	

	public StopPolicyUI(Composite parent,  IStartStopPolicy aStopPolicy, String command) {
		this(parent, aStopPolicy, command, DAUIMessages.StopPolicyUI_stop_policy_group_label);
	}
	
	/**
	 * The command argument fills the read-only default field. A null command leaves that field
	 * empty.
	 */
	public StopPolicyUI(Composite parent,  IStartStopPolicy aStopPolicy, String command, String newTitle) {
		
		 		
		existingStopPolicy = aStopPolicy;
		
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

			
		// Suggestions come from the data set history list; initialize adds a loaded JCL value to
		// it.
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
				// display name replaces the text, and the resulting modify event notifies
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
		taskButton.setText(DAUIMessages.StopPolicyUI_taskButton_text);
		Composite taskComposite = new Composite(c,SWT.NONE);
		data = new GridData(SWT.FILL,SWT.CENTER,true,false);
		data.horizontalIndent = 15;
		data.verticalIndent = 3;
		
		taskComposite.setLayoutData(data);
		gridLayout = new GridLayout(3,false);
		taskComposite.setLayout(gridLayout);
		startTaskLabel = new Label(taskComposite,SWT.NONE);
		startTaskLabel.setText(DAUIMessages.StopPolicyUI_taskComposite_label);
		
		// taskText is the Text owned by this TextInput; it spans the 2 grid columns after the
		// label.
		TextInput textInput = new TextInput(taskComposite,startTaskLabel);
		textInput.setNumberOfCharacters(30);
		this.taskText = textInput.text;
		
		
		
		data = new GridData(SWT.FILL,SWT.CENTER,true,false);
		data.horizontalSpan = 2;
		
		textInput.setLayoutData(data);
		
		String toolTip = DAUIMessages.StopPolicyUI_taskText_tooltip;

		textInput.setToolTipText(toolTip);
		taskText.setToolTipText(toolTip);

		
		
		// All three radios share this listener, and updateControlState reads every button, so a
		// single run per click is enough. Events with the same e.time as the last handled one are
		// skipped.
		SelectionListener rl = new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {				
				// Ignore a repeated selection event carrying the same timestamp
				if (buttonCallbackTime == 0 || buttonCallbackTime != e.time) {
					updateControlState();
					buttonCallbackTime = e.time;
				}
			}
		};
		
		/* INSERT DEFAULT BUTTON */
		defaultButton = new Button(c,SWT.RADIO);
		defaultButton.setText(DAUIMessages.StopPolicyStatus_default_label);
		
		Composite defaultComposite = new Composite(c,SWT.NONE);
		data = new GridData(SWT.FILL,SWT.CENTER,true,false);
		data.horizontalIndent = 15;
		data.verticalIndent = 3;
		
		defaultComposite.setLayoutData(data);
		gridLayout = new GridLayout(3,false);
		defaultComposite.setLayout(gridLayout);

		defaultLabel = new Label(defaultComposite,SWT.NONE);
		defaultLabel.setText(DAUIMessages.StopPolicyUI_taskComposite_label);
		
		// The default command is shown but cannot be edited. It never reaches listeners and is
		// never turned into a policy by this panel.
		defaultCommandField = new Text(defaultComposite, SWT.BORDER);
		TextInput.setAccessibleLabel(defaultCommandField, defaultLabel);
		
		defaultCommandField.setEditable(false);
		
		data = new GridData(SWT.FILL,SWT.CENTER,true,false);
		data.horizontalSpan = 2;
		defaultCommandField.setLayoutData(data);
		
		// A null command leaves the default field empty rather than calling setText(null).
		if(command!=null){
			defaultCommandField.setText(command);
		}




		taskButton.addSelectionListener(rl);	
		jclButton.addSelectionListener(rl);
		defaultButton.addSelectionListener(rl);
		
		
		// Select JCL button by default
		jclButton.setSelection(true);
		
		// Edits to the JCL or command field notify listeners and rebuild the policy while
		// isUserChange is true; the read-only default field has no such listener.
		ModifyListener ml = new ModifyListener() {
			
			@Override
			public void modifyText(ModifyEvent e) {
				if (isUserChange) {
					notifyValidationListeners((Text)e.widget);
				}
			}
		};
		
		// The command field's listener is attached before initialize, so setting its text there
		// rebuilds the policy. The JCL field's listener is attached afterwards, and no listeners
		// can be registered yet.
		taskText.addModifyListener(ml);
		initialize();
		taskText.setData(FIELD_NAME,"Stop Command"); //$NON-NLS-1$
		
	    jclMemberText.addModifyListener(ml);
		jclMemberText.setData(FIELD_NAME,DATASET_NAME); //$NON-NLS-1$
		
		
		
		// This runs after initialize so the enabled states match the radio initialize chose, such
		// as the default option when no policy was passed.
		updateControlState();

	}
		


	/**
	 * A BatchJobStartStopPolicy selects JCL; any other non-null policy selects the command option.
	 * A null policy overrides the constructor's JCL selection with the default option and empties
	 * both text fields.
	 */
	public void initialize() {
		if (existingStopPolicy != null) { /* A Stop Policy is found */
			String value = existingStopPolicy.getValue();
			if (existingStopPolicy instanceof BatchJobStartStopPolicy) { //JCL
				this.jclButton.setSelection(true);
				this.taskButton.setSelection(false);
				this.defaultButton.setSelection(false);
				
				jclMemberText.setText(value);
				jclMemberText.setData(EXISTING_VALUE,value);
				historyDropDown.addValue(value);
			} 
			
			else { //TASK
				this.jclButton.setSelection(false);
				this.taskButton.setSelection(true);
				this.defaultButton.setSelection(false);
				
				taskText.setText(value);
				taskText.setData(EXISTING_VALUE,value);
				
			}
			
			
		}  else {
			jclMemberText.setText("");
			taskText.setText("");
			this.jclButton.setSelection(false);
			this.taskButton.setSelection(false);
			this.defaultButton.setSelection(true);
			
		}
		
		
	}
	
	/**
	 * Sends the field name, current text and loaded value to each listener, then rebuilds the
	 * policy from the widgets.
	 */
	protected void notifyValidationListeners(Text widget) {	
		for (Listener listener : listeners) {
			listener.fieldChanged((String) widget.getData(FIELD_NAME), widget.getText(),(String) widget.getData(EXISTING_VALUE));
		}
		
		
		existingStopPolicy = readStopPolicy();
		
	}
	
	/**
	 * A false flag clears the field at every listener; a true flag sends a full fieldChanged
	 * report. Either way the policy is rebuilt.
	 */
	protected void notifyValidationListeners(boolean validFlag, Text widget) {
		if(!validFlag){
			for (Listener listener : listeners) {
				listener.clearField((String) widget.getData(FIELD_NAME));
			}
		}else{
			notifyValidationListeners(widget);
		}
		
		existingStopPolicy = readStopPolicy();
		
	}	
	
	/**
	 * The JCL and command options each enable their controls and notify: fieldChanged when
	 * selected, clearField otherwise. The default option only toggles its label and field. For
	 * example, with default selected, both "Dataset name" and "Stop Command" are cleared at every
	 * listener.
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
		
		jclFlag = defaultButton.getSelection();
		defaultCommandField.setEnabled(jclFlag);
		defaultLabel.setEnabled(jclFlag);
	    
		
		
	}
	
	public Control getControl() {
		return c;
	}
	
	/**
	 * The command radio is checked first, then JCL. If neither is selected, the default option is
	 * in use, and the null value makes the method return null without calling the factory.
	 */
	private IStartStopPolicy readStopPolicy() {
		
		StartStopPolicyType policyType;
		String value;
        if (taskButton.getSelection()) { // STC stop policy
            policyType = StartStopPolicyType.STARTED_TASK;
            value = taskText.getText();
        } else if (jclButton.getSelection()) { // batch job
            policyType = StartStopPolicyType.BATCH_JOB;
            value = jclMemberText.getText();
        }else{
        	policyType = null;
        	value = null;
        }
        

       
        if (StringUtil.isEmpty(value)) { 
        	return null;
        } else {
        	DAModelElementCreationFactory modelCreateFactory = new DAModelElementCreationFactory();
        	IStartStopPolicy aStopPolicy = modelCreateFactory.createStopPolicy(policyType, value);
        	return aStopPolicy;
        }
        
        
		
		
	}	
		
		
		
		


	
	/** Returns the current value of the stop policy */
	public IStartStopPolicy getStopPolicy() {
		// This is null while the default option is selected or when the chosen field is empty.
		return existingStopPolicy;
	}
	
	/**
	 * Change callbacks. fieldChanged gets the FIELD_NAME tag, the current text and the
	 * EXISTING_VALUE data; clearField gets only the tag.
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
	 * No duplicate check is made. A listener added after construction misses the notifications
	 * sent while the panel was being built.
	 */
	public void addListener(Listener listener) {
		listeners.add(listener);
	}
	
	/**
	 * Builds text of the form "F name,action". aStoppable must not be null, because a null value
	 * fails the instanceof test and reaches getDisplayName.
	 */
	public static String getDefaultStopPolicy(IStoppable aStoppable){
		String command = null;
		String stopCICSName = null;
		// ICICSAsset values take their name from StopRegionModelCommand; all others use their
		// display name.
		if(aStoppable instanceof ICICSAsset){
			stopCICSName = StopRegionModelCommand.getStopCICSName((ICICSAsset)aStoppable);
		}else{
			stopCICSName = aStoppable.getDisplayName();
		}
		// CPSMServer is tested before ICMAS, so an object matching both gets "COVC STOP". For a
		// name CICSA that is neither, the result is "F CICSA,CEMT P SHUT".
		if(aStoppable instanceof CPSMServer){
			command = "F "+stopCICSName+","+"COVC STOP"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ 
		}else if(aStoppable instanceof ICMAS){
			command = "F " +stopCICSName+","+"COSD"; //$NON-NLS-1$  //$NON-NLS-2$ //$NON-NLS-3$
		}else{
			command = "F " +stopCICSName+","+"CEMT P SHUT"; //$NON-NLS-1$  //$NON-NLS-2$ //$NON-NLS-3$
		}	
		
		
			
		// The result is never null, because one of the three branches always assigns it.
		return command;
		
	}




	



}
