/*
 * Narrows a data provider's rows to those of a chosen set of unique records, which are identified
 * by their data keys. The static factories choose this class when records are given and
 * AllRowsFilter otherwise. Everything is resolved lazily. getRoot fetches the provider's root tree
 * once, getRows looks each key up in that tree and caches the matching rows, and accepts checks a
 * candidate row against that cache by identity. getReference builds a cached tag from the keys, or
 * from the matching tree leaves when there are no keys, and getId hashes that tag.
 */
package com.ibm.cics.pa.model;

import java.util.ArrayList;
import java.util.List;

public class SpecificRowsFilter implements CSVDataProviderFilter {

    static final String COPYRIGHT =
        "Licensed Materials - Property of IBM " + //$NON-NLS-1$
        "5655-Y23 (c) Copyright IBM Corp. 2009, 2014 " + //$NON-NLS-1$
        "All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
        "Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
        "Contract with IBM Corp."; //$NON-NLS-1$

    private Object[][] rows = null;

    private TreeElement root = null;

    protected GenericDataProvider dataStore;

    private String reference = null;

    private DataKeyElement[] keys = null;

    protected SpecificRowsFilter(GenericDataProvider dataStore) {
        this.dataStore = dataStore;
    }

    /**
     * Keeps only each record's data key, in input order; the records themselves are not held, so
     * their rows are found again by key in the tree later.
     */
    private SpecificRowsFilter(GenericDataProvider dataStore, IUniqueRecord rec[]) {
        this(dataStore);
        List<DataKeyElement> elements = new ArrayList<DataKeyElement> ();

        for (IUniqueRecord record : rec) {
            elements.add(record.getDataKey());
        }
        keys = elements.toArray(new DataKeyElement[elements.size()]);
    }

    public boolean accepts(Object[] dataRow) {
        for (int i = 0; i < getRows().length; i++) {
            // Compares references, not contents, so only the exact row arrays held by the tree's
            // records pass; an equal copy is rejected.
            if (getRows()[i] == dataRow) return true;
        }
        return false;
    }

    public String getReference() {
        if (reference == null) {
            reference = "";//$NON-NLS-1$
            if (keys != null) {
                for (DataKeyElement key : keys) {
                    reference = reference + "-" + key.getStatusBarText(); //$NON-NLS-1$
                }
            } else {
                //Reference is the label of the identified element prefixed with "-"
                reference = ""; //$NON-NLS-1$
                for (TreeElement treeElement : populateElementArray()) {
                    reference = reference + "-" + treeElement.getDataKey().getStatusBarText();  //$NON-NLS-1$
                }
            }
            // For example, keys whose status texts are "A:1" and "B" first give "-A:1-B", which
            // this turns into "-A-1-B".
            reference = reference.replace(':', '-');
        }
        return reference;
    }

    public String getId() {
        // The id is the reference's hash code as a decimal string, so two filters with the same
        // reference text share an id.
        return String.valueOf(getReference().hashCode());
    }

    public static SpecificRowsFilter specificFilterFor(GenericDataProvider dataStore, IUniqueRecord records[]) {
        // A null array selects all rows. An empty array gives a filter with no keys, whose row set
        // is empty, so accepts returns false for every row.
        if (records != null) return new SpecificRowsFilter(dataStore, records);
        return new AllRowsFilter(dataStore);
    }

    /**
     * We have explicitly asked for the all rows filter.
     */
    public static SpecificRowsFilter specificFilterFor(GenericDataProvider dataStore) {
        return new AllRowsFilter(dataStore);
    }

    /**
     * Collects the unique tree elements that match the filtered rows.
     */
    private ArrayList<TreeElement> populateElementArray() {
        ArrayList<TreeElement> elements = new ArrayList<TreeElement>();
        for (int j = 0; j < getRows().length; j++) {
            Object[] children = getRoot().getChildren();
            for (int i = 0; i < children.length; i++) {
                Object[] row = getRows()[j];
                if (row != null)
                    findModel((TreeElement) children[i], elements, row);
            }
        }
        return elements;
    }

    /**
     * Find a model.  The start model may be discarded if it is a non-unique element, ie, it is a record aggregate
     * @param startModel
     * @param elements
     * @param row
     */
    private void findModel(TreeElement startModel, ArrayList<TreeElement> elements, Object[] row) {
        // The node's column index picks the row cell to compare with the node's label. Only a
        // match goes deeper, and each branch stops at its first IUniqueRecord.
        if (row[startModel.getColumnRef()].equals(startModel.getLabel())) {
            if (!(startModel instanceof IUniqueRecord)) {
                Object[] children = startModel.getChildren();
                for (int i = 0; i < children.length; i++) {
                    findModel((TreeElement) children[i], elements, row);
                }
            } else {
                elements.add(startModel);
            }
        }
    }

    /**
     * Synchronized so that concurrent first callers build and publish the cache only once.
     */
    public synchronized Object[][] getRows() {
        if (rows == null) {
            int ctr = 0;
            ArrayList<IUniqueRecord> elements = new ArrayList<IUniqueRecord> ();
            // Keys with no matching record in the tree are skipped, so the result can hold fewer
            // rows than there are keys.
            for (DataKeyElement dataKey : keys) {
                IUniqueRecord child = getRoot().getSpecificChild(dataKey);
                if (child != null) {
                    elements.add(child);
                    ctr++;

                }
            }

            rows = new Object[elements.size()][];
            ctr = 0;
            for (IUniqueRecord element : elements) {
                rows[ctr] = element.getRow();
                ctr++;
            }
        }
        return rows;
    }

    private TreeElement getRoot() {
        if (root == null) {
            // Fetched on first use; later calls reuse this root without asking the provider again.
            root = dataStore.getRootTreeElement();
        }
        return root;
    }
}
