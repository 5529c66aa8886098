package com.ibm.cics.cda.ui.editors;

import com.ibm.cics.cda.discovery.model.CICSGroup;
import com.ibm.cics.cda.discovery.model.CICSSubSystem;
import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.CICSSubSystemLabelProvider;
import com.ibm.cics.cda.ui.DAUIMessages;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

/**
 * A dialog to allow the user to edit a CICS region/group.
 */
public class EditGroupDialog extends TitleAreaDialog {

	/** text field for the group's name */
	private Text groupNameText;
	
	/** section/group being edited */
	CICSGroup cicsGroup;
	/** a collection of groups from which the members of the selected group can be made/edited. */
	private Collection<CICSGroup> groups;
	/** widget to hold a collection of CICSGroups from which the members of the selected group can be made/edited. */
	private Table groupMembersTable;
	/** widget to hold the possible CICS regions from which the group/region membership of the selected group can be made/edited. */
	private Table regionsTable;
	/** a collection of regions from which the members of the selected group can be made/edited. */
	private Collection<CICSSubSystem> regions;
	
	/**
	 * @param parentShell
	 * @param groups a collection of CICSGroups from which the members of the selected group can be made/edited.
	 * @param regions a collection of regions from which the members of the selected group can be made/edited.
	 */
	public EditGroupDialog(Shell parentShell, CICSGroup aCICSGroup, Collection<CICSGroup> groups, Collection<CICSSubSystem> regions) {
		super(parentShell);
		this.cicsGroup = aCICSGroup;
		this.groups = groups;
		this.regions = regions;
	}
	
	@Override
	protected void configureShell(Shell newShell)
	{
		super.configureShell(newShell);
		newShell.setText(DAUIMessages.EditGroupDialog_edit_cics_group);
		setTitle(DAUIMessages.EditGroupDialog_edit_a_cics_group);
	}
	
	@Override
	protected Control createDialogArea(Composite parent) {
		setMessage(DAUIMessages.EditGroupDialog_edit_a_new_cics_group);
		String title = MessageFormat.format(DAUIMessages.EditGroupDialog_cics_groups_with_name, new Object[]{cicsGroup.getName()});
		setTitle(title);
		Composite area = (Composite) super.createDialogArea(parent);
		Composite c = new Composite(area, SWT.NULL);
		GridLayout gridLayout = new GridLayout(2, false);
		gridLayout.marginLeft = 15;
		gridLayout.marginRight = 15;
		c.setLayout(gridLayout);
				
		new Label(c, SWT.NULL).setText(DAUIMessages.EditGroupDialog_groups);
		new Label(c, SWT.NULL).setText(DAUIMessages.EditGroupDialog_regions);
		
		groupMembersTable = new Table(c, SWT.CHECK | SWT.BORDER);
		GridData data = new GridData();
		data.heightHint = 125;
		data.widthHint = 125;
		groupMembersTable.setLayoutData(data);
		boolean itemSelected = false;
		// Current members are handled first: they are checked and skipped before the self and
		// cycle tests, so an existing member always stays listed.
		groupLoop: for(CICSGroup aCICSGroup : groups){
			TableItem tableItem = new TableItem(groupMembersTable, SWT.NONE);
			tableItem.setImage(CDAUIActivator.getImage(aCICSGroup));
			tableItem.setText(aCICSGroup.getName());
			tableItem.setData(aCICSGroup);
			
			for(CICSGroup existingCICSGroup : cicsGroup.getGroups()){
				// Membership is matched by identity (==), not equals(), so only the same model
				// instances are pre-checked.
				if(existingCICSGroup == aCICSGroup){
					tableItem.setChecked(true);
					// itemSelected is shared with the regions loop, so only the first checked item
					// across both tables is scrolled into view.
					if(!itemSelected){
						groupMembersTable.showItem(tableItem);
						itemSelected = true;
					}
					continue groupLoop;
				}
			} 
					
			// A group can never be offered as a member of itself.
			if(aCICSGroup == cicsGroup){
				tableItem.dispose();
				// don't add ourself as a member
				continue groupLoop;
			}
			// A group that already contains this one, at any depth, is dropped, because adding it
			// would close a cycle in the hierarchy.
			if(isRecursiveChild(aCICSGroup, cicsGroup)){
				tableItem.dispose();
				continue groupLoop;
			}
		}
		
		regionsTable = new Table(c, SWT.CHECK | SWT.BORDER);
		data = new GridData();
		data.heightHint = 125;
		data.widthHint = 180;
		data.grabExcessHorizontalSpace = true;
		data.horizontalAlignment = GridData.FILL;
		regionsTable.setLayoutData(data);
		CICSSubSystemLabelProvider regionLabelProvider = new CICSSubSystemLabelProvider();
		regionLoop: for(CICSSubSystem aCICSRegion : regions){
			TableItem tableItem = new TableItem(regionsTable, SWT.NONE);
			tableItem.setImage(CDAUIActivator.getImage(aCICSRegion));
			tableItem.setText(regionLabelProvider.getText(aCICSRegion));
			tableItem.setData(aCICSRegion);
			for(CICSSubSystem existingCICSRegion : cicsGroup.getRegions()){
				if(existingCICSRegion == aCICSRegion){
					tableItem.setChecked(true);
					if(!itemSelected){
						regionsTable.showItem(tableItem);
						itemSelected = true;
					}
					continue regionLoop;
				}
			} 
		}
		
		return area;
	}

	/**
	 * Tests whether the childGroup is within the tree under parentToTest.
	 * @param parentToTest
	 * @param childToTest
	 */
	private boolean isRecursiveChild(CICSGroup parentToTest, CICSGroup childToTest) {
		// Depth-first search with no visited set; it ends only because the hierarchy has no
		// cycles, which the filtering in createDialogArea helps keep.
		if(parentToTest.getGroups().contains(childToTest)){
			return true;
		}
		for(CICSGroup childOfParentToTest : parentToTest.getGroups()){
			if(isRecursiveChild(childOfParentToTest, childToTest)){
				return true;
			}
		}
		return false;
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.jface.dialogs.Dialog#okPressed()
	 */
	@Override
	protected void okPressed() {
		List<CICSGroup> groupsToAdd = new ArrayList<CICSGroup>();
		List<CICSGroup> groupsToRemove = new ArrayList<CICSGroup>();
		List<CICSSubSystem> regionsToAdd = new ArrayList<CICSSubSystem>();
		List<CICSSubSystem> regionsToRemove = new ArrayList<CICSSubSystem>();
		// Differences are collected first and applied afterwards, so the group's member
		// collections are not changed while contains() is still reading them.
		for(TableItem tableItem : groupMembersTable.getItems()){
			if(tableItem.getChecked()){
				CICSGroup checkedGroup = (CICSGroup)tableItem.getData();
				if(!cicsGroup.getGroups().contains(checkedGroup)){
					groupsToAdd.add(checkedGroup);
				}
			} else {
				CICSGroup uncheckedGroup = (CICSGroup)tableItem.getData();
				if(cicsGroup.getGroups().contains(uncheckedGroup)){
					groupsToRemove.add(uncheckedGroup);
				}
			}
		}
		for(TableItem tableItem : regionsTable.getItems()){
			if(tableItem.getChecked()){
				CICSSubSystem checkedRegion = (CICSSubSystem)tableItem.getData();
				if(!cicsGroup.getRegions().contains(checkedRegion)){
					regionsToAdd.add(checkedRegion);
				}
			} else {
				CICSSubSystem uncheckedRegion = (CICSSubSystem)tableItem.getData();
				if(cicsGroup.getRegions().contains(uncheckedRegion)){
					regionsToRemove.add(uncheckedRegion);
				}
			}
		}
		// Additions are applied before removals; one item never appears in both lists, so the
		// order does not change the result.
		for(CICSGroup aCICSGroup : groupsToAdd){
			cicsGroup.addGroup(aCICSGroup);
		}
		for(CICSGroup aCICSGroup : groupsToRemove){
			cicsGroup.removeGroup(aCICSGroup);
		}
		for(CICSSubSystem aCICSRegion : regionsToAdd){
			cicsGroup.addRegion(aCICSRegion);
		}
		for(CICSSubSystem aCICSRegion : regionsToRemove){
			cicsGroup.removeRegion(aCICSRegion);
		}
		
		// The dialog closes only after the model has been updated.
		super.okPressed();
	}
}
