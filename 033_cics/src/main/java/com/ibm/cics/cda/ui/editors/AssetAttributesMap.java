package com.ibm.cics.cda.ui.editors;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 *	Arranges an Asset's attributes list into a TreeMap that is sorted alphabetically by key (case-insensitive)
 *	Implements {@link Iterable} so that the asset's attributes can be iterated over, getting key-value pairs of <String,String> 
 *
 */

public class AssetAttributesMap implements Iterable<Map.Entry<String, String>>{

    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 " //$NON-NLS-1$ 
            + "(c) Copyright IBM Corp. 2014 All Rights Reserved. US " //$NON-NLS-1$ 
            + "Government Users Restricted Rights - Use, duplication or " //$NON-NLS-1$ 
            + "disclosure restricted by GSA ADP Schedule Contract with " //$NON-NLS-1$ 
            + "IBM Corp."; //$NON-NLS-1$ 

	/**
	 * Keys that differ only in case count as one key, so putAll keeps a single entry per such
	 * group, holding the value of the last one copied. For example, "Foo" and "FOO" leave one
	 * entry.
	 */
	private Map<String, String> assetAttributes = new TreeMap<String, String>(new Comparator<String>() {
        /**
         * Case-insensitive string comparison function needed to fulfill TreeMap requirements
         */
        @Override
        public int compare(String firstString, String secondString){
            return firstString.compareToIgnoreCase(secondString);
        }
    });
	  
    /**
     * Copies the given map; later changes to the argument are not seen. A null map throws from
     * putAll.
     */
    public AssetAttributesMap(Map<String, String> map) {
		assetAttributes.putAll(map);
	}

	/**
	 * Entries come out in case-insensitive key order, and the iterator's remove acts on this map's
	 * copy.
	 */
	@Override
	public Iterator<Map.Entry<String, String>> iterator() {
		return assetAttributes.entrySet().iterator();
	}
}
