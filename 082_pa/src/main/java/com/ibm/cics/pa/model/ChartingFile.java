package com.ibm.cics.pa.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.Utilities;
import com.ibm.cics.pa.model.definitions.ChartSpecification;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.DataProviderKey;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.figures.ChartSelectable;
import com.ibm.cics.pa.ui.figures.SelectableColumn;
import com.ibm.cics.pa.ui.remote.DBQueryFactoryCustomer;
import com.ibm.cics.pa.ui.remote.HierarchicalRemoteElement;
import com.ibm.cics.pa.ui.remote.RemoteConnectionProvider;
import com.ibm.cics.pa.ui.remote.RemoteEditorInput;
import com.ibm.cics.pa.ui.utilities.DataTypeUtilities;
import com.ibm.cics.pa.ui.utilities.FilterElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Display;

/**
 * Abstract class for any type of file/source of Data.
 */
public abstract class ChartingFile implements GenericDataProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 " +
	"(c) Copyright IBM Corp. 2008, 2015 All Rights Reserved. " +
	"US Government Users Restricted Rights - " +
	"Use, duplication or disclosure restricted by " +
	"GSA ADP Schedule Contract with IBM Corp."; 
	
	
	/**
	 * key to file restrictions on the model map
	 */
	public final static String RESTRICTIVE_FILTERS = "Restrictive_Filter";

	/**
	 * key to source data on the model map
	 */
	public final static String SOURCE = "Source_File";
	
	/**
	 * key to specific row filters in place on the model map
	 */
	public final static String SPECIFIC_FILTERS= "Specific_Filter";
	
	/**
	 * key to csv_file data on a map.
	 */
	public final static String CSV_FILE = "CSV_File";

	public static final String SORT_COLUMN = "SortColumn";

	public static final String SORT_COLUMN_DIRECTION = "SortDirection";
	
	/**
	 * A map of known sources.
	 */
	protected static Map<String, GenericDataProvider> references2 = new HashMap<String, GenericDataProvider>();
	
	/**
	 * Whether this file is valid or not
	 */
	protected boolean valid = true;
	
	/**
	 * Whether this file is corrupted. Corruption is when we are unable to obtain a data set.
	 */
	protected boolean corrupted = false;

	
	/**
	 * reference of what needs to be opening - ie. the actual filename
	 */
	protected String reference2;
	
	/**
	 * Parent ExplorerViewModel that holds all the details about drillable 
	 * fields in this file. Provides structure enabling views of the data.
	 */
	protected TreeElement explorerViewModel = null;

	/**
	 * abstract tabular view of the data
	 */
	protected Object[][] data = null;
	
	/**
	 * A list of all records loaded - for all drillable columns
	 */
	protected ArrayList<IUniqueRecord> allresults = new ArrayList<IUniqueRecord>();
	
	/**
	 * Loops back to this instance.
	 */
	protected ChartingFile thisOwner = this;

	/**
	 * Friendly tab name to replace the full filename path
	 */
	protected String tabName = null;

	
	protected boolean isDisposed = false;
	
	protected int useCount =0;

	protected IResourceChangeListener resourceListener = null;

	/** logger for this plug-in */
	public static final Logger logger = Logger.getLogger("com.ibm.cics.pa.ui");

	/**
	 * 
	 * Instantiates a new chart reference.
	 * 
	 * @param selectedFile
	 *            the reference to the underlying file or other resource
	 */
	protected ChartingFile(String selectedFile) {
		// Registration happens in the constructor, so a second instance for the same reference
		// replaces the first in the shared map; dispose() removes the entry by key, whichever
		// instance holds it.
		reference2 = selectedFile;
		references2.put(selectedFile, this);
		Debug.event(logger,ChartingFile.class.getName(),"ChartingFile()","Added Reference ",selectedFile);
	}
	
	/**
	 * @param selectedFile
	 *            the reference to the underlying file
	 * @return TRUE if a reference is already registered for the file
	 */
	public static boolean referenceExists(IFile selectedFile) {
		return references2.containsKey(selectedFile.getFullPath().toString() );
	}
	
	public static boolean referenceExists(String selectedFile) {
		return references2.containsKey(selectedFile);
	}

	/**
	 * 
	 * return a reference for this Datasource
	 * 
	 */
	public String getReference() {
		return reference2;
	}
	
	/**
	 * @return Reference that is used with UI Tabs.
	 */
	public String getAbridgedReference() {
		return getReference();
	}
	
	/**
	 * @return the tabName
	 */
	public String getTabName() {
		
		if (tabName==null) {
			if (Utilities.hasContent(reference2)) {
				 // The tab name is the last path segment, so "/proj/data/run1.csv" shows as
				 // "run1.csv"; it is computed once and cached.
				 tabName = (new Path(reference2)).lastSegment();
			} else {
				tabName = "";
			}
		}
		
		return tabName;
		
	}
	public String getId(){
		return reference2;
	}

	/**
	 * Get the data.
	 *
	 * @return Object[][]
	 */
	public synchronized Object[][] getData() {
		if (data==null) {
			getData(null);
		}
		return data;
	}

	
	/**
	 * 
	 * Get a ChartReference used by this file:
	 * 
	 * @param id
	 *            the unique id
	 * 
	 */
	public static GenericDataProvider getReference(String id) {
		
		GenericDataProvider c = references2.get(id);
		
		// Falls back to CSVFile only for a non-null id; a null id returns whatever is mapped to
		// null, usually nothing.
		if (c==null && id != null) {
			c = CSVFile.getReference(id);
		}
		
		return c;
	}

	/**
	 * Get the reference using an IFile, if none exists, then create one and return it.
	 * 
	 * 
	 * @param id
	 * @return ChartReference based on file.
	 */
	public static GenericDataProvider getReference(IFile id) {
			
			// Keyed by the portable full path, while referenceExists(IFile) uses toString(); both
			// must yield the same text for lookups to agree.
			GenericDataProvider c = references2.get(id.getFullPath().toPortableString());
			
			if (c==null) {
				c = CSVFile.getReference(id);
			}
			
			
			return c;
	}

	
/**
 * Reset a reference
 * 
 * 
 * @param id
 */
	public static void resetReference(String id) {
		references2.remove(id);
	}

	/**
	 * Return adapter for a class.
	 * 
	 * @param adapter
	 * @return Object
	 */
	@SuppressWarnings("unchecked")
	public Object getAdapter(Class adapter) {
		return Platform.getAdapterManager().getAdapter(this, adapter);
	}

	public String deriveSubReferenceFor(String append) {
		
		// With an empty or null reference the suffix alone becomes the sub-reference, so different
		// files could derive the same key.
		if (Utilities.hasContent(this.reference2))
			return new StringBuilder(this.reference2).append(append).toString();
		else {
			return append;
		}
	}


	/**
	 * @return Whether the given object is equal to this
	 */
	@Override
	public boolean equals(Object object) {
		// Equality rests on the reference string alone, while hashCode() stays identity based, so
		// equal providers can land in different hash buckets.
		if (object instanceof GenericDataProvider && ((GenericDataProvider)object).getReference().equals(getReference()))
	        return true;
	    return false;		
	}

	public String getFileReference() {

		// Only a missing reference is replaced by a fixed placeholder; once set, the reference is
		// returned unchanged.
		if (reference2 == null) {		
			try {
				reference2 = "TODO";
			} catch (Exception e) {
				logger.logp(Level.SEVERE, ChartingFile.class.getName(), "getIFile", e.getMessage());
			}
		}
		return reference2;
	}

	public boolean isValid() {
		return valid;
	}
	
	/**
	 * @return TRUE if the data is corrupted. 
	 */
	public boolean isCorrupted() {
		return corrupted;
	}

	/**
	 * @return ExplorerViewModel root of the drillable structure.
	 */
	public TreeElement getRootTreeElement()
	{
		if (explorerViewModel==null)
			getExplorerViewModel();
		return explorerViewModel;
	}
	
	
	public synchronized TreeElement getExplorerViewModel() {


		if (explorerViewModel==null) {
			
			Debug.enter(logger, ChartingFile.class.getName(), 
					"getExplorerViewModel", this);
			
			Date start = new Date();
			
			DataProviderKey structureKey = getDataProviderKey();
			
			// The model is built before the key is checked, so even an invalid file gets a
			// non-null root and is not rebuilt on later calls.
			explorerViewModel = ExplorerViewModel.createExplorerViewModel(this, structureKey);

			if (structureKey.equals(DataProviderKey.NONE)) {
				valid = false;
			} else {
				int[] relativeColumns = getColumnPositions(structureKey);
			
			
				// One slot per structure column; only slot 0 is filled, and the tree walk goes
				// through getChild() from the root instead of this array.
				TreeElement[] parents = new TreeElement[relativeColumns.length];
	
				parents[0] = explorerViewModel;
			
				Object[][] data = getData();
				
				
				// Loading CSV data on the UI thread is only logged as a warning; the build still
				// goes ahead.
				if (Display.getCurrent()!=null && this instanceof CSVFile) {
					logger.logp(Level.WARNING,ChartingFile.class.getName(),"getExplorerViewModel","Incorrect thread access in " + this.toString());
				}
				
				if (data!=null && isValid()) {
					
					// TODO extract into common class to do parsing and building
				for (int i=0; i<data.length;i++) {
	
					
					TreeElement aChild = explorerViewModel;
					
					for (int j=0;j<parents.length;j++) {
						
						// A null cell stops nothing: deeper levels are still tried from the last
						// element reached, so a row with gaps may attach lower values to a higher
						// node.
						if (data[i][relativeColumns[j]]!=null) {
							
							try {
								// Only the deepest level receives the full row and becomes a
								// unique record collected in allresults; higher levels are
								// grouping nodes.
								if (j==(parents.length-1))
								{
									aChild = aChild.getChild(structureKey.getColumnDefinitions()[j], data[i][relativeColumns[j]], relativeColumns[j], data[i]);
									allresults.add((IUniqueRecord)aChild);
								} else {
									aChild = aChild.getChild(structureKey.getColumnDefinitions()[j], data[i][relativeColumns[j]], relativeColumns[j]);
								}
								
								
								
							} catch (ArrayIndexOutOfBoundsException aie) {
								logger.logp(Level.SEVERE, CSVFile.class.getName(), "getExplorerViewModel", "Array Index error", aie);
							}
						} 
						
					
						
					}
				}
			}
			Debug.event(logger, ChartingFile.class.getName(), getReference() + " milliseconds = " + ((new Date().getTime()) - start.getTime()));
			}
			Debug.exit(logger, ChartingFile.class.getName(),
					"getExplorerViewModel");
		}
		
		return explorerViewModel;
	}

	/**
	 * 
	 * Order by the structure, so it is in an expected order.
	 * 
	 * if we have records - then order by the relative columns.
	 */
	public void resetOrdering() {
		
		if (isPopulated() && !isDisposed) {
			
			Job job = new Job(Messages.getString("SheetProxy.Initializing")) { //$NON-NLS-1$
			

                protected IStatus run(IProgressMonitor monitor) {
                    	
					// Sorting from the last structure column back to the first, with a stable
					// sort, leaves the data ordered by the first column, ties broken by the next,
					// and so on.
					for (int i =  getDataProviderKey().getColumnDefinitions().length-1;i>=0;i--) {
						
						final ColumnDefinition sortColumn = getDataProviderKey().getColumnDefinitions()[i];

						// Data may be cleared by dispose() after the job is scheduled, so it is
						// checked again inside the job.
						if (data != null) {
							synchronized (thisOwner) {
							Arrays.sort(data, new Comparator<Object[]>() {

								public int compare(Object[] o1,
										Object[] o2) {

									// 128 is passed as the direction for every column in this
									// restore ordering.
									return DataTypeUtilities.compare(sortColumn, 128,
											o1[getColumnPosition(sortColumn)],
											o2[getColumnPosition(sortColumn)]);
								}
							});
							}
						} 
					}  
					
					return Status.OK_STATUS;
						
                }
            };
            job.setPriority(Job.SHORT);
            job.schedule();
			
		}
		
	}
	
	
	public void dispose() {
		
		if (!isDisposed) {
			
			Debug.event(logger, ChartingFile.class.getName(), "dispose", "Removed file reference " + getReference());
			
			// Perform removal of the reference
			ChartingFile.resetReference(getFileReference());
			
			// Clearing data and the tree here means a later getData() or getExplorerViewModel()
			// would reload from the source.
			isDisposed = true;
			data = null;
			if (explorerViewModel!=null) {
				explorerViewModel.clear();
				explorerViewModel=null;
			}
			
			if (resourceListener!=null) {
				ResourcesPlugin.getWorkspace().removeResourceChangeListener(resourceListener);
			}
	}
	}

	public void incrementUseCount() {
		Debug.enter(logger, ChartingFile.class.getName(), "incrementUseCount", getReference());
		useCount ++;
		
		Debug.exit(logger, ChartingFile.class.getName(), "incrementUseCount", getReference() + " " + useCount);
	}

	public void decrementUseCount() {
		
		Debug.enter(logger, ChartingFile.class.getName(), "decrementUseCount", getReference());
		
		useCount--;
		
		// Dropping to zero or below disposes; dispose() is guarded, so extra decrements do no more
		// harm.
		if (useCount<=0){
			dispose();
		}
		Debug.exit(logger, ChartingFile.class.getName(), "decrementUseCount", getReference() + " " + useCount);
		
	}
	
	/**
	 * Collect all selectable values for this. This involves running through everything and locating the effective 
	 * unique record for it.
	 * 
	 */
	public List<ChartSelectable> getSelectableColumns(ChartSpecification chartReference, IProgressMonitor monitor) {
		
		List<ChartSelectable> primaryColumns = new ArrayList<ChartSelectable>();
		IUniqueRecord inst;
		ChartSelectable column;
		
		 // getData() and the tree lookup run per row; one entry is added per row even for chart
		 // types that give no column, so the list can hold nulls.
		 for (int i=0;i<getData().length;i++) {
			 inst = getRootTreeElement().findExplorerViewModelElement(getData()[i]);
			 column = null;
			
			switch (chartReference.getSpecificType().getChartType()){
			case HISTOGRAM:
			case BARCHARTVIEW:
			case COMBINEDHISTOGRAMLINE:
			case COMPACT_HISTOGRAM:
				column = new SelectableColumn(inst, chartReference, getColumnDefinitions());
				break;
			default:
				break;
			}
		
			primaryColumns.add(column);
			
			// Cancellation is checked after the row is added, so a cancelled run still returns the
			// rows done so far.
			if (monitor!=null && monitor.isCanceled()) {
				break;
			}
		}
		
		 return primaryColumns;
		
	}

	public boolean isRemote() {
		return false;
	}

	/**
	 * Find the unique record for the given row of data. 
	 * @param record - the row to be found
	 * @return the Unique record
	 */
	public IUniqueRecord locateUniqueRecordForRow(Object[] record) {
		
		return getRootTreeElement().findExplorerViewModelElement(record);
	}
	
	/**
	 * Make some form of GenericDataProvider out of this data source.
	 * 
	 * 
	 * @param genericDataProvider
	 * @param elements
	 * @param defn
	 * @return GenericDataProvider
	 */
	public static GenericDataProvider adaptFor(GenericDataProvider genericDataProvider, StructuredSelection elements, ChartSpecification defn) {

		// Remote sources are wrapped again as remote inputs; anything else becomes a local extract
		// limited by a filter built from the selection.
		if (genericDataProvider instanceof RemoteConnectionProvider
				|| genericDataProvider instanceof HierarchicalRemoteElement
				|| genericDataProvider instanceof RemoteEditorInput) {

			return RemoteEditorInput.createAlreadyPopulated(genericDataProvider, elements, defn);
		} else {
			
			CSVDataRestrictionFilter filter = CSVDataRestrictionFilter.getFilterFor(elements);
			return CSVDataExtract.getFor(genericDataProvider, filter);
		}
	}
	
	/**
	 * Make some form of GenericDataProvider out of this data source. 
	 * @param genericDataProvider
	 * @param record
	 * @param defn
	 * @return GenericDataProvider
	 */
	public static GenericDataProvider adaptForSpecific(GenericDataProvider genericDataProvider, IUniqueRecord record, ChartSpecification defn) {
		if (genericDataProvider instanceof RemoteConnectionProvider
				|| genericDataProvider instanceof HierarchicalRemoteElement
				|| genericDataProvider instanceof RemoteEditorInput) {

			return RemoteEditorInput.createAlreadyPopulated(genericDataProvider, new StructuredSelection( record), defn);
		} else {
	
			SpecificRowsFilter filter = SpecificRowsFilter.specificFilterFor(genericDataProvider,new IUniqueRecord[]{record}) ;
			return CSVDataExtract.getFor(genericDataProvider, filter);
		}
	}

	public boolean exists() {

		if (isPopulated() && !isDisposed) {
			
			return true;
		}
		
		return false;
	}


	public boolean passwordCheck() {
		return false;
	}


	/**
	 * Collect all unique records for all columns of this data
	 * @return allresults
	 */
	public Collection<IUniqueRecord> getAllResults() 
	{
		return allresults;
	}


	/**
	 * Order the data according to the sort order requested. When filters are given, a filtered copy
	 * of the data is sorted and returned instead.
	 * @param defn the current sort column
	 * @param direction the current sort direction, 0 for the unsorted order
	 * @param realIndex the position of the sort column within a row
	 * @param filters a collection of current filters.
	 */
	public synchronized GenericDataProvider sort(DBQueryFactoryCustomer recipientView, final ColumnDefinition defn, final int direction, final int realIndex, List<FilterElement> filters) {
		
		if (filters==null || filters.isEmpty()) {
			
			// Direction 0 restores structure order in a background job, so the data is reordered
			// later, not by the time this method returns.
			if (direction==0) {
				// Sort by the 'unsorted' order
				
				resetOrdering();
				
			} else {
				
				// Without filters the cached rows are sorted in place, so every viewer sharing
				// this provider sees the new order.
				Arrays.sort(getData(), new Comparator(){
					public int compare(Object o1, Object o2) {
						
						return DataTypeUtilities.compare(defn, direction,((Object[]) o1)[realIndex], ((Object[])o2)[realIndex] );
					}
				});				
			}
			return this;
		} else {
		
			// Sort a copy of the data and filter etc...
			SQLStyleCSVFilter filter =SQLStyleCSVFilter.getFilterFor(this, filters); 
			GenericDataProvider derived = CSVDataExtract.getFor(this,filter);
			// With filters and direction 0, the root source is reordered, not the derived copy
			// that is returned.
			if (direction==0) {
				// Sort by the 'unsorted' order
				getRootSource().resetOrdering();
				
			} else {
				
				Arrays.sort(derived.getData(), new Comparator(){
					public int compare(Object o1, Object o2) {
						
						return DataTypeUtilities.compare(defn, direction,((Object[]) o1)[realIndex], ((Object[])o2)[realIndex] );
					}
				});				
			}
			return derived;
		}
	}

	
	/**
	 * @return the System unique hashcode for this file.
	 */
	@Override
	public int hashCode() {
		return super.hashCode();
	}

}
