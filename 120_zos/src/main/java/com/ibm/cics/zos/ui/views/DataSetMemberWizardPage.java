/*
 * Wizard page that collects a partitioned data set name, a member name and whether to open an
 * editor, and decides when Finish is allowed. Typing in the data set field starts a delayed lookup
 * on a shared timer thread. The result is stored in dataSet and then checked by validate back on
 * the display thread. The browse dialog sets dataSet directly and suppresses that lookup. validate
 * leaves at most one error message, isPageComplete reports the page complete only when there is
 * none, and setDataSet or setInitialPath must be called before createControl because
 * initializeDefaults reads initialPath then.
 */
package com.ibm.cics.zos.ui.views;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.eclipse.common.ui.Utilities;
import com.ibm.cics.zos.model.DataSet;
import com.ibm.cics.zos.model.IZOSConnectable;
import com.ibm.cics.zos.model.PartitionedDataSet;
import com.ibm.cics.zos.ui.ZOSActivator;
import com.ibm.cics.zos.ui.ZOSCoreUIMessages;
import com.ibm.cics.zos.ui.ZOSValidationUtilities;

import java.io.FileNotFoundException;
import java.text.MessageFormat;
import java.util.Timer;
import java.util.TimerTask;

import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

public class DataSetMemberWizardPage extends WizardPage
{

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2011, 2013 " + //$NON-NLS-1$
			"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted " + //$NON-NLS-1$
			"by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	private static final Debug DEBUG = new Debug(DataSetMemberWizardPage.class);

	private Text nameText;
	private String initialPath;
	private Text dataSetNameText;
	private Button browseButton;

	/**
	 * Assigned by the owning wizard before the controls are created; validate and the timer lookup
	 * both read it.
	 */
	IZOSConnectable zosConnectable;
	/**
	 * A single daemon timer thread is shared by every page instance, so pending lookups do not
	 * keep the JVM alive.
	 */
	private static Timer timer = new Timer(true);
	/**
	 * Result of the last lookup or browse choice, null when no data set has been found. It is
	 * written from the timer thread and read by validate on the display thread.
	 */
	private DataSet dataSet;
	/**
	 * The pending lookup, kept so that the next keystroke can cancel it.
	 */
	private TimerTask searchTimerTask;
	/**
	 * Cleared while browse writes the chosen name into the field, so that write does not start a
	 * lookup.
	 */
	private boolean searchAllowed = true;
	private Button openEditorButton;
	
	public DataSetMemberWizardPage()
	{
		super(ZOSCoreUIMessages.DataSetMemberWizardPage_Name);

		setTitle(ZOSCoreUIMessages.DataSetMemberWizardPage_Title);
		setDescription(ZOSCoreUIMessages.DataSetMemberWizardPage_Title);
		setImageDescriptor(ZOSActivator.getImageDescriptor("WIZBAN_DATASETMEMBER_CREATE")); //$NON-NLS-1$
	}

	public void createControl(Composite parent)
	{
		Composite c = new Composite(parent, SWT.NONE);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		data.verticalIndent = 15;
		c.setLayoutData(data);
		c.setLayout(new GridLayout(1, false));

		Composite memberComposite = new Composite(c, SWT.NONE);
		data = new GridData(SWT.FILL, SWT.NONE, true, false);
		data.horizontalIndent = 15;
		memberComposite.setLayoutData(data);
		memberComposite.setLayout(new GridLayout(3, false));

		createDataSetNameText(memberComposite);
		createBrowseDataSetsButton(memberComposite);
		createMemberDetails(memberComposite);
		createSpacer(c);

		Composite sequentialComposite = new Composite(c, SWT.NONE);
		data = new GridData(SWT.FILL, SWT.NONE, true, false);
		data.horizontalIndent = 15;
		sequentialComposite.setLayoutData(data);
		sequentialComposite.setLayout(new GridLayout(3, false));

		createOpenEditorDetails(c);

		// setControl must come before initializeDefaults, because validate reads getControl() to
		// check for disposal.
		setControl(c);
		
		initializeDefaults();

		PlatformUI.getWorkbench().getHelpSystem().setHelp(c.getShell(), getHelpContextID()); 
	}

	private String getHelpContextID() {
		return "com.ibm.cics.zos.core.ui.new_dataset_member_wizard"; //$NON-NLS-1$
	}

	private void createDataSetNameText(Composite aComposite)
	{
		Label l = new Label(aComposite, SWT.NONE);
		l.setText(ZOSCoreUIMessages.DataSetMemberWizardPage_PDSName); 

		dataSetNameText = new Text(aComposite, SWT.BORDER);
		TextInput.setAccessibleLabel(dataSetNameText, l);
		EnsureUppercaseListener.attach(dataSetNameText);
		
		GridData data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		dataSetNameText.setLayoutData(data);

		dataSetNameText.addModifyListener(new ModifyListener()
		{

			public void modifyText(ModifyEvent e)
			{
				// Each keystroke cancels the lookup still waiting and schedules a new one 1000 ms
				// later, so the remote lookup runs only after typing pauses for a second; for
				// example, typing three characters quickly leaves a single lookup, for the full
				// text.
				if (searchTimerTask != null)
				{
					searchTimerTask.cancel();
				}

				if (searchAllowed)
				{
					searchTimerTask = new TimerTask()
					{

						// The field text is captured when the task is built, on the display
						// thread, because the task runs on the timer thread where the widget must
						// not be read.
						String dataSetName;
						{
							dataSetName = dataSetNameText.getText();
						}

						@Override
						public void run()
						{
							// Dataset has not changed, no need to validate
							if (dataSet != null && dataSet.toDisplayName().equals(dataSetName))
							{
								return;
							}

							// Any failure, such as an unknown name, clears dataSet so validate
							// shows the mandatory data set message; either way validate is posted
							// back to the display thread.
							try
							{
								dataSet = zosConnectable.getDataSet(dataSetName);
								Display.getDefault().asyncExec(new Runnable()
								{

									public void run()
									{
										validate();
									}
								});
							}
							catch (Exception e)
							{
								dataSet = null;
								Display.getDefault().asyncExec(new Runnable()
								{

									public void run()
									{
										validate();
									}
								});
							}
						}
					};
					timer.schedule(searchTimerTask, 1000);
				}
			}
		});
	}

	private void createBrowseDataSetsButton(Composite c)
	{
		browseButton = new Button(c, SWT.PUSH);
		browseButton.setText(ZOSCoreUIMessages.Browse_Label);
		browseButton.addSelectionListener(new SelectionAdapter()
		{
			@Override
			public void widgetSelected(SelectionEvent e)
			{
				Shell currentShell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
				SelectDataSetDialog dialog = new SelectDataSetDialog(currentShell, "", true); //$NON-NLS-1$

				int open = dialog.open();
				// 0 is the dialog's OK return code; a cancelled dialog changes nothing.
				if (open == 0)
				{
					dataSet = (DataSet) dialog.getDataEntry();
					if (dataSet != null)
					{
						nameText.setFocus();
						try
						{
							// dataSet already holds the chosen entry, so the lookup that setText
							// would schedule is suppressed; the finally block restores the flag
							// even if setText or validate throws.
							searchAllowed = false;
							dataSetNameText.setText(dataSet.toDisplayName());
							validate();
						}
						finally
						{
							searchAllowed = true;
						}
					}
					else
					{
						dataSetNameText.setFocus();
					}
				}
			}
		});
	}

	private void createMemberDetails(Composite aComposite)
	{
		Label l = new Label(aComposite, SWT.NONE);
		l.setText(ZOSCoreUIMessages.DataSetMemberWizardPage_MemberName);

		TextInput textInput = new TextInput(aComposite, l);
		textInput.setNumberOfCharacters(12);
		nameText = textInput.text;
		
		EnsureUppercaseListener.attach(nameText);
		// The member name is checked locally on every change, without the timer, because no
		// connection lookup is needed.
		nameText.addModifyListener(new ModifyListener()
		{
			public void modifyText(ModifyEvent e)
			{
				validate();
			}
		});
	}

	private void createOpenEditorDetails(Composite aComposite) {
		openEditorButton = new Button(aComposite, SWT.CHECK);
		openEditorButton.setText(ZOSCoreUIMessages.Open_Editor_Label);
		openEditorButton.setSelection(true); // open editor by default
		GridData data = new GridData(SWT.FILL, SWT.BOTTOM, true, true);
		openEditorButton.setLayoutData(data);
	}
	
	private void validate() {
		DEBUG.enter("validate");
		// Starts from no message; each check below may set one, and the last one set wins because
		// the page shows only one.
		setErrorMessage(null);

		// validate can arrive through asyncExec after the page's controls are gone, so it stops
		// there.
		if (getControl().isDisposed()) {
			return;
		}

		// Do not bother validating the fields if there is no connection
		// (or an invalid one).
		if (zosConnectable == null || !zosConnectable.isConnected()) {
			setErrorMessage(ZOSCoreUIMessages.DataSetWizard_noZosConnection);
			getContainer().updateButtons();
			return;
		}

		// Only continue with the validation if the connection can support
		// datasets.
		if (!zosConnectable.canPerform("ACTION_SUPPORT_DATA_SETS", "")) { //$NON-NLS-1$ //$NON-NLS-2$
			setErrorMessage(ZOSCoreUIMessages.ConnectionDoesNotSupportDataSets);
			getContainer().updateButtons();
			return;
		}

		// A non-partitioned data set stops validation with a message naming its organization. A
		// null dataSet sets the mandatory message but carries on, so an empty or invalid member
		// name below replaces that message, while a valid name leaves it in place and the page
		// incomplete.
		if (dataSet != null) {
			if (!(dataSet instanceof PartitionedDataSet)) {
				DEBUG.event("validate", dataSet); //$NON-NLS-1$
				String errorMessage = MessageFormat.format(ZOSCoreUIMessages.DataSetMemberWizardPage_DSNotPartitioned, ZOSCoreUIMessages.toDisplayName(dataSet.getOrganization()));
				setErrorMessage(errorMessage);
				getContainer().updateButtons();
				DEBUG.exit("validate", "PartitionedDataSet"); //$NON-NLS-1$
				return;
			}
		} else {
			setErrorMessage(ZOSCoreUIMessages.DataSetMemberWizardPage_DSMandatory_UseBrowse);
		}

		if (!Utilities.hasContent(nameText)) {
			setErrorMessage(ZOSCoreUIMessages.DataSetMemberWizardPage_MemberNameMandatory);
			getContainer().updateButtons();
			DEBUG.exit("validate", ZOSCoreUIMessages.DataSetMemberWizardPage_MemberNameMandatory); //$NON-NLS-1$
			return;
		} else if (!ZOSValidationUtilities.isValidDataSetMember(nameText.getText())) {
			setErrorMessage(MessageFormat.format(ZOSCoreUIMessages.DataSetMemberWizardPage_InvalidMemberName, nameText.getText()));
		}

		// updateButtons makes the container call isPageComplete, which enables Finish only when no
		// message was set; for example, a partitioned data set with member name ABC leaves no
		// message if the member name check accepts ABC.
		getContainer().updateButtons();
		DEBUG.exit("validate");
	}

	@Override
	public boolean isPageComplete()
	{
		// Completeness comes from the error message alone, so validate must run after every
		// relevant change for the Finish button to be correct.
		if (getErrorMessage() == null)
		{
			return true;
		}

		return false;
	}

	private void initializeDefaults()
	{
		// initialPath comes from setInitialPath or setDataSet. Writing it into the field fires the
		// modify listener and schedules a lookup, which returns at once when the text matches the
		// data set given by setDataSet.
		if (initialPath != null)
		{
			dataSetNameText.setText(initialPath);
			nameText.setFocus();
		}
		else
		{
			if (zosConnectable != null && zosConnectable.isConnected())
			{
				// With no initial path, the field is prefilled with the user ID and a dot; for
				// example, user ID USER1 gives USER1.
				String userID = (zosConnectable.getConnection().getConfiguration().getUserID());
				dataSetNameText.setText(userID + '.');
			}
			dataSetNameText.setFocus();
		}

		// Runs once now so the page opens with the right message and button state instead of
		// waiting for the delayed lookup.
		validate();
	}

	private void createSpacer(Composite parent)
	{
		Label l = new Label(parent, SWT.NONE);
		GridData data = new GridData();
		// The cast requires the parent to use a GridLayout; the label spans all of its columns so
		// it takes a full row.
		GridLayout layout = (GridLayout) parent.getLayout();
		data.horizontalSpan = layout.numColumns;
		l.setLayoutData(data);
	}

	/**
	 * The text passes through the buffer unchanged, so the result equals the field's current text.
	 */
	public String getDataSetMemberName()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append(nameText.getText());

		return buffer.toString();
	}

	public void setInitialPath(String anInitialPath)
	{
		initialPath = anInitialPath;
	}

	public String getDataSetPath()
	{
		// Returns the typed text as it stands, not the name of the data set found by the last
		// lookup.
		return dataSetNameText.getText();
	}

	/**
	 * The argument must be non-null because its display name becomes the initial path, and this
	 * must be called before createControl for the field to show it.
	 */
	public void setDataSet(PartitionedDataSet partitionedDataSet)
	{
		dataSet = partitionedDataSet;
		initialPath = dataSet.toDisplayName();
	}

	/**
	 * Read by the wizard before it starts creation, so it is valid only while the control exists.
	 */
	public boolean shouldOpenEditor() {
		return openEditorButton.getSelection();
	}
	
}
