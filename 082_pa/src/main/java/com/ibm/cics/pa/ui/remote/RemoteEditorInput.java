/*
 * Supplies chart and sheet data drawn from a database query, or from records drilled down out of
 * another provider. runQuery creates an empty input over a new RemoteConnectionProvider and
 * attaches a listener to a DatabaseCommand. It then schedules a Job that starts the command.
 * Incoming rows are placed into a key-column hierarchy under rootElement. Each leaf record goes
 * into resultSet and each row is appended to data1, which getData turns into an array. Column,
 * header and key metadata is delegated to sourceProvider, which can be another input chained back
 * to the connection provider.
 */
package com.ibm.cics.pa.ui.remote;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.command.EngineShell;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.ConstraintElement;
import com.ibm.cics.dbfunc.model.Direction;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.ui.ScrollLimitManager;
import com.ibm.cics.eclipse.common.Utilities;
import com.ibm.cics.eclipse.common.ViewHelper;
import com.ibm.cics.pa.model.ChartType;
import com.ibm.cics.pa.model.ChartingFile;
import com.ibm.cics.pa.model.CommonTree;
import com.ibm.cics.pa.model.DataKeyElement;
import com.ibm.cics.pa.model.GenericDataProvider;
import com.ibm.cics.pa.model.IUniqueRecord;
import com.ibm.cics.pa.model.ManifestRecord;
import com.ibm.cics.pa.model.TreeElement;
import com.ibm.cics.pa.model.definitions.ChartSpecification;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.DataProviderKey;
import com.ibm.cics.pa.model.definitions.SheetViewDefinition;
import com.ibm.cics.pa.model.definitions.SortedCombinedHistogramLineSpecificDefinitions;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.figures.ChartSelectable;
import com.ibm.cics.pa.ui.figures.SelectableColumn;
import com.ibm.cics.pa.ui.utilities.DataTypeUtilities;
import com.ibm.cics.pa.ui.utilities.FilterElement;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.IWorkbenchSiteProgressService;

/**
 * Represents the contents of a remote or database backed chart
 */
public class RemoteEditorInput extends ChartingFile {
    // The source provider for this element
    private GenericDataProvider sourceProvider;

    /** To track column defns */
    private DataKeyElement[] dataKeys;

	/**
	 * Chart the drill-down was made for. When it is a sorted combined histogram-line chart, its
	 * sort column orders the records in the constructor, and its label is appended to the
	 * reference and the tab name.
	 */
	private ChartSpecification chartDefinition= null;
    
	/** Constants */
	public static final String REMOTE_EDITOR= "RemoteEditor"; //$NON-NLS-1$

	public static final String SPECIFIC_ELEMENTS= "SpecificElements"; //$NON-NLS-1$

	public static final String HIERARCHY= "Hierarchy"; //$NON-NLS-1$

	public static final String TYPE= "Type"; //$NON-NLS-1$

	/** Row limit used to handle large data sets. **/
	public static final int rowLimiter = 10000;

	/** HashMap to hold raw data to start from. **/
    Map<Object[], IUniqueRecord> resultSet= new LinkedHashMap<Object[], IUniqueRecord>();
    
    /** Query made by the user **/
    private String query= null;
    
    /** Data description for the editor. **/
    private String contentDescription;
    
	/** The data */
    Collection<Object> data1= null;

	/** Total number of rows in a table */
	private int rowTotal;

	/** The query runner object */
	DBQueryFactoryCustomer customer;

	/** The current command object */
	DatabaseCommand sqlCommand;
	
	/** The temporary ScrollLimitManager SheetView object */
	static IViewPart temporaryPart1= null;

	/** The table name in the CV database I'm examining */
	private String table;

	/** An internal transient field to record new orderings on the table */
	private ColumnDefinition lastSort;

	/** Engine listener */
	private EngineShell.EngineListener engineListener;
	
	/** Description of the result set before the filter was applied */
	private String previousDescription;
	
	/**
	 * Its description is used for the initial tab name and the job and task names. It may be null,
	 * in which case an empty string is used.
	 */
	private ManifestRecord manifestRecord;
	
	/**
	 * View definition stored by setSpecification. Nothing else in this class reads it.
	 */
	private SheetViewDefinition viewDefinition;

	/**
	 * Set to true while dataAvailable refreshes a plain query, and set back to false when the
	 * query pauses or completes.
	 */
	private boolean isRunning= false;

	/**
     * Create with a given source provider
     * 
	 * @param sourceProvider
	 * @param ref
	 * @param contentDescription 
	 * @param manifest 
	 */
    private RemoteEditorInput(GenericDataProvider sourceProvider, String ref,
			String contentDescription, ManifestRecord manifest) {
		super(ref);
		this.sourceProvider= sourceProvider;
		this.contentDescription= contentDescription;
		this.manifestRecord = manifest;
		// A drill-down from another input keeps that input's tab title. Otherwise the manifest
		// description is used, or an empty string when there is no manifest.
		this.initialTab= sourceProvider instanceof RemoteEditorInput ? ((RemoteEditorInput)sourceProvider).getInitialTab() : 
			getManifestRecord() != null ? 
			getManifestRecord().getDescription() : ""; //$NON-NLS-1$
    }
    
    /**
     * Constructor which knows the results of the drill down
     * 
	 * @param sourceProvider
	 * @param ref
	 * @param elements 
	 * @param chartDefinition 
	 */
	private RemoteEditorInput(GenericDataProvider sourceProvider, String ref,
        StructuredSelection elements, ChartSpecification chartDefinition) {
		super(ref);
		this.chartDefinition= chartDefinition;
		this.sourceProvider= sourceProvider;
        // Every selected element must be a CommonTree, and the loop below also casts each one to
        // IUniqueRecord. Any other element throws ClassCastException.
        this.dataKeys= getInputDataKeyElements(elements);
        contentDescription= sourceProvider.getAbridgedReference()
        + Messages.getString("CSVDataExtract.Subset1"); //$NON-NLS-1$
        Object[] elementArray= elements.toArray();
		// For a combined histogram-line chart the array is sorted before it is stored. This makes
		// resultSet order and data1 order follow the chart's sort column and direction.
		if (chartDefinition != null
				&& chartDefinition.getType() == ChartType.COMBINEDHISTOGRAMLINE) {
			afterSort(elementArray,
				((SortedCombinedHistogramLineSpecificDefinitions) chartDefinition
						.getSpecificType()).getSortColumn(),
				((SortedCombinedHistogramLineSpecificDefinitions) chartDefinition
						.getSpecificType()).isSortDescending());
		}
        // Each record is stored under its own row array, and that same array is appended to data1.
        // This lets locateUniqueRecordForRow find the record again from the row.
        for (Object element : elementArray) {
        	resultSet.put(
					((IUniqueRecord)element).getRow(),
					(IUniqueRecord) element);
			addData(((IUniqueRecord) element).getRow());
		}
        this.initialTab= sourceProvider instanceof RemoteEditorInput ? ((RemoteEditorInput)sourceProvider).getInitialTab() : 
        	getManifestRecord() == null ? "" : 
			getManifestRecord().getDescription(); //$NON-NLS-1$
    }

	/**
	 * Create an input already holding the selected records
	 * 
	 * @param provider
	 * @param elements
	 * @param chartDefinition
	 * @return the new input
	 */
	public static RemoteEditorInput createAlreadyPopulated(GenericDataProvider provider,
			StructuredSelection elements, ChartSpecification chartDefinition) {
		// The reference comes from the aggregated hash of the selected data keys. Selections whose
		// keys aggregate to the same hash therefore get the same sub-reference.
		String ref= provider.deriveSubReferenceFor(String.valueOf(DataKeyElement.getAggregatedHashcode(getInputDataKeyElements(elements))));
		return new RemoteEditorInput(provider, ref, elements, chartDefinition);
	}

	/**
	 * Create an empty input to be filled by a query, or null if there is no connection or selection
	 * 
	 * @param provider
	 * @param chartDefinition
	 * @param contentDescription
	 * @param select
	 * @param manifest
	 * @return the new input
	 */
	private static RemoteEditorInput createForPopulating(RemoteConnectionProvider provider,
			ChartSpecification chartDefinition, String contentDescription, Selection select, ManifestRecord manifest) {
		RemoteEditorInput res= null;
		// Returns null when the connection check fails or there is no selection. A constructor
		// failure is logged and also returns null. If only the table lookup throws, for example on
		// a selection with no target tables, the input is still returned with table null.
		if (checkConnection(provider) && select != null) {
			// The sub-reference is built from the Selection's hash code.
			String ref= provider.deriveSubReferenceFor(Integer.toString(select.hashCode()));
			try {
				res= new RemoteEditorInput(provider, ref, contentDescription, manifest);
				res.table= select.getTargetTables().iterator().next();
			} catch (Exception e) {
				Debug.error(logger, "RemoteEditorInput", "createRemoteEditorInput", e); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		return res;
	}

    /** {@inheritDoc} */
    @Override
    public boolean exists() {
		return true;
	}    
    
	/** {@inheritDoc} */
    @Override
    public String getAbridgedReference() {
		// Computed once and then cached. A reference longer than 125 characters is replaced by the
		// source's abridged reference plus a continuation suffix.
		if (contentDescription == null) {
			contentDescription= getReference();
			if (contentDescription.length() > 125)
				contentDescription= getSourceProvider()
						.getAbridgedReference()
						+ Messages.getString("CSVDataExtract.Cont"); //$NON-NLS-1$
		}
    	return contentDescription;
    }
    
    /** {@inheritDoc} */
    @Override
    public ColumnDefinition[] getColumnDefinitions() {
    	// Column metadata comes from the source provider. Through chained inputs this reaches the
    	// connection provider at the root.
    	return getSourceProvider().getColumnDefinitions();
    }
    
    /** {@inheritDoc} */
    @Override
    public int getColumnPosition(ColumnDefinition definition) {
		return getSourceProvider().getColumnPosition(definition);
	}
    
    /** {@inheritDoc} */
    @Override
    public int[] getColumnPositions(DataProviderKey definition) {
		return getSourceProvider().getColumnPositions(definition);
	}
    
    /** {@inheritDoc} */
    @Override
    public Object[][] getData(IProgressMonitor monitor) {
    	// Rebuilds the array when it is missing, or when it is shorter than data1. For example,
    	// with 250 rows in data1 and a 200-row array, a new 250-row array is made. When both are
    	// null the result is null.
    	if (data == null && data1 != null) {
			data= data1.toArray(new Object[data1.size()][]);
		} else if (data1 != null && data.length < data1.size()) {
			data= data1.toArray(new Object[data1.size()][]);
		}
		return data;
    }

    /** {@inheritDoc} */
    @Override
    public DataProviderKey getDataProviderKey() {
		return getSourceProvider().getDataProviderKey();
	}
    
    /** {@inheritDoc} */
    @Override
    public String[] getHeaders() {
		return getSourceProvider().getHeaders();
	}
    
    /** {@inheritDoc} */
    @Override
    public String getId() {
		// Joins the source id, then either the aggregated data-key hash or the query hash, then
		// the SQL text with every ':' turned into '-'.
		return getSourceProvider().getId() +
				(dataKeys != null ? Integer.valueOf(DataKeyElement.getAggregatedHashcode(dataKeys)) : query != null ? query.hashCode() : "") + //$NON-NLS-1$
				(sqlCommand != null ? sqlCommand.getSQLString().replace(':', '-'): ""); //$NON-NLS-1$
	}
    
	/** {@inheritDoc} */
    @Override
    public String getName() {
        return getReference();
    }
    
    /** The real reference */
    private String reference;

	/** {@inheritDoc} */
    @Override
	public String getReference() {
    			// Built once and cached. It is the source reference followed by the key status-bar
    			// texts joined by '+'. Without keys it is followed instead by the SQL text with
    			// ':' replaced by '-', or by the query text after its 'where'.
    			if (reference == null) {
    				reference= getSourceProvider().getReference();
    				if (dataKeys != null) {
    					for (int i = 0; i < dataKeys.length; i++) {
    						if (i > 0)
    							reference= reference + "+"; //$NON-NLS-1$
    						reference= reference + dataKeys[i].getStatusBarText();
    					}
    					// A sorted combined histogram-line chart appends its sort column label.
    					// For example, a label X adds " (X)".
    					if (chartDefinition != null
    							&& chartDefinition.getSpecificType() instanceof SortedCombinedHistogramLineSpecificDefinitions) {
    						((SortedCombinedHistogramLineSpecificDefinitions)chartDefinition.getSpecificType()).getSortColumn().getLabel(null);
    						reference += " (" + ((SortedCombinedHistogramLineSpecificDefinitions)chartDefinition.getSpecificType()).getSortColumn().getLabel(null) + ")";  //$NON-NLS-1$//$NON-NLS-2$
    					}
    				} else if (sqlCommand != null) {
    					reference= reference
    							+ sqlCommand.getSQLString().replace(':',
    									'-');                   
    				} else if (query != null){
    				    reference= reference + query.substring(query.toLowerCase().indexOf("where") + 6); //$NON-NLS-1$
    				}
    			}
    			return reference;
	}

	/**
     * Explanation of TreeElement.getRootTreeElement()
     * @return TreeElement
     */
    @Override
    public TreeElement getRootTreeElement() {
		return getSourceProvider().getRootTreeElement();
	}

	/** {@inheritDoc} */
	@Override
	public List<ChartSelectable> getSelectableColumns(ChartSpecification chartReference, IProgressMonitor monitor) {
		// Called first so that the data array reflects every row received so far.
		getData(monitor);
		
		List<ChartSelectable> primaryColumns= new ArrayList<ChartSelectable>();
		// Every value must be a RemoteUniqueRecord, otherwise the array store throws. For chart
		// types other than the four listed, the column stays null and null is still added. The
		// list therefore holds one entry per record, or fewer if the monitor cancels part way
		// through.
		for (IUniqueRecord rec: resultSet.values().toArray(new RemoteUniqueRecord[resultSet.values().size()])) {
	        ChartSelectable column= null;
	        switch (chartReference.getSpecificType().getChartType()) {
				case HISTOGRAM:
				case BARCHARTVIEW:
				case COMBINEDHISTOGRAMLINE:
				case COMPACT_HISTOGRAM:
					column= new SelectableColumn(rec, chartReference,
						getColumnDefinitions());
					break;
				default:
			}
			primaryColumns.add(column);
			if (monitor != null && monitor.isCanceled())
				return primaryColumns;
		}
		return primaryColumns;
	}
	
	/**
	 * If this is a remote editor input, get the actual source input, if not it must be a remote connection provider
	 * @return source provider
	 */
	public GenericDataProvider getSourceProvider() {
		return sourceProvider;
	}
	
	/**
	 * @return the remote connection provider for this input
	 */
	public RemoteConnectionProvider getRemoteConnectionProvider() {
		// Walks recursively through chained inputs until it reaches a provider that is not a
		// RemoteEditorInput. That provider is cast to RemoteConnectionProvider.
		GenericDataProvider provider= getSourceProvider();
		if (provider instanceof RemoteEditorInput)
			return ((RemoteEditorInput)provider).getRemoteConnectionProvider();
		else
			return (RemoteConnectionProvider) provider;
	}	
	
	/**
	 * A connection provider is checked directly. Any other provider is cast to RemoteEditorInput
	 * and checked through its root connection provider.
	 */
	private static boolean checkConnection(GenericDataProvider provider) {
		if (provider instanceof RemoteConnectionProvider)
			return  ((RemoteConnectionProvider) provider).checkConnection();
		else
			return ((RemoteEditorInput)provider).getRemoteConnectionProvider().checkConnection();
	}    

	/**
	 * @return this tab's descriptive name
	 */
	public String getTabName() {
		// Before any data arrives, the tab shows the connection's tab name with rows "0/total".
		// After that it shows the initial tab with received/total. For example, 300 rows in data1
		// and a total of 10000 give "300/10000". A zero total drops the "/total" part. With no
		// data1, the length of the data array is shown without the total.
		if (getRemoteConnectionProvider() != null) {
			int rc= getTotalRows();
			if (!isPopulated())
				return getRemoteConnectionProvider().getTabName()
						+ MessageFormat.format(
								Messages.getString("CSVDataExtract.Rows"), //$NON-NLS-1$
								"0/" + rc); //$NON-NLS-1$
			String trows= ""; //$NON-NLS-1$
			if (rc > 0)
				trows+= "/"+rc; //$NON-NLS-1$
			String localSize = data == null ? "0" : Integer.valueOf(data.length).toString(); //$NON-NLS-1$
			String data1Size = data1 != null ? Integer.valueOf(data1.size()).toString() + trows : localSize; 
			tabName = getInitialTab() 
						+ ' ' 
						+ MessageFormat.format(Messages.getString("CSVDataExtract.Rows"), data1Size); //$NON-NLS-1$
		} else {
			tabName= ""; //$NON-NLS-1$
		}
		// The sort column label is appended in parentheses, as it is in getReference.
		if (chartDefinition != null && chartDefinition.getSpecificType() instanceof SortedCombinedHistogramLineSpecificDefinitions) 
			tabName += " (" + ((SortedCombinedHistogramLineSpecificDefinitions)chartDefinition.getSpecificType()).getSortColumn().getLabel(null) + ")";  //$NON-NLS-1$//$NON-NLS-2$
		return tabName;
	}

    /** {@inheritDoc} */
	@Override
	public String getToolTipText() {
		return getReference();
	}

    /** {@inheritDoc} */
	@Override
    public Object[] getValuesFor(ColumnDefinition definition) {
		return getSourceProvider().getValuesFor(definition);
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.ibm.cics.pa.model.GenericDataProvider#isPopulated
	 */
	public boolean isPopulated() {
		// An input counts as populated once either store exists. notifyResultCount adds an empty
		// list, so a result count alone is enough to make the input populated.
		if (data == null && data1 == null)
			return false;
		return true;
	}

    /** {@inheritDoc} */
	@Override
	public boolean isRemote() {
		return true;
	}
	
	/** {@inheritDoc} */
	@Override
	public boolean isValid() {
		return getSourceProvider().isValid();
	}
	
	/** {@inheritDoc} */
	@Override
	public IUniqueRecord locateUniqueRecordForRow(Object[] row) {
		// Matches by array identity, so the argument must be the same array instance that was
		// stored, not an equal copy.
		return resultSet.get(row);
	}

    /** {@inheritDoc} */
	@Override
	public void resetOrdering() {
		// nothing to do for remote input
	}

	/**
	 * Collects one data key per selected element, in selection order. Each element must be a
	 * CommonTree.
	 */
	private static DataKeyElement[] getInputDataKeyElements(
		StructuredSelection element) {
		List<DataKeyElement> keys= new ArrayList<DataKeyElement>();
		Object[] array= element.toArray();
		for (Object el: array) {
			keys.add(((CommonTree)el).getDataKey());
		}
		return keys
				.toArray(new DataKeyElement[keys.size()]);
	}

	/**
	 * @return the resultset
	 */
	public Collection<IUniqueRecord> getAllResults() {
		return resultSet.values();
	}
	
	/**
	 * Get the remote connection provider
	 * @return the remote connection provider
	 */
	public GenericDataProvider getRootSource() {
		return getRemoteConnectionProvider();
	}
	
	/**
	 * Add data
	 * @param items
	 */
	public  void addData(Collection<Object> items) {
		// Clears the array so the next getData rebuilds it, including the new items.
		if (data1== null) data1= new ArrayList<Object>();
		data1.addAll(items);
		data= null;
	}
	
	/**
	 * Add single item of data
	 * @param item
	 */
	public  void addData(Object item) {
		// Same invalidation as the collection form, applied to a single row.
		if (data1== null) data1= new ArrayList<Object>();
		data1.add(item);
		data= null;
	}

	/**
	 * @return the number of rows collected in total so far
	 */
	public int getTotalRows() {
		// When no total has been set, the length of the data array is used and cached. If data is
		// null this gives 0, so the fallback is tried again on the next call.
		if (rowTotal == 0)
			rowTotal= data != null ? data.length : 0;
		return rowTotal;
	}
	
	/**
	 * Set the total number of rows
	 * @param total
	 */
	public void setTotalRows(int total) {
		this.rowTotal= total;
	}

	/**
	 * @param initialTab the initialTab to set
	 */
	public void setInitialTab(String initialTab) {
		this.initialTab= initialTab;
	}

	/**
	 * @return the initialTab
	 */
	public String getInitialTab() {
		return initialTab;
	}

	private String initialTab;

	/** The root element */
	HierarchicalRemoteElement rootElement;

	/**
	 * Root of the key hierarchy that dataAvailable builds. It is set by runQuery and cleared by
	 * sort.
	 */
	public HierarchicalRemoteElement getRootElement() {
		return rootElement;
	}

    /** Get the result set keyed by row. **/
	public Map<Object[], IUniqueRecord> getResultSet() {
		return resultSet;
	}

	/**
	 * @param command details of the command just issued
	 * @param chart 
	 * @param provider 
	 * @return an engine listener
	 */
	public EngineShell.EngineListener engineListener(final DatabaseCommand command,
			final ChartSpecification chart, final DBQueryFactoryCustomer provider) {
		// Records the part and command so that events from a superseded command can be ignored.
		// runQuery registers the returned listener on the command.
		customer= provider;
		sqlCommand= command;
		return new EngineShell.EngineListener() {
			/** {@inheritDoc} */
			public synchronized void dataAvailable(final Collection<Object> items) {
				// Ignores rows from a command the customer has moved away from, for example after
				// a re-sort issued a new command.
				if (customer.getCurrentCommand() != sqlCommand)
					return;

				HierarchicalRemoteElement aChild;
				// Only the length of this array is used, as the number of hierarchy levels. That
				// is one level per key column position, with a minimum of one.
				HierarchicalRemoteElement[] parents= new HierarchicalRemoteElement[Math.max(getColumnPositions(getDataProviderKey()).length, 1)];

				
				// For each row, each key level either finds or creates the child for that key's
				// value. At the last level a RemoteUniqueRecord holding the whole row is created
				// and registered in resultSet. For example, with key positions {3, 0}, level 0
				// uses res[3] and level 1 uses res[0] to reach the leaf. A null key value skips
				// its level. If the last key is null, no record is stored. With no key positions,
				// rows go only to data1.
				for (Object item: items) {
					aChild = rootElement;
					RemoteUniqueRecord newChild;

					// We need to fetch the element out of the the uppermost level
					Object[] res = (Object[]) item; 
					for (int j = 0; j < parents.length; j++) {
						if ((getRootSource().getColumnPositions(getDataProviderKey()).length > 0)
								&& (res[getRootSource().getColumnPositions(getDataProviderKey())[j]] != null)) {
							try {
								if (j == parents.length - 1)  {                  
									newChild= (RemoteUniqueRecord) aChild
											.getChild(
													getDataProviderKey().getColumnDefinitions()[j],
													res[getRootSource().
													    getColumnPositions(getDataProviderKey())[j]],
													getRootSource().getColumnPositions(getDataProviderKey())[j],
													res);
									aChild = newChild;
									resultSet.put(res, (RemoteUniqueRecord)aChild);
								} else {
									aChild = (HierarchicalRemoteElement) aChild
											.getChild(
													getDataProviderKey().getColumnDefinitions()[j],
													res[getRootSource().
													    getColumnPositions(getDataProviderKey())[j]],
													getRootSource().getColumnPositions(getDataProviderKey())[j]);
								}
							} catch (ArrayIndexOutOfBoundsException ex) {
								// The error is logged and the walk continues with the next level
								// of the same row.
								logger.logp(
										Level.SEVERE,
										getClass().getName(),
										"engineListener", //$NON-NLS-1$
										"Array Index error", ex); //$NON-NLS-1$
							}              
						}
					}            
				}
				
				// Rows are appended even when they were not placed in the hierarchy.
				addData(items);
				// Refreshes per batch only when no chart is attached. The flag is true when rows
				// were already held: the first 100-row batch gives 100 > 100, which is false, and
				// the second gives 200 > 100, which is true.
				if (chart == null) {
					setRunning(true);
					customer.refresh(RemoteEditorInput.this, data1.size() > items.size());
				}
			}

			/** {@inheritDoc} */
			public void notifyResultCount(int count) {
				// The empty add marks the input as populated and clears the array before the total
				// is recorded and forwarded.
				addData(new ArrayList<Object>());
				setTotalRows(count);
				customer.receiveNotification(count);
			}

			// Each status is handled on the UI thread through asyncExec, because it refreshes
			// views and hides workbench parts.
			public void statusUpdate(EngineShell.EngineStatus status) {
				if (customer.getCurrentCommand() != sqlCommand)
					return;
				
				switch (status)
				{
					// Paused means the scroll limit was reached. The view is refreshed, and the
					// scroll limit manager is told the limit was hit for this command and given a
					// new task name.
					case Paused:
						Display.getDefault().asyncExec(new Runnable(){
							public void run() {
								setRunning(false);
								customer.refresh(RemoteEditorInput.this, false);
								ScrollLimitManager scrollLimitManager = customer.getScrollLimitManager();
								if (scrollLimitManager != null) {
									scrollLimitManager.setCursor(null);									
									scrollLimitManager.scrollLimitReached(sqlCommand);
									scrollLimitManager.setTaskName(MessageFormat.format(
											Messages.getString("SheetView.collecting"), //$NON-NLS-1$
											getManifestRecord() != null ? getManifestRecord().getDescription() : "")); //$NON-NLS-1$
								}
								// Hide the temporary Sheetview (if not null)
								if (temporaryPart1 != null) {
									temporaryPart1.getSite().getPage().hideView(temporaryPart1);
									temporaryPart1 = null;
								}
							}	
						});                
						break;
					// On completion the view is refreshed and the scroll limit manager is
					// disposed.
					case Complete:
						Display.getDefault().asyncExec(new Runnable(){
							public void run() {
								setRunning(false);
								customer.refresh(RemoteEditorInput.this, false);
								ScrollLimitManager scrollLimitManager = customer.getScrollLimitManager();
								if (scrollLimitManager != null)
									scrollLimitManager.dispose();
								// Hide the temporary Sheetview (if not null)
								if (temporaryPart1 != null) {
									temporaryPart1.getSite().getPage().hideView(temporaryPart1);
									temporaryPart1 = null;
								}
							}							
						});
						break;
					// On cancel no refresh is done. The active part shows a halted message and the
					// customer aborts.
					case Cancelled:
						Display.getDefault().asyncExec(new Runnable(){
							public void run() {
								ScrollLimitManager scrollLimitManager = customer.getScrollLimitManager();
								if (scrollLimitManager != null)
									scrollLimitManager.dispose();
								if (PlatformUI.getWorkbench().getActiveWorkbenchWindow() != null && 
										PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage() != null) {
									IWorkbenchPart apart= PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActivePart();
									if (apart != null)
										ViewHelper.setStatusInformationMessage(apart,
												Messages.getString("RemoteEditorInput.SearchHalted1"));	 //$NON-NLS-1$
								}
								customer.abort();
								
								// Hide the temporary Sheetview (if not null)
								if (temporaryPart1 != null) {
									temporaryPart1.getSite().getPage().hideView(temporaryPart1);
									temporaryPart1 = null;
								}
							}							
						});
						break;
					// Same handling as cancel, except for the status message shown.
					case Error:
						Display.getDefault().asyncExec(new Runnable(){
							public void run() {
								ScrollLimitManager scrollLimitManager = customer.getScrollLimitManager();
								if (scrollLimitManager != null)
									scrollLimitManager.dispose();
								if (PlatformUI.getWorkbench().getActiveWorkbenchWindow() != null && 
										PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage() != null) {
									IWorkbenchPart apart= PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActivePart();
									if (apart != null)
										ViewHelper.setStatusInformationMessage(apart,
												Messages.getString("RemoteEditorInput.SearchHalted"));	 //$NON-NLS-1$
								}
								customer.abort();
	                            // Hide the temporary Sheetview (if not null)
								if (temporaryPart1 != null) {
									temporaryPart1.getSite().getPage().hideView(temporaryPart1);
									temporaryPart1 = null;
								}
							}							
						});
						break;
					default:
						break;
				}
				
			}
		};
	}

	/**
	 * Builds the hierarchy in the same way as the listener, but directly. There is no
	 * stale-command check and no refresh. For example, 50 new rows added to 100 existing rows
	 * return 150.
	 */
	public int dataAvailable(Collection<Object> items) {

		HierarchicalRemoteElement aChild;
		HierarchicalRemoteElement[] parents= new HierarchicalRemoteElement[Math.max(getColumnPositions(getDataProviderKey()).length, 1)];

		for (Object item : items) {
			aChild = rootElement;
			RemoteUniqueRecord newChild;

			// We need to fetch the element out of the the uppermost level
			Object[] res = (Object[]) item; 
			for (int j = 0; j < parents.length; j++) {
				if ((getRootSource().getColumnPositions(getDataProviderKey()).length > 0) && (res[getRootSource().getColumnPositions(getDataProviderKey())[j]] != null)) {
					try {
						if (j == parents.length - 1) {                  
							newChild= (RemoteUniqueRecord) aChild
									.getChild(
											getDataProviderKey().getColumnDefinitions()[j],
											res[getRootSource().getColumnPositions(getDataProviderKey())[j]],
											getRootSource().getColumnPositions(getDataProviderKey())[j],
											res);
							aChild = newChild;

							resultSet.put(res, (RemoteUniqueRecord)aChild);

						} else {
							aChild = (HierarchicalRemoteElement) aChild
									.getChild(
											getDataProviderKey().getColumnDefinitions()[j],
											res[getRootSource().getColumnPositions(getDataProviderKey())[j]],
											getRootSource().getColumnPositions(getDataProviderKey())[j]);
						}
					} catch (ArrayIndexOutOfBoundsException ex) {
						logger.logp(
								Level.SEVERE,
								getClass().getName(),
								"engineListener", //$NON-NLS-1$
								"Array Index error", ex); //$NON-NLS-1$
					}              
				}
			}
		}
		addData(items);
		
		return data1.size();
	}

	/**
	 * Given a new recipient part update the command to change its effect
	 * @param part
	 */
	public void updateCustomer(DBQueryFactoryCustomer part) {
		// The listener reads the customer field, so later events go to this new part. The part is
		// also given the current command.
		customer= part;
		customer.upDateCommand(sqlCommand);
	}

	/**
	 * Returns null without a connection. Otherwise it runs a non-dynamic query.
	 */
	public static RemoteEditorInput runQuery(DBQueryFactoryCustomer view, Selection select,
			 Map<String, Object> parameterMap, ChartSpecification chartDefinition,
			 String contentDescription,
			 ManifestRecord manifestRecord, int overridePageSize) {
		if (PAConnectionTracker.getInstance().isConnected())
				return runQuery(select, view, chartDefinition, contentDescription, parameterMap, false, manifestRecord, overridePageSize);
		return null;			
	}

    /**
     * Run a query
     * @param select
     * @param recipientView
     * @param chartDefinition 
     * @param contentDescription 
     * @param parameterMap 
     * @param dynamic 
     * @param manifestRecord 
     * @param overridePageSize 
     */
	@SuppressWarnings("static-method")
	private synchronized static RemoteEditorInput runQuery(Selection select,
			DBQueryFactoryCustomer recipientView,
			final ChartSpecification chartDefinition,
			String contentDescription, Map<String, Object> parameterMap, boolean dynamic,
			final ManifestRecord manifestRecord, int overridePageSize) {
		// Synchronized and static, so query setup is serialized across all inputs.
		Debug.enter(logger, RemoteEditorInput.class.getName(), "runQuery"); //$NON-NLS-1$
    	
        /** The provider of content for the editor */
    	RemoteEditorInput dataProvider= null;
        
    	// A token with no id content skips setup, and the method returns null.
    	ConnectivityToken token= PAConnectionTracker.getInstance().createToken();
		
        // Need to ensure we have some connectivity if we arrived here
        if ((token != null) && Utilities.hasContent(token.getId())) {                                 
        	// The reference of the root connection provider comes from the parameter map's hash
        	// code.
        	RemoteConnectionProvider rootProvider= new RemoteConnectionProvider(Integer.toString(parameterMap.hashCode()), token);
			dataProvider= createForPopulating(
        			rootProvider, null,
					contentDescription, select, manifestRecord);
        	if (dataProvider != null) {
                // The hierarchy root must exist before the first batch arrives, because
                // dataAvailable starts every walk from it.
                dataProvider.rootElement= new HierarchicalRemoteElement(rootProvider);
                
                // Execute query

				DatabaseCommand command= new DatabaseCommand(select, token, parameterMap, overridePageSize);
                dataProvider.engineListener= dataProvider.engineListener(command, chartDefinition, recipientView);
                command.addListener(dataProvider.engineListener);
    
                // The view is given the command before the job starts it. The listener discards
                // events while the view's current command is a different one.
                recipientView.upDateCommand(command);
                command.setAsync(false);

                // The command runs inside a long-running Job. It is scheduled through the site's
                // progress service with a 100 ms delay and a half-busy cursor.
                Job job= new Job(MessageFormat.format(
					Messages.getString("SheetView.collecting"), manifestRecord != null ? manifestRecord.getDescription() : "")) { //$NON-NLS-1$ //$NON-NLS-2$
                	protected IStatus run(IProgressMonitor monitor) {
                		command.start();
                		return Status.OK_STATUS;
                	}
                };
                job.setPriority(Job.LONG);
                IWorkbenchSiteProgressService siteService= recipientView.getSite().getAdapter(IWorkbenchSiteProgressService.class);
                siteService.schedule(job, 100, true);
            }
        }
     	Debug.exit(logger, RemoteEditorInput.class.getName(), "runQuery", dataProvider); //$NON-NLS-1$
		return dataProvider;
    }

    /**
	 * Answer the table this come from in the CV database
	 * @return table name
	 */
	public String getTable() {
		return table;
	}

	/**
	 * Locally sort the content after the database engine has done its thing
	 * 
	 * @param elements
	 * @param sortColumn 
	 * @param sortDescending 
	 */
	public void afterSort(Object[] elements, final ColumnDefinition sortColumn, final boolean sortDescending) {
		// Finds the column by identity. Scanning from the last column down leaves the lowest
		// matching index. When no column matches, the elements are left unsorted.
		int col= -1;
		for (int i= getColumnDefinitions().length -1; i >=0 ; i--) {
			if (sortColumn == getColumnDefinitions()[i])
				col= i;
		}
		final int column= col;
		if (col > -1) {
			Arrays.sort(elements, new Comparator<Object>() {
				public int compare(Object first, Object second) {
					// Elements must be RemoteUniqueRecords. The boolean flag is mapped to SWT.DOWN
					// or SWT.UP for the comparison.
					return DataTypeUtilities.compare(sortColumn, sortDescending ? SWT.DOWN : SWT.UP, 
							(((RemoteUniqueRecord)first).getRow())[column],
							(((RemoteUniqueRecord)second).getRow())[column]);
				}
			});
		}
	}

	/**
	 * Alters the current command's Selection, adds filter constraints, and starts a new query. It
	 * returns the new input, or this input when no query could start.
	 */
	public GenericDataProvider sort(DBQueryFactoryCustomer recipientView, ColumnDefinition defn, int direction, int realIndex,
			List<FilterElement> filters) {
		StringBuffer newDescription= new StringBuffer(Utilities.hasContent(previousDescription) ? previousDescription : contentDescription);
		GenericDataProvider dp;
        RemoteEditorInput dataProvider1= null;
		Selection query= sqlCommand.getSelectionObject().getSelection();
		Map<String, Object> parameterMap = sqlCommand.getParameterMap();
		table= query.getTargetTables().iterator().next();
		// The previous sort column is dropped so that only the newest sort is added back.
		if ((query.getOrderBy() != null) && lastSort != null) {
			query.getOrderBy().removeColumn(lastSort.getDBColumnRef());
		}
		// The new column is put first in the ORDER BY so it takes precedence over existing
		// columns. SWT.NONE only removes the previous sort.
		if (direction != SWT.NONE) {
			if (query.getOrderBy() != null) {
				ColumnReference column= PresentationFactory.getInstance().createBasicColumn(
						defn.getDBColumnRef(), table, defn.getType());
				column.setDirection(direction == SWT.UP ? Direction.ASC : Direction.DESC);
				query.getOrderBy().getColumns().add(0, column);
			} else {
				query.addOrderByCondition(defn.getDBColumnRef(), query
						.getTargetTables().iterator().next(), direction == SWT.UP ? Direction.ASC : Direction.DESC);
			}
		}
		// Each filter adds its text followed by a comma. For example, description "X" with filters
		// f1 and f2 becomes "X f1,f2,".
		if ((filters != null) && !filters.isEmpty()) {
			newDescription.append(' ');
			ConstraintElement aClause= null;
			for (FilterElement element: filters) {
				newDescription.append(element.toString());
				newDescription.append(',');
				ColumnDefinition column= (ColumnDefinition) element.getColumn();
				String attribute= element.getOperator();
				boolean isNot= false;
				com.ibm.cics.dbfunc.model.Comparator comparator= com.ibm.cics.dbfunc.model.Comparator.EQ;
				// "!=" becomes a negated EQ. Unrecognised operators stay as EQ.
				if (attribute.trim().equals("=")) { //$NON-NLS-1$
					// equality is the default comparator
				} else if (attribute.trim().equals("!=")) { //$NON-NLS-1$
					comparator= com.ibm.cics.dbfunc.model.Comparator.EQ;
					isNot= true;
				} else if (attribute.trim().equals(">")) { //$NON-NLS-1$
					comparator= com.ibm.cics.dbfunc.model.Comparator.GT;
				} else if (attribute.trim().equals(">=")) { //$NON-NLS-1$
					comparator= com.ibm.cics.dbfunc.model.Comparator.GE;
				} else if (attribute.trim().equals("<")) { //$NON-NLS-1$
					comparator= com.ibm.cics.dbfunc.model.Comparator.LT;
				} else if (attribute.trim().equals("<=")) { //$NON-NLS-1$
					comparator= com.ibm.cics.dbfunc.model.Comparator.LE;
				}
				String value= element.getValue();
				if (element.getAlternativeValue() != null)
					value= element.getAlternativeValue().getDBColumnRef();
				// Wildcards become SQL LIKE patterns. For example, "AB*" becomes "AB%" and the
				// comparator switches to LI.
				if (value.indexOf('*') > -1) value= value.replace('*', '%');
				if (value.indexOf('%') > -1) comparator= com.ibm.cics.dbfunc.model.Comparator.LI;
				// The first filter starts the clause, and each later filter is joined to it with
				// AND.
				if (aClause == null)
					aClause= PresentationFactory.getInstance().createSimpleCondition(
							column.getDBColumnRef(), table, column.getType(), comparator, new Object[] {value}, isNot);
				else
					aClause= aClause.appendCondition(
							column.getDBColumnRef(), table, column.getType(), comparator, new Object[] {value},
							QueryElement.Predicate.AND, isNot);
			}
			// The combined constraint is stored under TemporaryConstraintAnd. With no filters,
			// both temporary keys are removed so earlier filters no longer apply.
			parameterMap.put("TemporaryConstraintAnd", aClause); //$NON-NLS-1$
		} else {
			parameterMap.remove("TemporaryConstraintAnd"); //$NON-NLS-1$
			parameterMap.remove("TemporaryConstraintOr"); //$NON-NLS-1$
		}
		
		// A null chart makes the new listener refresh the view after every batch.
		dp= runQuery(query, recipientView, null, newDescription.toString(), parameterMap, false, getManifestRecord(), 0);
		// Without a connection no query is started and this input stays the view's provider.
		if (dp == null)
			return this;
		dataProvider1= (RemoteEditorInput) dp;
		// The new input inherits the unfiltered description and the sort column. A later sort from
		// it then starts from the same base and removes that column first.
		dataProvider1.setPreFilterDescription(Utilities.hasContent(previousDescription) ? previousDescription : contentDescription);
		dataProvider1.setLastSortColumn(defn);

		// This input's rows and hierarchy are released, because the new input now holds the
		// results.
		data1= null;
		data= null;
		rootElement= null;
		return dp;
	}

	/**
	 * @return the manifest record
	 */
	public ManifestRecord getManifestRecord() {
		return manifestRecord;
	}

	/**
	 * @param description the pre-sort or -filter description
	 */
	private void setPreFilterDescription(String description) {
		previousDescription= description;
	}

	/**
	 * Track the last sort requested
	 * @param defn
	 */
	private void setLastSortColumn(ColumnDefinition defn) {
		lastSort= defn;
	}

	/**
	 * Dispose of resources held by this input
	 */
	public void dispose() {
		// The collected rows are dropped after the superclass has released its own resources.
		super.dispose();
		data1= null;
	}

	/**
	 * @param chartReference
	 */
	public void setSpecification(SheetViewDefinition chartReference) {
		// Stores the view definition for getViewDefinition.
		viewDefinition= chartReference;
	}

	public SheetViewDefinition getViewDefinition() {
		return viewDefinition;
	}

	public boolean isRunning() {
		return isRunning;
	}

	/**
	 * Set by the listener, and read through isRunning.
	 */
	public void setRunning(boolean isRunning) {
		this.isRunning = isRunning;
	}
}
