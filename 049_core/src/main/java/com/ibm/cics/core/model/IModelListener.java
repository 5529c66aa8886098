package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSObject;

/**
 * <p>Interface that any class can implement to act as a listener to a model.</p>
 */
public interface IModelListener {
    /**
     * A plain constant that every listener implementation inherits.
     */
    String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Called when the size of the model changes.
     * @param before
     * @param after
     */
    void sizeChanged(int before, int after);
    /**
     * Called when a range of the model contents changes.
     * @param start
     * @param end
     */
    void contentsChanged(int start, int end);
    /**
     * Called when an object is removed from the model.
     * @param locator
     */
    void contentsRemoved(ICICSObject locator);

    /**
     * When the model state is invalid
     */
    void contentsInvalid();
    /**
     * Exception occurred
     * @param e
     */
    void exceptionOccured(Exception e);
}
