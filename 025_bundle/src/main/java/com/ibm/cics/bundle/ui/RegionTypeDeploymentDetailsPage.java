/*
 * Shows and edits the region types chosen for one or more selected bundle choice values in a
 * checkbox table. selectionChanged records the first and all selected values, and updateModel
 * feeds a RegionType-to-Boolean map to the viewer. When every selected value has an equal map,
 * that map is shown as is. Otherwise every selected value's true entries are merged into a copy of
 * the first value's map and every row is grayed. Check changes are observed as a set and written
 * into each selected value's map before the parent block and page refresh their controls.
 */
package com.ibm.cics.bundle.ui;

import com.ibm.cics.platform.model.platform.RegionType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.eclipse.core.databinding.observable.set.ISetChangeListener;
import org.eclipse.core.databinding.observable.set.SetChangeEvent;
import org.eclipse.jface.databinding.viewers.IViewerObservableSet;
import org.eclipse.jface.databinding.viewers.ViewersObservables;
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
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

public class RegionTypeDeploymentDetailsPage implements IDetailsPage {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012, 2014 All Rights Reserved. US Government Users Restricted Rights " //$NON-NLS-1$
			+ "- Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private IManagedForm managedForm;

	private Table regionTypeCheckboxTable;
	
	CheckboxTableViewer regionTypeCheckboxViewer;
	
	/**
	 * Set by selectionChanged. The multi-selection list also contains this first element.
	 */
	private BundleChoiceValue firstSelectedBundleChoiceValue = null;
	
	private List<BundleChoiceValue> multiSelectedBundleChoiceValues = null;

	private DeploymentValues values;

	private IViewerObservableSet checkedRegionTypes;

	private DeploymentMasterDetailsBlock parent;

	/**
	 * Recomputed on each updateModel. It decides both the graying and how check changes are
	 * written back.
	 */
	private Boolean consistent;

	public RegionTypeDeploymentDetailsPage(DeploymentValues value, DeploymentMasterDetailsBlock parent) {
		values = value;
		this.parent=parent;
	}

	@Override
	public void initialize(IManagedForm form) {
		managedForm = form;
	}

	@Override
	public void createContents(Composite c) {

		FormToolkit toolkit = managedForm.getToolkit();

		c.setLayout(new FillLayout());

		Section cicsbundleSection = toolkit.createSection( c, Section.EXPANDED);
		cicsbundleSection.setText(BundleUIMessages.RegionTypeDeploymentDetailsPage_regiontypesSectionString);
		Composite tableWrapper = new Composite(cicsbundleSection, SWT.NULL);
		tableWrapper.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		cicsbundleSection.setClient(tableWrapper);
		TableColumnLayout tableColumnLayout = new TableColumnLayout();
		tableWrapper.setLayout(tableColumnLayout);
		
		regionTypeCheckboxViewer = CheckboxTableViewer.newCheckList(
				tableWrapper, SWT.BORDER | SWT.FULL_SELECTION);
		
		regionTypeCheckboxTable = regionTypeCheckboxViewer.getTable();
		toolkit.paintBordersFor(regionTypeCheckboxTable);

		regionTypeCheckboxViewer.setCheckStateProvider(new ICheckStateProvider() {

			@Override
			public boolean isGrayed(Object element) {
				// Graying applies to every row at once, not to individual elements, whenever the
				// selected values disagree.
				if(!consistent){
					return true;
				}
				return false;
			}

			@Override
			public boolean isChecked(Object element) {
				// Viewer elements are the map entries returned by getElements, so the entry's
				// Boolean is the checked state.
				@SuppressWarnings("unchecked")
				Map.Entry<RegionType,Boolean> entry = (Entry<RegionType, Boolean>) element;
				return entry.getValue().booleanValue();
			}
		});
		regionTypeCheckboxViewer.setLabelProvider(new LabelProvider() {
			@Override
			public Image getImage(Object element) {
				return super.getImage(element);
			}

			@Override
			public String getText(Object element) {
				@SuppressWarnings("unchecked")
				Map.Entry<RegionType,Boolean> entry = (Entry<RegionType, Boolean>) element;
				return entry.getKey().getName();
			}			
		});
		regionTypeCheckboxViewer.setContentProvider(new IStructuredContentProvider(){

			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			}

			public void dispose() {
			}

			public Object[] getElements(Object inputElement) {
				@SuppressWarnings("unchecked")
				Map<RegionType,Boolean> values = (Map<RegionType, Boolean>) inputElement;
				// Each table row is one Map.Entry of the input map.
				return values.entrySet().toArray();
			}
			
		});
		regionTypeCheckboxViewer.setComparator(new ViewerComparator(){
			@SuppressWarnings("unchecked")
			@Override
			public int compare(Viewer viewer, Object e1, Object e2) {
				// Rows are sorted by region type name.
				return ((RegionType)((Entry<RegionType,Boolean>)e1).getKey()).getName()
				.compareTo(((RegionType)((Entry<RegionType,Boolean>)e2).getKey()).getName());
			}
			
		});	
		
		// Tracks the set of checked Entry rows and notifies the listener below with added and
		// removed entries.
		checkedRegionTypes = ViewersObservables.observeCheckedElements(regionTypeCheckboxViewer, Entry.class);		
		
		checkedRegionTypes.addSetChangeListener(new ISetChangeListener() {
			@Override
			public void handleSetChange(SetChangeEvent event) {
				
				for(BundleChoiceValue bundleChoiceValue : multiSelectedBundleChoiceValues){
					if(consistent){
						// When consistent, the checked set is the whole truth. Each value's map is
						// reset to false and then the checked types are set true. For example,
						// checking only A leaves A=true and the rest false.
						Map<RegionType, Boolean> map=clearDeploymentValue(bundleChoiceValue);	
						for(Object o: checkedRegionTypes){
							@SuppressWarnings("unchecked")
							Entry<RegionType,Boolean> value = (Entry<RegionType,Boolean>)o;
							map.put(value.getKey(), Boolean.TRUE);
						}	
					}else{
						// When inconsistent, only the toggled rows are applied, so other region
						// types keep each value's own state. Checking B sets B=true in every
						// selected map and ungrays that row.
						Map<RegionType, Boolean> map = getSelectedRegionTypeMap(bundleChoiceValue);
						Set<?> removals=event.diff.getRemovals();
						Set<?> additions=event.diff.getAdditions();
						for(Object o: removals){
							@SuppressWarnings("unchecked")
							Entry<RegionType,Boolean> value = (Entry<RegionType,Boolean>)o;
							map.put(value.getKey(), false);
							regionTypeCheckboxViewer.setGrayed(value, false);
						}
						for(Object o: additions){
							@SuppressWarnings("unchecked")
							Entry<RegionType,Boolean> value = (Entry<RegionType,Boolean>)o;
							map.put(value.getKey(), true);
							regionTypeCheckboxViewer.setGrayed(value, false);
						}	
					}
				}
				// The parent block and its page recompute their controls after the maps change.
				parent.updateControls();
				parent.getParentPage().updateControls();
			}	
		});	
	}

	@Override
	public void dispose() {
	}

	@Override
	public void setFocus() {
	}

	@Override
	public void commit(boolean onSave) {				
	}

	public void updateModel(){		
		// setInput rebuilds the rows from a fresh map, and refresh makes the viewer re-query the
		// check and gray providers.
		regionTypeCheckboxViewer.setInput(getSelectedRegionTypeMap());
		regionTypeCheckboxViewer.refresh();
	}
	
	private Map<RegionType, Boolean> getSelectedRegionTypeMap(){
		Map<RegionType, Boolean> map = values.getRegionTypeSelectionData(firstSelectedBundleChoiceValue);	
		// The merge works on a copy, so the first value's own map is not changed by the merge.
		Map<RegionType, Boolean> grayedMap=new HashMap<RegionType, Boolean>(map);
		consistent = checkConsistentBundleDeploymentValue();
		if(consistent){
			return map;
		}
		
		return buildGrayedRegionTypeList(grayedMap);
		
	}	

	/**
	 * Only true values are copied, so a type is checked if any selected value has it. For example,
	 * {A=true, B=false} merged with {A=false, B=true} gives {A=true, B=true}.
	 */
	private Map<RegionType, Boolean> buildGrayedRegionTypeList(Map<RegionType, Boolean> grayedMap) {
		
		for(BundleChoiceValue bundleChoiceValue : multiSelectedBundleChoiceValues){
			Map<RegionType, Boolean> map = values.getRegionTypeSelectionData(bundleChoiceValue);
			for(Entry<RegionType, Boolean> entry:map.entrySet()){
				if(entry.getValue()){
					grayedMap.put(entry.getKey(),true);
				}
			}
		}	
		return grayedMap;
	}

	/**
	 * Compares every selected value's map to the first one's with Map.equals. The list includes
	 * the first value, so a single selection is always consistent.
	 */
	private boolean checkConsistentBundleDeploymentValue() {
		Boolean consistent = true;
		for(BundleChoiceValue bundleChoiceValue : multiSelectedBundleChoiceValues){
			if(!values.getRegionTypeSelectionData(bundleChoiceValue).equals(values.getRegionTypeSelectionData(firstSelectedBundleChoiceValue))){
				consistent = false;
				break;
			}
		}
		return consistent;
	}

	private Map<RegionType,Boolean> clearDeploymentValue(BundleChoiceValue bundleChoiceValue){
		Map<RegionType, Boolean> map = getSelectedRegionTypeMap(bundleChoiceValue);

		// Only values of existing keys change, so putting while iterating the key set does not
		// alter the map's structure.
		for (RegionType r : map.keySet()) {
			map.put(r, false);
		}
		return map;
	}
	
	private Map<RegionType, Boolean> getSelectedRegionTypeMap(BundleChoiceValue bundleChoiceValue){
		return values.getRegionTypeSelectionData(bundleChoiceValue);
	}	

	@Override
	public boolean setFormInput(Object input) {
		return false;
	}

	@Override
	public void selectionChanged(IFormPart part, ISelection selection) {
		// Selections that are not structured are ignored, and the previous values stay shown.
		if (selection instanceof IStructuredSelection) {
			IStructuredSelection structuredSelection = (IStructuredSelection) selection;
			firstSelectedBundleChoiceValue = (BundleChoiceValue)structuredSelection.getFirstElement();
			// The raw list is assumed to hold only BundleChoiceValue objects.
			multiSelectedBundleChoiceValues = structuredSelection.toList();
			updateModel();
		}
	}

	@Override
	public boolean isDirty() {
		// Edits are written into the value maps as checks change, so the page never holds unsaved
		// state and commit does nothing.
		return false;
	}

	@Override
	public boolean isStale() {
		return false;
	}

	@Override
	public void refresh() {
		// Rebuilds the table from the current selection, picking up changes made elsewhere to the
		// value maps.
		updateModel();
	}	

}
