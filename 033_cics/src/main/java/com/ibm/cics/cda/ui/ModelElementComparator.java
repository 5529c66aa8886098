/*
 * Orders model elements alphabetically by the display text CDAUIActivator gives each one, using
 * one shared comparator instance.
 */
package com.ibm.cics.cda.ui;

import com.ibm.cph.common.model.damodel.IModelElement;

import java.util.Comparator;

public class ModelElementComparator implements Comparator<IModelElement> {

    static final String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
        + "5655-Y29 (c) Copyright IBM Corp. 2012 All Rights Reserved. " //$NON-NLS-1$
        + "US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
        + "restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    private static ModelElementComparator singleton = new ModelElementComparator();

    private ModelElementComparator() {

    }

    /**
     * Uses String.compareTo, so ordering is case-sensitive: text "Zeta" sorts before "alpha"
     * because uppercase letters compare lower.
     */
    public int compare(IModelElement source, IModelElement target) {
        return CDAUIActivator.getText(source).compareTo(
                CDAUIActivator.getText(target));
    }

    public static ModelElementComparator getSingleton() {
        return singleton;
    }

}
