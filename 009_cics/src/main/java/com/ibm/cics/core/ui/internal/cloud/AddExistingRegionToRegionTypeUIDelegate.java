/*
 * Shows the target region type and a table of regions that could be added to it, then hands the
 * chosen region name to an AddExistingRegionToRegionTypeExecutionDelegate. createControls builds
 * the widgets and calls loadRegions. loadRegions queues a "fetching" row on the UI thread and
 * starts a background thread. That thread reads region definitions and group-to-region links
 * through CPSM, filters them into compatableRegionNames and posts back to the UI thread to fill
 * the table. Selecting one name sets specificRegionName and marks the page complete, and
 * getExecutionDelegate reads that name. Each UI-thread callback checks whether the table is
 * disposed, because the fetch can finish after the dialog closes.
 */
package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.core.model.CICSRegionDefinitionType;
import com.ibm.cics.core.model.CICSRegionGroupDefinitionType;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.FilteredContext;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.PlatformType;
import com.ibm.cics.core.model.RegionType;
import com.ibm.cics.core.model.SystemSystemGroupEntryType;
import com.ibm.cics.core.ui.Debug;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.actions.AbstractOperationUIDelegate;
import com.ibm.cics.core.ui.decorators.CICSObjectLabelProvider;
import com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSRegionDefinition;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.ICICSplex;
import com.ibm.cics.model.IManagedRegion;
import com.ibm.cics.model.IPlatform;
import com.ibm.cics.model.ISystemSystemGroupEntry;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;

/**
 * A UI delegate that allows you to select an existing region from a table.
 *
 */
public class AddExistingRegionToRegionTypeUIDelegate<T> extends AbstractOperationUIDelegate<T> {

	private static final Logger logger = Logger.getLogger(AddNewRegionToRegionTypeUIDelegate.class.getPackage().getName());

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 " //$NON-NLS-1$
			+ "(c) Copyright Example Vendor 2013, 2014 All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication or " //$NON-NLS-1$
			+ "disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	/**
	 * The region type whose name is shown in the label; its group name and create origin decide
	 * which regions are listed.
	 */
	private ICICSRegionGroupDefinition defaultRegionType;
	/**
	 * The most recent background load; loadRegions joins it before starting a new one, so two
	 * loads never write compatableRegionNames at once.
	 */
	private Thread loadRegionsThread;
	Label lblRegionTypeValue;
	TableViewer regionsViewer;
	private final IPlatform selectedPlatform;
	/**
	 * Null until the user selects a single region row; passed unchanged to the execution delegate.
	 */
	private String specificRegionName;
	private boolean isComplete = false;

	/**
	 * When null, the active-region check is skipped and active regions can appear in the table.
	 */
	private ICICSplex selectedCICSplex;
	/**
	 * Written by the background thread and read later inside a UI-thread runnable.
	 */
	private List<String> compatableRegionNames; 

	/**
	 * A label provider for the platform combo.
	 */
	static class PlatformComboLabelProvider extends LabelProvider {
		/**
		 * @see org.eclipse.jface.viewers.LabelProvider#getImage(java.lang.Object)
		 */
		@Override
		public Image getImage(Object element) {
			// Only platforms get an icon; any other element gets no image.
			if ((element instanceof IPlatform)) {
				return UIPlugin.getTableImage(PlatformType.getInstance().getResourceTableName());
			}
			return null;
		}

		/**
		 * @see org.eclipse.jface.viewers.LabelProvider#getText(java.lang.Object)
		 */
		@Override
		public String getText(Object element) {
			if (element instanceof IPlatform) {
				return ((IPlatform) element).getName();
			}
			// Non-platform elements fall back to their toString text.
			return element.toString();
		}
	}

	/**
	 * Create a new UI Delegate
	 * 
	 * @param selectedPlatform
	 *            the platform whose regions are listed
	 * @param defaultRegionType
	 *            the region type to add the region to
	 * @param selectedCICSplex
	 *            the CICSplex used to check whether a region is active
	 */
	public AddExistingRegionToRegionTypeUIDelegate(IPlatform selectedPlatform, ICICSRegionGroupDefinition defaultRegionType, ICICSplex selectedCICSplex) {
		this.selectedPlatform = selectedPlatform;
		this.defaultRegionType = defaultRegionType;
		this.selectedCICSplex = selectedCICSplex;
	}

	/**
	 * @see com.ibm.cics.core.ui.actions.AbstractOperationUIDelegate#getLabelProvider()
	 */
	@Override
	public ILabelProvider getLabelProvider() {
		return new CICSObjectLabelProvider();
	}

	/**
	 * Only updateControls calls this; isComplete reports the stored value.
	 */
	private void setComplete(boolean complete) {
		this.isComplete = complete;
	}

	/**
	 * Creates the region type label and the table of regions to choose from.
	 */
	@Override
	public void createControls(Composite parent) {
		GridLayout layout = new GridLayout(1, false);

		layout.marginWidth = 0;
		layout.marginHeight = 0;
		parent.setLayout(layout);

		final Composite parentParentComposite = parent.getParent();
		// Assumes the grandparent composite carries GridData layout data; the cast fails
		// otherwise. Setting fill and grab lets the enclosing area grow, so the table can expand.
		GridData parentParentGridData = (GridData) parentParentComposite.getLayoutData();
		parentParentGridData.horizontalAlignment = GridData.FILL;
		parentParentGridData.verticalAlignment = GridData.FILL;
		parentParentGridData.grabExcessHorizontalSpace = true;
		parentParentGridData.grabExcessVerticalSpace = true;

		Composite content = new Composite(parent, SWT.NONE);
		content.setLayout(new GridLayout(2, false));
		content.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

		// Label for the target
		final Label lblTarget = new Label(content, SWT.NONE);
		lblTarget.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1));
		lblTarget.setText(NLS.bind(CloudMessages.AddExistingRegionToRegionTypeUIDelegate_targetLabel, null));

		// Composite for the region group label
		Composite labelComposite = new Composite(content, SWT.NONE);
		labelComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());
		// Add image for the Region Group
		Label lblRegionTypeImage = new Label(labelComposite, SWT.NONE);
		lblRegionTypeImage.setImage(UIPlugin.getTableImage(CICSRegionGroupDefinitionType.getInstance().getResourceTableName()));
		
		// Add the name of the region group
		lblRegionTypeValue = new Label(labelComposite, SWT.NONE);
		lblRegionTypeValue.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1));
		lblRegionTypeValue.setText(defaultRegionType.getRegiontype());

		GridData data = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1);


		// The content composite has two columns. This label and the empty label below fill one
		// row, so the table that spans both columns starts on the next row.
		Label labelTarget = new Label(content, SWT.NONE);
		labelTarget.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1));
		labelTarget.setText(CloudMessages.AddExistingRegionToRegionTypeUIDelegate_regionsLabel);

		Label labelReplacement = new Label(content, SWT.NONE);
		labelReplacement.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));

		regionsViewer = new TableViewer(content, SWT.BORDER | SWT.FULL_SELECTION);
		data = new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1);
		// Width and height hints give the table a starting size of 150 by 150 before any rows are
		// loaded.
		data.widthHint = 150;
		data.heightHint = 150;
		regionsViewer.getTable().setLayoutData(data);

		regionsViewer.setContentProvider(new ArrayContentProvider());
		regionsViewer.setLabelProvider(new LabelProvider() {
			@Override
			public Image getImage(Object element) {
				// While the table is disabled it holds only a message row (fetching, error or none
				// found), so the region icon is left off.
				if (!regionsViewer.getTable().getEnabled()) {
					return null;
				}
				return UIPlugin.getTableImage(RegionType.getInstance().getResourceTableName());
			}

			@Override
			public String getText(Object element) {
				return element.toString();
			}
		});
		regionsViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				ISelection selection = event.getSelection();
				if (selection instanceof IStructuredSelection) {
					IStructuredSelection sSelection = (IStructuredSelection) selection;
					// Only a single selected String counts; any other selection leaves
					// specificRegionName and the completion state as they were.
					if (sSelection.size() == 1) {
						Object selectedElement = sSelection.getFirstElement();
						if (selectedElement instanceof String) {
							specificRegionName = (String) selectedElement;
							updateControls();
							return;
						}
					}
				}
			}
		});

		// The table stays disabled until suitable regions arrive, so the placeholder row cannot be
		// mistaken for a region.
		regionsViewer.getTable().setEnabled(false);

		loadRegions();
	}

	/**
	 * The page is complete exactly when a region name has been chosen; the inherited stateChanged
	 * is then called so the change is reported.
	 */
	private void updateControls() {
		boolean errorHappens = false;
		errorHappens = this.specificRegionName == null;
		setComplete(!errorHappens);
		stateChanged();
	}

	private void loadRegions() {
		if (regionsViewer.getTable().isDisposed()) {
			return;
		}
		
		if (selectedPlatform == null) {
			return;
		}

		
		// Set the viewer to waiting
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				setRegionTableWaiting();
			}
		});
 
		// Wait for any earlier load to finish
		if (loadRegionsThread != null) {
			try {
				loadRegionsThread.join();
			} catch (InterruptedException e) {
				logger.log(Level.WARNING, "An InterruptedException caught: " + e.getMessage());
			}
			loadRegionsThread = null;
		}
		
		
		if (loadRegionsThread == null) {
			// CPSM queries run on this thread so they do not block the UI thread.
			loadRegionsThread = new Thread() {

				@Override
				public void run() {

					if (selectedPlatform == null) {
						return;
					}

					// Get the CPSM interface
					ICPSM cpsm = ((ICoreObject) selectedPlatform).getCPSM();
					
					ArrayList<String> allRegionNames = new ArrayList<String>();
					IManagedRegion[] managedRegions = null;
					
					// Get the set of managed regions which will be used to check if a region is active
					if (selectedCICSplex != null) {
						managedRegions =  cpsm.getManagedRegions(selectedCICSplex);
					}
					
					
					// The context in which the regions have to be defined
					IPrimaryKey key = (IPrimaryKey) ((ICoreObject) selectedPlatform).getAdapter(IPrimaryKey.class);
					
					if (key != null) {
						
						// Regions and links are fetched within the platform's own context.
						Context context = new Context(key.getContext());
						FilteredContext filteredContext = new FilteredContext(context);
						boolean regionTypeIsCreated = false;
						String regionTypeGroupName = null;
						
						if (defaultRegionType != null) {
							// Records whether the region type was created by the platform; below,
							// regions are kept only if their create origin agrees.
							regionTypeIsCreated = ICICSRegionGroupDefinition.CreateOriginValue.PLATFORM.equals(defaultRegionType.getCreateOrigin());
							regionTypeGroupName = defaultRegionType.getGroup();
						}
						


						try {
							// Get all the regions in the context
							ICICSObject[] fetchedRegions = cpsm.getDefinitions2(CICSRegionDefinitionType.getInstance(), filteredContext);
							// Also get the group-to-region mapping definitions
							ICICSObject[] groupToRegionLinks = cpsm.getDefinitions2(SystemSystemGroupEntryType.getInstance(), filteredContext);
							
							// Contains the name of all the regions that are in this region type
							Set<String> regionsInThisRegionType = new HashSet<String>();
							// Process each group-to-region link and get the regions and groups that they have
							for (ICICSObject groupToRegionLink : groupToRegionLinks) {
								ISystemSystemGroupEntry link = (ISystemSystemGroupEntry) groupToRegionLink;
								String group = link.getGroup();
								// Collects the system names linked to the region type's group.
								// When regionTypeGroupName is null, no link matches and no region
								// is excluded here.
								if (group.equals(regionTypeGroupName) ) {
									regionsInThisRegionType.add(link.getSystemName());
								}
							}
							
							// Loop through all the fetched regions to see if they can be in this region type
							// Regions already in this region type and active regions are skipped
							regionLoop: for (ICICSObject fetchedRegion : fetchedRegions) {
								ICICSRegionDefinition region = (ICICSRegionDefinition) fetchedRegion;
								if (regionsInThisRegionType.contains(region.getName())) {
									continue;
								} else {
									if (managedRegions != null) {
										
										// Skip this region if it is active
										for (int j = 0; j < managedRegions.length; j++) {
											// The first managed region with a matching name
											// decides. If it is ACTIVE, the region is skipped;
											// otherwise the search stops and the region is checked
											// further.
											if (managedRegions[j].getName().equals(region.getName())) {
												if (managedRegions[j].getState().equals(IManagedRegion.StateValue.ACTIVE)) {
													continue regionLoop;
												} else {
													break;
												}
											}
										}
									
									}

									boolean regionIsCreated = ICICSRegionDefinition.CreateOriginValue.PLATFORM.equals(region.getCreateOrigin());
									// If the origin of the region on the PLEX matches the current region type then its suitable
									if (regionTypeGroupName == null || regionTypeIsCreated == regionIsCreated) {
										
										allRegionNames.add(region.getName());
									}
									
								}
							}
						} catch (CICSSystemManagerException e) {
							// On failure the error text becomes the table's only row, and
							// compatableRegionNames keeps its previous value.
							reportErrorToRegionViewer(e.getLocalizedMessage(), e);
							return;
						}
						// The list is published before the UI runnable is queued, so the runnable
						// sees the new names.
						compatableRegionNames = allRegionNames;
						updateRegionsViewerUsingFetchedRegions();
					}
					else {
						// Without a primary key there is no context to query, so an error row is
						// shown instead.
						reportErrorToRegionViewer(NLS.bind(CloudMessages.AddExistingRegionToRegionTypeUIDelegate_getContextFailed, null), null);
					}

				}
			};
		}
		

		
		loadRegionsThread.start();
	
	}

	/**
	 * Logs the message and throwable, which may be null, and then shows the message as a single
	 * disabled row on the UI thread.
	 */
	private void reportErrorToRegionViewer(final String errormessage, Throwable th) {
		Debug.enter(logger, AddNewRegionToRegionTypeUIDelegate.class.getName(), "reportErrorToRegionViewer", errormessage, th); //$NON-NLS-1$
		Debug.error(logger, AddNewRegionToRegionTypeUIDelegate.class.getName(), "reportErrorToRegionViewer", th); //$NON-NLS-1$

		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				if (regionsViewer.getTable().isDisposed()) {
					return;
				}

				regionsViewer.setInput(new Object[] { errormessage });
				regionsViewer.getTable().setEnabled(false);
			}
		});

		Debug.exit(logger, AddNewRegionToRegionTypeUIDelegate.class.getName(), "reportErrorToRegionViewer"); //$NON-NLS-1$
	}
	
	/**
	 * An empty or null list shows a "no suitable regions" row with the table disabled. Otherwise
	 * the names are shown, and updateControls recomputes completeness, which is false while no
	 * region is selected.
	 */
	private void updateRegionsViewerUsingFetchedRegions() {
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				if (regionsViewer.getTable().isDisposed()) {
					return;
				}

				if (compatableRegionNames == null || compatableRegionNames.size() == 0) {
					regionsViewer.setInput(new Object[] { NLS.bind(CloudMessages.AddExistingRegionToRegionTypeUIDelegate_noSuitableRegionsFound, null) });
					regionsViewer.getTable().setEnabled(false);
				} else {
					regionsViewer.getTable().setEnabled(true);
					regionsViewer.setInput(compatableRegionNames);
					updateControls();
				}
			}
		});
	}
	
	/**
	 * Called only through asyncExec in loadRegions, so it runs on the UI thread.
	 */
	private void setRegionTableWaiting() {
		
		if (regionsViewer.getTable().isDisposed()) {
			return;
		}
		
		regionsViewer.setInput(new Object[] { NLS.bind(CloudMessages.AddExistingRegionToRegionTypeUIDelegate_fetching, null) });
		regionsViewer.getTable().setEnabled(false);
	}

	/**
	 * @see com.ibm.cics.core.ui.actions.AbstractOperationUIDelegate#getExecutionDelegate()
	 */
	@Override
	public IOperationExecutionDelegate<? super T> getExecutionDelegate() {
		// Passes the current specificRegionName, which is null if nothing was selected. The
		// delegate's constructor reads defaultRegionType's region type, so defaultRegionType must
		// be non-null here.
		return new AddExistingRegionToRegionTypeExecutionDelegate<T>(selectedPlatform, defaultRegionType, specificRegionName);
	}

	/**
	 * @see com.ibm.cics.core.ui.actions.AbstractOperationUIDelegate#isComplete()
	 */
	@Override
	public boolean isComplete() {
		return isComplete;
	}

	@Override
	public String getOperationName() {
		return NLS.bind(CloudMessages.AddExistingRegionToRegionTypeUIDelegate_addRegionToRegionType, null);
	}

}
