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

/**
 * This class provides a means of creating the UI for displaying Start and Stop policies.
 * 
 */
public class StartPolicyUI {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM" //$NON-NLS-1$
			+ " 5655-Y29 (c) Copyright IBM Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - " //$NON-NLS-1$
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$;

	/*
	 * Used to identify the field that is validated for use throughout the UI
	 */
	public static final String DATASET_NAME = "Dataset name"; //$NON-NLS-1$
	/**
	 * This holds the time of the last radio button event handled; zero until the first one.
	 */
	int buttonCallbackTime;

	/*
	 * Store the fieldname and the existing value. These are held in a data attribute
	 * in the text field in order to enforce validation on dialog closure.
	 */
	private static final String FIELD_NAME = "FIELD_NAME"; //$NON-NLS-1$
	private static final String EXISTING_VALUE = "EXISTING_VALUE"; //$NON-NLS-1$

	private List<Listener> listeners = new ArrayList<Listener>();

	public Text jclMemberText;
	private Button browseJCLMemberButton;

	public Button taskButton;
	public Button jclButton;
	public Button generatedButton;

	public Text taskText;
	private Text generatedCommandField;
	protected DataEntry dataEntry;
	private HistoryDropDown historyDropDown;
	private Composite container;

	private IStartStopPolicy existingStartPolicy;
	private IStartStopPolicy defaultPolicy;
	private String jobID;

	private boolean userChange = true;

	private Label startTaskLabel;

	private Label dataSetLabel;

	private Label generatedLabel;

	/**
	 * 
	 * @param parent
	 * @param startPolicy
	 *            is the start policy held in the model.
	 * @param defaultPolicy
	 *            is the start policy that will be used if no start policy exists for the object in question.
	 */
	public StartPolicyUI(Composite parent, IStartStopPolicy startPolicy, IStartStopPolicy defaultPolicy, String jobID) {
		this(parent, startPolicy, defaultPolicy, jobID, DAUIMessages.StopPolicyUI_stop_policy_group_label);
	}

	/**
	 * 
	 * @param parent
	 * @param startPolicy
	 *            is the start policy held in the model.
	 * @param defaultPolicy
	 *            is the start policy that will be used if no start policy exists for the object in question.
	 * @param title
	 */
	public StartPolicyUI(Composite parent, IStartStopPolicy startPolicy, IStartStopPolicy defaultPolicy, String jobID,
			String title) {
		this.existingStartPolicy = startPolicy;
		this.defaultPolicy = defaultPolicy;
		this.jobID = jobID;

		container = new Composite(parent, SWT.NONE);
		GridLayout gridLayout = new GridLayout(1, false);
		gridLayout.horizontalSpacing = 0;
		gridLayout.verticalSpacing = 0;
		container.setLayout(gridLayout);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		data.horizontalIndent = 10;
		data.verticalIndent = 10;
		data.widthHint = 600;
		container.setLayoutData(data);

		jclButton = new Button(container, SWT.RADIO);
		jclButton.setText(DAUIMessages.StartStopPolicyUI_jclButton_text);

		Composite jclMemberComposite = new Composite(container, SWT.NONE);
		data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		data.horizontalIndent = 15;
		jclMemberComposite.setLayoutData(data);
		gridLayout = new GridLayout(3, false);
		jclMemberComposite.setLayout(gridLayout);

		dataSetLabel = new Label(jclMemberComposite, SWT.NONE);
		dataSetLabel.setText(DAUIMessages.StartStopPolicyUI_jclMemberHyperlink_text);

		jclMemberText = new Text(jclMemberComposite, SWT.BORDER);
		TextInput.setAccessibleLabel(jclMemberText, dataSetLabel);
		EnsureUppercaseListener.attach(jclMemberText);
		data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		jclMemberText.setLayoutData(data);
		jclMemberText.setToolTipText(DAUIMessages.StartStopPolicyUI_jclMemberHyperlink_tooltip);

		// Add history dropdown to the data set name field
		historyDropDown = HistoryDropDown.attachContentAssist(jclMemberText,
				"com.ibm.cics.eclipse.common.datasethistory");
		// The field starts empty after the history drop-down is attached; initialize fills it from
		// the existing policy.
		jclMemberText.setText(""); //$NON-NLS-1$

		data = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		data.horizontalIndent = HistoryDropDown.getIndentSpace();

		browseJCLMemberButton = new Button(jclMemberComposite, SWT.PUSH);
		browseJCLMemberButton.setText(DAUIMessages.Browse_Label);
		browseJCLMemberButton.addSelectionListener(new SelectionAdapter() {
			@Override
            public void widgetSelected(SelectionEvent e) {
				Shell currentShell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
				IZOSConnectable connectable = (IZOSConnectable) ConnectionsPlugin.getDefault().getConnectionService()
						.getConnectable("com.ibm.cics.zos.comm.connection");
				SelectDataSetDialog dialog = new SelectDataSetDialog(currentShell, jclMemberText.getText());
				dialog.open();
				// A return code of 0 is the dialog's OK. A cancelled dialog, or one with no data
				// entry chosen, leaves the field unchanged.
				if (dialog.getReturnCode() == 0) {
					dataEntry = dialog.getDataEntry();
					if (dataEntry != null) {
						jclMemberText.setText(dataEntry.toDisplayName());
					}
				}
			}
		});

		taskButton = new Button(container, SWT.RADIO);
		taskButton.setText(DAUIMessages.StartPolicyUI_taskButton_text);

		Composite taskComposite = new Composite(container, SWT.NONE);
		data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		data.horizontalIndent = 15;
		data.verticalIndent = 3;
		taskComposite.setLayoutData(data);
		gridLayout = new GridLayout(3, false);
		taskComposite.setLayout(gridLayout);

		startTaskLabel = new Label(taskComposite, SWT.NONE);
		startTaskLabel.setText(DAUIMessages.StartPolicyUI_taskComposite_label);

		TextInput textInput = new TextInput(taskComposite, startTaskLabel);
		// This sizes the task field to 30 characters.
		textInput.setNumberOfCharacters(30);
		taskText = textInput.text;

		data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		data.horizontalSpan = 2;
		textInput.setLayoutData(data);

		String toolTip = DAUIMessages.StartPolicyUI_taskText_tooltip;
		textInput.setToolTipText(toolTip);
		taskText.setToolTipText(toolTip);

		// Listener shared by the radio buttons
		SelectionListener buttonHandlerForWindows = new SelectionAdapter() {
			@Override
            public void widgetSelected(SelectionEvent e) {
				// A selection event with the same time as the previous one is ignored, so a
				// repeated event does not trigger a second validation.
				if ((buttonCallbackTime == 0) || (buttonCallbackTime != e.time)) {
					updateControlState();
					buttonCallbackTime = e.time;
				}
			}
		};

		generatedButton = new Button(container, SWT.RADIO);
		generatedButton.setText(DAUIMessages.StartPolicyStatus_generated_label);

		Composite defaultComposite = new Composite(container, SWT.NONE);
		data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		data.horizontalIndent = 15;
		data.verticalIndent = 3;
		defaultComposite.setLayoutData(data);
		gridLayout = new GridLayout(3, false);
		defaultComposite.setLayout(gridLayout);

		generatedLabel = new Label(defaultComposite, SWT.NONE);
		generatedLabel.setText(DAUIMessages.StartPolicyUI_taskComposite_label);

		generatedCommandField = new Text(defaultComposite, SWT.BORDER | SWT.WRAP | SWT.MULTI);
		TextInput.setAccessibleLabel(generatedCommandField, generatedLabel);

		generatedCommandField.setEditable(false);
		data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		data.horizontalSpan = 2;
		generatedCommandField.setLayoutData(data);

		// The default policy is shown only when its value is non-empty. getValue must not return
		// null here.
		if ((defaultPolicy != null) && !defaultPolicy.getValue().isEmpty()) {
			generatedCommandField.setText(defaultPolicy.getValue());
		}

		taskButton.addSelectionListener(buttonHandlerForWindows);
		jclButton.addSelectionListener(buttonHandlerForWindows);
		generatedButton.addSelectionListener(buttonHandlerForWindows);

		// Set up the default state
		jclButton.setSelection(true);

		ModifyListener modifyListener = new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				if (userChange) {
					notifyValidationListeners((Text) e.widget);
				}
			}
		};

		// This listener is attached before initialize, so the setText calls there already notify
		// listeners for taskText. Its FIELD_NAME is still unset at that point.
		taskText.addModifyListener(modifyListener);
		initialize();
		// Validation data should only be added once the start policy has been populated to avoid validation errors
		// in the case where the defaultStartPolicy is invalid.
		taskText.setData(FIELD_NAME, "Start Command"); //$NON-NLS-1$

		// The JCL member field gets its listener only after initialize, so loading the existing
		// value does not notify listeners for it.
		jclMemberText.addModifyListener(modifyListener);
		jclMemberText.setData(FIELD_NAME, DATASET_NAME);

		// This sets the enabled state to match the selected radio button. Enabled fields are
		// validated, disabled ones are cleared, and existingStartPolicy is rebuilt from the
		// controls.
		updateControlState();
	}

	/**
	 * Populate the UI with the existing start policy values
	 */
	public void initialize() {
		// If there is no default policy, then the 'generated' radio button cannot be selected
		if (defaultPolicy == null) {
			// The button is only disabled here. A later call with a non-null default does not
			// enable it again.
			generatedButton.setEnabled(false);
		}

		if (existingStartPolicy != null) {
			String value = existingStartPolicy.getValue();
			// Only a batch job policy is shown as a JCL member. Any other policy type is treated
			// as a started task command.
			if (existingStartPolicy instanceof BatchJobStartStopPolicy) {
				jclButton.setSelection(true);
				taskButton.setSelection(false);

				jclMemberText.setText(value);
				jclMemberText.setData(EXISTING_VALUE, value);

				// Adding the loaded data set name lets the history drop-down offer it again.
				historyDropDown.addValue(value);
			} else {
				jclButton.setSelection(false);
				taskButton.setSelection(true);

				taskText.setText(value);
				taskText.setData(EXISTING_VALUE, value);
			}
		} else {
			jclMemberText.setText(""); //$NON-NLS-1$
			taskText.setText(""); //$NON-NLS-1$

			// A default policy takes precedence over the job ID when choosing the initial
			// selection.
			if (defaultPolicy != null) {
				jclButton.setSelection(false);
				taskButton.setSelection(false);
				generatedButton.setSelection(true);
			} else
			// if there are no policies available and the job id begins with an S then
			// the default option is the started task, otherwise the default is
			// the JCL member.
			if (!StringUtil.isEmpty(jobID) && jobID.startsWith("S")) {
				jclButton.setSelection(false);
				taskButton.setSelection(true);
				generatedButton.setSelection(false);
			} else {
				jclButton.setSelection(true);
				taskButton.setSelection(false);
				generatedButton.setSelection(false);
			}
		}
	}

	protected void notifyValidationListeners(Text text) {
		for (Listener listener : listeners) {
			// The old value is the EXISTING_VALUE stored by initialize. It is null for a field
			// that was not loaded from an existing policy.
			listener.fieldChanged((String) text.getData(FIELD_NAME), text.getText(), (String) text
					.getData(EXISTING_VALUE));
		}
		// Re-reading after every notification keeps getStartPolicy in step with the controls, so
		// callers get the policy as currently edited, not the one passed in.
		existingStartPolicy = readStartPolicy();
	}

	/**
	 * A disabled field is cleared by name only. An enabled one is reported with its current text
	 * and the value it was loaded with.
	 */
	protected void notifyValidationListeners(boolean enabled, Text text) {
		if (!enabled) {
			for (Listener listener : listeners) {
				listener.clearField((String) text.getData(FIELD_NAME));
			}
		} else {
			notifyValidationListeners(text);
		}
		existingStartPolicy = readStartPolicy();
	}

	private void updateControlState() {
		boolean jclButtonSelected = jclButton.getSelection();
		browseJCLMemberButton.setEnabled(jclButtonSelected);
		dataSetLabel.setEnabled(jclButtonSelected);
		jclMemberText.setEnabled(jclButtonSelected);
		// When the JCL option is not selected, listeners get clearField for the data set name
		// instead of a validation of its text.
		notifyValidationListeners(jclButtonSelected, jclMemberText);

		boolean taskButtonSelected = taskButton.getSelection();
		taskText.setEnabled(taskButtonSelected);
		startTaskLabel.setEnabled(taskButtonSelected);
		notifyValidationListeners(taskButtonSelected, taskText);

		boolean defaultButtonSelected = generatedButton.getSelection();
		generatedCommandField.setEnabled(defaultButtonSelected);
		generatedLabel.setEnabled(defaultButtonSelected);
	}

	public Control getControl() {
		return container;
	}

	private IStartStopPolicy readStartPolicy() {
		StartStopPolicyType startPolicyType;
		String startPolicyValue;
		if (taskButton.getSelection()) {
			startPolicyType = StartStopPolicyType.STARTED_TASK;
			startPolicyValue = taskText.getText();
		} else if (jclButton.getSelection()) {
			startPolicyType = StartStopPolicyType.BATCH_JOB;
			startPolicyValue = jclMemberText.getText();
		} else {
			// The default policy is selected. By not creating a start policy, this is assumed.
			startPolicyType = null;
			startPolicyValue = null;
		}

		// An empty field gives no policy at all, just as the generated option does. A blank task
		// name or data set name therefore reads back as null rather than as a policy with an empty
		// value.
		if (StringUtil.isEmpty(startPolicyValue)) {
			return null;
		}

		DAModelElementCreationFactory factory = new DAModelElementCreationFactory();
		return factory.createStartPolicy(startPolicyType, startPolicyValue);
	}

	/**
	 * @return the start policy currently displayed. If no policy is defined, null will be returned.
	 */
	public IStartStopPolicy getStartPolicy() {
		// Returns null when the generated option is selected or the chosen field is empty.
		return existingStartPolicy;
	}

	public void addListener(Listener listener) {
		listeners.add(listener);
	}

	/**
	 * This class calls only fieldChanged and clearField. The focus methods are not invoked here.
	 */
	public interface Listener {
		public void fieldChanged(String name, String newValue, String oldValue);

		public void clearField(String name);

		public void fieldFocusGained(String name);

		public void fieldFocusLost(String name);
	}
}
