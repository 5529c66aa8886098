/*
 * Builds the first page of the affinity report wizard, where the user checks regions and affinity
 * types in two check-box tables. Every change to the checks is copied into the wizard's region and
 * affinity type lists, and canFlipToNextPage reads those lists to decide whether the page is
 * complete. The region table starts with a busy placeholder row while a background job fetches
 * regions. The job then posts its results to the UI thread, which replaces the placeholder and
 * pre-checks any start regions the wizard was given. The affinity type table is filled at once
 * from the enum values. The select-all and deselect-all buttons, together with the table
 * listeners, keep each pair of buttons enabled in line with how many rows are checked.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.editor.EditorHelper;
import com.ibm.cics.eclipse.common.ui.JobWithCancelingSupport;
import com.ibm.cics.ia.commands.FindRegionsCommand;
import com.ibm.cics.ia.model.AffinityType;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.runtime.IAPlugin;

import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.help.IWorkbenchHelpSystem;

/**
 * Wizard page for specifying the parameters for the report
 */
public class CreateAffinityReportParametersPage extends WizardPage {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-YB1 (c) Copyright Example Corp. 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private Table regionsTable;
	private Table affinityTypesTable;
	/**
	 * Holds the region fetch job, which fillRegionTable creates and schedules once while the
	 * control is being built.
	 */
	private JobWithCancelingSupport job;
	/**
	 * Placeholder row in the region table, shown while the fetch runs or when no regions were
	 * found. It is null once real regions are listed. The region listener compares the first row
	 * against it so that clicks on the placeholder are ignored.
	 */
	private TableItem dummyTableItem;
	/**
	 * Owner of the selection lists. The page reads and changes the lists returned by getRegions
	 * and getAffinityTypes in place rather than calling the setters.
	 */
	private CreateAffinityReportWizard wizard;
	private Button affinityTypesSelectAll;
	private Button affinityTypesDeselectAll;
	private Button regionsSelectAll;
	private Button regionsDeselectAll;

	private static final String PAGE_NAME = "AFFINITY_REPORT_PARAMETERS";

	/**
	 * Sets the page title, description and image from the message bundle and keeps the wizard so
	 * the listeners can update its lists.
	 */
	protected CreateAffinityReportParametersPage(CreateAffinityReportWizard wizard) {
		super(PAGE_NAME);
		this.wizard = wizard;
		setTitle(com.ibm.cics.ia.ui.actions.Messages.getString("AffinityReportWizard.Parameters.title"));
		setDescription(com.ibm.cics.ia.ui.actions.Messages.getString("AffinityReportWizard.Parameters.description"));
		setImageDescriptor(ImageDescriptor.createFromImage(ImageFactory.getReportWizardImage()));
	}

	private static final Logger logger = Logger.getLogger(CreateAffinityReportParametersPage.class.getPackage().getName());

	/**
	 * Key for region table item data.  
	 */
	private static final String REGION = "REGION";

	/**
	 * Lays out two sections in a five-column grid. Each section has a label spanning three columns
	 * and two one-column buttons, followed by a table spanning all five columns. Both tables are
	 * created and filled here, and their listeners are attached.
	 */
	public void createControl(Composite parent) {
		Debug.enter(logger, CreateAffinityReportParametersPage.class.getName(), "createControl", "Thread ID: " + Thread.currentThread().getId());

		Composite composite = new Composite(parent, SWT.NONE);
		// Five columns are needed because the label takes three, and the select-all and
		// deselect-all buttons take one each.
		GridLayout gridLayout = new GridLayout(5, false);
		gridLayout.marginLeft = 10;
		gridLayout.marginRight = 10;

		GridData gridData = new GridData();
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = GridData.FILL;
		composite.setLayoutData(gridData);

		composite.setLayout(gridLayout);

		/**
		 * Regions 
		 */		
		Label regionLabel = new Label(composite, SWT.NONE);
		regionLabel.setText(com.ibm.cics.ia.ui.actions.Messages.getString("AffinityReportWizard.RegionLabel.text"));

		gridData = new GridData();
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = false;
		gridData.horizontalAlignment = GridData.FILL;
		gridData.horizontalSpan = 3;
		regionLabel.setLayoutData(gridData);

		// select all button
		regionsSelectAll = new Button(composite,SWT.NONE);
		// Starts disabled because no regions exist yet; the fetch runnable enables it once at
		// least one region arrives.
		regionsSelectAll.setEnabled(false);
		regionsSelectAll.setText(com.ibm.cics.ia.ui.actions.Messages.getString("AffinityReportWizard.SelectAllButton.text"));

		gridData = new GridData();
		gridData.grabExcessHorizontalSpace = false;
		gridData.grabExcessVerticalSpace = false;
		gridData.horizontalAlignment = SWT.RIGHT;
		gridData.horizontalSpan = 1;
		regionsSelectAll.setLayoutData(gridData);

		regionsSelectAll.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				// Clears the list first and then adds the Region of every row, so the list ends
				// with exactly one entry per row and nothing left over from earlier picks.
				TableItem[] items = regionsTable.getItems();
				wizard.getRegions().clear();
				for (int i = 0; i < items.length; i++) {
					items[i].setChecked(true);
					wizard.getRegions().add((Region)items[i].getData(REGION));
				}	
				// Completion depends on both lists, so it is recomputed after every change to
				// either one.
				setPageComplete(canFlipToNextPage());	
				regionsSelectAll.setEnabled(false);
				regionsDeselectAll.setEnabled(true);
			}

			public void widgetDefaultSelected(SelectionEvent e) { 
				//do nothing
			}
		});

		// deselect all button
		regionsDeselectAll = new Button(composite,SWT.NONE);
		regionsDeselectAll.setEnabled(false);
		regionsDeselectAll.setText(com.ibm.cics.ia.ui.actions.Messages.getString("AffinityReportWizard.DeselectAllButton.text"));

		gridData = new GridData();
		gridData.grabExcessHorizontalSpace = false;
		gridData.grabExcessVerticalSpace = false;
		gridData.horizontalAlignment = SWT.RIGHT;
		gridData.horizontalSpan = 1;
		regionsDeselectAll.setLayoutData(gridData);

		regionsDeselectAll.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				TableItem[] items = regionsTable.getItems();
				// Clearing the list is enough to empty the selection; the loop below only updates
				// the visible check boxes.
				wizard.getRegions().clear();
				for (int i = 0; i < items.length; i++) {
					items[i].setChecked(false);
				}
				setPageComplete(canFlipToNextPage());
				regionsSelectAll.setEnabled(true);
				regionsDeselectAll.setEnabled(false);
			}

			public void widgetDefaultSelected(SelectionEvent e) { 
				//do nothing
			}
		});

		// create the regions table
		FormToolkit toolkit = EditorHelper.getFormToolkit();
		// SWT.CHECK gives each row a check box. The listener below rebuilds the list from every
		// row's checked state on each selection event, so a plain row click also triggers a
		// harmless rebuild.
		regionsTable = toolkit.createTable(composite,SWT.SINGLE|SWT.V_SCROLL|SWT.H_SCROLL|SWT.BORDER|SWT.CHECK);

		gridData = new GridData();
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = GridData.FILL;
		gridData.horizontalSpan = 5;
		gridData.heightHint = 100;
		regionsTable.setLayoutData(gridData);

		fillRegionTable();

		regionsTable.addSelectionListener(new SelectionListener() {

			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e); 
			}

			public void widgetSelected(SelectionEvent e) {
				TableItem[] items = regionsTable.getItems();
				if (items.length > 0) {
					// While the placeholder is the first row, the table holds no Region data, and
					// reading its rows would add null to the wizard's region list.
					if (items[0] == dummyTableItem) {
						return;
					}
					wizard.getRegions().clear();
					for (TableItem tableItem : items) {
						if (tableItem.getChecked()) {
							wizard.getRegions().add((Region)tableItem.getData(REGION));
						}
					}
					// Button state follows the count. For example, with 3 rows: 0 checked enables
					// only select-all, 2 checked enables both buttons, and 3 checked enables only
					// deselect-all.
					if (wizard.getRegions().size() == 0){
						regionsSelectAll.setEnabled(true);
						regionsDeselectAll.setEnabled(false);						
					} else if (wizard.getRegions().size() < items.length) {
						regionsSelectAll.setEnabled(true);
						regionsDeselectAll.setEnabled(true);						
					} else {
						regionsSelectAll.setEnabled(false);
						regionsDeselectAll.setEnabled(true);
					}
					setPageComplete(canFlipToNextPage());	
				} 
			}
		});

		// end of regions

		/**
		 * Affinity types
		 */
		Label affinityTypesLabel = new Label(composite, SWT.NONE);
		affinityTypesLabel.setText(com.ibm.cics.ia.ui.actions.Messages.getString("AffinityReportWizard.AffinityTypesLabel.text"));

		gridData = new GridData();
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = false;
		gridData.horizontalAlignment = GridData.FILL;
		gridData.horizontalSpan = 3;
		affinityTypesLabel.setLayoutData(gridData);

		// select all button
		affinityTypesSelectAll = new Button(composite,SWT.NONE);
		// Enabled from the start because this table is filled synchronously below. Deselect-all
		// starts disabled because no affinity row is checked at first.
		affinityTypesSelectAll.setEnabled(true);
		affinityTypesSelectAll.setText(com.ibm.cics.ia.ui.actions.Messages.getString("AffinityReportWizard.SelectAllButton.text"));

		gridData = new GridData();
		gridData.grabExcessHorizontalSpace = false;
		gridData.grabExcessVerticalSpace = false;
		gridData.horizontalAlignment = SWT.RIGHT;
		gridData.horizontalSpan = 1;
		affinityTypesSelectAll.setLayoutData(gridData);

		affinityTypesSelectAll.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				TableItem[] items = affinityTypesTable.getItems();
				wizard.getAffinityTypes().clear();
				for (int i = 0; i < items.length; i++) {
					items[i].setChecked(true);
					// Affinity rows store their type in the unkeyed data slot, as
					// fillAffinityTypesTable sets it, unlike region rows, which use the REGION
					// key.
					wizard.getAffinityTypes().add((AffinityType)items[i].getData());
				}	
				setPageComplete(canFlipToNextPage());	
				affinityTypesSelectAll.setEnabled(false);
				affinityTypesDeselectAll.setEnabled(true);
			}
			public void widgetDefaultSelected(SelectionEvent e) { 
				//do nothing
			}
		});

		// deselect all button
		affinityTypesDeselectAll = new Button(composite,SWT.NONE);
		affinityTypesDeselectAll.setEnabled(false);
		affinityTypesDeselectAll.setText(com.ibm.cics.ia.ui.actions.Messages.getString("AffinityReportWizard.DeselectAllButton.text"));

		gridData = new GridData();
		gridData.grabExcessHorizontalSpace = false;
		gridData.grabExcessVerticalSpace = false;
		gridData.horizontalAlignment = SWT.RIGHT;
		gridData.horizontalSpan = 1;
		affinityTypesDeselectAll.setLayoutData(gridData);

		affinityTypesDeselectAll.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				TableItem[] items = affinityTypesTable.getItems();
				wizard.getAffinityTypes().clear();
				for (int i = 0; i < items.length; i++) {
					items[i].setChecked(false);
				}
				setPageComplete(canFlipToNextPage());
				affinityTypesSelectAll.setEnabled(true);
				affinityTypesDeselectAll.setEnabled(false);
			}
			public void widgetDefaultSelected(SelectionEvent e) { 
				//do nothing
			}
		});

		// create the affinity types table
		affinityTypesTable = toolkit.createTable(composite,SWT.SINGLE|SWT.V_SCROLL|SWT.H_SCROLL|SWT.BORDER|SWT.CHECK);
		gridData = new GridData();
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = GridData.FILL;
		gridData.horizontalSpan = 5;
		gridData.heightHint = 200;
		affinityTypesTable.setLayoutData(gridData);

		fillAffinityTypesTable();

		affinityTypesTable.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e); 
			}
			public void widgetSelected(SelectionEvent e) {
				TableItem[] items = affinityTypesTable.getItems();
				if (items.length > 0) {
					if (items[0] == dummyTableItem) {
						return;
					}
					wizard.getAffinityTypes().clear();
					for (TableItem tableItem : items) {
						if (tableItem.getChecked()) {
							wizard.getAffinityTypes().add((AffinityType)tableItem.getData());
						}
					}
					if (wizard.getAffinityTypes().size() == 0){
						affinityTypesSelectAll.setEnabled(true);
						affinityTypesDeselectAll.setEnabled(false);						
					} else if (wizard.getAffinityTypes().size() < items.length) {
						affinityTypesSelectAll.setEnabled(true);
						affinityTypesDeselectAll.setEnabled(true);						
					} else {
						affinityTypesSelectAll.setEnabled(false);
						affinityTypesDeselectAll.setEnabled(true);
					}
					setPageComplete(canFlipToNextPage());	
				} 
			}
		});
		// end of affinity types

		setControl(composite);

		IWorkbenchHelpSystem helpSystem = PlatformUI.getWorkbench().getHelpSystem();
		// Attaches the wizard's help context to the parent composite so help requests on this page
		// open that topic.
		helpSystem.setHelp(parent, "com.ibm.cics.ia.help.affinity_report_wizard");

		Debug.exit(logger, CreateAffinityReportParametersPage.class.getName(), "createControl", "Thread ID: " + Thread.currentThread().getId());
	}

	/**
	 * Shows a busy placeholder, then fetches regions on a background job and fills the table on
	 * the UI thread. It returns as soon as the job is scheduled, so the table may still show the
	 * placeholder when createControl finishes.
	 */
	private void fillRegionTable() {
		Debug.enter(logger, CreateAffinityReportParametersPage.class.getName(), "fillRegionTable", "Thread ID: " + Thread.currentThread().getId());

		String fetchRegionsMsg = com.ibm.cics.ia.ui.actions.Messages.getString("AffinityReportWizard.dummyTableItem.text");
		// The placeholder is added before the job is scheduled, so the table is never blank while
		// the fetch runs.
		dummyTableItem = new TableItem(regionsTable, SWT.NONE);
		dummyTableItem.setText(com.ibm.cics.ia.ui.actions.Messages.getString("AffinityReportWizard.dummyTableItem.text"));
		dummyTableItem.setImage(ImageFactory.getDatabaseBusyImage());

		job = new JobWithCancelingSupport(fetchRegionsMsg) {

			protected IStatus runSub(IProgressMonitor monitor) {
				Debug.enter(logger, "JobWithCancelingSupport()", "runSub", "Thread ID: " + Thread.currentThread().getId());
				// A total of -1 is IProgressMonitor.UNKNOWN, which gives an indeterminate progress
				// display.
				monitor.beginTask(fetchRegionsMsg, -1);
				FindRegionsCommand command = new FindRegionsCommand();
				// Async is turned off and getResults is read right after start, so the command
				// completes on this job thread before its results are used.
				command.setAsync(false);
				command.start();
				final List<Region> regions = command.getResults();

				// Widgets may only be touched on the display thread, so the update is posted with
				// asyncExec. The disposed check covers the page closing while the fetch was still
				// running.
				if (regionsTable != null && !regionsTable.isDisposed()) {
					regionsTable.getDisplay().asyncExec(new Runnable() {
						public void run() {
							Debug.enter(logger, "CreateAffinityReportParametersPage.fillRegionTable()JobWithCancelingSupport().Runnable()", "run", "Thread ID: " + Thread.currentThread().getId());
							// Removing the placeholder and nulling the field lets the region
							// listener's first-row guard stop blocking clicks.
							dummyTableItem.dispose();
							dummyTableItem = null;
							if (regions != null && regions.size() > 0) {
								regionsSelectAll.setEnabled(true);
								for (Iterator<Region> iter = regions.iterator(); iter.hasNext();) {
									Region region = iter.next();
									TableItem item = new TableItem(regionsTable, SWT.NONE);
									item.setImage(ImageFactory.getRegionImage());
									item.setText(region.getName());
									item.setData(REGION,region);
									// Compares each fetched region with each start region using
									// equals. A match checks the row, adds the region to the
									// wizard's list and enables deselect-all, so regions the
									// wizard was opened with appear already selected.
									for (Region startRegion : wizard.getStartRegions()) {
										if (region.equals(startRegion)) {
											item.setChecked(true);
											wizard.getRegions().add(region);
											regionsDeselectAll.setEnabled(true);
										}
									}
								}
							} else {
								// A null or empty result puts back a placeholder with the
								// not-found text. The listener guard then keeps ignoring clicks,
								// and both buttons stay disabled because there is nothing to
								// select.
								dummyTableItem = new TableItem(regionsTable, SWT.NONE);
								dummyTableItem.setText(com.ibm.cics.ia.ui.actions.Messages.getString("AffinityReportWizard.dummyTableItem.NotFound.text"));
								regionsSelectAll.setEnabled(false);
								regionsDeselectAll.setEnabled(false);
								
							}
							Debug.exit(logger, "CreateAffinityReportParametersPage.fillRegionTable()JobWithCancelingSupport().Runnable()", "run", "Thread ID: " + Thread.currentThread().getId());
						}
					});
				}
				Debug.exit(logger, "JobWithCancelingSupport()", "runSub", "Thread ID: " + Thread.currentThread().getId());
				// Always reports OK status; an empty or null result is handled by the UI runnable
				// rather than as a job failure.
				return Status.OK_STATUS;
			}

			protected void cancelingSub() {
				// Canceling the job reports the end of the task to the plugin.
				IAPlugin.getDefault().taskEnded();
			}
		};
		job.schedule();

		Debug.exit(logger, CreateAffinityReportParametersPage.class.getName(), "fillRegionTable", "Thread ID: " + Thread.currentThread().getId());
	}

	/**
	 * Adds one row per AffinityType constant, in enum declaration order, and stores the constant
	 * as the row's data. No row is checked, so the wizard's affinity list stays empty until the
	 * user picks types.
	 */
	private void fillAffinityTypesTable() {
		Debug.enter(logger, CreateAffinityReportParametersPage.class.getName(), "fillAffinityTypesTable", "Thread ID: " + Thread.currentThread().getId());
		AffinityType[] affinityTypes = AffinityType.values();
		
		for (int i = 0; i < affinityTypes.length; i++) {
			TableItem item = new TableItem(affinityTypesTable, SWT.NONE);
			item.setText(affinityTypes[i].getName());
			item.setData(affinityTypes[i]);
		}
		
		Debug.exit(logger, CreateAffinityReportParametersPage.class.getName(), "fillAffinityTypesTable", "Thread ID: " + Thread.currentThread().getId());
	}

	/**
	 * Returns true only when both lists are non-empty. For example, 2 regions and 0 affinity types
	 * gives false. The listeners pass this result to setPageComplete after every change.
	 */
	public boolean canFlipToNextPage() {
		if (wizard.getRegions().size() > 0 && wizard.getAffinityTypes().size() > 0) {
			return true;
		} else {
			return false;
		}
	}
}
