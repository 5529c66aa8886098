/*
 * Provides the shared editor form for CICS assets: a details section of read-only fields, Start
 * and Stop buttons for the address space, a start/stop policy section and helpers for cloning.
 * Policy edits go into the uiStartPolicy and uiStopPolicy working copies, and each real change
 * records an undoable operation. doSave turns any working copy that is no longer the model's own
 * object into a modify command and passes it to the superclass save. The section-building methods
 * must run before populateContents, which fills the widgets and resets the working copies from the
 * model, because the Start and Stop actions use the shell of the applid field.
 */
package com.ibm.cics.cda.ui.editors;

import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cics.cda.ui.handlers.AbstractCloneCICSRegionHandler;
import com.ibm.cics.cda.ui.handlers.StartModelElementHandler;
import com.ibm.cics.cda.ui.handlers.StopRegionHandler;
import com.ibm.cics.common.util.Debug;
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

	static final String COPYRIGHT = "Licensed Materials - Property of IBM " + "5655-Y29 " //$NON-NLS-1$ //$NON-NLS-2$
			+ "(c) Copyright IBM Corp. 2012, 2014 All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Debug debug = new Debug(AbstractCICSAssetEditor.class);

	private Text applIDText;

	private Text sysidText;

	private Text jobNameText;

	private Text programText;

	private Text versionText;

	private Text grpListsText;

	/**
	 * Working copy of the start policy shown in the editor. populateContents sets it from the
	 * model, checkStartPolicyChanged replaces it, and doSave compares it by identity with the
	 * model's policy.
	 */
	private IStartStopPolicy uiStartPolicy;

	/**
	 * Working copy of the stop policy, kept the same way as uiStartPolicy.
	 */
	private IStartStopPolicy uiStopPolicy;

	private Hyperlink mvsImageHyperlink;

	private StartPolicyStatus startPolicyStatus;

	private StopPolicyStatus stopPolicyStatus;

	/**
	 * Button that opens the start policy dialog. Its label reads as update while a start policy is
	 * set and as edit otherwise; the region Start button is kept only in a local variable.
	 */
	private Button startButton;

	private Button stopButton;

	/**
	 * Narrows the superclass model element, so the cast throws if the editor holds anything that
	 * is not an ICICSAsset.
	 */
	public ICICSAsset getModelElement() {
		return (ICICSAsset) super.getModelElement();
	}

	protected Composite createBasicSection(Composite parentComposite) {
		final Composite basicSection = createGradientSection(parentComposite,
				DAUIMessages.CICSCMASEditor_detailsSectionLabel, 2, true);
		applIDText = createTextAsLabel(basicSection,
				DAUIMessages.Editor_Applid_label);
		sysidText = createTextAsLabel(basicSection,
				DAUIMessages.Editor_SysID_label);
		jobNameText = createTextAsLabel(basicSection,
				DAUIMessages.Editor_JobName_label);
		programText = createTextAsLabel(basicSection,
				DAUIMessages.Editor_Program_label);
		versionText = createTextAsLabel(basicSection,
				DAUIMessages.Editor_Version_label);
		// The group lists row is created only when the model has at least one group list when this
		// section is built. Otherwise grpListsText stays null, and populateContents checks for
		// that.
		if (getModelElement().getGroupLists() != null && getModelElement().getGroupLists().size() > 0) {
			grpListsText = createTextAsLabel(basicSection, DAUIMessages.Editor_GrpLists_label);
		}
		mvsImageHyperlink = createOpenHyperlink(basicSection,
				getModelElement().getIMVSImage(),
				DAUIMessages.Editor_MVSImage_label);
		return basicSection;
	}

	protected Composite createAddressSpaceSection(Composite parentComposite) {
		final Composite addressSpace = createAddressSpaceSection(parentComposite, false);
		// This button is a local variable; the startButton field is assigned later to the policy
		// button in createStartAndStopPoliciesUI.
		final Button startButton = createButton(addressSpace,DAUIMessages.Editor_Start_button_label,1);
		startButton.setImage(CDAUIActivator.getStartRegionImge());
		startButton.setToolTipText(DAUIMessages.CICSCMASEditor_startRegion_linkTooltip);
		startButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				startSelected();
			}
		});
		stopButton = createButton(addressSpace, DAUIMessages.Editor_Stop_button_label,1);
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
	 * Wraps the change away from original in a ChangeStartPolicyOperation and runs it through the
	 * workbench operation history under this editor's undo context. An ExecutionException is only
	 * logged, so checkStartPolicyChanged still goes on to apply the change.
	 */
	protected void createStartPolicyUndoCommand(IStartStopPolicy original) {
		try {
			AbstractOperation changeStartPolicyOperation = new ChangeStartPolicyOperation(
					this, startPolicyStatus, original);
			changeStartPolicyOperation.addContext(getUndoContext());
			PlatformUI.getWorkbench()
					.getOperationSupport().getOperationHistory()
					.execute(changeStartPolicyOperation, null, null);
		} catch (ExecutionException e) {
			debug.error("createStartPolicyUndoCommand", e); //$NON-NLS-1$
		}
	}

	/**
	 * Stop-policy counterpart of createStartPolicyUndoCommand, using the stop status widget.
	 */
	protected void createStopPolicyUndoCommand(IStartStopPolicy original) {
		try {
			AbstractOperation changeStopPolicyOperation = new ChangeStopPolicyOperation(
					this, stopPolicyStatus, original);
			changeStopPolicyOperation.addContext(getUndoContext());
			PlatformUI.getWorkbench()
					.getOperationSupport().getOperationHistory()
					.execute(changeStopPolicyOperation, null, null);
		} catch (ExecutionException e) {
			debug.error("createStopPolicyUndoCommand", e); //$NON-NLS-1$
		}
	}

	/**
	 * Lays out the start status, its button and a filler label, then the same three for stop. A
	 * change reported by a status listener and an OK from a dialog both go through
	 * checkStartPolicyChanged or checkStopPolicyChanged.
	 */
	protected Composite createStartAndStopPoliciesUI(Composite aComposite) {
		final Composite startStopPoliciesSection = createSectionClient(
				aComposite, DAUIMessages.CICSCMASEditor_startStopPoliciesLabel, 1, true);
		final Composite startStopComposite = createComposite(
				startStopPoliciesSection, 1, 3);
		startPolicyStatus = new StartPolicyStatus(startStopComposite,
				getModelElement(), getFormToolkit());
		startPolicyStatus.addListener(new StartPolicyStatus.Listener() {
			public void updatedStart(IStartStopPolicy startPolicy) {
				checkStartPolicyChanged(startPolicy);
			}
		});
			// The first label reads as update when the model already has a start policy and as
			// edit otherwise, the same rule checkStartPolicyChanged applies later.
			if (getModelElement() != null
					&& getModelElement().getStartPolicy() != null) {
				startButton = createButton(startStopComposite,
						DAUIMessages.StartPolicyStatus_updateStartPolicy_label, 1);
			} else {
				startButton = createButton(startStopComposite,
						DAUIMessages.StartPolicyStatus_editStartPolicy_label, 1);
			}
			startButton
				.setToolTipText(DAUIMessages.AbstractCICSAssetEditor_startPolicy_tooltip);
			startButton.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					// The dialog starts from the working copy rather than the model, so unsaved
					// edits are shown; Cancel changes nothing.
					StartPolicyDialog dialog = new StartPolicyDialog(
							startStopComposite.getShell(),
							getModelElement(), uiStartPolicy);
					dialog.open();
					if (dialog.getReturnCode() == org.eclipse.jface.window.Window.OK) {
						checkStartPolicyChanged(dialog.getStartPolicy());
					}
				}
			});
		// Filler label that completes the start row.
		new Label(startStopComposite, SWT.NONE);
		stopPolicyStatus = new StopPolicyStatus(startStopComposite,
				getModelElement(), getFormToolkit());
		stopPolicyStatus.addListener(new StopPolicyStatus.Listener() {
			public void updatedStop(IStartStopPolicy stopPolicy) {
				checkStopPolicyChanged(stopPolicy);
			}
		});
		Button editStopPolicy = createButton(startStopComposite,
				DAUIMessages.StopPolicyStatus_editStopPolicy_label, 1);
		editStopPolicy.setToolTipText(DAUIMessages.AbstractCICSAssetEditor_stopPolicy_tooltip);
		editStopPolicy.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				StopPolicyDialog dialog = new StopPolicyDialog(
						startStopComposite.getShell(),
						getModelElement(), uiStopPolicy);
				dialog.open();
				if (dialog.getReturnCode() == org.eclipse.jface.window.Window.OK) {
					checkStopPolicyChanged(dialog.getStopPolicy());
				}
			}
		});
		new Label(startStopComposite, SWT.NONE);
		return startStopPoliciesSection;
	}

	/**
	 * Saves first so the start handler acts on the saved model, including pending policy edits. A
	 * disabled handler shows a warning instead, and an execution failure is only logged.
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
			MessageDialog
					.openWarning(
							applIDText.getShell(),
							DAUIMessages.CICSCMASEditor_unableTostartRegion_dialogTitle,
							DAUIMessages.CICSCMASEditor_unableToSTartRegion_dialogMessage); 
		}
	}
	
	/**
	 * Unlike startSelected, this does not save before running the stop handler.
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
			MessageDialog
					.openWarning(
							applIDText.getShell(),
							DAUIMessages.CICSCMASEditor_unableToStop_dialogTitle,
							DAUIMessages.CICSCMASEditor_unableToStop_dialogMessage2); 
		}
	}

	/**
	 * Compares the two policies structurally with EcoreUtil.EqualityHelper, so a dialog that
	 * returns a new but equal policy, or two nulls, records nothing. On a real change the old
	 * policy is recorded for undo before the working copy, the status widget and the button label
	 * are updated; clearing a set policy to null, for example, turns the label back to edit.
	 */
	private void checkStartPolicyChanged(IStartStopPolicy newStartPolicy) {
		EcoreUtil.EqualityHelper helper = new EcoreUtil.EqualityHelper();
		if (!helper.equals(newStartPolicy, uiStartPolicy)) {
			createStartPolicyUndoCommand(uiStartPolicy);
			uiStartPolicy = newStartPolicy;
			startPolicyStatus.setStartPolicy(uiStartPolicy);
			if (uiStartPolicy == null) {
				startButton.setText(DAUIMessages.StartPolicyStatus_editStartPolicy_label);
			} else {
				startButton.setText(DAUIMessages.StartPolicyStatus_updateStartPolicy_label);
			}
		}
	}

	/**
	 * Stop-side counterpart of checkStartPolicyChanged, except that the stop button label never
	 * changes.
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
	 * Identity, not equality, decides whether a command is built, so even an equal copy of the
	 * model's policy queues a modify command. The start command, if present, comes before the stop
	 * command in the list given to the superclass save.
	 */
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
	 * Maps the policy class to a type string and value. A BatchJobStartStopPolicy gives the
	 * BATCH_JOB name with its value, and a StartedTaskStartStopPolicy gives STARTED_TASK with its
	 * value; anything else, including null, keeps the blank start type and an empty value.
	 */
	IModelCommand createModifyStartPolicyCommand(IStartable element, IStartStopPolicy startPolicy) {			
		String typeString = "BlankStartPolicy"; //$NON-NLS-1$
		String value = ""; //$NON-NLS-1$
		if (startPolicy instanceof BatchJobStartStopPolicy) {
			typeString = StartStopPolicyType.BATCH_JOB.toString();
			value = startPolicy.getValue();
		} else if (startPolicy instanceof StartedTaskStartStopPolicy) {
			typeString = StartStopPolicyType.STARTED_TASK.toString();
			value = startPolicy.getValue();
		}
		IModelCommand command = new ModifyStartPolicyModelCommand(element, typeString, value);
		return command;
	}

	/**
	 * Same mapping as createModifyStartPolicyCommand, with the blank stop type as the fallback.
	 */
	IModelCommand createModifyStopPolicyCommand(IStoppable element, IStartStopPolicy stopPolicy)
	{			
		String typeString = "BlankStopPolicy"; //$NON-NLS-1$
		String value = ""; //$NON-NLS-1$
		if (stopPolicy instanceof BatchJobStartStopPolicy) {
			typeString = StartStopPolicyType.BATCH_JOB.toString();
			value = stopPolicy.getValue();
		} else if (stopPolicy instanceof StartedTaskStartStopPolicy) {
			typeString = StartStopPolicyType.STARTED_TASK.toString();
			value = stopPolicy.getValue();
		}
		IModelCommand command = new ModifyStopPolicyModelCommand(element, typeString, value);
		return command;
	}


	/**
	 * Needs every widget from the section methods to exist already. It resets both working copies
	 * to the model's policies, which discards unsaved policy edits, and enables Stop only when the
	 * stop handler is enabled for the element.
	 */
	protected void populateContents() {
		super.populateContents();
		applIDText.setText(getDisplayString(getModelElement().getApplid()));
		sysidText.setText(getDisplayString(getModelElement().getSysid()));
		jobNameText.setText(getDisplayString(getModelElement().getJobName()));
		programText.setText(getDisplayString(getModelElement().getProgram()));
		uiStartPolicy = getModelElement().getStartPolicy();
		uiStopPolicy = getModelElement().getStopPolicy();
		String version = getModelElement().getCICSVersion();
		// A version found in CDAUIActivator.CICSVersionMap is shown as the mapped text followed by
		// the raw version in brackets: map text T for version v shows "T (v)". An unmapped version
		// is shown unchanged.
		String readableVersion = CDAUIActivator.CICSVersionMap.get(version);
		if (readableVersion == null) {
			readableVersion = version;
		} else {
			readableVersion = readableVersion.concat(" (").concat(version).concat(")"); //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
		}
		versionText.setText(getDisplayString(readableVersion));
		
		List<String> grpLists = getModelElement().getGroupLists();
		if (grpLists != null && grpLists.size() > 0 && grpListsText != null) {
			grpListsText.setText(csvForm(grpLists));
		}

		updateOpenHyperlinkName(mvsImageHyperlink, getModelElement().getIMVSImage());
		startPolicyStatus.setStartPolicy(getModelElement().getStartPolicy());
		stopPolicyStatus.setStopPolicy(getModelElement().getStopPolicy());
		StopRegionHandler handler = new StopRegionHandler();
		stopButton.setEnabled(handler.isEnabled(getModelElement()));
	}
	
	/**
	 * @return a push button placed inside its own two-column composite.
	 */
	protected Button createCloneButton(Composite aComposite) {
		Composite cloneComposite = createComposite(aComposite, 1, 2);
		// No selection listener is attached here; the caller adds its own.
		Button cloneButton = new Button(cloneComposite, SWT.PUSH);
		cloneButton.setText(DAUIMessages.CICSRegionEditor_clone_button_text);
		cloneButton.setImage(CDAUIActivator.getRegionCreateImage());
		cloneButton.setToolTipText(DAUIMessages.CICSRegionEditor_clone_button_tooltip);

		return cloneButton;
	}
	
	/**
	 * Refuses to clone while the editor has unsaved changes. Otherwise it runs the handler when
	 * enabled and only logs a failure. When the handler is disabled, it shows the no-connection
	 * message if the handler reports a start policy set, and the no-start-policy message if not.
	 */
	protected void driveCloneRegionHandler(Shell shell, AbstractCloneCICSRegionHandler handler) {
		String warningDialogTitle = DAUIMessages.CICSRegionEditor_unableToClone_warningDialogTitle;
		if (isDirty()) {
			MessageDialog.openWarning(shell,
					warningDialogTitle,
					DAUIMessages.CICSRegionEditor_unableToClone_unsavedChanges_warningDialogMessage);
		} else {
			if (handler.isEnabled(getModelElement())) {
				try {
					handler.execute(null);
				} catch (ExecutionException e) {
					debug.warning("driveCloneRegionHandler", "", e); //$NON-NLS-1$ //$NON-NLS-2$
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
}
