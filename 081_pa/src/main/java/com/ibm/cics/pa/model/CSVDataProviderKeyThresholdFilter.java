package com.ibm.cics.pa.model;

import com.ibm.cics.pa.model.definitions.ColumnDefinition;

import java.io.File;

import org.eclipse.ui.IMemento;

/**
 * Base implementation of element that is being added
 * to the CSV Data provider. Allows for complex filters to be attached.
 * 
 *
 */
public class CSVDataProviderKeyThresholdFilter implements CSVDataProviderFilter
{
    /*
     * The selected file on which this filter is operating
     */
    private File selectedFile = null;
    
    /*
     * The values associated with the columns being used
     */
    private double[] values = null;
    
    /*
     * The columns relevant to the filter
     */
    private int[] columns = null;
    
    private ColumnDefinition[] keyColumns = null;
    
    /**
     * Constructor
     * 
     * @param file the selected file to bind this on
     * @param keyColumns the columns that are relevant
     * @param values the values that constrain the filter
     */
    public CSVDataProviderKeyThresholdFilter(File file, ColumnDefinition[] keyColumns, double[] values)
    {
        this.selectedFile = file;
        // Each slot stays 0 until applyRelativeColumnPositioningFor finds the matching column, so
        // accepts reads column 0 for any key not yet positioned.
        this.columns = new int[keyColumns.length];
        // values is indexed alongside keyColumns, so it must hold at least keyColumns.length
        // entries or accepts throws ArrayIndexOutOfBoundsException.
        this.values = values;
        this.keyColumns = keyColumns;
    }
    
    /*
     * Rejects the row if any numeric key column falls below its threshold value
     */
    public boolean accepts(Object[] dataRow)
    {
        boolean response = true;
        for (int i=0;i<columns.length;i++)
        {
            // Values that are neither Double nor Integer, including null, are never compared, so
            // such a row passes for that key.
            if (dataRow[columns[i]] instanceof Double)
            {
                // A value equal to its threshold is kept; only strictly smaller values reject,
                // e.g. 4.9 against 5.0 rejects while 5.0 passes.
                if (((Double)dataRow[columns[i]]).doubleValue() < values[i])
                    return false;
            }
            else if (dataRow[columns[i]] instanceof Integer)
            {
                // The int is widened to double for the comparison, so an Integer 3 against a
                // threshold of 3.5 rejects the row.
                if (((Integer)dataRow[columns[i]]).intValue() < values[i])
                    return false;
            }
        }
        return response;
    }

    /*
     * Returning the ID for this filter
     */
    public String getId()
    {
        return "";
    }

    public void saveState(IMemento filters)
    {
        
    }

    public void applyRelativeColumnPositioningFor(ColumnDefinition[] rowDefinition)
    {
        for (int i=0;i<rowDefinition.length;i++)
        {
            for (int j=0;j<keyColumns.length;j++)
            {
                // Matching is by reference identity, not equals, so the key columns must be the
                // same ColumnDefinition instances as the row definition.
                if (keyColumns[j]==rowDefinition[i])
                {
                    // If a definition appears more than once in the row, the last position found
                    // is kept.
                    columns[j] = i;
                }
            }
        }
    }

    public File getFile()
    {
        return selectedFile;
    }

    public String getReference()
    {
        return "";
    }

}
