/*
 * Abstract wizard page that collects the new APPLID, SYSID, description, start policy, user
 * actions and name transforms for a region clone and feeds them into a CloneBuilder that each
 * subclass supplies. Each create method builds its widgets and registers the field with setData.
 * It then attaches a modify listener that validates the text and, only on success, pushes the
 * value into the builder, and finally sets the initial text so validation runs at once.
 * isPageComplete re-pushes every created field and asks the builder whether it is ready.
 * nextPressed then runs a PreCloneRunnable in the wizard container and stores its response on the
 * builder. The start-policy fields and existingStartPolicy are filled by createStartPolicyArea,
 * which must run before validateStartPolicy or getStartPolicy read them.
 */
package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cics.cda.ui.DAValidationUtilities;
import com.ibm.cics.cda.ui.DeploymentProjectRegistry;
import com.ibm.cics.cda.ui.handlers.DAMessageHandler;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.zos.model.DataSet;
import com.ibm.cics.zos.model.Member;
import com.ibm.cics.zos.ui.ZOSValidationUtilities;
import com.ibm.cics.zos.ui.views.SelectDataSetDialog;
import com.ibm.cph.common.exceptions.AbstractCPHException;
import com.ibm.cph.common.model.clone.clonemodel.PreCloneResponse;
import com.ibm.cph.common.model.damodel.BatchJobStartStopPolicy;
import com.ibm.cph.common.model.damodel.IStartStopPolicy;
import com.ibm.cph.common.model.damodel.MVSImage;
import com.ibm.cph.common.model.damodel.StartStopPolicyType;
import com.ibm.cph.common.model.damodel.StartedTaskStartStopPolicy;
import com.ibm.cph.common.model.damodel.create.DAModelElementCreationFactory;
import com.ibm.cph.common.model.response.daresponsemodel.CPHResponse;
import com.ibm.cph.common.model.search.ModelSearch;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

public abstract class CloneRegionWizardPage extends ErrorWizardPage {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c)" //$NON-NLS-1$
			+ " Copyright IBM Corp. 2010, 2015 All Rights Reserved. US Government Users Restricted Rights" //$NON-NLS-1$
			+ " - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	private static final Debug debug = new Debug(CloneRegionWizardPage.class);
	
	/**
	 * The parentheses delimit the member in the "DSN(MEMBER)" form: setDataSetAndMemberText splits
	 * on them and getDatasetValue joins with them.
	 */
	private static final String OPEN_PARENTHESIS = "("; //$NON-NLS-1$
	private static final String CLOSE_PARENTHESIS = ")"; //$NON-NLS-1$

	// widgets
	protected Text applIDText;
	protected Text sysIDText;

	protected Text descriptionText;

	protected Text dataSetNameText;
	protected Text taskText;
	protected Text memberNameText;

	protected Button browseButton;

	/**
	 * Captured from the builder in createStartPolicyArea and null until then. Its concrete type
	 * decides whether batch-job or started-task widgets are built, and which branch getStartPolicy
	 * takes.
	 */
	protected IStartStopPolicy existingStartPolicy;
	protected IStartStopPolicy existingStopPolicy;

	protected CloneUserActionsTable cloneUserActions;

	/**
	 * START_POLICY, MEMBER_NAME and DATASET_NAME are keys for the keyed error and warning
	 * messages. START and FINISH double as the action ids that the user-actions listener compares
	 * against.
	 */
	private static final String START_POLICY = "START_POLICY"; //$NON-NLS-1$
	private static final String MEMBER_NAME = "MEMBER_NAME"; //$NON-NLS-1$
	private static final String DATASET_NAME = "DATASET_NAME"; //$NON-NLS-1$
	private static final String START = "START"; //$NON-NLS-1$
	private static final String FINISH = "FINISH"; //$NON-NLS-1$

	/**
	 * Construct the page
	 * 
	 * @param cloneProxy
	 */
	public CloneRegionWizardPage(CloneBuilder cloneProxy) {
		// The project is looked up from the registry by the builder's root. The constructor uses
		// the cloneProxy argument rather than the abstract getCloneBuilder, which would run before
		// any subclass fields are assigned.
		super(Messages.CloneRegionWizardPage_pageName, DeploymentProjectRegistry.getInstance().getProject(
				cloneProxy.getRoot())); 
		debug.enter("CloneRegionWizardPage", cloneProxy); //$NON-NLS-1$

		setTitle(Messages.CloneRegionWizardPage_title); 
		setDescription(NLS.bind(Messages.CloneRegionWizardPage_description, cloneProxy.getOldApplID())); 
		debug.exit("CloneRegionWizardPage"); //$NON-NLS-1$
	}

	/**
	 * @return - The CloneBuilder in use by this page
	 */
	protected abstract CloneBuilder getCloneBuilder();

	/**
	 * @return - region name for use in the default description
	 */
	protected String getRegionNameForDescription() {
		// Default description source is the old APPLID. Subclasses may override it so the default
		// description names a different region.
		return getCloneBuilder().getOldApplID();
	}

	protected void createApplidComposite(Composite mainComposite) {
		final CloneBuilder cloner = getCloneBuilder();

		// Applid
		Label applIDLabel = new Label(mainComposite, SWT.NONE);
		applIDLabel
				.setText(Messages.CloneRegionWizardPage_applIDLabel); 
		TextInput applIDTextInput = new TextInput(mainComposite, applIDLabel);

		EnsureUppercaseListener.attach(applIDTextInput);
		applIDTextInput.setNumberOfCharacters(APPLID_LENGTH); //applid

		applIDText = applIDTextInput.text;
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		applIDText.setLayoutData(gridData);
		applIDText.setToolTipText(
				Messages.CloneRegionWizardPage_applIDLabel_tooltip); 

		// The field is registered with setData before the listener and the initial text are added,
		// so the setText below goes through validate with the limits already known.
		setData(applIDText, 
				APPLID_LENGTH, DAUIMessages.DAValidationUtilities_applidText, cloner.getOldApplID());

		applIDText.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				String text = applIDText.getText();

				// Checks run in order: generic field validation, then APPLID syntax, then the
				// subclass veto, short-circuiting at the first failure. The builder is only
				// updated when all three pass, so invalid text leaves the previous APPLID in the
				// builder.
				if (validate(applIDText) && validateApplid(text) && !vetoApplidChange(text))
					cloner.setNewApplid(text);
			}

			private boolean validateApplid(String applid) {
				String message = DAValidationUtilities.validateApplid(applid);
				// A null message is passed when the text is valid, which clears any earlier APPLID
				// error under the same key.
				setErrorMessage(DAUIMessages.DAValidationUtilities_applidText, message); 
				if (message == null)
					return true;
				return false;
			}

		});
		// default value set after setData call, to trigger validation
		applIDText.setText(getDisplayString(cloner.getOldApplID()));

		// The label, the text and these two empty labels fill four grid cells, matching the
		// four-column span used by the start policy group, so the next field starts a new row.
		new Label(mainComposite, SWT.NONE);
		new Label(mainComposite, SWT.NONE);
	}

	/**
	 *  Allow a sub class to block the applid change. Set a message to override the default behaviour
	 * 
	 * @param text
	 * @return - true if applid change is disapproved of
	 */
	protected boolean vetoApplidChange(String text) {
		// The default allows every change. An override that returns true should also set its own
		// message, because the listener then leaves the builder untouched and sets none.
		return false;
	}

	protected void createSysidComposite(Composite mainComposite) {
		final CloneBuilder cloner = getCloneBuilder();

		// Sysid
		Label sysIDLabel = new Label(mainComposite, SWT.NONE);
		sysIDLabel.setText(Messages.CloneRegionWizardPage_sysIDLabel); 

		TextInput sysIDTextInput = new TextInput(mainComposite, sysIDLabel);
		sysIDTextInput.setNumberOfCharacters(SYSID_LENGTH);

		sysIDText = sysIDTextInput.text;
		EnsureUppercaseListener.attach(sysIDText);
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		sysIDText.setLayoutData(gridData);
		sysIDText.setToolTipText(Messages.CloneRegionWizardPage_sysIDLabel_tooltip); 
		setData(sysIDText, SYSID_LENGTH, Messages.CloneRegionWizardPage_8, cloner.getOldSysID()); 

		sysIDText.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				String text = sysIDText.getText();

				// Same flow as the APPLID listener but with no veto step; invalid text is never
				// written to the builder.
				if (validate(sysIDText) && validateSysid(text))
					cloner.setNewSysID(text);
			}

			private boolean validateSysid(String text) {
				String message = DAValidationUtilities.validateSysid(text);
				setErrorMessage(Messages.CloneRegionWizardPage_8, message); 
				if (message == null)
					return true;
				return false;
			}
		});
		// default value set after setData call, to trigger validation
		sysIDText.setText(getDisplayString(cloner.getOldSysID()));

		new Label(mainComposite, SWT.NONE);
		new Label(mainComposite, SWT.NONE);
	}

	protected void createDescriptionComposite(Composite mainComposite) {
		final CloneBuilder cloner = getCloneBuilder();

		// Description
		Label descriptionLabel = new Label(mainComposite, SWT.NONE);
		descriptionLabel.setText(Messages.CloneRegionWizardPage_descriptionLabel); 
		descriptionText = new Text(mainComposite, SWT.BORDER);
		TextInput.setAccessibleLabel(descriptionText, descriptionLabel);
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		gridData.horizontalSpan = 2;
		descriptionText.setLayoutData(gridData);
		setData(descriptionText, DESCRIPTION_LENGTH, Messages.CloneRegionWizardPage_12, null, false); 

		descriptionText.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				String text = descriptionText.getText();

				if (validate(descriptionText) && validateDescription(text))
					cloner.setNewDescription(text);
			}

			private boolean validateDescription(String text) {
				String message = null;
				// Only a Latin-1 check is made here; any length limit is left to the generic
				// validate call registered through setData.
				if (!DAValidationUtilities.isLatin1(text)) {
					message = Messages.PlexifyRegionWizardPage_descriptionNotLatin1_message;
				}
				
				setErrorMessage(Messages.CloneRegionWizardPage_12, message); 
				if (message == null)
					return true;
				return false;			}
		});
		// default value set after setData call, to trigger validation
		descriptionText.setText(NLS.bind(Messages.CloneRegionWizardPage_description_text, getRegionNameForDescription())); 

		// A single filler label is enough because the description text already spans two columns.
		new Label(mainComposite, SWT.NONE);
	}

	protected void createStartPolicyArea(Composite mainComposite) {
		final CloneBuilder cloner = getCloneBuilder();
		// Start Policy
		Group startPolicyGroup = new Group(mainComposite, SWT.NONE);
		GridLayout gridLayout = new GridLayout(4, false);
		startPolicyGroup.setLayout(gridLayout);
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		gridData.horizontalSpan = 4;
		startPolicyGroup.setLayoutData(gridData);
		startPolicyGroup.setText(Messages.CloneRegionWizardPage_startPolicyLabel_text); 

		existingStartPolicy = cloner.getOldStartPolicy();
		existingStopPolicy = cloner.getOldStopPolicy();

		// existingStartPolicy is dereferenced without a null check, so the builder must supply an
		// old start policy.
		String value = existingStartPolicy.getValue();
		ModifyListener modifyListener = new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				validateStartPolicy();
			}
		};

		// A batch-job source policy gets separate dataset and member fields plus a browse button;
		// any other policy type gets a single task field.
		if (existingStartPolicy instanceof BatchJobStartStopPolicy) {
			Label datasetLabel = new Label(startPolicyGroup, SWT.NONE);
			gridData = new GridData(SWT.LEFT, SWT.CENTER, false, false);
			datasetLabel.setLayoutData(gridData);
			datasetLabel.setText(Messages.CloneRegionWizardPage_datasetLabel_text); 
			TextInput text = new TextInput(startPolicyGroup, datasetLabel);
			gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
			gridData.horizontalSpan = 2;
			text.setLayoutData(gridData);
			text.setNumberOfCharacters(30);

			dataSetNameText = text.text;
			EnsureUppercaseListener.attach(dataSetNameText);

			browseButton = new Button(startPolicyGroup, SWT.PUSH);
			browseButton.setText(Messages.CloneRegionWizardPage_browseButton_text); 

			browseButton.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					Shell currentShell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
					SelectDataSetDialog dialog = new SelectDataSetDialog(currentShell, dataSetNameText.getText());
					int open = dialog.open();
					// The dialog result is only used when it was closed with OK and something was
					// selected. A DataSet or Member display name is then split into the dataset
					// and member fields.
					if (open == Window.OK && dialog.getDataEntry() != null) {

						String dsname = null;
						if (dialog.getDataEntry() instanceof DataSet) {
							dsname = ((DataSet) dialog.getDataEntry()).toDisplayName();
						}
						else if (dialog.getDataEntry() instanceof Member) {
							dsname = ((Member) dialog.getDataEntry()).toDisplayName();
						}
						setDataSetAndMemberText(dsname);
						// Focus moves to the member field so the user can enter or correct a
						// member after choosing a dataset.
						memberNameText.setFocus();

					}
				}
			});

			Label memberLabel = new Label(startPolicyGroup, SWT.NONE);
			gridData = new GridData(SWT.LEFT, SWT.CENTER, false, false);
			memberLabel.setLayoutData(gridData);
			memberLabel.setText(Messages.CloneRegionWizardPage_memberLabel_text); 

			TextInput memberText = new TextInput(startPolicyGroup, memberLabel);
			memberText.setNumberOfCharacters(8);

			memberNameText = memberText.text;
			EnsureUppercaseListener.attach(memberText);

			// The listeners are attached before the initial text is set, so filling in the old
			// value runs validateStartPolicy. For an old value "PROD.JCL(STRT)" the dataset
			// "PROD.JCL" is set first and then the member "STRT"; the rebuilt "PROD.JCL(STRT)"
			// equals the source policy, so the page opens showing the different-start-policy
			// error.
			dataSetNameText.addModifyListener(modifyListener);
			memberNameText.addModifyListener(modifyListener);

			setDataSetAndMemberText(value);

		} else {
			Label taskLabel = new Label(startPolicyGroup, SWT.NONE);
			gridData = new GridData(SWT.LEFT, SWT.CENTER, false, false);
			taskLabel.setLayoutData(gridData);
			taskLabel.setText(DAUIMessages.StartPolicyUI_taskComposite_label); 
			TextInput taskTextInput = new TextInput(startPolicyGroup, DAUIMessages.StartPolicyUI_taskComposite_label);

			gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
			gridData.horizontalSpan = 2;
			taskTextInput.setLayoutData(gridData);
			taskTextInput.setNumberOfCharacters(30);
			taskText = taskTextInput.text;
			taskText.setToolTipText(DAUIMessages.StartPolicyUI_taskText_tooltip);

			taskText.addModifyListener(modifyListener);
			// Setting the old task name fires validateStartPolicy. Because it equals the source
			// value, the different-start-policy error stays until the user changes it.
			taskText.setText(getDisplayString(value));
			// no warning for tasks
		}	
	}

	/**
	 * Splits at the first "(" only when the value also ends with ")". For example,
	 * "PROD.JCL(STRT)" gives dataset "PROD.JCL" and member "STRT", while "PROD.JCL" gives that
	 * dataset and an empty member.
	 */
	private void setDataSetAndMemberText(String value) {
		String memberName;
		String dataSetName;
		if (value.indexOf(OPEN_PARENTHESIS) != -1 && value.endsWith(CLOSE_PARENTHESIS)) {
			int indexOfPeriod = value.indexOf(OPEN_PARENTHESIS);
			memberName = value.substring(indexOfPeriod + 1, value.length() - 1);
			dataSetName = value.substring(0, indexOfPeriod);
		} else {
			memberName = ""; //$NON-NLS-1$
			dataSetName = value;
		}
		// Each setText fires the shared modify listener, so validation runs twice; only the result
		// after the member is set remains.
		dataSetNameText.setText(dataSetName);
		memberNameText.setText(memberName);
	}

	protected void createUserActionsArea(Composite mainComposite) {
		final CloneBuilder cloner = getCloneBuilder();
		cloneUserActions = new CloneUserActionsTable(mainComposite, Messages.CloneRegionWizardPage_specifyActionsDuringClone); 

		ModifyListener modifyListener = new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				// The table sends a CloneUserActionData in the event's data field. Its error is
				// stored under the action id, so START and FINISH errors are tracked
				// independently.
				CloneUserActionsTable.CloneUserActionData data = (CloneUserActionsTable.CloneUserActionData) e.data;
				setErrorMessage(data.getAction(), data.getError()); 

				if (data.getError() == null) {
					// Any action other than START is treated as the finish action. The builder is
					// only updated when that row has no error.
					if (data.getAction().equals(START))
						cloner.setCloneStartAction(data.getDsn(), data.getMaxRC());
					else
						cloner.setCloneFinishAction(data.getDsn(), data.getMaxRC());
				}

			}
		};
		cloneUserActions.addModifyListener(modifyListener);
		cloneUserActions.addAction(START, Messages.CloneRegionWizardPage_beforeCloneEntryPoint); 
		cloneUserActions.addAction(FINISH, Messages.CloneRegionWizardPage_afterCloneEntryPoint); 
	}

	protected void createNameTransformsArea(Composite mainComposite) {
		final CloneBuilder cloner = getCloneBuilder();
		// The area is handed the builder directly and no reference is kept on this page.
		new CloneNameTransformArea(mainComposite, SWT.NONE, cloner);
	}

	protected abstract String getHelpContextID();

	/**
	 * Validate the start policy
	 */
	private void validateStartPolicy() {

		// All three keys are cleared for both errors and warnings first, so a message left by the
		// previous edit disappears once its cause is fixed.
		setErrorMessage(START_POLICY, null); 
		setWarningMessage(START_POLICY, null);
		setErrorMessage(MEMBER_NAME, null);
		setWarningMessage(MEMBER_NAME, null);
		setErrorMessage(DATASET_NAME, null);
		setWarningMessage(DATASET_NAME, null);


		// For started-task policies, building the policy can also move the builder to a different
		// MVS image as a side effect.
		IStartStopPolicy startPolicy = getStartPolicy();

		if (startPolicy == null) {
			setErrorMessage(START_POLICY, Messages.CloneRegionWizardPage_specifyStartPolicy_error);
		}
		// must be different to source start policy
		else if (startPolicy.getValue().equals(existingStartPolicy.getValue())) {
			setErrorMessage(START_POLICY, Messages.CloneRegionWizardPage_specifyDifferentStartPolicy_error);
		} else {
			if (startPolicy instanceof BatchJobStartStopPolicy) {
				String memberText = memberNameText.getText();
				String dsnText = dataSetNameText.getText();

				// The checks are, in order: empty dataset, empty member, dataset-name syntax, then
				// member syntax, and only the first failure is reported. Syntax failures go under
				// the DATASET_NAME or MEMBER_NAME key rather than START_POLICY.
				if (!StringUtil.hasContent(dsnText)) {
					setErrorMessage(START_POLICY, Messages.CloneRegionWizardPage_specifyDataset_error); 
				}
				else if (!StringUtil.hasContent(memberText)) {
					setErrorMessage(START_POLICY, Messages.CloneRegionWizardPage_specifyMember_error); 
				}
				else if (!ZOSValidationUtilities.isValidDSNNoMember(dsnText)) {
					setErrorMessage(DATASET_NAME, Messages.CloneRegionWizardPage_JCLProc_invalid); 
				}
				else if (!ZOSValidationUtilities.isValidMemberName(1, memberText))
					setErrorMessage(MEMBER_NAME, Messages.CloneRegionWizardPage_member_name_mustbe_1_8_char_special_message);
			} else {
				// Non-batch values get no further check here beyond differing from the source
				// value.
				setErrorMessage(START_POLICY, null);
			}
		}
	}

	@Override
	public boolean isPageComplete() {

		// Any outstanding error blocks completion before the builder is touched.
		if (getErrorMessage() != null)
			return false;

		CloneBuilder cloner = getCloneBuilder();

		// Each field is null-checked because a subclass may not create every area. Values are
		// trimmed before they are pushed, unlike the listeners, which push the raw text.
		if (applIDText != null)
			cloner.setNewApplid(applIDText.getText().trim());
		if (sysIDText != null)
			cloner.setNewSysID(sysIDText.getText().trim());

		if (descriptionText != null)
			cloner.setNewDescription(descriptionText.getText().trim());

		// The start policy is only pushed when the start policy area was created, detected by
		// either of its text fields existing.
		if (taskText != null || dataSetNameText != null)
			cloner.setNewStartPolicy(getStartPolicy());

		return cloner.isPreCloneReady();
	}

	private IStartStopPolicy getStartPolicy() {
		DAModelElementCreationFactory factory = new DAModelElementCreationFactory();

		IStartStopPolicy startPolicy;

		// The task branch is taken only when the source policy is a started task; every other case
		// builds a batch-job policy from the dataset and member fields.
		if (existingStartPolicy != null && existingStartPolicy instanceof StartedTaskStartStopPolicy) {
			String startPolicyValue = taskText.getText();
			startPolicy = factory.createStartPolicy(StartStopPolicyType.STARTED_TASK, startPolicyValue);

			// When the task text carries an LPAR route that matches the sysid of an MVS image in
			// the primary sysplex, the builder is switched to that image. With no route or no
			// match, the builder keeps its current image.
			final String lpar = RouteExtractor.extractLPAR(startPolicyValue);
			if (StringUtil.hasContent(lpar)) {
				// Update the builder to reflect the LPAR change
				EList<MVSImage> mvsImages = getCloneBuilder().getRoot()
						.getPrimarySysplex().getMVSImages();
				MVSImage newMVSImage = (MVSImage) (new ModelSearch())
						.findFirstMVSImangeBySysid(lpar, mvsImages);
				if (newMVSImage != null) {
					getCloneBuilder().setMVSImage(newMVSImage);
				}
			}

		} else {
			String startPolicyValue = getDatasetValue();

			startPolicy = factory.createStartPolicy(StartStopPolicyType.BATCH_JOB, startPolicyValue);
		}
		return startPolicy;
	}

	/**
	 * Mirrors getStartPolicy, but chooses its branch from the source stop policy and builds a stop
	 * policy from the same task or dataset widgets.
	 */
	private IStartStopPolicy getStopPolicy() {
		DAModelElementCreationFactory factory = new DAModelElementCreationFactory();

		IStartStopPolicy stopPolicy;

		if (existingStopPolicy != null && existingStopPolicy instanceof StartedTaskStartStopPolicy) {

			String stopPolicyValue = taskText.getText();
			stopPolicy = factory.createStopPolicy(StartStopPolicyType.STARTED_TASK, stopPolicyValue);
		} else {
			String stopPolicyValue = getDatasetValue();
			stopPolicy = factory.createStopPolicy(StartStopPolicyType.BATCH_JOB, stopPolicyValue);

		}
		return stopPolicy;
	}

	/**
	 * This is the inverse of setDataSetAndMemberText. For example, "PROD.JCL" and "STRT" give
	 * "PROD.JCL(STRT)", while an empty or blank member gives "PROD.JCL" alone.
	 */
	private String getDatasetValue() {
		StringBuffer buffer = new StringBuffer();
		buffer.append(dataSetNameText.getText());
		if (StringUtil.hasContent(memberNameText.getText())) {
			buffer.append(OPEN_PARENTHESIS);
			buffer.append(memberNameText.getText());
			buffer.append(CLOSE_PARENTHESIS);
		}

		return buffer.toString();
	}

	public boolean nextPressed() {
		// always get rid of an error
		(((WizardPage) getContainer().getCurrentPage()))
				.setErrorMessage(null);

		CloneBuilder cloner = getCloneBuilder();

		PreCloneRunnable preCloneRunnable = new PreCloneRunnable(cloner,
				getConnectable());

		try {
			// The runnable is forked and cancelable, so it runs in the container's progress area.
			getContainer().run(true, true, preCloneRunnable);

			CPHResponse response = preCloneRunnable
					.getResponse();

			// A response of any other type returns false and keeps the wizard on this page without
			// setting a message.
			if (!(response instanceof PreCloneResponse))
				return false;

			PreCloneResponse preCloneResponse = (PreCloneResponse) response;

			cloner.setPreCloneResponse(preCloneResponse);

			return true;
		} catch (InvocationTargetException e) {

			debug.event("nextPressed", e); //$NON-NLS-1$
			String message = DAMessageHandler.getErrorMessage(e);
			(((WizardPage) getContainer().getCurrentPage()))
					.setErrorMessage(message);
			debug.warning("nextPressed2", e); //$NON-NLS-1$
			IStatus status;
			// Failures caused by AbstractCPHException are logged as warnings and all other
			// failures as errors. Either way, the message is also shown on the current page.
			if (e.getCause() instanceof AbstractCPHException) {
				status = new Status(IStatus.WARNING,
						"com.ibm.cics.cda.ui", message); //$NON-NLS-1$
			} else {
				status = new Status(IStatus.ERROR,
						"com.ibm.cics.cda.ui", message); //$NON-NLS-1$
			}
			CDAUIActivator.getDefault().getLog().log(status);
			return false;
		} catch (InterruptedException e) {
			return false;
		} catch (Exception e) {
			debug.error("nextPressed2", e); //$NON-NLS-1$
			String message = DAMessageHandler.getErrorMessage(e);
			(((WizardPage) getContainer().getCurrentPage()))
					.setErrorMessage(message);
			debug.warning("nextPressed2", e); //$NON-NLS-1$
			IStatus status = new Status(IStatus.ERROR,
					"com.ibm.cics.cda.ui", message); //$NON-NLS-1$
			CDAUIActivator.getDefault().getLog().log(status);
			return false;

		}

	}

	/**
	 * @return - the string form of the object, or an empty string for null
	 */
	protected String getDisplayString(Object object) {
		return object != null ? String.valueOf(object) : ""; //$NON-NLS-1$
	}

	/**
	 * @return - user actions
	 */
	public CloneUserActionsTable getCloneUserActions() {
		// Null until createUserActionsArea has run.
		return cloneUserActions;
	}
}
