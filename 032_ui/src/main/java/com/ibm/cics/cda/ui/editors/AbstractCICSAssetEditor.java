/*
 * Builds the shared editor page for a CICS asset: a details section of read-only fields, start and
 * stop buttons that run region handlers, and a section for start and stop policies. Policy edits
 * from the status widgets or the dialogs are held in uiStartPolicy and uiStopPolicy, not written
 * to the model. Each change is first executed as an undoable operation in the editor's undo
 * context. doSave compares the held policies with the model's and turns any difference into modify
 * commands for the superclass save. populateContents must run after the sections exist, because it
 * fills their widgets and resets the held policies from the model.
 */
package com.ibm.cics.cda.ui.editors;

import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cics.cda.ui.handlers.AbstractCloneCICSRegionHandler;
import com.ibm.cics.cda.ui.handlers.StartModelElementHandler;
import com.ibm.cics.cda.ui.handlers.StopRegionHandler;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cph.common.commands.impl.ModifyStartPolicyModelCommand;
import com.ibm.cph.common.commands.impl.ModifyStopPolicyModelCommand;
import com.ibm.cph.common.commands.interfaces.IModelCommand;
import com.ibm.cph.common.model.damodel.BatchJobStartStopPolicy;
import com.ibm.cph.common.model.damodel.ICICSAsset;
import com.ibm.cph.common.model.damodel.IStartStopPolicy;
import com.ibm.cph.common.model.damodel.IStartable;
import com.ibm.cph.common.model.damodel.IStoppable;
import com.ibm.cph.common.model.damodel.StartStopPolicyType;
import com.ibm.cph.common.model.damodel.StartedTaskStartStopPolicy;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.operations.AbstractOperation;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.widgets.Hyperlink;

public abstract class AbstractCICSAssetEditor extends AbstractAddressSpaceEditor {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y29" + " (c) Copyright Example Corp. 2012, 2015" + " All Rights Reserved."
			+ " US Government Users Restricted Rights -" + " Use, duplication or disclosure restricted by" + " GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$

	private static final Debug debug = new Debug(AbstractCICSAssetEditor.class);

	private Text applIDText;

	protected Text sysidText;

	private Text jobNameText;

	private Text programText;

	private Text versionText;

	private Text grpListsText;

	/**
	 * Policies as edited in the page; until doSave sends them as commands they can differ from the
	 * model's policies.
	 */
	private IStartStopPolicy uiStartPolicy;
	private IStartStopPolicy uiStopPolicy;

	private Hyperlink mvsImageHyperlink;

	/**
	 * Created in createStartAndStopPoliciesUI; populateContents and the check methods dereference
	 * them, so that section must be built first.
	 */
	private StartPolicyStatus startPolicyStatus;
	private StopPolicyStatus stopPolicyStatus;

	/**
	 * startButton is the edit button for the start policy, whose label checkStartPolicyChanged
	 * rewrites; stopButton is the region stop button, enabled or disabled in populateContents.
	 */
	private Button startButton;
	private Button stopButton;

	@Override
	public ICICSAsset getModelElement() {
		return (ICICSAsset) super.getModelElement();
	}

	protected Composite createBasicSection(Composite parentComposite) {
		Composite basicSection = createGradientSection(parentComposite, DAUIMessages.CICSCMASEditor_detailsSectionLabel, 2, true);
		applIDText = createTextAsLabel(basicSection, DAUIMessages.Editor_Applid_label);
		sysidText = createTextAsLabel(basicSection, DAUIMessages.Editor_SysID_label);
		jobNameText = createTextAsLabel(basicSection, DAUIMessages.Editor_JobName_label);
		programText = createTextAsLabel(basicSection, DAUIMessages.Editor_Program_label);
		versionText = createTextAsLabel(basicSection, DAUIMessages.Editor_Version_label);
		// The group lists row exists only when the asset has at least one group list, so
		// grpListsText stays null otherwise and populateContents checks for that.
		if (getModelElement().getGroupLists() != null && getModelElement().getGroupLists().size() > 0) {
			grpListsText = createTextAsLabel(basicSection, DAUIMessages.Editor_GrpLists_label);
		}
		mvsImageHyperlink = this.createOpenHyperlink(basicSection, getModelElement().getIMVSImage(), DAUIMessages.Editor_MVSImage_label);

		return basicSection;
	}

	@Override
	protected Composite createAddressSpaceSection(Composite parentComposite) {
		Composite addressSpace = createAddressSpaceSection(parentComposite, false);
		Button startButton = createButton(addressSpace, DAUIMessages.Editor_Start_button_label, 1);
		startButton.setImage(CDAUIActivator.getStartRegionImge());
		startButton.setToolTipText(DAUIMessages.CICSCMASEditor_startRegion_linkTooltip);
		// The start button goes through startSelected, which saves before starting.
		startButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				startSelected();
			}
		});
		stopButton = createButton(addressSpace, DAUIMessages.Editor_Stop_button_label, 1);
		stopButton.setImage(CDAUIActivator.getStopRegionImge());
		stopButton.setToolTipText(DAUIMessages.CICSCMASEditor_stopregion_linkTooltip);
		stopButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				stopSelected();
			}
		});
		return addressSpace;
	}

	/**
	 * Runs the change as a ChangeStartPolicyOperation through the workbench operation history,
	 * tagged with the editor's undo context so it joins this editor's undo stack; the policy held
	 * before the change is passed in with the status widget, and an ExecutionException is only
	 * logged.
	 */
	protected void createStartPolicyUndoCommand(IStartStopPolicy original) {
		try {
			AbstractOperation changeStartPolicyOperation = new ChangeStartPolicyOperation(this, startPolicyStatus, original);
			changeStartPolicyOperation.addContext(getUndoContext());
			PlatformUI.getWorkbench().getOperationSupport().getOperationHistory().execute(changeStartPolicyOperation, null, null);
		} catch (ExecutionException e) {
			debug.error("createStartPolicyUndoCommand", e); //$NON-NLS-1$
		}
	}

	/**
	 * Same as the start variant, but for the stop policy and its status widget.
	 */
	protected void createStopPolicyUndoCommand(IStartStopPolicy original) {
		try {
			AbstractOperation changeStopPolicyOperation = new ChangeStopPolicyOperation(this, stopPolicyStatus, original);
			changeStopPolicyOperation.addContext(getUndoContext());
			PlatformUI.getWorkbench().getOperationSupport().getOperationHistory().execute(changeStopPolicyOperation, null, null);
		} catch (ExecutionException e) {
			debug.error("createStopPolicyUndoCommand", e); //$NON-NLS-1$
		}
	}

	protected Composite createStartAndStopPoliciesUI(Composite aComposite) {
		Composite startStopPoliciesSection = createSectionClient(aComposite, DAUIMessages.CICSCMASEditor_startStopPoliciesLabel, 1, true);
		// Each row holds a status widget and an edit button, followed by an empty Label as a
		// spacer.
		final Composite startStopComposite = createComposite(startStopPoliciesSection, 1, 3);

		startPolicyStatus = new StartPolicyStatus(startStopComposite, getModelElement(), getFormToolkit());
		startPolicyStatus.addListener(new StartPolicyStatus.Listener() {
			@Override
			public void updatedStart(IStartStopPolicy startPolicy) {
				checkStartPolicyChanged(startPolicy);
			}
		});

		// The label of the start button depends on whether any start command exists: the asset's
		// own policy value comes first, then the generated policy's value, so an asset with no own
		// policy but a generated value "X" gets the update label.
		ICICSAsset cicsAsset = getModelElement();
		String startCommand = null;
		if (cicsAsset != null && cicsAsset.getStartPolicy() != null) {
			startCommand = cicsAsset.getStartPolicy().getValue();
		}
		if (StringUtil.isEmpty(startCommand) && cicsAsset.getGeneratedStartPolicy() != null) {
			startCommand = cicsAsset.getGeneratedStartPolicy().getValue();
		}
		if (StringUtil.isEmpty(startCommand)) {
			startButton = createButton(startStopComposite, DAUIMessages.StartPolicyStatus_editStartPolicy_label, 1);
		} else {
			startButton = createButton(startStopComposite, DAUIMessages.StartPolicyStatus_updateStartPolicy_label, 1);
		}	
		startButton.setToolTipText(DAUIMessages.AbstractCICSAssetEditor_startPolicy_tooltip);
		startButton.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// The dialog gets the policy held in the page rather than the model's, so unsaved
				// edits are shown; on OK the result takes the same path as a change from the
				// status widget, and a cancel discards it.
				ICICSAsset cicsAsset = getModelElement();
				StartPolicyDialog dialog = new StartPolicyDialog(startStopComposite.getShell(), cicsAsset, uiStartPolicy, cicsAsset.getGeneratedStartPolicy(),
						cicsAsset.getJobID());
				dialog.open();
				if (dialog.getReturnCode() == Window.OK) {
					checkStartPolicyChanged(dialog.getStartPolicy());
				}
			}

		});

		new Label(startStopComposite, SWT.NONE);

		stopPolicyStatus = new StopPolicyStatus(startStopComposite, getModelElement(), getFormToolkit());
		stopPolicyStatus.addListener(new StopPolicyStatus.Listener() {
			@Override
			public void updatedStop(IStartStopPolicy stopPolicy) {
				checkStopPolicyChanged(stopPolicy);
			}
		});
		final Button editStopPolicy = createButton(startStopComposite, DAUIMessages.StopPolicyStatus_editStopPolicy_label, 1);
		editStopPolicy.setToolTipText(DAUIMessages.AbstractCICSAssetEditor_stopPolicy_tooltip);
		editStopPolicy.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Like the start dialog, it is seeded with the held stop policy, and only OK
				// applies the result.
				StopPolicyDialog dialog = new StopPolicyDialog(startStopComposite.getShell(), getModelElement(), uiStopPolicy);
				dialog.open();
				if (dialog.getReturnCode() == Window.OK) {
					checkStopPolicyChanged(dialog.getStopPolicy());
				}
			}
		});

		new Label(startStopComposite, SWT.NONE);
		return startStopPoliciesSection;
	}

	/**
	 * The save runs first so that the start handler acts on a model that includes pending policy
	 * edits. If the handler is not enabled for this element, a warning is shown instead. The
	 * warning uses the shell of applIDText, so createBasicSection must have run.
	 */
	protected void startSelected() {
		doSave(null);
		StartModelElementHandler handler = new StartModelElementHandler();
		if (handler.isEnabled(getModelElement())) {
			try {
				handler.execute(null);
			} catch (ExecutionException e1) {
				debug.warning("startSelected - widgetSelected", e1); //$NON-NLS-1$
			}
		} else {

			MessageDialog.openWarning(applIDText.getShell(), DAUIMessages.CICSCMASEditor_unableTostartRegion_dialogTitle,
					DAUIMessages.CICSCMASEditor_unableToSTartRegion_dialogMessage);

		}
	}

	/**
	 * Unlike start, no save happens before stopping, so pending edits are neither written nor
	 * needed here.
	 */
	protected void stopSelected() {
		StopRegionHandler handler = new StopRegionHandler();
		if (handler.isEnabled(getModelElement())) {
			try {
				handler.execute(null);
			} catch (ExecutionException e1) {
				debug.warning("stopSelected", "", e1); //$NON-NLS-1$ //$NON-NLS-2$
			}
		} else {
			MessageDialog.openWarning(applIDText.getShell(), DAUIMessages.CICSCMASEditor_unableToStop_dialogTitle,
					DAUIMessages.CICSCMASEditor_unableToStop_dialogMessage2);

		}
	}

	/**
	 * EMF structural equality compares attributes and references, so a dialog that returns an
	 * equal copy records no undo step. The undo operation is created with the old policy before
	 * the field is replaced. The button label is then recomputed as in
	 * createStartAndStopPoliciesUI but from the held policy: a null new policy with a generated
	 * value still shows the update label.
	 */
	private void checkStartPolicyChanged(IStartStopPolicy newStartPolicy) {
		EcoreUtil.EqualityHelper helper = new EcoreUtil.EqualityHelper();
		if (!helper.equals(newStartPolicy, uiStartPolicy)) {
			createStartPolicyUndoCommand(uiStartPolicy);

			uiStartPolicy = newStartPolicy;
			startPolicyStatus.setStartPolicy(uiStartPolicy);
			String startCommand = null;
			ICICSAsset cicsAsset = getModelElement();
			if (uiStartPolicy != null) {
				startCommand = uiStartPolicy.getValue();
			}
			if (StringUtil.isEmpty(startCommand) && cicsAsset.getGeneratedStartPolicy() != null) {
				startCommand = cicsAsset.getGeneratedStartPolicy().getValue();
			}
			if (StringUtil.isEmpty(startCommand)) {
				startButton.setText(DAUIMessages.StartPolicyStatus_editStartPolicy_label);
			} else {
				startButton.setText(DAUIMessages.StartPolicyStatus_updateStartPolicy_label);
			}
		}
	}

	/**
	 * Same equality check and ordering as for the start policy, but no button label depends on the
	 * stop policy.
	 */
	private void checkStopPolicyChanged(IStartStopPolicy newStopPolicy) {
		EcoreUtil.EqualityHelper helper = new EcoreUtil.EqualityHelper();
		if (!helper.equals(newStopPolicy, uiStopPolicy)) {
			createStopPolicyUndoCommand(uiStopPolicy);
			uiStopPolicy = newStopPolicy;
			stopPolicyStatus.setStopPolicy(uiStopPolicy);
		}

	}

	/**
	 * The held policies are compared by reference with the model's. Right after populateContents
	 * they are the same objects, so no command is built. Any replacement from a dialog or status
	 * widget yields a command, including a replacement by null. The list, possibly empty, goes to
	 * the superclass save.
	 */
	@Override
	public void doSave(IProgressMonitor monitor) {
		List<IModelCommand> commands = new ArrayList<IModelCommand>();
		if (uiStartPolicy != getModelElement().getStartPolicy()) {
			IModelCommand modifyStartPolicyCommand = createModifyStartPolicyCommand(getModelElement(), uiStartPolicy);
			commands.add(modifyStartPolicyCommand);
		}
		if (uiStopPolicy != getModelElement().getStopPolicy()) {
			IModelCommand modifyStopPolicyCommand = createModifyStopPolicyCommand(getModelElement(), uiStopPolicy);
			commands.add(modifyStopPolicyCommand);
		}
		super.doSave(monitor, commands);
	}

	/**
	 * Maps the policy to a type string and value: a batch job policy gives BATCH_JOB and a started
	 * task policy gives STARTED_TASK, each with its value. Any other policy, null included, gives
	 * "BlankStartPolicy" with an empty value, so clearing the policy is saved this way.
	 */
	IModelCommand createModifyStartPolicyCommand(IStartable element, IStartStopPolicy startPolicy) {
		String typeString = "BlankStartPolicy"; //$NON-NLS-1$
		String value = "";; //$NON-NLS-1$
		if (startPolicy instanceof BatchJobStartStopPolicy) {
			typeString = StartStopPolicyType.BATCH_JOB.toString();
			value = startPolicy.getValue();
		} else if (startPolicy instanceof StartedTaskStartStopPolicy) {
			typeString = StartStopPolicyType.STARTED_TASK.toString();
			value = startPolicy.getValue();
		}
		return new ModifyStartPolicyModelCommand(element, typeString, value);
	}

	/**
	 * Same mapping as createModifyStartPolicyCommand, with "BlankStopPolicy" as the fallback type.
	 */
	IModelCommand createModifyStopPolicyCommand(IStoppable element, IStartStopPolicy stopPolicy) {
		String typeString = "BlankStopPolicy"; //$NON-NLS-1$
		String value = "";; //$NON-NLS-1$
		if (stopPolicy instanceof BatchJobStartStopPolicy) {
			typeString = StartStopPolicyType.BATCH_JOB.toString();
			value = stopPolicy.getValue();
		} else if (stopPolicy instanceof StartedTaskStartStopPolicy) {
			typeString = StartStopPolicyType.STARTED_TASK.toString();
			value = stopPolicy.getValue();
		}
		return new ModifyStopPolicyModelCommand(element, typeString, value);
	}

	/**
	 * Resets the held policies to the model's, which drops any unsaved policy edits and makes
	 * doSave see no change until the next edit.
	 */
	@Override
	protected void populateContents() {
		super.populateContents();
		applIDText.setText(getDisplayString(getModelElement().getApplid()));
		jobNameText.setText(getDisplayString(getModelElement().getJobName()));
		programText.setText(getDisplayString(getModelElement().getProgram()));
		uiStartPolicy = getModelElement().getStartPolicy();
		uiStopPolicy = getModelElement().getStopPolicy();

		// A version V found in the map as name N is shown as "N (V)"; a version not in the map is
		// shown as V alone.
		String version = getModelElement().getCICSVersion();
		String readableVersion = CDAUIActivator.CICSVersionMap.get(version);
		if (readableVersion == null) {
			readableVersion = version;
		} else {
			readableVersion = new StringBuilder(readableVersion).append(" (").append(version).append(")").toString();  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
		}
		versionText.setText(getDisplayString(readableVersion));

		List<String> grpLists = getModelElement().getGroupLists();
		if (grpLists != null && grpLists.size() > 0 && grpListsText != null) {
			grpListsText.setText(csvForm(grpLists));
		}

		updateOpenHyperlinkName(mvsImageHyperlink, getModelElement().getIMVSImage());
		// The status widgets are resynced with the model so that they agree with the policies just
		// reset.
		startPolicyStatus.setStartPolicy(getModelElement().getStartPolicy());
		stopPolicyStatus.setStopPolicy(getModelElement().getStopPolicy());

		// The stop button reflects whether the stop handler is enabled at the moment the page is
		// populated; it is not refreshed later by this class.
		StopRegionHandler handler = new StopRegionHandler();
		stopButton.setEnabled(handler.isEnabled(getModelElement()));

	}

	/**
	 * Only builds the button in its own composite; the caller must attach a selection listener,
	 * for example one that calls driveCloneRegionHandler.
	 */
	protected Button createCloneButton(Composite aComposite){
		Composite cloneComposite = createComposite(aComposite, 1, 2);
		Button cloneButton = new Button(cloneComposite, SWT.PUSH);
		cloneButton.setText(DAUIMessages.CICSRegionEditor_clone_button_text);
		cloneButton.setImage(CDAUIActivator.getRegionCreateImage());
		cloneButton.setToolTipText(DAUIMessages.CICSRegionEditor_clone_button_tooltip);
		return cloneButton;	
	}
	
	/**
	 * Cloning is refused while the editor is dirty, so the clone uses saved state. If the handler
	 * is disabled, the message depends on the start policy: when one is set, the no_Connection
	 * message is shown; otherwise the no_SP message.
	 */
	protected void driveCloneRegionHandler(Shell shell, AbstractCloneCICSRegionHandler handler) {
		String warningDialogTitle = DAUIMessages.CICSRegionEditor_unableToClone_warningDialogTitle;
		if (isDirty()) {
			MessageDialog.openWarning(shell, warningDialogTitle, DAUIMessages.CICSRegionEditor_unableToClone_unsavedChanges_warningDialogMessage);
		} else if (handler.isEnabled(getModelElement())) {
			try {
				handler.execute(null);
			} catch (ExecutionException e1) {
				debug.warning("driveCloneRegionHandler", "", e1); //$NON-NLS-1$ //$NON-NLS-2$
			}
		} else {
			String message;
			if (handler.isStartPolicySet()) {
				message = DAUIMessages.CICSRegionEditor_unableToClone_no_Connection_warningDialogMessage;
			} else {
				message = DAUIMessages.CICSRegionEditor_unableToClone_no_SP_warningDialogMessage;
			}
			MessageDialog.openWarning(shell, warningDialogTitle, message);
		}
	}

}
