/*
 * Builds a wizard page that shows what deprovisioning a region will remove, and writes the user's
 * choices back into the shared DeprovisionBuilder. createControl stacks up to three areas in
 * order: a CICSPlex SM area (skipped for unmanaged regions), a JCL area (built only for batch-job
 * start policies) and a checkable table of members. fillPage fills the table, and it runs each
 * time the container reports that this page became selected, so the builder's deprovision request
 * must be ready by then. Check boxes and table ticks update the builder or the model objects
 * directly, and then ask the container to refresh its buttons.
 */
package com.ibm.cics.cda.ui.wizards;

import com.ibm.cph.common.commands.util.DeprovisionBuilder;
import com.ibm.cph.common.model.clone.clonemodel.DeleteDataSetModel;
import com.ibm.cph.common.model.clone.clonemodel.DeprovisionRequest;
import com.ibm.cph.common.model.damodel.BatchJobStartStopPolicy;
import com.ibm.cph.common.model.damodel.ICICSRegion;
import com.ibm.cph.common.model.damodel.IManagedCICSRegion;
import com.ibm.cph.common.model.damodel.UnmanagedCICSRegion;

import java.util.ListIterator;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.jface.dialogs.IPageChangeProvider;
import org.eclipse.jface.dialogs.IPageChangedListener;
import org.eclipse.jface.dialogs.PageChangedEvent;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.wizard.IWizardContainer;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

/**
 * Wizard page listing the JCL and the members to delete when deprovisioning a region.
 */
public class DeprovisionRegionJCLWizardPage extends
		AbstractDeprovisionRegionWizardPage {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	private static final String CLASS_NAME = DeprovisionRegionJCLWizardPage.class.getSimpleName();
	private static final Logger logger = Logger.getLogger(CLASS_NAME);

	/**
	 * A DD name that starts with this mark is shown as a blank cell in the table instead of its
	 * stored text.
	 */
	private static final String DUMMY_DD_NAME_MARK = "*"; //$NON-NLS-1$

	private Composite mainComposite;

	private Composite tableComposite;

	private Composite jclComposite;
	private Composite cicsPlexSMComposite;

	/**
	 * Created once during createControl, then cleared and refilled by every call to fillPage.
	 */
	private Table table;

	/**
	 * Read-only field showing the start policy value; like deleteJCLButton, it exists only when
	 * the region's start policy is a batch job, and is null otherwise.
	 */
	private Text dataSetNameText;

	private Button deleteJCLButton;
	/**
	 * Created only for managed regions that have a managing CICSplex; it stays null for unmanaged
	 * regions and when removal is forced.
	 */
	private Button deleteSystemDefinitionButton;

	/**
	 * Shown instead of the check box when removal of the system definition is forced, so the user
	 * cannot change it.
	 */
	private Label forceDeleteModelObjectLabel;

	/**
	 * The description is bound with the region's applid, so the builder must already hold a region
	 * when the page is constructed.
	 */
	public DeprovisionRegionJCLWizardPage(DeprovisionBuilder deprovisioner) {
		super(Messages.DeprovisionRegionWizardJCLPage_title,deprovisioner);
	    final String METHOD_NAME = "DeprovisionRegionJCLWizardPage"; //$NON-NLS-1$
	    logger.entering(CLASS_NAME, METHOD_NAME );
		setDescription(NLS.bind(Messages.DeprovisionRegionWizardPage_description,
				deprovisioner.getRegion().getApplid()));
	    logger.exiting(CLASS_NAME, METHOD_NAME );
	}
	
    @Override
    protected DeprovisionBuilder getDeprovisionBuilder() {
        return this.deprovisioner;
    }

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.dialogs.IDialogPage#createControl(org.eclipse.swt.
	 * widgets.Composite)
	 */
	public void createControl(Composite parent) {
	    final String METHOD_NAME = "createControl"; //$NON-NLS-1$
	    logger.entering(CLASS_NAME, METHOD_NAME );
		// mainComposite uses a single-column grid, so the areas built below appear stacked in the
		// order they are created.
		mainComposite = new Composite(parent, SWT.NONE);
		setControl(mainComposite);
		GridLayout gridLayout = new GridLayout(1, false);
		mainComposite.setLayout(gridLayout);
		GridData layoutData = new GridData(GridData.FILL, GridData.FILL, true,
				true);
		mainComposite.setLayoutData(layoutData);

		// The CICSPlex SM area comes first and the table last; createTableComposite calls
		// getContainer(), so the page must already be attached to a wizard before createControl
		// runs.
		createCICSPlexSMComposite();
		createJCLComposite();
		createTableComposite();

		parent.layout();
		setErrorMessage("JUNK", null);
		PlatformUI.getWorkbench().getHelpSystem()
				.setHelp(mainComposite.getShell(), getHelpContextID());
	    logger.exiting(CLASS_NAME, METHOD_NAME );
	}

	private void createTableComposite() {
	    final String METHOD_NAME = "createTableComposite"; //$NON-NLS-1$
	    logger.entering(CLASS_NAME, METHOD_NAME );
		tableComposite = new Composite(mainComposite, SWT.NONE);
		GridLayout gridLayout = new GridLayout(2, false);
		tableComposite.setLayout(gridLayout);
		GridData layoutData = new GridData(GridData.FILL, GridData.FILL, true,
				true);
		tableComposite.setLayoutData(layoutData);

		table = createGroupAndTable(
				Messages.DeprovisionRegionWizardPage_group_jcl_members_table,
				tableComposite);
		// register as page change listener so I can fill page when we page into
		// it
		IWizardContainer container = getContainer();
		// If the container does not report page changes, no listener is added and nothing in this
		// class calls fillPage, so the table stays empty.
		if (container instanceof IPageChangeProvider) {
			IPageChangedListener listener = new IPageChangedListener() {
				public void pageChanged(PageChangedEvent event) {
					// The container notifies on every page change, so the listener acts only when
					// this page becomes selected; each visit refills the table and recomputes the
					// JCL choice.
					if (event.getSelectedPage().equals(DeprovisionRegionJCLWizardPage.this)) {
						fillPage();
						DeprovisionRegionJCLWizardPage.this.getContainer().updateButtons();
					}
				}
			};
			((IPageChangeProvider) container).addPageChangedListener(listener);
		}
	    logger.exiting(CLASS_NAME, METHOD_NAME );
	}

	public void createJCLComposite() {
	    final String METHOD_NAME = "createJCLComposite"; //$NON-NLS-1$
	    logger.entering(CLASS_NAME, METHOD_NAME );
		// deleteJCLButton and dataSetNameText are built only for batch-job start policies;
		// fillPage checks the same condition before touching them, so they are never used while
		// null.
		if ((deprovisioner.getRegion().getStartPolicy() instanceof BatchJobStartStopPolicy)){
		jclComposite = new Composite(mainComposite, SWT.NONE);
		GridLayout gridLayout = new GridLayout(2, false);
		jclComposite.setLayout(gridLayout);
		GridData layoutData = new GridData(GridData.FILL, GridData.FILL, true,
				true);
		jclComposite.setLayoutData(layoutData);

		 Group jclGroup = new Group(mainComposite, SWT.NONE);
		 gridLayout = new GridLayout(4, false);
		 jclGroup.setLayout(gridLayout);
		 GridData gridData = new GridData(GridData.FILL, GridData.FILL, true, false);
		 gridData.horizontalSpan = 4;
		 jclGroup.setLayoutData(gridData);
		 jclGroup.setText(Messages.DeprovisionRegionWizardPage_JCL_text);
		 deleteJCLButton = new Button(jclGroup, SWT.CHECK);
		 gridData = new GridData(GridData.FILL, GridData.FILL, false, false);
		 deleteJCLButton.setLayoutData(gridData);
		 deleteJCLButton.setText(Messages.DeprovisionRegionWizardPage_delete_text);
		 deleteJCLButton.addSelectionListener(new SelectionListener(){

			public void widgetDefaultSelected(SelectionEvent e) {
			}

			public void widgetSelected(SelectionEvent e) {
				getContainer().updateButtons();
				// fillPage stores the start policy as the button's data; ticking passes its value
				// to the builder as the JCL to unallocate, and unticking clears it with null.
				if (deleteJCLButton.getSelection()){
				BatchJobStartStopPolicy policy = (BatchJobStartStopPolicy) deleteJCLButton.getData();
				deprovisioner.setJclForUnallocation(policy.getValue());
				}else{
					deprovisioner.setJclForUnallocation(null);
				}
			}
			 
		 });
 
		  
		dataSetNameText = new Text (jclGroup, SWT.BORDER | SWT.READ_ONLY);
		gridData = new GridData(GridData.FILL, GridData.FILL, true, false);
		gridData.horizontalSpan=3;
		dataSetNameText.setLayoutData(gridData);
	}
	logger.exiting(CLASS_NAME, METHOD_NAME );

	}
	
	public void createCICSPlexSMComposite() {
	    final String METHOD_NAME = "createCICSPlexSMComposite"; //$NON-NLS-1$
	    logger.entering(CLASS_NAME, METHOD_NAME );

	    ICICSRegion region = deprovisioner.getRegion();
		// Only bother to support CICSPlex SM for Managed regions
	    if (region instanceof UnmanagedCICSRegion) {
	        return;
	    }

	    cicsPlexSMComposite = new Composite(mainComposite, SWT.NONE);
		GridLayout gridLayout = new GridLayout(2, false);
		cicsPlexSMComposite.setLayout(gridLayout);
		GridData layoutData = new GridData(GridData.FILL, GridData.FILL, true,
				true);
		cicsPlexSMComposite.setLayoutData(layoutData);

		 Group cicsPlexSMGroup = new Group(mainComposite, SWT.NONE);
		 gridLayout = new GridLayout(4, false);
		 cicsPlexSMGroup.setLayout(gridLayout);
		 GridData gridData = new GridData(GridData.FILL, GridData.FILL, true, false);
		 gridData.horizontalSpan = 4;
		 cicsPlexSMGroup.setLayoutData(gridData);
		 cicsPlexSMGroup.setText(Messages.DeprovisionRegionWizardPage_CICSPlex_SM_group);

		 // A managed region with no managing CICSplex forces removal of the system definition: the
		 // builder flag is set to true here, and a fixed label replaces the check box.
		 Boolean forceDeleteModelObjects = false;
		 if ((region instanceof IManagedCICSRegion) && ((IManagedCICSRegion)region).getManagingCICSplex() == null) {
	            forceDeleteModelObjects = true;
		 }

		 if (forceDeleteModelObjects) {
		     deprovisioner.setRemoveSystemDefinition(true);
		     forceDeleteModelObjectLabel = new Label(cicsPlexSMGroup, SWT.LEFT);
		     forceDeleteModelObjectLabel.setText(com.ibm.cph.common.messages.Messages.CPHUI0010);
		 } else {
		     // Otherwise the check box starts from the builder's current flag and writes every
		     // change straight back to it.
		     deleteSystemDefinitionButton = new Button(cicsPlexSMGroup, SWT.CHECK);
		     gridData = new GridData(GridData.FILL, GridData.FILL, false, false);
		     deleteSystemDefinitionButton.setLayoutData(gridData);
             deleteSystemDefinitionButton.setText(Messages.DeprovisionRegionWizardPage_removeSystemDefinition_text);
             deleteSystemDefinitionButton.addSelectionListener(new SelectionListener(){
                 public void widgetSelected(SelectionEvent e) {
                     getContainer().updateButtons();
                     deprovisioner.setRemoveSystemDefinition(deleteSystemDefinitionButton.getSelection());
                 }

                 public void widgetDefaultSelected(SelectionEvent e) {
                 }
             });
             deleteSystemDefinitionButton.setSelection(deprovisioner.isRemoveSystemDefinition());
		 }

		 logger.exiting(CLASS_NAME, METHOD_NAME );
	}

	 /**
	  * Wraps the table in a titled group inside parent; it also assigns the table field, which the
	  * caller assigns again from the return value.
	  */
	 private Table createGroupAndTable(String groupName, Composite parent){

		 Group group = new Group(parent, SWT.NONE);
		 GridLayout gridLayout = new GridLayout(1, false);
		 group.setLayout(gridLayout);
		 GridData layoutData = new GridData(GridData.FILL, GridData.FILL, true,
		 true);
		 group.setLayoutData(layoutData);
		 group.setText(groupName);
		 table = createTable(group);
		 return table;
	 }

	 private Table createTable(Group aGroup){
			final String METHOD_NAME = "createTable"; //$NON-NLS-1$
			logger.entering(CLASS_NAME, METHOD_NAME );

			// SWT.CHECK gives each row a tick box in the first column, which is why that column
			// carries the delete label and addToTable leaves its text empty.
			Table table = new Table(aGroup, SWT.BORDER | SWT.FULL_SELECTION | SWT.CHECK);

			table.setLinesVisible(true);
			table.setHeaderVisible(true);
			GridData data = new GridData(GridData.FILL, GridData.FILL, true, true);
			// Asks for a preferred height of 200 pixels, so the table keeps a usable size even
			// when it has only a few rows.
			data.heightHint = 200;
			table.setLayoutData(data);

			TableColumn deleteMemberColumn = new TableColumn(table, SWT.NONE);
			deleteMemberColumn.setText(Messages.DeprovisionRegionWizardPage_delete_column_label);
			deleteMemberColumn.setToolTipText(Messages.DeprovisionRegionWizardPage_delete_member_column_tooltip);
			deleteMemberColumn.pack();

			TableColumn ddnameColumn = new TableColumn(table, SWT.NONE);
			ddnameColumn.setText(Messages.DeprovisionRegionWizardPage_ddname_column_label);
			ddnameColumn.pack();

			TableColumn dsnameColumn = new TableColumn(table, SWT.NONE);
			dsnameColumn.setText(Messages.DeprovisionRegionWizardPage_dsname_column_label);
			dsnameColumn.pack();

			TableColumn memberColumn = new TableColumn(table, SWT.NONE);
			memberColumn.setText(Messages.DeprovisionRegionWizardPage_member_column_label);
			memberColumn.pack();

			TableLayout tableLayout = new TableLayout();
			table.setLayout(tableLayout);

			table.addListener(SWT.Selection, new Listener() {
				@Override
				public void handleEvent(Event event) {
					// Only tick-box toggles matter here; plain row selection is ignored.
					if (event.detail == SWT.CHECK) {
						TableItem tableItem = (TableItem)event.item;
						@SuppressWarnings("unchecked")
						Map.Entry<String,DeleteDataSetModel> dataSetEntry = (Map.Entry<String,DeleteDataSetModel>) tableItem.getData();
						DeleteDataSetModel deleteDataSetModel = dataSetEntry.getValue();
						// Shared datasets can never be marked for deletion: the toggle is undone
						// by forcing the tick off, and the model is left unchanged.
						if (deleteDataSetModel.isSharedDataset()) {
							event.doit = false;
							tableItem.setChecked(false);
						} else {
							// For other rows the model's unallocate flag follows the tick, so the
							// deprovision request reflects the table without any separate save
							// step.
							deleteDataSetModel.setUnallocateDataset(tableItem.getChecked());
							getContainer().updateButtons();
						}
					}
				}
			});
			table.layout();
			logger.exiting(CLASS_NAME, METHOD_NAME );
			return table;
		}

	public void fillPage() {
	    final String METHOD_NAME = "fillPage"; //$NON-NLS-1$
	    logger.entering(CLASS_NAME, METHOD_NAME );

	    // Clearing first keeps repeated visits to the page from adding the same rows twice.
	    table.removeAll();
	    // Each visit ticks the JCL box again and selects the policy value for unallocation,
	    // overriding an earlier untick; for any other start policy the builder's JCL is cleared.
	    if (deprovisioner.getRegion().getStartPolicy() instanceof BatchJobStartStopPolicy) {
	    	deleteJCLButton.setData(deprovisioner.getRegion().getStartPolicy());
	    	deleteJCLButton.setSelection(true);
	    	dataSetNameText.setText(deprovisioner.getRegion().getStartPolicy().getValue());
	    	deprovisioner.setJclForUnallocation(deprovisioner.getRegion().getStartPolicy().getValue());
	    }else{
	    	deprovisioner.setJclForUnallocation(null);
	    }


	   addToTable();
	   getContainer().updateButtons();

	    logger.exiting( CLASS_NAME, METHOD_NAME);
	}

	private void addToTable() {
		// Rows are added in a fixed order of member kinds (procedure, EYUPARM, EYUWUI, include and
		// then SIT members), each in its map's own iteration order.
		DeprovisionRequest deprovisionRequest = deprovisioner.getDeprovisionRequest();

		@SuppressWarnings("unchecked")
		EMap<String,DeleteDataSetModel>[] deleteDatasetMaps = new EMap[] {
				deprovisionRequest.getProcMemberDeletes(),
				deprovisionRequest.getEYUPARMMemberDeletes(),
				deprovisionRequest.getEYUWUIMemberDeletes(),
				deprovisionRequest.getIncludeMemberDeletes(),
				deprovisionRequest.getSITMemberDeletes() };

		for (EMap<String, DeleteDataSetModel> eMap : deleteDatasetMaps) {

			ListIterator<Map.Entry<String, DeleteDataSetModel>> iterator = eMap.listIterator();

			while (iterator.hasNext()) {
				Map.Entry<String, DeleteDataSetModel> entry = iterator.next();
				DeleteDataSetModel deleteDataSetModel = entry.getValue();
				TableItem tableItem3 = new TableItem(table, SWT.NONE);
				String ddName = deleteDataSetModel.getDDName();
				// Example: a DD name of "*X" becomes an empty cell, while a null DD name is passed
				// through unchanged.
				if (ddName != null && ddName.startsWith(DUMMY_DD_NAME_MARK)) {
					ddName = ""; //$NON-NLS-1$
				}
				// The first cell stays empty because the tick box occupies that column; the full
				// dataset name is split into dataset and member columns by the helpers below.
				tableItem3.setText(
						new String[] { "", ddName, extractDatasetName(deleteDataSetModel.getDatasetName()), extractMemberName(deleteDataSetModel.getDatasetName()) }); //$NON-NLS-1$
				// The tick starts from the model's flag, including on shared rows; if the user
				// toggles a shared row, the table listener forces it back off.
				tableItem3.setChecked(deleteDataSetModel.isUnallocateDataset());
				tableItem3.setData(entry);

				// Make shared datasets visibly different and un-checkable
				if (deleteDataSetModel.isSharedDataset()) {
					tableItem3.setForeground(Display.getDefault().getSystemColor(SWT.COLOR_GRAY));
					tableItem3.setGrayed(true);
				}
			}

		}

		// Columns are repacked after every fill so their widths fit the new content.
		for (TableColumn column : table.getColumns()) {
			column.pack();
		}

	}
	/* (non-Javadoc)
	 * @see com.ibm.cics.cda.ui.wizards.AbstractDeprovisionRegionWizardPage#getHelpContextID()
	 */
	@Override
	protected String getHelpContextID() {
		return "com.ibm.cics.cda.ui.wizard_deprovision_region"; //$NON-NLS-1$
	}

	
	@Override
	public boolean isPageComplete(){
		// Completion simply follows canFlipToNextPage, which always returns true, so this page
		// never holds the user back on its own.
		return canFlipToNextPage();
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.jface.wizard.WizardPage#canFlipToNextPage()
	 */
	public boolean canFlipToNextPage() {

		return true;
	}

	/**
	 * Extract the member name from a full name of the form <dsname>(<mem>)
	 * 
	 * @param fullDSN
	 * @return the member name, or null if there is none
	 */
	protected static String extractMemberName(String fullDSN) {

		// Example: for "A.B(MEM)", "(" is at 3 and ")" at 7, giving substring(4, 7) = "MEM";
		// "A.B()" gives null because the brackets are adjacent, and so does a name with no "(" or
		// one that starts with "(".
		String member = null;
		if (fullDSN != null) {
			int bracketPos = fullDSN.indexOf("("); //$NON-NLS-1$
			int closeBracketPos = fullDSN.indexOf(")"); //$NON-NLS-1$
			if (bracketPos > 0 && closeBracketPos > bracketPos + 1) {
				member = fullDSN.substring(bracketPos + 1, closeBracketPos);
			}
		}

		return member;
	}

	/**
	 * Extract the dataset name from a full name of the form <dsname>(<mem>)
	 * 
	 * @param fullDSN
	 * @return the dataset name, or null if there is no member part
	 */
	protected static String extractDatasetName(String fullDSN) {

		// Example: "A.B(MEM)" gives "A.B", since "(" is at 3; "A.B" with no bracket gives null, as
		// does a name that starts with "(".
		String datasetName = null;
		if (fullDSN != null) {
			int bracketPos = fullDSN.indexOf("("); //$NON-NLS-1$
			if (bracketPos > 0) {
				datasetName = fullDSN.substring(0, bracketPos);
			}
		}

		return datasetName;
	}
}
