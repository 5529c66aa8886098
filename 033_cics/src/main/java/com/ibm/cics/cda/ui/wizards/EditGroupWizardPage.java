/*
 * Builds a wizard page with two checkbox tables for one CICS group: candidate child groups from
 * its CICSplex, and every managed region in that CICSplex, with current members checked at the
 * start. createControl fills both tables and links each row to its model object through item data.
 * getCommands later compares each row's check state with the group's current membership and
 * returns add and remove model commands. The page changes nothing itself; GroupEditWizard sends
 * and applies the returned commands when the wizard finishes.
 */
package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cics.cda.ui.DeploymentProjectRegistry;
import com.ibm.cph.common.commands.impl.AddCICSGroupToCICSGroupModelCommand;
import com.ibm.cph.common.commands.impl.AddRegionToCICSGroupModelCommand;
import com.ibm.cph.common.commands.impl.RemoveCICSGroupFromCICSGroupModelCommand;
import com.ibm.cph.common.commands.impl.RemoveRegionFromCICSGroupModelCommand;
import com.ibm.cph.common.commands.interfaces.IModelCommand;
import com.ibm.cph.common.model.damodel.CICSGroup;
import com.ibm.cph.common.model.damodel.IManagedCICSRegionDefinition;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.PlatformUI;

/**
 * Edit a group wizard page.
 *
 */
public class EditGroupWizardPage extends AbstractGroupEditWizardPage {

	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Group being edited; its CICSplex supplies the rows of both tables, and its current child
	 * groups and regions decide which rows start checked and which commands are produced.
	 */
	private CICSGroup cicsGroup;

	/**
	 * Created in createControl and read in getCommands, so getCommands needs createControl to have
	 * run first.
	 */
	private Table groupMembersTable;

	private Table regionsTable;

	/**
	 * Create an EditGroupWizard page for editing an existing CICS group.
	 * 
	 * @param aCICSGroup the group being edited.
	 */
	public EditGroupWizardPage(CICSGroup aCICSGroup) {
		// The page is tied to the deployment project registered for the group's model root.
		super(DAUIMessages.EditGroupDialog_edit_cics_group, DeploymentProjectRegistry.getInstance()
				.getProject(aCICSGroup.getRoot()));
		this.setTitle(DAUIMessages.EditGroupDialog_edit_cics_group);
		this.cicsGroup = aCICSGroup;
		String desc = MessageFormat.format(DAUIMessages.EditGroupDialog_edit_a_new_cics_group,
				CDAUIActivator.getText(cicsGroup));
		setDescription(desc);

	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.wizard.WizardPage#createControl(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	public void createControl(Composite parent) {
		Composite mainComposite = new Composite(parent, SWT.NONE);

		GridLayout gridLayout;
		GridData data;

		gridLayout = new GridLayout(3, false);
		data = new GridData(SWT.FILL, SWT.FILL, true, true);

		mainComposite.setLayout(gridLayout);
		mainComposite.setLayoutData(data);

		this.setControl(mainComposite);

		// Links the shell to this page's help context id, so workbench help shows this page's
		// topic.
		PlatformUI.getWorkbench().getHelpSystem().setHelp(mainComposite.getShell(), getHelpContextID());

		Composite c = new Composite(mainComposite, SWT.NONE);
		// The inner two-column grid puts the two labels on its first row and the two tables on its
		// second, so the labels must be created before the tables to sit above them.
		gridLayout = new GridLayout(2, false);
		gridLayout.marginLeft = 15;
		gridLayout.marginRight = 15;
		c.setLayout(gridLayout);

		// create some labels
		(new Label(c, SWT.NONE)).setText(DAUIMessages.EditGroupDialog_groups);
		(new Label(c, SWT.NONE)).setText(DAUIMessages.EditGroupDialog_regions);

		groupMembersTable = new Table(c, SWT.CHECK | SWT.BORDER);
		data = new GridData();
		data.heightHint = 150;
		data.widthHint = 125;
		groupMembersTable.setLayoutData(data);

		TableItem tableItem = null;
		// Shared by both table loops: only the first checked row across both tables is scrolled
		// into view, so when a child group is checked the regions table is not scrolled.
		boolean itemSelected = false;
		Iterator iterator = null;

		for (CICSGroup aCICSGroup : cicsGroup.getCICSplex().getCICSGroups()) {
			tableItem = new TableItem(groupMembersTable, SWT.NONE);
			tableItem.setImage(CDAUIActivator.getImage(aCICSGroup));
			tableItem.setText(CDAUIActivator.getText(aCICSGroup));
			tableItem.setData(aCICSGroup);

			// check the groups that are already children of the group being edited
			boolean isChild = false;
			// Membership here is tested by object identity, not equals.
			iterator = cicsGroup.getChildGroups().iterator();
			while (iterator.hasNext()) {
				CICSGroup existingCICSGroup = (CICSGroup) iterator.next();
				if (existingCICSGroup == aCICSGroup) {
					tableItem.setChecked(true);
					if (itemSelected == false) {
						groupMembersTable.showItem(tableItem);
						itemSelected = true;
					}
					isChild = true;
					break;
				}
			}
			// Existing children are always kept; only non-members are filtered out. Disposed items
			// drop out of getItems, so getCommands never sees them.
			if (!isChild) {
				// the group being edited is not offered as a child of itself
				if(aCICSGroup == cicsGroup){
					tableItem.dispose();
				}
				else{
					// a group that already contains the edited group cannot become its child
					if(isRecursiveChild(aCICSGroup,cicsGroup)){
						tableItem.dispose();
					}
				}
			}
		}

		regionsTable = new Table(c, SWT.CHECK | SWT.BORDER);
		data = new GridData();
		data.heightHint = 150;
		data.widthHint = 180;
		data.grabExcessHorizontalSpace = true;
		data.horizontalAlignment = SWT.FILL;
		regionsTable.setLayoutData(data);
		List<IManagedCICSRegionDefinition> managedRegions = cicsGroup.getCICSplex().getIManagedRegionDefinitions();
		for (IManagedCICSRegionDefinition aCICSRegion : managedRegions) {
			tableItem = new TableItem(regionsTable, SWT.NONE);
			tableItem.setImage(CDAUIActivator.getImage(aCICSRegion));
			tableItem.setText(CDAUIActivator.getText(aCICSRegion));
			tableItem.setData(aCICSRegion);
			// Same identity-based check as for groups, against the group's own managed regions.
			iterator = cicsGroup.getIManagedRegionDefinitions().iterator();
			while (iterator.hasNext()) {
				IManagedCICSRegionDefinition existingCICSRegion = (IManagedCICSRegionDefinition) iterator.next();
				if (existingCICSRegion == aCICSRegion) {
					tableItem.setChecked(true);
					if (itemSelected == false) {
						regionsTable.showItem(tableItem);
						itemSelected = true;
					}
					break;
				}
			}
		}
	}

	/**
	 * Depth first: tests parentToTest's direct children, then recurses into each. Example: A has
	 * child B and B has child C; for (A, C), A's children [B] lack C, the call for B finds C, and
	 * true comes back up, so A is not offered as a child of C.
	 */
	private boolean isRecursiveChild(CICSGroup parentToTest, CICSGroup childToTest) {
		if(parentToTest.getChildGroups().contains(childToTest)) return true;
		for(CICSGroup childOfParentToTest:parentToTest.getChildGroups() ) {
			if(isRecursiveChild(childOfParentToTest, childToTest)) return true;
		}
		return false;
	}

	/**
	 * The contextual help id for the editor.
	 * 
	 * @return the ID.
	 */
	private String getHelpContextID() {
		return "com.ibm.cics.cda.ui.wizard_edit_group"; //$NON-NLS-1$
	}

	/**
	 * Get the commands that need to be applied to the CICS group being edited.
	 * 
	 * @see com.ibm.cics.cda.ui.wizards.AbstractGroupEditWizardPage#getCommands()
	 * 
	 */
	@Override
	public List<IModelCommand> getCommands() {
		// The result is a diff. A checked row that is not yet a member gives an add command, an
		// unchecked row that is a member gives a remove command, and unchanged rows give none, so
		// an untouched page returns an empty list. Group commands come before region commands.
		// Example: children {B}; the user checks C and unchecks B, giving add C, then remove B.
		List<IModelCommand> commands = new ArrayList<IModelCommand>();

		// family members
		List<CICSGroup> oldChildGroups = this.cicsGroup.getChildGroups();
		for (TableItem tableItem : groupMembersTable.getItems()) {
			if (tableItem.getChecked()) { // a group was checked
				CICSGroup checkedGroup = (CICSGroup) tableItem.getData();
				if (!oldChildGroups.contains(checkedGroup)) {
					// new member of this group, add to command
					commands.add(new AddCICSGroupToCICSGroupModelCommand(cicsGroup, checkedGroup));
				}
			} else { // group was not checked
				CICSGroup uncheckedGroup = (CICSGroup) tableItem.getData();
				if (oldChildGroups.contains(uncheckedGroup)) {
					// remove this group from the family
					commands.add(new RemoveCICSGroupFromCICSGroupModelCommand(cicsGroup, uncheckedGroup));
				}
			}
		}

		// regions
		List<IManagedCICSRegionDefinition> oldRegions = this.cicsGroup.getIManagedRegionDefinitions();
		for (TableItem tableItem : regionsTable.getItems()) {
			if (tableItem.getChecked()) { // a region was checked
				IManagedCICSRegionDefinition checkedRegion = (IManagedCICSRegionDefinition) tableItem.getData();
				if (!oldRegions.contains(checkedRegion)) {
					// new member of this group, add to command
					commands.add(new AddRegionToCICSGroupModelCommand(cicsGroup, checkedRegion));
				}
			} else { // region was not checked
				IManagedCICSRegionDefinition uncheckedRegion = (IManagedCICSRegionDefinition) tableItem.getData();
				if (oldRegions.contains(uncheckedRegion)) {
					// remove this region from the group
					commands.add(new RemoveRegionFromCICSGroupModelCommand(cicsGroup, uncheckedRegion));
				}
			}
		}

		return commands;
	}

}
