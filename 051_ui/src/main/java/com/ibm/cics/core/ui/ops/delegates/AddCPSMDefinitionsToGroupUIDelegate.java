/*
 * Lets the user type or pick a CPSM region group to receive CPSM definitions, with content assist
 * fed by a background lookup. The constructor starts a worker thread that fetches region group
 * definitions from the origin's context. It keeps the groups for which AddToGroup is permitted on
 * every definition, then posts a UI-thread call that loads them as proposals and reruns
 * validation. isComplete checks the typed name against that list. getExecutionDelegate passes the
 * typed name straight to an AddToSysGrpExecutionDelegate. groupDataAvailable reads the text
 * widget, so createControls is expected to have run before the worker's result is posted.
 */
package com.ibm.cics.core.ui.ops.delegates;

import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.model.CICSCore;
import com.ibm.cics.core.model.CICSRegionGroupDefinitionType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.ui.actions.AbstractOperationUIDelegate;
import com.ibm.cics.core.ui.decorators.CICSObjectLabelProvider;
import com.ibm.cics.core.ui.editors.Messages;
import com.ibm.cics.core.ui.editors.controls.CICSObjectContentProposalProvider;
import com.ibm.cics.core.ui.editors.wizards.LazyContentAssistCommandAdapter;
import com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICPSMDefinition;
import com.ibm.cics.sm.comm.ICICSOperation;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SystemManagerActions;
import com.ibm.cics.sm.comm.context.IGroupContext;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.fieldassist.ContentProposalAdapter;
import org.eclipse.jface.fieldassist.TextContentAdapter;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * The UI delegate for adding a CICS SM resource to an resource group
 */
public class AddCPSMDefinitionsToGroupUIDelegate extends AbstractOperationUIDelegate<ICPSMDefinition> {

	/**
	 * Each definition is permission-checked for every candidate group.
	 */
	private List<? extends ICPSMDefinition> definitions;
	/**
	 * Maps region group name to group object. The worker thread fills it and the UI thread reads
	 * it; it becomes null when the lookup returns zero groups.
	 */
	private Map<String, ICICSObject> targetGroups;
	{
		// Synchronized because the worker thread calls put while the UI thread reads.
		targetGroups = Collections.synchronizedMap(new HashMap<String, ICICSObject>());
	}
	private final IContext origin;

	private Text targetGroupText;
	private Thread thread;

	/**
	 * A suggested name accepted by isComplete until the user first edits the field.
	 */
	private String initialTargetGroupName;
	private CICSObjectContentProposalProvider contentProposalProvider;
	private Display display;

	public AddCPSMDefinitionsToGroupUIDelegate(final List<? extends ICPSMDefinition> definitions,
			final IContext origin) {
		this.definitions = definitions;
		this.origin = origin;

		// Starts the lookup at construction, so the results can arrive before or after the
		// controls are built.
		loadValidCopyTargets();
	}

	/**
	 * @see AbstractOperationUIDelegate#getLabelProvider()
	 */
	@Override
	public ILabelProvider getLabelProvider() {
		return new CICSObjectLabelProvider();
	}

	/**
	 * Sets the name of the target group to a suggestion
	 * 
	 * @param targetGroupName the name, not null
	 */
	public void setTargetGroupName(String targetGroupName) {
		this.initialTargetGroupName = targetGroupName;
	}

	public void createControls(Composite parent) {
		this.display = parent.getDisplay();

		GridLayout layout = new GridLayout(2, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		parent.setLayout(layout);

		Label l = new Label(parent, SWT.NONE);
		l.setText(Messages.getString("AddCICSDefinitionToGroupUIDelegate.groupName")); //$NON-NLS-1$

		final TextInput targetGroupTextInput = new TextInput(parent, l);
		// Names are limited to eight characters, and the next line forces them to upper case.
		targetGroupTextInput.setNumberOfCharacters(8);
		this.targetGroupText = targetGroupTextInput.text;
		EnsureUppercaseListener.attach(targetGroupText);

		// Set before the modify listener is added, so the suggestion is not cleared by its own
		// insertion.
		if (initialTargetGroupName != null) {
			targetGroupText.setText(initialTargetGroupName);
		}
		targetGroupText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				// Any edit drops the pre-validated suggestion, and stateChanged reruns isComplete.
				initialTargetGroupName = null;
				stateChanged();
			}
		});

		this.contentProposalProvider = new CICSObjectContentProposalProvider();
		final LazyContentAssistCommandAdapter contentProposalAdapter = new LazyContentAssistCommandAdapter(
				targetGroupText, new TextContentAdapter(), contentProposalProvider, null, null, true);

		contentProposalAdapter.setProposalAcceptanceStyle(ContentProposalAdapter.PROPOSAL_REPLACE);

		contentProposalProvider.addListener(new CICSObjectContentProposalProvider.Listener() {
			public void dataAvailable() {
				// Posts the popup refresh to this dialog's display thread.
				display.asyncExec(new Runnable() {
					public void run() {
						contentProposalAdapter.updatePopupContents();
					}
				});
			}
		});

	}

	private void loadValidCopyTargets() {
		if (thread == null) {
			thread = new Thread() {
				public void run() {
					ICPSM cpsm = CICSCore.getCPSM();

					IContext originContext;
					if (origin instanceof IGroupContext) {
						// For a group context the lookup uses the parent context, so the other
						// groups there are listed.
						originContext = ((IGroupContext) origin).getParentContext();
					}
					else {
						originContext = origin;
					}

					ICICSObject[] groups = cpsm.getDefinitions(CICSRegionGroupDefinitionType.getInstance(),
							originContext);
					if (groups.length != 0) {
						for (ICICSObject group : groups) {
							// The same AddToGroup operation is checked for every group, so each
							// group gets the same permission result for a given definition.
							ICICSOperation operation = SystemManagerActions.AddToGroup;

							boolean validationPassed = true;
							// A group is kept only if every definition passes; an empty
							// definitions list passes all groups.
							for (ICPSMDefinition definition : definitions) {
								if (!cpsm.checkPermission(operation, definition)) {
									//if we don't have permission then this isn't a valid copy target
									validationPassed = false;
									break;
								}
							}

							if (validationPassed) {
								targetGroups.put(group.getName(), group);
							}
						}
					}
					else {
						// Zero groups leaves no map, which isComplete reports as a
						// validation-failure warning.
						targetGroups = null;
					}

					// Uses the default display, because the display field is set only by
					// createControls.
					Display.getDefault().asyncExec(new Runnable() {
						public void run() {
							groupDataAvailable();
						}
					});
				}
			};
			thread.start();
		}
	}

	private void groupDataAvailable() {
		// The dialog may have closed while this posted call was pending.
		if (targetGroupText.isDisposed()) {
			// happens when the dialog is closed while this thread update is pending
			// it does't matter as we don't want to complete...
			return;
		}

		if (targetGroups != null && !targetGroupText.isDisposed()) {
			contentProposalProvider.setProposals(targetGroups.values());
		}

		// Reruns isComplete with the now-known group list.
		stateChanged(); // so the validation will be called
	}

	/**
	 * @see AbstractOperationUIDelegate#getExecutionDelegate()
	 */
	@Override
	public IOperationExecutionDelegate<? super ICPSMDefinition> getExecutionDelegate() {
		// The typed name is passed as is; isComplete is what rejects names not in the list.
		return new AddToSysGrpExecutionDelegate(targetGroupText.getText());
	}

	/**
	 * @see AbstractOperationUIDelegate#getOperationName()
	 */
	@Override
	public String getOperationName() {
		return Messages.getString("AddCICSDefinitionToGroupUIDelegate.addToGroup"); //$NON-NLS-1$
	}

	/**
	 * @see AbstractOperationUIDelegate#isComplete()
	 */
	@Override
	public boolean isComplete() {
		final boolean complete;
		// Checks run in order. Empty text is an error, and the unedited suggestion is accepted. A
		// null map is allowed with a validation-failed warning, and an empty map (nothing accepted
		// yet) with a "validating" warning. A listed name is accepted, and any other name is an
		// error. For example, list {A, B} with text "C" gives the error.
		if (StringUtil.isEmpty(targetGroupText.getText())) {
			error(Messages.getString("AddCPSMDefinitionsToGroupUIDelegate.emptyName", targetGroupText.getText())); //$NON-NLS-1$
			complete = false;
		}
		else if (initialTargetGroupName != null && initialTargetGroupName.equals(targetGroupText.getText())) {
			complete = true;
		}
		else if (targetGroups == null) {

			warning(Messages.getString("AddCICSDefinitionToGroupUIDelegate.validationFailed")); //$NON-NLS-1$
			complete = true;
		}
		else if (targetGroups.isEmpty()) {

			warning(Messages.getString("validating")); //$NON-NLS-1$
			complete = true;
		}
		else if (targetGroups.containsKey(targetGroupText.getText())) {

			complete = true;
		}
		else {
			error(Messages.getString("AddCPSMDefinitionsToGroupUIDelegate.basGroupCreationFailure", targetGroupText.getText())); //$NON-NLS-1$
			complete = false;
		}

		return complete;
	}
}
