/*
 * Hyperlink on a data set name found in editor text. It keeps the region it covers and a
 * cleaned-up name, shows that name as its link text, and when activated asks ZOSUIUtilities to
 * open the data set.
 */
package com.ibm.cics.zos.ui.editor;

import com.ibm.cics.common.util.Utilities;
import com.ibm.cics.zos.comm.IZOSConstants;
import com.ibm.cics.zos.ui.ZOSUIUtilities;

import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.hyperlink.IHyperlink;

public class DataSetHyperlink implements IHyperlink, IZOSConstants {
    /* @start_non_translatable@ */

    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /* @end_non_translatable */

    private String dataSetName;
    /**
     * The document range the link covers, returned unchanged by getHyperlinkRegion.
     */
    private IRegion region;

    public DataSetHyperlink(IRegion aRegion, String aDataSetName) {
        region = aRegion;
        dataSetName = aDataSetName;
        // trim trailing end element (if any)
        if (dataSetName.endsWith("/>")) { //$NON-NLS-1$
            // For example "A.B.C/>" becomes "A.B.C"; this runs before quote removal, so a quote
            // that preceded "/>" is then at the end of the string.
            dataSetName = dataSetName.substring(0, dataSetName.length() - 2);
        }
        // ensure string isn't enclosed by quotes
        dataSetName = Utilities.ensureNotEnclosedByDoubleQuotes(dataSetName);
    }

    public IRegion getHyperlinkRegion() {
        return region;
    }

    public String getHyperlinkText() {
        return dataSetName;
    }

    public String getTypeLabel() {
        // A null type label means no label text is offered for this link.
        return null;
    }

    public void open() {
        // The cleaned name, not the raw text passed to the constructor, is what gets opened.
        ZOSUIUtilities.openDataSet(dataSetName);
    }
}
