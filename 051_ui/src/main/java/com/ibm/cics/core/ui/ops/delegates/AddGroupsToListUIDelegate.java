package com.ibm.cics.core.ui.ops.delegates;

import com.ibm.cics.core.model.CICSCore;
import com.ibm.cics.core.model.CSDListDefinitionType;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.IResourcesModel;
import com.ibm.cics.core.model.ResourceDescriptionDefinitionType;
import com.ibm.cics.core.model.ScopedContext;
import com.ibm.cics.core.ui.actions.AbstractOperationUIDelegate;
import com.ibm.cics.core.ui.decorators.CICSObjectLabelProvider;
import com.ibm.cics.core.ui.editors.Messages;
import com.ibm.cics.core.ui.editors.controls.CICSObjectContentProposalProvider;
import com.ibm.cics.core.ui.editors.wizards.LazyContentAssistCommandAdapter;
import com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IDefinition;
import com.ibm.cics.sm.comm.ICICSAction;
import com.ibm.cics.sm.comm.ICICSOperation;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IScopedContext;
import com.ibm.cics.sm.comm.SystemManagerActions;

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
 * UI Delegate which prompts user for list name
 */
public class AddGroupsToListUIDelegate extends AbstractOperationUIDelegate<IDefinition> {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2013" //$NON-NLS-1$
			+ " All Rights Reserved. US Government Users Restricted Rights - Use, duplication or" //$NON-NLS-1$
			+ " disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Thread used to fetch the CSD lists or resource descriptions that the
	 * user has permission to add all the groups to
	 */
	private Thread thread;

	/**
	 * Context for the origin of the definition, this may be a scoped context
	 */
	private IContext origin;

	/**
	 * The groups to be added to a list
	 */
	private final List<? extends IDefinition> groups;

	/** 
	 * Valid target lists by name, or null if none were found
	 */
	private Map<String, ICICSObject> targetLists = Collections
			.synchronizedMap(new HashMap<String, ICICSObject>());

	/**
	 * Field with the target list name
	 */
	private Text targetListText;

	/**
	 * Content proposal provider
	 */
	private CICSObjectContentProposalProvider contentProposalProvider;

	/**
	 * Initial target list name
	 */
	private String initialTargetListName;

	/**
	 * The display - remember it here so we know where to send updates asynchronously
	 */
	private Display display;

	/**
	 * Constructor
	 * 
	 * @param groups
	 *            groups to add
	 * @param origin
	 *           the originating context/scoped context
	 */
	public AddGroupsToListUIDelegate(List<? extends IDefinition> groups, IContext origin) {
		this.groups = groups;
		this.origin = origin;
		// Starts the background fetch of candidate lists, so that fields assigned earlier in the
		// constructor are set before the thread reads them.
		loadValidTargets();
	}

	/**
	 * Preset the target list name
	 * 
	 * @param targetGroupName
	 *            target list or blank
	 */
	public void setTargetListName(String targetGroupName) {
		this.initialTargetListName = targetGroupName;
	}

	public ILabelProvider getLabelProvider() {
		return new CICSObjectLabelProvider();
	}

	/**
	 * Check if the definition origin is CSD
	 * @return CSD
	 */
	private boolean isOriginCSD(){
		// A scoped context with a non-null scope is treated as a CSD origin, and anything else as
		// a resource description origin. Every branch between CSD and resource description actions
		// depends on this test.
		if(origin instanceof IScopedContext && ((IScopedContext)origin).getScope() != null){
			return true;
		}else{
			return false;
		}
	}
	/**
	 * Called in UI thread
	 */
	public void createControls(Composite parent) {
		// The display is kept so that proposal updates raised on the fetch thread can be posted
		// back to the UI thread.
		this.display = parent.getDisplay();
		GridLayout layout = new GridLayout(2, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;

		parent.setLayout(layout);

		Label label = new Label(parent, SWT.NULL);
		label.setText(Messages.getString("AddGroupsToListUIDelegate.listName")); //$NON-NLS-1$

		TextInput targetListTextInput = new TextInput(parent, label);
		// The field is sized to 8 characters, the longest CICS list name.
		targetListTextInput.setNumberOfCharacters(8); // 8 is max CICS length

		targetListText = targetListTextInput.text;

		// List names are forced to uppercase, so typed text matches the keys of targetLists, which
		// come from the fetched list names.
		EnsureUppercaseListener.attach(targetListText);
		
		
		if (initialTargetListName != null) {
			targetListText.setText(initialTargetListName);
		}

		targetListText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				// Clearing the preset name means isComplete no longer accepts the text just
				// because it equals the preset.
				initialTargetListName = null; // once edited, the preset name no longer applies
				stateChanged();
			}
		});

		/*
		 * Add auto-completion listener
		 */
		contentProposalProvider = new CICSObjectContentProposalProvider();
		final LazyContentAssistCommandAdapter contentProposalAdapter = new LazyContentAssistCommandAdapter(
				targetListText, new TextContentAdapter(), contentProposalProvider, null, null, true);
		contentProposalAdapter.setProposalAcceptanceStyle(ContentProposalAdapter.PROPOSAL_REPLACE);

		/*
		 * Add listener to the proposal provider so it can tell us when the proposals are ready
		 */
		contentProposalProvider.addListener(new CICSObjectContentProposalProvider.Listener() {
			public void dataAvailable() {
				// The provider may call back from a non-UI thread, so the popup refresh is posted
				// to the UI thread.
				display.asyncExec(new Runnable() {
					public void run() {
						contentProposalAdapter.updatePopupContents();
					}
				});
			}

		});
	}



	/**
	 * Load valid target lists from CPSM
	 */
	private void loadValidTargets() {
		// The fetch runs at most once per delegate, because the thread field is only set here.
		if (thread == null) {
			thread = new Thread() {

				// This runs off the UI thread. Results reach the UI only through asyncExec.
				// targetLists is a synchronized map because this thread fills it while the UI
				// thread reads it.
				public void run() {

					info(Messages.getString("AddGroupsToListUIDelegate.fetching")); //$NON-NLS-1$

					

					/*
					 * Set the type of list we are fetching
					 */
					Object listType = isOriginCSD() ? CSDListDefinitionType.getInstance() : ResourceDescriptionDefinitionType.getInstance(); 
					
					

					/*
					 * Build the context the lists are fetched from
					 */
					ICPSM cpsm = CICSCore.getCPSM();
					IContext originContext;
					if(isOriginCSD()){
						// A CSD origin keeps its scope so that lists are fetched from the same
						// scope. Otherwise only the plain context is used.
						originContext = new ScopedContext(origin.getContext(), ((IScopedContext)origin).getScope());
					}else{
						originContext = new Context(origin.getContext());
					}
					/*
					 * Get an active connection to the correct context/resources
					 * (CSD lists or resource descriptions)
					 */
					IResourcesModel model = cpsm.getModel((ICICSType) listType, originContext);
					model.activate();

					// Fetches every row before copying. The model is deactivated once the array
					// holds the objects.
					model.maybeFetch(0, model.size());
					ICICSObject[] lists = new ICICSObject[model.size()];
					for (int i = 0;  i < model.size(); i++) {
						lists[i] = model.get(i);
					}
					model.deactivate();

					/*
					 * Work out which lists are actually valid as a target list
					 */

					if (lists.length != 0) {
						/*
						 * Filter out the lists the user doesn't have
						 * permission to use
						 */

					   for (ICICSObject list : lists) {

							// Ensure we have permission to add all the groups to this list
						   ICICSOperation operation;
							// A list is kept only if the user may add every selected group to it.
							// One refused group excludes the list.
							boolean allowed = true;
							if(isOriginCSD()){
									operation = new SystemManagerActions.CSDAddAction();
									((SystemManagerActions.CSDAddAction) operation).setTargetCSDList(list.getName());
								}else{
									operation = new SystemManagerActions.AddToResourceDescriptionAction();
									((SystemManagerActions.AddToResourceDescriptionAction) operation).setTargetResourceDescription(list.getName());
								}
								
							for (final IDefinition group : groups) {
								if(!cpsm.checkPermission(operation, group)){
									allowed = false;
									break;
								}
							}
							if(!allowed) {
								continue;
							}

							/*
							 * We have a valid target list that the user has
							 * permission to use with all their selected groups
							 */
							targetLists.put(list.getName(), list);

						}
					} else {
						/*
						 * No lists were found, isComplete will show a warning
						 */
						targetLists = null;
					}

					// listDataAvailable touches widgets, so it must run on the UI thread.
					Display.getDefault().asyncExec(new Runnable() {
						public void run() {
							listDataAvailable();
						}
					});
					info(null);
				}
			};
			thread.start();
		}
	}

	private void listDataAvailable() {
		// The dialog may have closed before the fetch finished. In that case the widgets are
		// disposed and nothing is updated.
		if (!targetListText.isDisposed()) {
			if (targetLists != null) {
				contentProposalProvider.setProposals(targetLists.values());
			}
			stateChanged();
		}
	}

	public IOperationExecutionDelegate<? super ICICSObject> getExecutionDelegate() {
		ICICSAction action;
		if(isOriginCSD()){
			action = new SystemManagerActions.CSDAddAction();
			((SystemManagerActions.CSDAddAction) action).setTargetCSDList(targetListText.getText());
		}else{
			action = new SystemManagerActions.AddToResourceDescriptionAction();
			((SystemManagerActions.AddToResourceDescriptionAction) action).setTargetResourceDescription(targetListText.getText());
		}
		return new PerformExecutionDelegate(action);
	}

	public String getOperationName() {
		return Messages.getString("AddGroupsToListUIDelegate.addGroupToList"); //$NON-NLS-1$

	}

	/**
	 * Always false, so the first branch of isComplete never applies.
	 */
	private boolean targetIsOrigin() {
		/*
		 * Adding a list to itself is not detected, so this is always allowed.
		 */
		return false;
	}

	/**
	 * The checks run in order and the first match decides. For a CSD origin, a blank name is an
	 * error, while a blank resource description name passes. A preset or fetched name passes. If
	 * no lists were found (null) or the fetch is still running or every list was filtered out
	 * (empty), any name passes with a warning. An unknown name passes with a warning for a CSD
	 * origin and is an error otherwise.
	 */
	public boolean isComplete() {

		if (targetIsOrigin()) {

			error(""); // we can't currently support this //$NON-NLS-1$
			return false;

		} else if ("".equals(targetListText.getText())) { //$NON-NLS-1$

			// An empty list name is an error for a CSD origin only
				
			if(isOriginCSD()){
				error(Messages.getString("AddGroupsToListUIDelegate.csdListNameMandatory")); //$NON-NLS-1$
				return false;
			}else {
				return true; 
			}

		} else if (initialTargetListName != null && initialTargetListName.equals(targetListText.getText())) {

			return true;

		} else if (targetLists == null) {

			warning(Messages.getString("AddGroupsToListUIDelegate.fetchFail")); //$NON-NLS-1$
			return true;

		} else if (targetLists.isEmpty()) {

			warning(Messages.getString("validating")); //$NON-NLS-1$
			return true;

		} else if (targetLists.containsKey(targetListText.getText())) {

			return true;

		} else if(isOriginCSD()){
			/*
			 * An unknown CSD list is allowed, with a warning
			 */

			warning(Messages.getString("AddGroupsToListUIDelegate.csdCreate", (    //$NON-NLS-1$
					targetListText.getText())));
			return true;
		}else {

			error(Messages.getString("AddGroupsToListUIDelegate.basCreateFail", ( //$NON-NLS-1$
					targetListText.getText())));
			return false;
		}
	}
}
