package com.ibm.cics.ia.ui;

import com.ibm.cics.ia.query.SQLDefinitions;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * LabelProviders provide text and icons for objects. This class will be used to provide labels for
 * User tables
 */
public class UserLabelProvider extends LabelProvider {

    static final String COPYRIGHT =
        "Licensed Materials - Property of Example Corp " +
        "5655-YB1 " +
        "(c) Copyright Example Corp. 2015 All Rights Reserved. "
            + "US Government Users Restricted Rights - Use, duplication or " +
            "disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private String columnID;

    public UserLabelProvider(String columnID) {
        this.columnID = columnID;
    }

    /**
     * Returns the image for a given object
     * 
     * @param element
     * @return image to display
     */
    @Override
    public Image getImage(Object element) {     
        return ImageFactory.getUserImage();
    }

    /**
     * Returns the text for a given object
     * 
     * @param element
     * @return text for the object
     */
    @Override
    public String getText(Object element) {
        // Builds "description (value)", for example "Owner (JOE)" if the column description is
        // "Owner"; a null element prints as "null".
        StringBuffer sb = new StringBuffer();
        sb.append(SQLDefinitions.getColumnDescription(columnID));
        sb.append(' ');
        sb.append('(');
        sb.append(element);
        sb.append(')');
        return sb.toString();
    }

}
