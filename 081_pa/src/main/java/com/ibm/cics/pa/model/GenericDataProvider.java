package com.ibm.cics.pa.model;

import com.ibm.cics.pa.model.definitions.ChartSpecification;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.DataProviderKey;
import com.ibm.cics.pa.ui.figures.ChartSelectable;
import com.ibm.cics.pa.ui.remote.DBQueryFactoryCustomer;
import com.ibm.cics.pa.ui.utilities.FilterElement;

import java.util.Collection;
import java.util.List;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Defining a generic dataprovider
 * 
 * 
 */
@SuppressWarnings("rawtypes")
public interface GenericDataProvider extends IAdaptable
{

	public static final String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
            + "5655-Y23 " //$NON-NLS-1$
            + "(c) Copyright IBM Corp. 2008, 2012 All Rights Reserved. " //$NON-NLS-1$
            + "US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
            + "restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    /**
     * Identifies the provider; the remaining accessors describe its data and presentation.
     */
    public String getReference();

    public Object[] getValuesFor(ColumnDefinition columnDefinition);

    /**
     * Determine if the model object has been corrupted, for example a connection loss with a remote
     * server
     * 
     * @return whether corrupted
     */
    boolean isCorrupted();

    /**
     * Reset the ordering of the data
     */
    void resetOrdering();

    /**
     * Use count paired with decrementUseCount; each increment should be matched by one decrement.
     */
    public void incrementUseCount();

    public void decrementUseCount();

    public String deriveSubReferenceFor(String key);

	/**
	 * Retrieve the data set containing all the records obtained
	 * 
	 * @return data set
	 */
	Object[][] getData();

	/**
	 * Retrieves the data set containing all the records obtained as events were processed
	 * 
	 * @param progress progress monitor
	 * @return data set
	 */
	public Object[][] getData(IProgressMonitor progress);

    /**
     * Headers are expected to line up with getColumnDefinitions by index.
     */
    public String[] getHeaders();

    public ColumnDefinition[] getColumnDefinitions();

    public String getAbridgedReference();

    public String getTabName();

    public String getFileReference();

    public boolean isPopulated();

    /**
     * Determine indices associated with specific criteria
     * 
     * @param key dataprovider key switch
     * @return indices
     */
    int[] getColumnPositions(DataProviderKey key);

    /**
     * @return key
     */
    public DataProviderKey getDataProviderKey();

    /**
     * Root of the tree that locateUniqueRecordForRow searches.
     */
    public TreeElement getRootTreeElement();

    /**
     * Follow the tree structure to the leaf of the search criteria and identify the corresponding
     * unique record element
     * 
     * @param row data row
     * @return unique record
     */
    IUniqueRecord locateUniqueRecordForRow(Object[] row);

    public String getId();

    /**
     * Gives the index of a column within rows returned by getData.
     */
    int getColumnPosition(ColumnDefinition columnDefinition);

    public boolean isValid();

	public List<ChartSelectable> getSelectableColumns(
			ChartSpecification chartDefn,
			IProgressMonitor monitor);

    public boolean isRemote();

    public boolean passwordCheck();

    /**
     * All the unique records obtained
     * 
     * @return unique records
     */
    public Collection<IUniqueRecord> getAllResults();

    /**
     * For derived providers, such as sort results, this returns the provider they came from.
     */
    public GenericDataProvider getRootSource();

    public String getToolTipText();

    public String getName();

    public int getTotalRows();

	/**
	 * Create new sorted/filtered/styled file based on factors passed
	 * 
	 * @param queryFactory factory for db queries
	 * @param column column defining the sort
	 * @param chunkSize maximum number of records 
	 * @param timeout timeout
	 * @param explicitFilters set of filters
	 * @return data provider
	 */
	public GenericDataProvider sort(
	        DBQueryFactoryCustomer queryFactory,
	        ColumnDefinition column,
	        int chunkSize,
	        int timeout,
	        List<FilterElement> explicitFilters);
}
