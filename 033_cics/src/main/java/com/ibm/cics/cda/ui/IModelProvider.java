/*
 * Declares one method, getModel, through which an implementer hands out its model as an untyped
 * Object.
 */
package com.ibm.cics.cda.ui;

public interface IModelProvider {

    static final String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
        + "5655-Y29 (c) Copyright IBM Corp. 2014 All Rights Reserved. " //$NON-NLS-1$
        + "US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
        + "restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    Object getModel();

}
