/*
 * Dialog that lets the user choose one resource group for a given definition. The tree viewer's
 * input is a root whose targets are the resource group definitions in the definition's own
 * context. Checking or unchecking tree items updates a set of checked objects, and each change
 * recomputes validity. That recomputation stores the chosen group and enables OK only when exactly
 * one resource group is checked. Callers read the choice through getGroup.
 */
package com.ibm.cics.core.ui.editors.dialogs;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.CICSTypes;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.IInstallTargetRoot;
import com.ibm.cics.core.ui.editors.Messages;
import com.ibm.cics.core.ui.viewers.CICSObjectTreeViewer;
import com.ibm.cics.model.ICICSDefinition;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IResourceGroupDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTreeViewer;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.PlatformUI;

/**
 * <p>
 * Add the given definition type to one of the given group
 */
public class AddDefinitionDialog extends TitleAreaDialog {

	private CheckboxTreeViewer groupsViewer;

	/**
	 * Holds every checked ICICSObject in the tree, so the validity check can tell a single choice
	 * from several.
	 */
	private Set<Object> checkedElements;

	private ICICSDefinition definition;

	/**
	 * Written only by isValid; it is null whenever the checked set is not a single resource group.
	 */
	private IResourceGroupDefinition group;

	private final static Debug debug = new Debug(AddDefinitionDialog.class);

	public AddDefinitionDialog(Shell parentShell, ICICSDefinition cicsDefinition) {
		super(parentShell);
		debug.enter("<init>",parentShell,cicsDefinition);
		this.definition = cicsDefinition;
		this.checkedElements = new HashSet<Object>();
		debug.exit("<init>",this);
	}
	
	protected Control createDialogArea(Composite parent) {
		debug.enter("createDialogArea",this,parent);
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, "com.ibm.cics.core.ui.add_dialog"); //$NON-NLS-1$
		getShell().setText(Messages.getString("AddDefinitionDialog.add")); //$NON-NLS-1$
		setTitle(definition.getName());
		
		/* Create main composite */
		Composite c = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(1, false);
		layout.marginTop=20;
		layout.marginRight=20;
		layout.marginLeft=20;
		layout.marginBottom=20;
		c.setLayout(layout);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		c.setLayoutData(data);
		
		/* Create the target menu */
		Group targetComposite = new Group(c, SWT.NONE);
		targetComposite.setText(Messages.getString("AddDefinitionDialog.group")); //$NON-NLS-1$
		data = new GridData(SWT.FILL, SWT.FILL, true, true);
		targetComposite.setLayoutData(data);
		layout = new GridLayout(1, false);
		targetComposite.setLayout(layout);
		
		// The CICS object tree viewer serves as the checkbox tree of groups, and its tree gets a
		// height hint of 250.
		this.groupsViewer = new CICSObjectTreeViewer(targetComposite);
		data = new GridData(SWT.FILL, SWT.CENTER, true, true);
		data.heightHint = 250;
		Tree tree = groupsViewer.getTree();
		tree.setLayoutData(data);
		tree.setFocus();
		
		groupsViewer.addCheckStateListener(new ICheckStateListener(){
			public void checkStateChanged(CheckStateChangedEvent event) {
				debug.enter("checkStateChanged",this,event);
 				Object element = event.getElement();
				// Elements that are not ICICSObject instances never enter the set, but OK is still
				// re-evaluated after every change.
				if(element instanceof ICICSObject){
					if(event.getChecked()){
						checkedElements.add(element);
					} else {
						checkedElements.remove(element);
					}
				}
				updateOKButton();
				debug.exit("checkStateChanged",checkedElements);
			}
		});
		

		// Find the resource groups contained in the same context as the definition
		// The context that we are pointing to doesn't really matter as we just want to find the name
		// of the context group
		IInstallTargetRoot root = new IInstallTargetRoot() {
			
			// Both fields are fixed by the instance initializer when the dialog area is built, so
			// the groups come from the CPSM and context of the definition at that moment.
			private final ICPSM cpsm;
			private final IContext context;
			
			{
				cpsm = ((ICoreObject)definition).getCPSM();
				context = getContext();						
			}
			
			public ICPSM getCPSM() {
				return cpsm;
			}
			
			public ICICSType getCICSType() {
				return null;
			}
			
			public Object getAdapter(Class adapter) {
				return null;
			}
			
			// The root is labelled with the context name taken from the definition's primary key.
			public String getName() {
				return context.getContext();
			}
			
			private IContext getContext() {
				IPrimaryKey primaryKey = (IPrimaryKey) ((ICoreObject)definition).getAdapter(IPrimaryKey.class);
				return new Context(primaryKey.getContext());
			}

			// Returns the resource group definitions the CPSM finds in the definition's context;
			// these are the entries a user can check.
			public ICICSObject[] getTargets() {
				IResourceGroupDefinition[] groups = (IResourceGroupDefinition[]) cpsm.getDefinitions(CICSTypes.ResourceGroupDefinition, context);
				return groups;
			}
		};
		debug.event("createDialogArea",root);
		groupsViewer.setInput(root);
		
		debug.exit("createDialogArea",targetComposite);
		return targetComposite;
	}

	protected Control createButtonBar(Composite parent) {
		// The OK button exists only once the button bar is built, so its first enablement is set
		// here. With nothing checked yet, it starts disabled.
		Control buttonBar = super.createButtonBar(parent);
		updateOKButton();
		return buttonBar;
	}

	
	private void updateOKButton() {
		Button okButton = getButton(OK);
		okButton.setEnabled(isValid());
	}

	/**
	 * Recomputes group as a side effect: it is cleared first, then set only when exactly one
	 * element is checked and it is a resource group definition. Example: checking two groups gives
	 * a set of size 2, so group stays null and OK is disabled. Unchecking one brings the size back
	 * to 1 and selects the other.
	 */
	protected boolean isValid() {
		debug.enter("isValid",this,group,checkedElements);
		group = null;
		if(checkedElements.size() == 1){
			Object element = checkedElements.iterator().next();
			if(element instanceof IResourceGroupDefinition){
				group = (IResourceGroupDefinition)element;
			}
		}
		debug.exit("isValid",group);
		return group != null;
	}

	/**
	 * Returns the group from the last isValid call, which follows the last check-state change.
	 */
	public IResourceGroupDefinition getGroup() {
		return group;
	}

}
