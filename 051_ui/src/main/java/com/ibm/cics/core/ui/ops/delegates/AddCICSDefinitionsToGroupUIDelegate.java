/*
 * Lets the user type or pick the name of a group to receive CICS definitions, with content assist
 * fed by a background lookup. The constructor starts a worker thread that fetches CSD groups or
 * resource groups from the origin's context. It keeps only the groups for which the user has
 * permission on every definition, then posts a UI-thread call that loads them as proposals and
 * reruns validation. isComplete sorts the typed name into error, warning or accepted cases.
 * getExecutionDelegate returns a CSD copy delegate or an AddExecutionDelegate, depending on
 * whether the origin is a CSD context. groupDataAvailable reads the text widget, so createControls
 * is expected to have run by the time the worker's result is posted.
 */
package com.ibm.cics.core.ui.ops.delegates;

import com.ibm.cics.core.model.CICSCore;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.CSDGroupDefinitionType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ResourceGroupDefinitionType;
import com.ibm.cics.core.ui.actions.AbstractOperationUIDelegate;
import com.ibm.cics.core.ui.decorators.CICSObjectLabelProvider;
import com.ibm.cics.core.ui.editors.Messages;
import com.ibm.cics.core.ui.editors.controls.CICSObjectContentProposalProvider;
import com.ibm.cics.core.ui.editors.wizards.LazyContentAssistCommandAdapter;
import com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.ICICSDefinition;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IResourceGroupDefinition;
import com.ibm.cics.sm.comm.ICICSOperation;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IScopedContext;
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
 * The UI delegate for adding a CICS resource to an resource group
 */
public class AddCICSDefinitionsToGroupUIDelegate extends AbstractOperationUIDelegate<ICICSDefinition> {

	/**
	 * Every definition here is permission-checked against each candidate group, and a group is
	 * kept only if all of them pass.
	 */
	private List<? extends ICICSDefinition> definitions;
	/**
	 * Maps group name to group object. The worker thread fills it while the UI thread reads it.
	 * The worker replaces it with null when the lookup returns no groups or fails.
	 */
	private Map<String, ICICSObject> targetGroups;
	{
		// The map is synchronized because the worker thread calls put while the UI thread may call
		// get, containsKey or values.
		targetGroups = Collections.synchronizedMap(new HashMap<String, ICICSObject>());
	}
	private final IContext origin;

	private Text targetGroupText;
	private Thread thread;

	/**
	 * Set by the worker when fetching groups throws; isComplete then only warns instead of
	 * rejecting unknown names.
	 */
	private boolean errorRetrievingList = false;
	/**
	 * A suggested name that isComplete accepts without a lookup, but only until the user first
	 * edits the field.
	 */
	private String initialTargetGroupName;
	private CICSObjectContentProposalProvider contentProposalProvider;
	private Display display;

	/**
	 * Constructor
	 * 
	 * @param definitions - the definitions to add to a group
	 * @param origin - IContext in which associated data can be retrieved.
	 */
	public AddCICSDefinitionsToGroupUIDelegate(final List<? extends ICICSDefinition> definitions,
			final IContext origin) {
		this.definitions = definitions;
		this.origin = origin;

		// Starts the lookup right away, before any controls exist, so the results may arrive
		// before or after createControls.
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
		// Group names are limited to eight characters, and the next line forces them to upper
		// case.
		targetGroupTextInput.setNumberOfCharacters(8);
		this.targetGroupText = targetGroupTextInput.text;
		EnsureUppercaseListener.attach(targetGroupText);

		// The suggestion is set before the modify listener is added, so filling it in does not
		// clear initialTargetGroupName.
		if (initialTargetGroupName != null) {
			targetGroupText.setText(initialTargetGroupName);
		}
		targetGroupText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				// After any edit the suggestion no longer counts as pre-validated, and
				// stateChanged reruns isComplete.
				initialTargetGroupName = null;
				stateChanged();
			}
		});

		this.contentProposalProvider = new CICSObjectContentProposalProvider();
		final LazyContentAssistCommandAdapter contentProposalAdapter = new LazyContentAssistCommandAdapter(
				targetGroupText, new TextContentAdapter(), contentProposalProvider, null, null, true);

		// Accepting a proposal replaces the whole field text rather than inserting at the cursor.
		contentProposalAdapter.setProposalAcceptanceStyle(ContentProposalAdapter.PROPOSAL_REPLACE);

		contentProposalProvider.addListener(new CICSObjectContentProposalProvider.Listener() {
			public void dataAvailable() {
				// Posts the popup refresh to this dialog's display thread, whichever thread
				// reported the data.
				display.asyncExec(new Runnable() {
					public void run() {
						contentProposalAdapter.updatePopupContents();
					}
				});
			}
		});

	}

	/**
	 * True when the origin is a scoped context, or a group context whose parent is scoped; such
	 * origins use CSD groups and copy actions.
	 */
	private boolean isOriginCSD() {
		if (origin instanceof IGroupContext) {
			return ((IGroupContext) origin).getParentContext() instanceof IScopedContext;
		}

		return origin instanceof IScopedContext;
	}

	private void loadValidCopyTargets() {
		// Guards against starting a second worker; the constructor is its only caller.
		if (thread == null) {
			thread = new Thread() {
				public void run() {
					ICICSType<?> type;

					type = isOriginCSD() ? CSDGroupDefinitionType.getInstance()
							: ResourceGroupDefinitionType.getInstance();

					ICPSM cpsm = CICSCore.getCPSM();

					IContext originContext;
					// For a group context the lookup runs in the parent context, so the sibling
					// groups are listed rather than the origin group alone.
					if (origin instanceof IGroupContext) {
						originContext = ((IGroupContext) origin).getParentContext();
					}
					else {
						originContext = origin;
					}

					ICICSObject[] groups = null;
					try {
						// On failure groups stays null, which leads to the null-map branch below
						// as well as setting errorRetrievingList.
						groups = cpsm.getDefinitions2(type, originContext);
					}
					catch (CICSSystemManagerException e) {
						errorRetrievingList = true;
					}
					if (groups != null && groups.length != 0) {
						for (ICICSObject group : groups) {
							ICICSOperation operation;
							// For CSD, a copy action naming this group is built, so permission is
							// checked for this particular target. Otherwise the shared AddToGroup
							// operation is used, so the check gives the same answer for every
							// group.
							if (isOriginCSD()) {
								operation = new SystemManagerActions.CSDCopyAction();
								((SystemManagerActions.CSDCopyAction) operation).setTargetCSDGroup(group.getName());
							}
							else {
								operation = SystemManagerActions.AddToGroup;
							}

							boolean validationPassed = true;
							// An empty definitions list passes every group.
							for (ICICSDefinition definition : definitions) {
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
						// No groups at all (null or zero length) leaves no map. groupDataAvailable
						// then skips the proposals, and getExecutionDelegate finds no group.
						targetGroups = null;
					}

					// Uses the default display, since the display field is only set once
					// createControls runs.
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
		// The dialog may have closed before this posted call runs, and a disposed widget must not
		// be touched.
		if (targetGroupText.isDisposed()) {
			// happens when the dialog is closed while this thread update is pending
			// it does't matter as we don't want to complete...
			return;
		}

		if (targetGroups != null && !targetGroupText.isDisposed()) {
			contentProposalProvider.setProposals(targetGroups.values());
		}

		// Triggers isComplete again now that the group list or its failure is known.
		stateChanged(); // so the validation will be called
	}

	/**
	 * @see AbstractOperationUIDelegate#getExecutionDelegate()
	 */
	@Override
	public IOperationExecutionDelegate<? super ICICSDefinition> getExecutionDelegate() {
		if (isOriginCSD()) {
			SystemManagerActions.CSDCopyAction csdCopyAction = new SystemManagerActions.CSDCopyAction();
			// The typed name is used even if it is not in the list; isComplete warns that such a
			// CSD group will be created.
			csdCopyAction.setTargetCSDGroup(targetGroupText.getText());

			return new PerformExecutionDelegate(csdCopyAction);
		}
		else {
			// Null when the map is null or has no group with the typed name.
			IResourceGroupDefinition targetGroup = targetGroups == null ? null
					: (IResourceGroupDefinition) targetGroups.get(targetGroupText.getText());
			return new AddExecutionDelegate(targetGroup);
		}
	}

	/**
	 * @see AbstractOperationUIDelegate#getOperationName()
	 */
	@Override
	public String getOperationName() {
		return Messages.getString("AddCICSDefinitionToGroupUIDelegate.addToGroup"); //$NON-NLS-1$
	}

	/**
	 * True when the typed name is the group the definitions came from. In a scoped context no
	 * group counts as the origin; in any other non-group context the origin is the blank group, so
	 * empty text matches it.
	 */
	private boolean targetIsOrigin() {
		if (origin instanceof IGroupContext) {
			return targetGroupText.getText().equals(((IGroupContext) origin).getResourceGroup());
		}
		else if (origin instanceof IScopedContext) {
			//Can add to any group in any scoper context 
			return false;
		}
		else {
			//Otherwise the origin is the blank group
			return "".equals(targetGroupText.getText());
		}
	}

	/**
	 * @see AbstractOperationUIDelegate#isComplete()
	 */
	@Override
	public boolean isComplete() {
		final boolean complete;

		// Checks run in order and the first match wins. For example, with origin group "G1" and
		// text "G1" the result is an error. Empty text is mandatory-error for CSD and accepted
		// otherwise. Then come the unedited suggestion, a lookup failure (warning, allowed), an
		// empty map meaning nothing accepted yet (warning, allowed), a known group (allowed), an
		// unknown CSD name (warning that it will be created) and finally an unknown resource group
		// (error).
		if (targetIsOrigin()) {
			error(Messages.getString("AddCICSDefinitionToGroupUIDelegate.sameGroup", targetGroupText.getText())); //$NON-NLS-1$
			complete = false;
		}
		else if ("".equals(targetGroupText.getText())) { //$NON-NLS-1$

			if (isOriginCSD()) {
				error(Messages.getString("AddCICSDefinitionToGroupUIDelegate.csdGroupNameMandatory")); //$NON-NLS-1$
				complete = false;
			}
			else {
				complete = true;
			}
		}
		else if (initialTargetGroupName != null && initialTargetGroupName.equals(targetGroupText.getText())) {
			complete = true;
		}
		else if (errorRetrievingList) {

			warning(Messages.getString("AddCICSDefinitionToGroupUIDelegate.validationFailed")); //$NON-NLS-1$
			complete = true;
		}
		else if (targetGroups != null && targetGroups.isEmpty()) {

			warning(Messages.getString("validating")); //$NON-NLS-1$
			complete = true;
		}
		else if (targetGroups != null && targetGroups.containsKey(targetGroupText.getText())) {

			complete = true;
		}
		else if (isOriginCSD()) {

			warning(Messages.getString("AddCICSDefinitionToGroupUIDelegate.newCSDGroupCreation", targetGroupText.getText())); //$NON-NLS-1$
			complete = true;
		}
		else {
			error(Messages.getString("AddCICSDefinitionToGroupUIDelegate.basGroupCreationFailure", targetGroupText.getText())); //$NON-NLS-1$
			complete = false;
		}

		return complete;
	}
}
