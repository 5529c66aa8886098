package com.ibm.cics.bundle.ui;

import com.ibm.cics.core.eclipse.common.ViewerProperties;
import com.ibm.cics.platform.model.platform.RegionType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.databinding.observable.set.ISetChangeListener;
import org.eclipse.core.databinding.observable.set.SetChangeEvent;
import org.eclipse.jface.databinding.viewers.IViewerObservableSet;
import org.eclipse.jface.layout.TableColumnLayout;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ICheckStateProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.ui.forms.IDetailsPage;
import org.eclipse.ui.forms.IFormPart;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

/**
 * A details page showing a checkbox table of the region types selected for the
 * currently selected bundle choices.
 */
public class RegionTypeDeploymentDetailsPage implements IDetailsPage {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2012, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	private IManagedForm managedForm;
	
	private Table regionTypeCheckboxTable;
	
	CheckboxTableViewer regionTypeCheckboxViewer;
	
	private BundleChoiceValue firstSelectedBundleChoiceValue = null;
	private List<BundleChoiceValue> multiSelectedBundleChoiceValues = null;

	private DeploymentValues values;
	private IViewerObservableSet checkedRegionTypes;
	private DeploymentMasterDetailsBlock parent;
	/**
	 * Set on each model update; stays null until the first selection, so the check provider must
	 * not run before then.
	 */
	private Boolean consistent;

	
	/**
	 * Constructor for the RegionTypeDeploymentDetailsPage class.
	 * @param value the deployment values
	 * @param parent the owning master details block
	 */
	public RegionTypeDeploymentDetailsPage(DeploymentValues value, DeploymentMasterDetailsBlock parent) {
	super();
	values= value;
	this.parent= parent;
	}

	/**
	 * Initialize the controls in this block.
	 * 
	 */
	public void initialize(IManagedForm form) {
		this.managedForm = form;
	}

	/**
	 * Create the controls in this block.
	 * 
	 * @param parent
	 *            The Composite that will parent the new composite of controls
	 */
	public void createContents(Composite parent) {
		
		
		FormToolkit toolkit = managedForm.getToolkit();
		//set up a fill layout bearing in mind there will only ever be one child control.
		parent.setLayout(new FillLayout());
		Section cicsbundleSection = toolkit.createSection(parent,
				ExpandableComposite.EXPANDED);
		cicsbundleSection
				.setText(BundleUIMessages.RegionTypeDeploymentDetailsPage_regiontypesSectionString); 
		
		Composite tableWrapper = new Composite(cicsbundleSection,SWT.NONE);
		tableWrapper.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		cicsbundleSection.setClient(tableWrapper);
		TableColumnLayout tableColumnLayout = new TableColumnLayout();
		tableWrapper.setLayout(tableColumnLayout);
			
		regionTypeCheckboxViewer = CheckboxTableViewer.newCheckList(tableWrapper, SWT.BORDER | SWT.FULL_SELECTION);
		regionTypeCheckboxTable = regionTypeCheckboxViewer.getTable();
	
			
			/*
			 * Do any extra finishing required by the tool kit for the table viewer.
			 */
			toolkit.paintBordersFor(regionTypeCheckboxTable);
			
			regionTypeCheckboxViewer.setCheckStateProvider(new ICheckStateProvider() {
				
				@Override
				public boolean isGrayed(Object element) {
					// Mixed selections show every box grayed, because checked state differs
					// between the chosen bundle choices.
					if(!consistent){
						return true;
					}
					else
						return false;
				}
				
				@SuppressWarnings({ "unchecked", "rawtypes" })
				@Override
				public boolean isChecked(Object element) {
					// Viewer elements are the entries of the region-type map given as input, with
					// the value as checked state.
					Map.Entry<RegionType, Boolean> entry = (Map.Entry) element;
					return entry.getValue();
				}
			});
			regionTypeCheckboxViewer.setLabelProvider(new LabelProvider(){
				
				@Override
				public Image getImage(Object element) {
					
					return super.getImage(element);
				}
				@SuppressWarnings({ "unchecked", "rawtypes" })
				@Override
				public String getText(Object element) {
					Map.Entry<RegionType, Boolean> entry = (Map.Entry) element;
					return entry.getKey().getName();
				}
				
			});
			regionTypeCheckboxViewer.setContentProvider(new IStructuredContentProvider() {
				
				@Override
				public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
					
				}
				
				@Override
				public void dispose() {
					
				}
				
				@SuppressWarnings({ "unchecked", "rawtypes" })
				@Override
				public Object[] getElements(Object inputElement) {
					Map<RegionType, Boolean> values = (Map) inputElement;
					
					return values.entrySet().toArray();
				}
			});
			
			// Rows sort by region type name so the order is stable whatever the map's order.
			regionTypeCheckboxViewer.setComparator(new ViewerComparator() {
				public int compare(Viewer viewer, Object e1, Object e2) {
					// ignore viewer - nothing fancy here
					return ((RegionType)((Map.Entry)e1).getKey()).getName().compareTo(((RegionType)((Map.Entry)e2).getKey()).getName());
				}
			});
			// Observes the checked entries so every click changes the model for all selected
			// bundle choices.
			checkedRegionTypes = ViewerProperties.checkedElements(Map.Entry.class).observe(regionTypeCheckboxViewer);		
			
			checkedRegionTypes.addSetChangeListener(new ISetChangeListener() {
				
				@SuppressWarnings({ "rawtypes", "unchecked" })
				@Override
				public void handleSetChange(SetChangeEvent event) {
					Map<RegionType, Boolean> map = null;
					for(BundleChoiceValue bundleChoiceValue : multiSelectedBundleChoiceValues){
						// When consistent, each selected choice is reset then given exactly the
						// checked set; otherwise only the event's changes are applied, so choices
						// keep their differing other selections.
						if(consistent){
							map = clearDeploymentValue(bundleChoiceValue);
							//add checked values into map
							for(Object o : checkedRegionTypes){
								Map.Entry<RegionType, Boolean> value = (Map.Entry<RegionType, Boolean>) o;
								map.put(value.getKey(), Boolean.TRUE);
							}
						}
						else{
							map = getSelectedRegionTypeMap(bundleChoiceValue);
							final Set<?> removals = event.diff.getRemovals();
							final Set<?> additions = event.diff.getAdditions();
							for(final Object o : removals){
								final Map.Entry<RegionType, Boolean> value = (Map.Entry<RegionType, Boolean>) o;
								map.put(value.getKey(), false);
								// A row the user toggles is no longer mixed, so its gray state is
								// removed.
								regionTypeCheckboxViewer.setGrayed(value, false);
							}
							for(final Object o : additions){
								final Map.Entry<RegionType, Boolean> value = (Map.Entry<RegionType, Boolean>) o;
								map.put(value.getKey(), true);
								regionTypeCheckboxViewer.setGrayed(value, false);
							}
						}
					}
					
					// The block and its page are refreshed after every change so dependent
					// controls see the new selections.
					RegionTypeDeploymentDetailsPage.this.parent.updateControls();
					RegionTypeDeploymentDetailsPage.this.parent.getParentPage().updateControls();
				}
			});
			

			
			
			
			
	}
	
	

	/**
	 * Disposes the resources used.
	 * 
	 */
	public void dispose() {
		//remove nothing
	}
	

	/**
	 * Gives focus to the control in this block considered to be most
	 * appropriate to receive it.
	 * 
	 */
	public void setFocus() {
		//do nothing
	}

	/**
	 * Updates the viewer input from the current selection.
	 * 
	 */
	public void updateModel() {
		regionTypeCheckboxViewer.setInput(getSelectedRegionTypeMap());
		regionTypeCheckboxViewer.refresh();
	}

	/**
	 * Retrieve the selected region type map
	 * @return - returns a map containing the selected region types. if multiselection it could be greyed
	 */
	private Map<RegionType, Boolean> getSelectedRegionTypeMap() {
		// The first selection's map is shown when all selections agree.
		Map<RegionType, Boolean> map = values.getRegionTypeSelectionData(firstSelectedBundleChoiceValue);
		// Copied so the grayed union does not write into the first choice's stored map.
		Map<RegionType, Boolean> grayedMap = new HashMap<RegionType, Boolean>(map);
		// Must run before building the result because the check provider and listener read this
		// field.
		consistent = checkConsistentBundleDeploymentValue();
		
		if(consistent){
			return map;
		}else{
			//build the grayed map
			return buildGrayedRegionTypeList(grayedMap);
		}
	}
	
	/**
	 * Build a grayed list when multiple bundle choices are selected
	 * @param grayedMap - map to add elements into
	 * @return the passed in map, with every region type selected by any bundle choice set to true
	 */
	private Map<RegionType, Boolean> buildGrayedRegionTypeList(Map<RegionType, Boolean> grayedMap) {
		
		for(BundleChoiceValue bundleChoiceValue : multiSelectedBundleChoiceValues){
			Map<RegionType, Boolean>  map = values.getRegionTypeSelectionData(bundleChoiceValue);
			for(Map.Entry<RegionType, Boolean> entry : map.entrySet()){
				// Union rule: a region type is shown checked if any selected choice includes it.
				if(entry.getValue()){
					grayedMap.put(entry.getKey(), true);
				}
			}
		}
		return grayedMap;
	}

	/**
	 * Check to see if the current BundleDeployment is consistent across the bundle choices
	 * If permitted - the table will show check boxes, else the boxes will be greyed out
	 * @return true if we should show checked and uncheckable boxes, false if we should grey out all
	 */
	private boolean checkConsistentBundleDeploymentValue() {
		Boolean consistent = true;
		for(BundleChoiceValue bundleChoiceValue : multiSelectedBundleChoiceValues){

			//get bundle deployment value for the selected bundle choice
			if(!values.getRegionTypeSelectionData(bundleChoiceValue).equals(values.getRegionTypeSelectionData(firstSelectedBundleChoiceValue))){
				consistent = false;
				break;
			}
		}
		return consistent;
	}

	/**
	 * Clear the selection values
	 * @param bundleChoiceValue
	 * @return map with no selected region types
	 */
	private Map<RegionType, Boolean> clearDeploymentValue(
			BundleChoiceValue bundleChoiceValue) {
		// This is the stored map itself, so clearing it changes the model directly.
		Map<RegionType, Boolean>  map =  getSelectedRegionTypeMap(bundleChoiceValue);
		for(RegionType r : map.keySet()){
			map.put(r, Boolean.FALSE);
		}
		return map;
	}

	/**
	 * @param bundleChoiceValue - the value to query
	 * @return the map of region type selections to boolean values
	 */
	private Map<RegionType, Boolean> getSelectedRegionTypeMap(BundleChoiceValue bundleChoiceValue) {
		return  values.getRegionTypeSelectionData(bundleChoiceValue);
		
	}

	/**
	 * The detail area to display data on the entity input to this parts
	 * control. <p > The input can be null ex. input is selection other than a
	 * table.</p>
	 */
	public boolean setFormInput(Object input) {
		return false;
	}

	/**
	 * Handles selections occuring in the master viewer.
	 */
	public void selectionChanged(IFormPart part, ISelection selection) {
		if(selection instanceof IStructuredSelection){
			IStructuredSelection structuredSelection = (IStructuredSelection) selection;
			// Assumes the master viewer only holds BundleChoiceValue elements; the first element
			// also serves as the reference for consistency checks.
			firstSelectedBundleChoiceValue = (BundleChoiceValue) structuredSelection.getFirstElement();
			multiSelectedBundleChoiceValues = structuredSelection.toList();
			updateModel();
		}
	}
	
	//Methods required by IPart frameworks
	public boolean isDirty() {
		return false;
	}

	public boolean isStale() {
		return false;
	}

	public void refresh() {
		updateModel();
	}
	
	public void commit(boolean onSave) {
		//do nothing
	}


}
