/*
 * Builds a checkbox table of every CICS group in a CICSplex, pre-checks the groups passed in as
 * the initial selection, and turns the rows still checked into removal commands. createControl
 * must run before getCommands, because getCommands reads the table that createControl creates.
 * Each row stores its group as item data, and getCommands casts that data back to a group.
 */
package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cics.cda.ui.DeploymentProjectRegistry;
import com.ibm.cph.common.commands.impl.RemoveCICSGroupModelCommand;
import com.ibm.cph.common.commands.interfaces.IModelCommand;
import com.ibm.cph.common.model.damodel.CICSGroup;
import com.ibm.cph.common.model.damodel.CICSplex;

import java.util.ArrayList;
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
 * Wizard page that lists the CICS Groups of a CICSplex and removes
 * the checked ones.
 */
public class RemoveGroupWizardPage extends AbstractGroupEditWizardPage  {			

	// The CICS Groups
	private CICSGroup[] cicsGroups;
	private Table groupsTable;
	private CICSplex cicsplex;
	
	/**
	 * The project handed to the superclass is looked up in the registry from the CICSplex's root.
	 * An empty initSelection leaves every row unchecked.
	 */
	public RemoveGroupWizardPage(CICSplex cicsplex, CICSGroup... initSelection) {
		super(DAUIMessages.RemoveGroupWizardPage_pageName, DeploymentProjectRegistry.getInstance().getProject(cicsplex.getRoot()));
		setTitle(DAUIMessages.RemoveGroupWizardPage_title);
		setDescription(DAUIMessages.RemoveGroupWizardPage_dsescription);
		this.cicsGroups = initSelection;
		this.cicsplex = cicsplex;
	}

	public void createControl(Composite parent) {
		
		Composite mainComposite = new Composite(parent, SWT.NONE);
		GridLayout gridLayout =new GridLayout(3, false);
		GridData data = new GridData(SWT.FILL,SWT.FILL,true,true);
		mainComposite.setLayout(gridLayout);
		mainComposite.setLayoutData(data);
		setControl(mainComposite);
		// The help context is attached to the whole shell, not only to this page's composite.
		PlatformUI.getWorkbench().getHelpSystem().setHelp(mainComposite.getShell(), getHelpContextID());

		// Group column
		Composite c = new Composite(mainComposite, SWT.NONE);
		gridLayout = new GridLayout(1, false);
		gridLayout.marginLeft = 15;
		gridLayout.marginRight = 15;
		c.setLayout(gridLayout);
		
		Label l = new Label(c, SWT.NONE);
		l.setText(DAUIMessages.EditGroupDialog_groups);
		
		// Table
		groupsTable = new Table(c, SWT.CHECK | SWT.BORDER);
		data = new GridData();
		data.heightHint = 150;
		data.widthHint = 200;
		groupsTable.setLayoutData(data);		
		// This flag makes the table scroll only to the first pre-checked row, not to the last one.
		boolean itemSelected=false;
		for(CICSGroup aCICSGroup : cicsplex.getCICSGroups()) {
			TableItem tableItem = new TableItem(groupsTable, SWT.NONE);
			tableItem.setImage(CDAUIActivator.getImage(aCICSGroup));
			tableItem.setText(CDAUIActivator.getText(aCICSGroup));
			tableItem.setData(aCICSGroup);
			for(CICSGroup existingCICSGroup : this.cicsGroups) {
				// The test uses identity, not equals, so a row is checked only if that same group
				// object is in initSelection. For example, with groups A to E and an initial
				// selection of B and D, B and D are checked and the table scrolls to B.
				if(existingCICSGroup==aCICSGroup) {
					tableItem.setChecked(true);
					if(!itemSelected){
						this.groupsTable.showItem(tableItem);
						itemSelected=true;
					}
					// Once the group is matched, the rest of the initial selection need not be
					// scanned.
					break;
				}
			}
		}
	}

	private String getHelpContextID() {
		return "com.ibm.cics.cda.ui.wizard_remove_group";  //$NON-NLS-1$
	}

	@Override
	public List<IModelCommand> getCommands(){
		List<IModelCommand> commands = new ArrayList<IModelCommand>();
		// Remove the checked items
		for(TableItem tableItem : this.groupsTable.getItems()){
			if(tableItem.getChecked()) {
				CICSGroup checkedGroup = (CICSGroup)tableItem.getData();
				commands.add(new RemoveCICSGroupModelCommand(checkedGroup));
			}
		}
		return commands;
	}

}
