/*
 * Lets the user build the wizard's list of region types in a two-column table (name, and id marked
 * when the type is adopted rather than created) and change it through Add, Remove and Properties
 * buttons backed by dialogs. Adding a region type that is to be created makes sure one shared
 * default region with a CICS region definition exists in the wizard's regions model, then links
 * the type to it; removing the last such link clears the regions model and resets that default.
 * After each change, updateControls refreshes the table, rebuilds the platform model's region-type
 * list from the names, and recomputes page completion and button enablement. createControl must
 * run first, because every other method dereferences the widgets it creates.
 */
package com.ibm.cics.platform.ui.internal.wizard;

import com.ibm.cics.platform.model.IPlatformModelConstants;
import com.ibm.cics.platform.model.platform.PlatformFactory;
import com.ibm.cics.platform.model.regions.Region;
import com.ibm.cics.platform.model.regions.RegionsFactory;
import com.ibm.cics.platform.model.regiontypelinks.RegionLink;
import com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinksFactory;
import com.ibm.cics.platform.model.regiontypes.RegionType;
import com.ibm.cics.platform.model.smw2int.CICSRegionDefinitionFactory;
import com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType;
import com.ibm.cics.platform.ui.internal.Messages;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.TableColumnLayout;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.PlatformUI;

/**
 * Page of the {@link NewPlatformProjectWizard}
 * Provides an interface for the user to create or add existing region types
 */
public class NewPlatformRegionTypePage extends WizardPage {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
			+ "5655-Y04 " //$NON-NLS-1$
			+ "(c) Copyright IBM Corp. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - " //$NON-NLS-1$
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	/**
	 * Default region in the regions model
	 */
	protected Region defaultRegion = null;
	
	/**
	 * Values for the default region
	 */
	protected CicsregiondefinitionType defaultCicsDefinition = null;
	
	/**
	 * Created in createButtonsArea and read by updateButtonStatus and setVisible, so neither may
	 * be called before createControl.
	 */
	Button btnAdd;
	Button btnRemove;
	Button btnProperties;
	TableViewer regionTypeTableViewer;
	private static String CONTEXT_HELP_ID = "com.ibm.cics.bundle.ui.NewPlatformRegionTypePage"; //$NON-NLS-1$
	
	public NewPlatformRegionTypePage(String pagename) {
		super(pagename);
	}

	public void createControl(Composite parent) {
		Composite container = new Composite(parent, SWT.NULL);
		setControl(container);
		container.setLayout(new GridLayout(2, false));
		createRegionTypeTableArea(container);
		createButtonsArea(container);
		// Runs only after both areas exist, because updateControls touches the table viewer and
		// all three buttons.
		updateControls();
		setPageComplete(false);
		PlatformUI.getWorkbench().getHelpSystem().setHelp(getControl(), CONTEXT_HELP_ID);
	}

	/**
	 *	Creates a {@link TableViewer} of RegionTypes with columns: Name, Id
	 */
	@SuppressWarnings("unchecked")
	private void createRegionTypeTableArea(Composite container) {
		Composite tableComp = new Composite(container, SWT.NONE);
		TableColumnLayout tableColLayout = new TableColumnLayout();
		tableComp.setLayout(tableColLayout);
		tableComp.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

		
		regionTypeTableViewer = new TableViewer(tableComp, SWT.BORDER | SWT.FULL_SELECTION);
		Table regionTypeTable = regionTypeTableViewer.getTable();
		// Keeps Remove and Properties enabled only while a row is selected.
		regionTypeTable.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {
				updateButtonStatus();
			}
		});
		regionTypeTable.setLinesVisible(true);
		regionTypeTable.setHeaderVisible(true);
		regionTypeTable.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 3));

		regionTypeTableViewer.setContentProvider(new IStructuredContentProvider(){
			public void dispose() {
			}

			public void inputChanged(Viewer viewer, Object oldInput,
					Object newInput) {
			}

			// Only an EList input produces rows; any other input shows an empty table instead of
			// failing.
			public Object[] getElements(Object inputElement) {
				if(inputElement instanceof EList){
					return ((EList<RegionType>) inputElement).toArray();
				}
				return new Object[]{};
			}
		});
		
		// The input is the wizard's own region-type list, so the Remove button, which edits
		// getInput(), changes the wizard's model directly.
		regionTypeTableViewer.setInput(getWizard().getRegionTypes().getRegionType());
				
		regionTypeTableViewer.setLabelProvider(new ITableLabelProvider(){
			public void removeListener(ILabelProviderListener listener) {
			}

			public boolean isLabelProperty(Object element, String property) {
				return false;
			}

			public void dispose() {
			}

			public void addListener(ILabelProviderListener listener) {
			}

			public String getColumnText(Object element, int columnIndex) {
				RegionType regionType = (RegionType) element;
				if(columnIndex == 0)
					return regionType.getName();
				else if(columnIndex == 1){
					String id = regionType.getId();
					// An adopted type, with isCreate false, gets the localized adopted marker
					// appended, so an id X is shown as "X (" + marker + ")".
					if(!regionType.isCreate()){
						id+=" (" +Messages.NewPlatformRegionTypePage_adoptedString +")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					}
					return id;
				}
				return null;
			}

			public Image getColumnImage(Object element, int columnIndex) {
				return null;
			}

		});
		
		TableViewerColumn nameColumn = new TableViewerColumn(regionTypeTableViewer, SWT.NONE);
		TableColumn tableColumn = nameColumn.getColumn();
		tableColumn.setWidth(100);
		tableColumn.setMoveable(true);
		nameColumn.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				RegionType regionType = (RegionType) element;
				return regionType.getName();
			}			
		});
		nameColumn.getColumn().setText(Messages.NewPlatformRegionTypePage_nameColumnString);
		
		TableViewerColumn idColumn = new TableViewerColumn(regionTypeTableViewer, SWT.NONE);
		idColumn.setLabelProvider(new ColumnLabelProvider(){
			@Override
			public String getText(Object element) {
				RegionType regionType = (RegionType) element;				
				
				String id = regionType.getId();
				// Same id text as the table label provider, including the adopted marker.
				if(!regionType.isCreate()){
					id+=" (" +Messages.NewPlatformRegionTypePage_adoptedString +")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}
				return id;
			}	
		});
		
		idColumn.getColumn().setText(Messages.NewPlatformRegionTypePage_idColumnString);
		// Name gets 28 of 42 weight units, about two thirds of the table width, and Id the
		// remaining third.
		tableColLayout.setColumnData(idColumn.getColumn(), new ColumnWeightData(14, false));
		tableColLayout.setColumnData(nameColumn.getColumn(), new ColumnWeightData(28, false));
	}

	/**
	 * Creates the 3 buttons
	 * add, remove and properties
	 */
	private void createButtonsArea(Composite container) {
		Composite composite = new Composite(container, SWT.NONE);
		GridLayout gl_composite = new GridLayout(1, false);
		gl_composite.marginHeight = 0;
		gl_composite.marginWidth = 0;
		composite.setLayout(gl_composite);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));
		
		btnAdd = new Button(composite, SWT.NONE);
		btnAdd.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		btnAdd.addSelectionListener(new SelectionAdapter() {
			// Reassigned on every Add of a created type, so each link added to the wizard is a new
			// object.
			private RegionLink regionLink;

			@Override
			public void widgetSelected(SelectionEvent e) {
				Shell shell = getShell();
				AddRegionTypeDialog dialog = new AddRegionTypeDialog(shell, getWizard().getRegionTypes().getRegionType());
				// On cancel, no model is changed and the table is not refreshed.
				if(dialog.open() == Dialog.OK){
					RegionType rt = dialog.getRegionType();
					getWizard().getRegionTypes().getRegionType().add(rt);
					
					if(rt.isCreate()){
						// The default region is built lazily on the first created type and shared
						// by later ones; adding created types A then B gives one region "$REGION"
						// and two links.
						if(defaultRegion == null){
							defaultCicsDefinition = CICSRegionDefinitionFactory.eINSTANCE.createCicsregiondefinitionType();
							defaultCicsDefinition.setApplid("$REGION"); //$NON-NLS-1$
							defaultCicsDefinition.setSysid("CICS"); //$NON-NLS-1$
							defaultCicsDefinition.setDaylghtsv(IPlatformModelConstants.DEFAULT_DAYLGHTSV);
							defaultCicsDefinition.setTmezone("*"); //$NON-NLS-1$
							defaultCicsDefinition.setTmezoneo(IPlatformModelConstants.DEFAULT_TIMEZONEO);
							defaultCicsDefinition.setDesc(com.ibm.cics.platform.model.Messages.NewPlatformRegionTypePage_defaultRegionDescription);
							
							defaultRegion = RegionsFactory.eINSTANCE.createRegion();
							defaultRegion.setId("$REGION"); //$NON-NLS-1$
							defaultRegion.setCicsregiondefinition(defaultCicsDefinition);
							getWizard().getRegions().getRegion().add(defaultRegion);
						};
						
						// Each link records the names of the region type and region and also the
						// objects themselves; Remove and Properties match links by the name.
						regionLink = RegionTypeLinksFactory.eINSTANCE.createRegionLink();
						regionLink.setRegionType(rt.getName());
						regionLink.setRegion(defaultRegion.getId());
						regionLink.setRegionTypeReference(rt);
						regionLink.setRegionReference(defaultRegion);
						getWizard().getRegionTypeLinks().getRegionLink().add(regionLink);	
					}
					updateControls();
				}
				
			}
			
		});
		btnAdd.setText(Messages.NewPlatformRegionTypePage_addBtn);
		
		btnRemove = new Button(composite, SWT.NONE);
		btnRemove.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		btnRemove.addSelectionListener(new SelectionAdapter() {
			@SuppressWarnings("unchecked")
			@Override
			public void widgetSelected(SelectionEvent e) {
				IStructuredSelection selection = (IStructuredSelection) regionTypeTableViewer.getSelection();
				Iterator<?> it = selection.iterator();
				while(it.hasNext()){
					RegionType regionType = (RegionType) it.next();
					// Removed from the viewer and from the model list it displays, so the row
					// disappears before updateControls refreshes.
					regionTypeTableViewer.remove(regionType);
					EList<RegionType> list =  (EList<RegionType>) regionTypeTableViewer.getInput();
					list.remove(regionType);
					// Only created types were given links by Add, so adopted types skip the link
					// cleanup.
					if(regionType.isCreate()){
						EList<RegionLink> links = getWizard().getRegionTypeLinks().getRegionLink();
						List<RegionLink> toBeRemoved = new ArrayList<RegionLink>();
						for(RegionLink rl: links){
							if(rl.getRegionType().equals(regionType.getName())){
								toBeRemoved.add(rl);
							}
						}
						// Matches are collected first and removed afterwards, so the links list is
						// not modified while it is being iterated.
						links.removeAll(toBeRemoved);
						// Once no link remains, the whole regions list is cleared, not only the
						// default region, and both fields are reset so the next Add of a created
						// type builds a new default.
						if(links.size() == 0){
							getWizard().getRegions().getRegion().clear();
							defaultRegion = null;
							defaultCicsDefinition = null;
						}
						
					}
				}
				updateControls();
			}
		});
		btnRemove.setText(Messages.NewPlatformRegionTypePage_removeBtn);
		
		btnProperties = new Button(composite, SWT.NONE);
		btnProperties.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		btnProperties.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				IStructuredSelection selection = (IStructuredSelection) regionTypeTableViewer.getSelection();
				// Properties is enabled only while the selection is non-empty, so next() has an
				// element to return.
				RegionType regionType = (RegionType) selection.iterator().next();
				
				Shell shell = getShell();
				// The dialog edits a copy, so cancelling leaves the original region type and its
				// links unchanged.
				RegionType newRegionType = EcoreUtil.copy(regionType);
				AlterRegionTypeDialog dialog = new AlterRegionTypeDialog(shell, newRegionType, getWizard().getRegionTypes().getRegionType());
				
				if(dialog.open() == Dialog.OK){
					// The copy takes the original's place in its containing list, and the original
					// is detached.
					EcoreUtil.replace(regionType, newRegionType);
					updateControls();
					// Links are matched on the old name, read from the replaced original, and
					// renamed to the new name. The object reference is moved to the copy as well.
					if(regionType.isCreate()){
						for(RegionLink rl: getWizard().getRegionTypeLinks().getRegionLink()){
							if(rl.getRegionType().equals(regionType.getName())){
								rl.setRegionType(newRegionType.getName());
								rl.setRegionTypeReference(newRegionType);
							}
						}
					}
				}
			}
		});
		btnProperties.setText(Messages.NewPlatformRegionTypePage_propertiesBtn);
	}
	
	/**
	 *	Refresh viewer contents
	 *	Changes the content of the platform to match the list of region types
	 */
	public void updateControls() {
		// The table is refreshed first so that validatePage counts rows that match the current
		// model.
		regionTypeTableViewer.refresh();
		EList<com.ibm.cics.platform.model.platform.RegionType> platRegionTypes = getWizard().getPlatform().getRegionType();
		// The platform list is rebuilt from scratch on every call, in the same order as the
		// wizard's region types, and only the names carry over.
		platRegionTypes.clear();
		for(RegionType rt: getWizard().getRegionTypes().getRegionType()){
			platRegionTypes.add(getPlatformRegionType(rt));
		}
		validatePage();
		updateButtonStatus();
	}
	
	protected boolean validatePage(){
		// The page is complete exactly when the table shows at least one region type.
		if(regionTypeTableViewer.getTable().getItemCount() != 0){
			setPageComplete(true);
			return true;
		}
		setPageComplete(false);
		return false;
	}
	
	/**
	 * Updates the status of the remove and properties buttons
	 */
	private void updateButtonStatus() {
		if(regionTypeTableViewer.getTable().getSelectionCount() == 0){
			btnRemove.setEnabled(false);
			btnProperties.setEnabled(false);
			return;
		}
		btnRemove.setEnabled(true);
		btnProperties.setEnabled(true);
	}
	
	@Override
	public NewPlatformProjectWizard getWizard() {
		// Assumes the page was added to a NewPlatformProjectWizard; any other wizard makes this
		// cast throw ClassCastException.
		return (NewPlatformProjectWizard)super.getWizard();
	}
	
	/**
	 * Set focus on the first button when the page is selected.
	 */
	@Override
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		
		if (visible) {
			btnAdd.setFocus();
		}
	}
	
	/**
	 * Converts the region types model used in the wizard to the platform model
	 * @param rt region type in regiontypes model
	 * @return region type in platform model
	 */
	private com.ibm.cics.platform.model.platform.RegionType getPlatformRegionType(RegionType rt){
		// A new platform-model object is made on each call, and only the name is copied into it.
		com.ibm.cics.platform.model.platform.RegionType rType = PlatformFactory.eINSTANCE.createRegionType();
		rType.setName(rt.getName());
		return rType;
	}
}
