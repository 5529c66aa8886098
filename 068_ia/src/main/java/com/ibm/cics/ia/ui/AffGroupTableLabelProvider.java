/*
 * Supplies table cell text and images for AffGroup rows. The trimmed group type picks the column
 * layout. CANCEL/DELAY/POST/START and ADDRESS CWA show affinity and lifetime. ENQ/DEQ,
 * LOAD/RELEASE and TEMPORARY STORAGE show resource, affinity and lifetime. Any other type shows
 * only the transaction group. Columns past a layout's end get null.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.ia.model.AffGroup;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class AffGroupTableLabelProvider extends LabelProvider implements ITableLabelProvider
{
    static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-YB1 (c) Copyright Example Vendor 2009, 2013 "
            + "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS$
  
    
    /**
     * @see org.eclipse.jface.viewers.ITableLabelProvider#getColumnImage(java.lang.Object, int)
     */
    public Image getColumnImage(Object element, int columnIndex)
    {
   		// The element must be an AffGroup, and its group type must be non-null for trim() to work.
   		AffGroup affGroup = (AffGroup)element;
    	String groupType = affGroup.getGroupType().trim();
    	// Only the three resource-bearing group types carry an image; every other type returns
    	// null for all columns.
    	if (!(groupType.equals("ENQ/DEQ") || groupType.equals("LOAD/RELEASE") || groupType.equals("TEMPORARY STORAGE")))
    		return null;
    	
    	switch (columnIndex)
    	{
    		// The image goes in column 0, beside the resource text that getColumnText puts in the
    		// same column for these types.
    		case 0: return ResourceRenderer.asImage(affGroup.getResource());
    		default: return null;
    	}
    }

    /**
     * @see org.eclipse.jface.viewers.ITableLabelProvider#getColumnText(java.lang.Object, int)
     */
    public String getColumnText(Object element, int columnIndex)
    {
    	AffGroup affGroup = (AffGroup)element;
    	String groupType = affGroup.getGroupType().trim();
    	
    	// These two types have no resource, so affinity starts at column 0 instead of column 1.
    	if (groupType.equals("CANCEL/DELAY/POST/START") || groupType.equals("ADDRESS CWA"))
    	{
    		switch (columnIndex)
    		{
    			case 0: return affGroup.getAffinity().toString().trim();
    			case 1: return affGroup.getLifetime().toString().trim();
    			default: return null;
    		}
    	}
    	else if (groupType.equals("ENQ/DEQ") || groupType.equals("LOAD/RELEASE") || groupType.equals("TEMPORARY STORAGE"))
    	{
    		switch (columnIndex)
    		{
    			// With a resource column first, affinity and lifetime shift one column right. For
    			// example, LOAD/RELEASE column 2 gives the lifetime, where ADDRESS CWA would give
    			// null.
    			case 0: return ResourceRenderer.asText(affGroup.getResource());
        		case 1: return affGroup.getAffinity().toString().trim();
        		case 2: return affGroup.getLifetime().toString().trim();
    			default: return null;
    		}
    	}
    	else
    	{
    		switch (columnIndex)
    		{
    			// Any unlisted group type, including an empty string after trimming, falls through
    			// to this single-column layout.
    			case 0: return affGroup.getTranGroup().trim();
    			default: return null;
    		}
    	}
    }
}
