/*
 * Wizard page that lists the data sets a region deprovision request would unallocate, with one
 * checkable row per DeleteDataSetModel. When the container supports page-change events, the table
 * is rebuilt from the builder's request each time this page becomes the selected page, so it
 * reflects any earlier change to that request. Ticking or unticking a row writes the choice
 * straight back to its model. Shared data sets are shown grayed, and any attempt to tick them is
 * reverted. The page always reports itself complete, so the data set choices never block the
 * wizard's buttons.
 */
package com.ibm.cics.cda.ui.wizards;

import com.ibm.cph.common.commands.util.DeprovisionBuilder;
import com.ibm.cph.common.model.clone.clonemodel.DeleteDataSetModel;
import com.ibm.cph.common.model.clone.clonemodel.DeprovisionRequest;

import java.util.ListIterator;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.jface.dialogs.IPageChangeProvider;
import org.eclipse.jface.dialogs.IPageChangedListener;
import org.eclipse.jface.dialogs.PageChangedEvent;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.wizard.IWizardContainer;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.PlatformUI;

public class DeprovisionRegionDatasetsWizardPage extends
		AbstractDeprovisionRegionWizardPage {

	static final String COPYRIGHT = 
			"Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2015 "
				+ "All Rights Reserved. US Government Users Restricted Rights - Use, "
				+ "duplication or disclosure restricted by GSA ADP Schedule Contract with "
				+ "IBM Corp.";

	private static final String CLASS_NAME = DeprovisionRegionDatasetsWizardPage.class
			.getSimpleName();
	private static final Logger logger = Logger.getLogger(CLASS_NAME);

    /**
     * The page composite
     */
	private Composite mainComposite;
    /**
     * The table composite
     */
	private Composite tableComposite;
    /**
     * The datasets table
     */
	private Table table;

	/**
     * Creates a new instance of this class.  This is the only constructor for this class.
     * 
     * @param deprovisioner The builder for the region to deprovision.
     */
    public DeprovisionRegionDatasetsWizardPage(DeprovisionBuilder deprovisioner) {
        super(Messages.DeprovisionRegionWizardDatasetsPage_title, deprovisioner);
		logger.entering(CLASS_NAME, CLASS_NAME);
           // The description names the region through the applid taken from the builder passed in.
           setDescription(NLS.bind(
        		   Messages.DeprovisionRegionWizardPage_description,
        		   deprovisioner.getRegion().getApplid()));
		logger.exiting(CLASS_NAME, CLASS_NAME);
    }

    
    /**
     * Get the deprovisoner builder
     */
    protected DeprovisionBuilder getDeprovisionBuilder() {
    	// Exposes the inherited builder field, so callers read the same request object that
    	// addToTable reads.
    	return deprovisioner;
    }

	@Override
	public void createControl(Composite parent) {
		logger.entering(CLASS_NAME, "createControl");

        // Create this wizard page's top-level composite
        mainComposite = new Composite(parent, SWT.NONE);
        this.setControl(mainComposite);

        // Set the layout for this wizard page's top-level composite
        GridLayout gridLayout = new GridLayout(1, false);
        mainComposite.setLayout(gridLayout);
        GridData layoutData = new GridData(GridData.FILL, GridData.FILL, true,true);
		   mainComposite.setLayoutData(layoutData);
		
        // Create the composite for the table
        createTableComposite();
    
        // Redraw
        parent.layout();

        setErrorMessage("JUNK", null); //$NON-NLS-1$
        
        PlatformUI.getWorkbench().getHelpSystem()
				.setHelp(mainComposite.getShell(), getHelpContextID());            

		logger.exiting(CLASS_NAME, "createControl");
	}

    /*
     * The composite that holds a table of region datasets.
     */
    private void createTableComposite()
    {
		logger.entering(CLASS_NAME, "createTableComposite");
    	
        tableComposite = new Composite(mainComposite, SWT.NONE);


        // define the layout for the top level composite
        GridLayout gridLayout = new GridLayout(2, false);
        tableComposite.setLayout(gridLayout);
        GridData layoutData = new GridData(GridData.FILL, GridData.FILL, true, true);
        tableComposite.setLayoutData(layoutData);
        
        // Create the group, table and entries widgets
        table = createGroupAndTable (Messages.DeprovisionRegionWizardPage_group_datasets_table,
        		tableComposite);

		//  Refill the page whenever it becomes the selected page
		IWizardContainer container = getContainer();
        // With any other container no listener is registered, and the table stays empty unless
        // fillPage is called from outside.
        if (container instanceof IPageChangeProvider) {
			
	        IPageChangedListener listener = new IPageChangedListener() {
			
			
				@Override
				public void pageChanged(PageChangedEvent event) {
			
					// Only this page's selection triggers a refill, so moving to other pages
					// leaves the table as it was.
					if (event.getSelectedPage().equals(DeprovisionRegionDatasetsWizardPage.this)) {
						fillPage();
						getContainer().updateButtons();
					}
					
				}
			};
	
	
	        ((IPageChangeProvider) container).addPageChangedListener(listener);
		}
		
		logger.exiting(CLASS_NAME, "createTableComposite");
    }

    private Table createGroupAndTable(String groupName, Composite parent) {
    	Group group;
        // create the group
		group = new Group(parent, SWT.NONE);
		
        // define the layout for the group
		GridLayout gridLayout = new GridLayout(1, false);
	     group.setLayout(gridLayout);
	     GridData layoutData = new GridData(GridData.FILL, GridData.FILL, true, true);
		  group.setLayoutData(layoutData);
	    
	    group.setText(groupName);
  
	    // Also assigns the field, and createTableComposite then assigns the same value to it
	    // again.
	    table = createTable(group);
	    return table;
    }
	    	
    /*
     * This method initializes the table for use by the panel
     */
    private Table createTable(Group aGroup) {
		logger.entering(CLASS_NAME, "createTable");

		Table table;
		
		// SWT.CHECK puts the checkbox in column 0, which is why the first column is given empty
		// text for each row.
		table = new Table(aGroup, SWT.BORDER | SWT.FULL_SELECTION
		| SWT.CHECK);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);

		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		
		data.heightHint = 200;
		table.setLayoutData(data);
		
		TableColumn deleteColumn;
		TableColumn ddnameColumn;
		TableColumn dsnameColumn;
		// Create columns
		
		deleteColumn = new TableColumn(table, SWT.NONE);
		deleteColumn
				.setText(Messages.DeprovisionRegionWizardPage_delete_column_label);
		deleteColumn
				.setToolTipText(Messages.DeprovisionRegionWizardPage_delete_dataset_column_tooltip);
		deleteColumn.pack();

		ddnameColumn = new TableColumn(table, SWT.NONE);
		ddnameColumn
				.setText(Messages.DeprovisionRegionWizardPage_ddname_column_label);
		ddnameColumn.pack();

		dsnameColumn = new TableColumn(table, SWT.NONE);
		dsnameColumn
				.setText(Messages.DeprovisionRegionWizardPage_dsname_column_label);
		dsnameColumn.pack();

		TableLayout tableLayout = new TableLayout();
		table.setLayout(tableLayout);

		// Row selection also raises SWT.Selection, so the detail check limits this handler to
		// checkbox clicks. By the time it runs, the box has already toggled, so a shared data set
		// is set back to unchecked, while other rows copy the new state into their model and
		// refresh the buttons.
		table.addListener(SWT.Selection, new Listener () {
			public void handleEvent(Event event) {
				if (event.detail == SWT.CHECK) {
					TableItem tableItem = (TableItem) event.item;
					DeleteDataSetModel model = (DeleteDataSetModel) tableItem.getData();
					if (model.isSharedDataset() == true) {
						event.doit = false;
						tableItem.setChecked(false);
					} else {
						model.setUnallocateDataset(tableItem.getChecked());
						getContainer().updateButtons();
					}
				}
			}
			
		});
		
		table.layout();
		
		logger.exiting(CLASS_NAME, "createTable");
		return table;
	} 
    
    /**
     * Clears the table first because this runs on every entry to the page, and adding rows without
     * clearing would duplicate them.
     */
    public void fillPage() {
    	logger.entering(CLASS_NAME, "fillPage");
    	
        table.removeAll();
        addToTable ();
        getContainer().updateButtons();
        logger.exiting(CLASS_NAME, "fillPage");
    }
    
    /**
     * System data sets are listed before user data sets. Columns are packed only after all rows
     * exist, so their widths fit the longest names.
     */
    private void addToTable () {
    	DeprovisionRequest request = deprovisioner.getDeprovisionRequest();
    	addDatasetsMap(request.getSystemDatasetsToUnallocate());
    	addDatasetsMap(request.getUserDatasetsToUnallocate());
    	for (TableColumn column : table.getColumns()) {
    		column.pack();
    	}
    }
    
    /**
     * Map keys are not shown in the table, and each row takes its DD name and data set name from
     * its model.
     */
    private void addDatasetsMap(EMap<String,EList<DeleteDataSetModel>> map) {
    	ListIterator<Map.Entry<String,EList<DeleteDataSetModel>>> iterator = map.listIterator();
    	while (iterator.hasNext()) {
    		Map.Entry<String,EList<DeleteDataSetModel>> entry = iterator.next();
    		EList<DeleteDataSetModel> list = entry.getValue();
    		for (DeleteDataSetModel model : list ) {
    			TableItem tableItem = new TableItem(table, SWT.NONE);
    			tableItem.setText(new String[] { "", model.getDDName(), model.getDatasetName() }); //$NON-NLS-1$
    			// Shared rows keep whatever checked state their model holds, since only user
    			// clicks on them are reverted.
    			tableItem.setChecked(model.isUnallocateDataset());
    			tableItem.setData(model);
    			if (model.isSharedDataset()) {
    				tableItem.setForeground(Display.getDefault().getSystemColor(SWT.COLOR_GRAY));
    				tableItem.setGrayed(true);
    			}
    		}
    	}
    }
    
	@Override
	protected String getHelpContextID() {
		return "com.ibm.cics.cda.ui.wizard_deprovision_region";
	}

	/**
	 * Always true, so this page never disables Next or Finish whatever rows are ticked.
	 */
	@Override
	public boolean isPageComplete() {
		return true;
	}

	/**
	 * Public override of the inherited protected method, so code outside the wizard page hierarchy
	 * can ask whether this page is showing.
	 */
	public boolean isCurrentPage() {
		return super.isCurrentPage();
	}


}
