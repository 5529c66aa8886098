/*
 * Shows a checkbox tree of the resource group definitions that share the CPSM connection and
 * context of the definition being added, so the user can pick the group to add it to. Check events
 * keep a list of the checked groups up to date and call stateChanged(). The operation counts as
 * complete only when exactly one group is checked. That group is then passed to an
 * AddExecutionDelegate. createControls must run before isComplete or getExecutionDelegate can give
 * a useful answer, because the list only fills from the tree's check events.
 */
package com.ibm.cics.core.ui.ops.delegates;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.IInstallTargetRoot;
import com.ibm.cics.core.model.ResourceGroupDefinitionType;
import com.ibm.cics.core.ui.decorators.CICSObjectLabelProvider;
import com.ibm.cics.core.ui.editors.Messages;
import com.ibm.cics.core.ui.viewers.CICSObjectTreeViewer;
import com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate;
import com.ibm.cics.model.ICICSDefinition;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IResourceGroupDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.SystemManagerActions;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Tree;

public class AddUIDelegate extends AbstractOperationUIDelegate<ICICSDefinition> {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor " //$NON-NLS-1$
			+ "5655-S97 (c) Copyright Example Vendor Ltd. 2009, 2012" //$NON-NLS-1$ 
			+ " All Rights Reserved. US Government Users Restricted Rights - Use, duplication" //$NON-NLS-1$ 
			+ " or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Ltd."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(AddUIDelegate.class
			.getPackage().getName());

	/**
	 * Created in createControls, so it is null until the controls exist.
	 */
	private CICSObjectTreeViewer groupsViewer;

	/**
	 * Groups in the order they were checked. It is changed only by the tree's check listener and
	 * read by isComplete and getExecutionDelegate.
	 */
	private List<IResourceGroupDefinition> checkedElements = new ArrayList<IResourceGroupDefinition>(
			1);

	/**
	 * Must also be an ICoreObject, because the install-target root casts it to reach the CPSM and
	 * the primary key.
	 */
	private ICICSDefinition definition;

	public AddUIDelegate(ICICSDefinition definition) {
		this.definition = definition;
	}

	/**
	 * @see com.ibm.cics.eclipse.common.ops.IOperationUIDelegate#getLabelProvider()
	 */
	public ILabelProvider getLabelProvider() {
		return new CICSObjectLabelProvider();
	}

	/**
	 * @see com.ibm.cics.eclipse.common.ops.IOperationUIDelegate#createControls(org.eclipse.swt.widgets.Composite)
	 */
	public void createControls(Composite parent) {

		Debug.enter(logger, this.getClass().getName(), "createControls"); //$NON-NLS-1$
		// Zero margins let the parent's content sit flush with the surrounding dialog area, and
		// the fill data lets it take up spare space.
		GridLayout layout = new GridLayout(1, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		parent.setLayout(layout);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		parent.setLayoutData(data);

		Group targetComposite = new Group(parent, SWT.NONE);
		targetComposite.setText(Messages.getString("AddDefinitionDialog.group")); //$NON-NLS-1$
		data = new GridData(SWT.FILL, SWT.FILL, true, true);
		targetComposite.setLayoutData(data);
		layout = new GridLayout(1, false);
		targetComposite.setLayout(layout);

		// Create the tree viewer
		groupsViewer = new CICSObjectTreeViewer(targetComposite);
		// The 250-pixel height hint sets the tree's preferred height. The group around it still
		// grows with the dialog.
		data = new GridData(SWT.FILL, SWT.CENTER, true, true);
		data.heightHint = 250;
		Tree tree = groupsViewer.getTree();
		tree.setLayoutData(data);
		tree.setFocus();
		groupsViewer.addCheckStateListener(new ICheckStateListener() {

			public void checkStateChanged(CheckStateChangedEvent event) {

				Debug.enter(logger, this.getClass().getName(),
						"checkStateChanged"); //$NON-NLS-1$
				Object element = event.getElement();
				// Check events for elements that are not resource groups leave the list alone, but
				// stateChanged() below still runs for them.
				if (element instanceof IResourceGroupDefinition) {
					// A checked group is appended and an unchecked one is removed. With one group
					// checked and then a second, the size is 2 and isComplete returns false until
					// one is cleared.
					if (event.getChecked())
						checkedElements.add((IResourceGroupDefinition) element);
					else
						checkedElements.remove(element);
				}
				stateChanged();

				Debug.exit(logger, this.getClass().getName(),
						"checkStateChanged"); //$NON-NLS-1$
			}
		});
		// Tree input whose getTargets supplies the candidate groups. Its CPSM and context are
		// fixed when it is built.
		IInstallTargetRoot root = new IInstallTargetRoot() {

			private final ICPSM cpsm;
			private final IContext context;

			{
				// The instance initializer runs while the root is built. Both fields are set from
				// the definition here, before the viewer asks for any targets.
				cpsm = ((ICoreObject) definition).getCPSM();
				context = getContext();
			}

			public ICPSM getCPSM() {
				return cpsm;
			}

			@Deprecated
			public ICICSType getCICSType() {
				return null;
			}

			public ICICSType getObjectType() {
				return getCICSType();
			}

			public Object getAdapter(Class adapter) {
				return null;
			}

			public String getName() {
				// The root's label in the tree is the raw context string taken from the
				// definition's primary key.
				return context.getContext();
			}

			private IContext getContext() {
				// Wraps the primary key's context in a new Context, so the group query below runs
				// against the definition's own context.
				IPrimaryKey primaryKey = (IPrimaryKey) ((ICoreObject) definition).getAdapter(IPrimaryKey.class);
				return new Context(primaryKey.getContext());
			}

			@Override
			public ICICSObject[] getTargets() {
				// Asks the CPSM for every resource group definition in that context. The returned
				// array is cast straight to the group array type.
				IResourceGroupDefinition[] groups = (IResourceGroupDefinition[]) cpsm
						.getDefinitions(ResourceGroupDefinitionType
								.getInstance(), context);
				return groups;
			}

		};
		groupsViewer.setInput(root);

		Debug.exit(logger, this.getClass().getName(), "createControls"); //$NON-NLS-1$

	}

	/**
	 * @see com.ibm.cics.eclipse.common.ops.IOperationUIDelegate#getExecutionDelegate()
	 */
	public IOperationExecutionDelegate<? super ICICSDefinition> getExecutionDelegate() {
		// Relies on isComplete having returned true. With nothing checked, get(0) throws
		// IndexOutOfBoundsException.
		return new AddExecutionDelegate(checkedElements.get(0));
	}

	/**
	 * @see com.ibm.cics.eclipse.common.ops.IOperationUIDelegate#getOperationName()
	 */
	public String getOperationName() {
		return SystemManagerActions.AddToGroup.getActionName();
	}

	/**
	 * @see com.ibm.cics.core.ui.ops.delegates.AbstractOperationUIDelegate#isComplete()
	 */
	@Override
	public boolean isComplete() {
		// Zero groups or more than one both give false, so exactly one target group must be
		// chosen.
		if (checkedElements.size() == 1)
			return true;
		return false;
	}

}
