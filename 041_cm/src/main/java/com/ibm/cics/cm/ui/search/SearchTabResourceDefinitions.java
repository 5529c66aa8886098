/*
 * Builds and runs the resource-definitions tab of the search dialog by filling in the hooks of
 * SearchTabGeneric. createUI lays out a filter area and a search group with resource,
 * configuration and group inputs; okPressed turns the chosen name, resource type, filters,
 * configurations and groups into a query and passes it to UIActivator.executeSearch. Filter
 * choices are the attributes of the selected CICS type that have a CM attribute in the
 * configuration overrides, and updateFilterAttributes resets the filter table, context menu and
 * tracked selections whenever those choices must be rebuilt.
 */
package com.ibm.cics.cm.ui.search;

import com.ibm.cics.cm.model.CICSFilterAttribute;
import com.ibm.cics.cm.model.ConfigurationOverrides;
import com.ibm.cics.cm.model.FilterAttribute;
import com.ibm.cics.cm.model.FilterAttributeDescriptorComparator;
import com.ibm.cics.cm.model.runtime.RestrictionCriteriaList;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.core.model.CICSTypes;
import com.ibm.cics.core.ui.properties.CICSTypePropertySource;
import com.ibm.cics.core.ui.properties.IAttributePropertyDescriptor;
import com.ibm.cics.core.ui.properties.ICICSObjectPropertyDescriptor;
import com.ibm.cics.model.ICICSType;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.PlatformUI;

public class SearchTabResourceDefinitions extends SearchTabGeneric {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp " +
		"5697-CIC " +
		"(c) Copyright Example Corp. 2011, 2015 All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Keeps track of the filter attributes currently selected.
	 */
	private List<CICSFilterAttribute> selectedFilterAttributes = new ArrayList<CICSFilterAttribute>();
	
	@Override
	protected void createUI() {
		tabComposite.setText(Messages.getString("CMSearchDialog.definitionsTab"));
		
		contentComposite = new Composite(parent, SWT.NONE);
		tabComposite.setControl(contentComposite);
		GridLayout layout = new GridLayout( 3, false );
		contentComposite.setLayout(layout);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true );
		contentComposite.setLayoutData(data);
		searchGroup = new Group(contentComposite, SWT.NONE);
		layout = new GridLayout( 3, false );
		searchGroup.setLayout(layout);
		searchGroup.setText(Messages.getString("CMSearchDialog.searchCompositeText"));
		data = new GridData(SWT.FILL, SWT.FILL, true, true);
		searchGroup.setLayoutData(data);
		// The filter area goes directly into the content composite, outside the search group,
		// while the resource, configuration and group inputs all go inside the group.
		addResourceFilters(contentComposite, true);
		addResourceDefinitionSearch(searchGroup);
		addConfigurationSearch(searchGroup, -1);
		addGroupSearch(searchGroup, false, -1);
	}

	@Override
	protected void setActiveTab() {
		super.setActiveTab();
		dialog.setTitle(Messages.getString("CMSearchDialog.definitionsTitle"));
		// Points the shell's help context at the search dialog help id each time this tab becomes
		// active.
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent.getShell(), "com.ibm.cics.cm.ui.dialog_search");
	}

	/**
	 * Builds the search query from the dialog selections and runs it.
	 */
	@Override
	protected void okPressed() {
		try {
			String name = resourceTextBox.getText().trim();
			RestrictionCriteriaList restrictionCriteriaList = null;
			String resourceTypeName;
			// With no resource type chosen, the query covers all types with "*" and no restriction
			// criteria, so filters only apply once a type is set.
			if(getType() == null) {
				resourceTypeName = "*";
			} else {
				resourceTypeName = getType().getResourceTableName();
				restrictionCriteriaList = getRestrictionCriteriaList();
			}
			StringBuffer buffer = new StringBuffer();
			boolean first = true;
			// Joins configuration names with a comma and space for the description, e.g. CONFA and
			// CONFB give "CONFA, CONFB".
			for(String configurationName : selectedConfigurations.keySet()) {
				if(!first) {
					buffer.append(',');
					buffer.append(' ');
				} else {
					first = false;
				}
				buffer.append(configurationName);
			}
			
			String description = 
					MessageFormat.format(
							Messages.getString("CMSearchDialog.searchDefinitionsDesc"), 
							name, resourceTypeName, buffer.toString());
			CMSearchQuery query;
			
			// Group restriction is dropped when no groups or every available group is selected,
			// since both cover all groups; otherwise the search is limited to the selected groups.
			if (selectedGroups.isEmpty() || selectedGroups.size() == availableGroups.size() )			
				query = new CMDialogSearchQuery(description, name, resourceTypeName, restrictionCriteriaList, new ArrayList(selectedConfigurations.values()));
			else
				query = new CMSearchInGroupsQuery(description, name, resourceTypeName, restrictionCriteriaList, new ArrayList(selectedConfigurations.values()), selectedGroups.values());
			
			// Selected configurations are cleared only after the search is submitted; if building
			// or submitting fails, the catch logs the error and leaves them in place.
			UIActivator.executeSearch(query);
			
			// Clear the selected configurations once the search has been started.
			selectedConfigurations.clear();
		} catch(Exception e) {
			UIActivator.getDefault().logError(Messages.getString("CMSearchDialog.ErrorCouldNotRunSearchQuery"), e);
		}
	}

	/**
	 * Adds the resource text, resource dropdown and filter dropdown listeners.
	 */
	@Override
	protected void addListeners() {
		addResourceTextListener();
		addResourceDropdownListeners();
		// Resource text and dropdown listeners are added on every call, while the filter dropdown
		// listener is added only while addFilterListener is still null.
		if(addFilterListener == null) {
			addFilterDropdownSelectionListener();
		}
	}

	
	
	@Override
	protected void updateFilterAttributes(boolean enabled) {
		
		// clear selected filters table
		selectedFilters.clear();
		
		// clear filters in filters table
		for (TableItem tableItem : expressionsTable.getItems()) {
			tableItem.dispose();
		}
		// Rows and context-menu items are disposed rather than just dropped, and the current table
		// item is reset so it no longer refers to a disposed row.
		setCurrentTableItem(null);
		
		// clear filter options in context menu
		for (MenuItem menuItem : attributesMenu.getItems()) {
			menuItem.dispose();
		}
		
		
		// forget which filter attributes we have selected
		selectedFilterAttributes.clear();
		
		
		// enable or disable add filter button
		if(addFilterToolItem!=null)
			addFilterToolItem.setEnabled(enabled);
		
		// Attributes are reloaded only when enabled; when disabled, the table and menu stay empty
		// and the add button, if present, is disabled.
		if(enabled)
			setFilterAttributes();
	}

	
	
	
	@Override
	protected void populateFromSelection() {
		populateConfigurations();
		populateGroups();
		populateResourceType();
	}

	@Override
	protected FilterAttribute[] getFilterAttributes() {
		// Looks up the CICS type from the selected resource table name and reads its property
		// descriptors; each is cast to ICICSObjectPropertyDescriptor to reach its CICS attribute.
		ICICSType cicsType = CICSTypes.findForResourceTableName(getTypeName());
		CICSTypePropertySource typePropertySource = new CICSTypePropertySource(cicsType);
		IAttributePropertyDescriptor[] propertyDescriptors = typePropertySource.getPropertyDescriptors();
		ConfigurationOverrides overrides = ConfigurationOverrides.getOverrides(null, cicsType.getResourceTableName());
		List<FilterAttribute> filterAttributes = new ArrayList<FilterAttribute>();
		for (IAttributePropertyDescriptor attributeDescriptor : propertyDescriptors) {
			ICICSObjectPropertyDescriptor descriptor = (ICICSObjectPropertyDescriptor) attributeDescriptor;
			// only offer attributes that have a CM attribute in the overrides
			if(overrides.getCMAttribute(descriptor.getAttribute().getCicsName()) != null)
			{
				filterAttributes.add(new CICSFilterAttribute(descriptor.getAttribute(), descriptor.getDescription(), descriptor.getDisplayName()));
			}
		}
		
		// Sorting with FilterAttributeDescriptorComparator fixes the order of the returned array;
		// if no attribute has a CM override, the array is empty.
		Collections.sort(filterAttributes, new FilterAttributeDescriptorComparator());
		return filterAttributes.toArray(new FilterAttribute[filterAttributes.size()]);
	}

	@Override
	protected void addSelectedFilterAttribute(FilterAttribute attribute) {
		// Only CICSFilterAttribute values are tracked; any other FilterAttribute is ignored here
		// and in the remove method, which drops the first equal entry.
		if(attribute instanceof CICSFilterAttribute) {
			selectedFilterAttributes.add((CICSFilterAttribute) attribute);
		}
	}

	@Override
	protected void removeSelectedFilterAttribute(FilterAttribute attribute) {
		if(attribute instanceof CICSFilterAttribute) {
			selectedFilterAttributes.remove((CICSFilterAttribute) attribute);
		}
	}
	
}
