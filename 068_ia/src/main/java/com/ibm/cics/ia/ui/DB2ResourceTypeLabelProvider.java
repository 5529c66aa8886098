/*
 * Supplies the text and icons for resource elements in a viewer. Text for Resource objects comes
 * from ResourceRenderer, and icons depend on a DB2 resource's type name.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.ia.model.DB2Resource;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.runtime.IAUtilities;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class DB2ResourceTypeLabelProvider extends LabelProvider {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-YB1 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	private String columnID;
	
	public DB2ResourceTypeLabelProvider(String columnID) {
		this.columnID = columnID;
	}

	public String getText(Object element) {
		// A null element gives empty text rather than failing, and an element that is not a
		// Resource falls back to toString.
		if (element == null)
			return IAUtilities.EMPTY_STRING;
		
		if (element instanceof Resource)
			return ResourceRenderer.asText((Resource)element);
		
		return element.toString();
	}

	public Image getImage(Object element) {
		
		if (element instanceof DB2Resource){
			DB2Resource db2Res = (DB2Resource)element;
			String typeName = db2Res.getTypeName();
			// Type names must match exactly. Because the constant is on the left of equals, a null
			// type name does not fail here.
			if ("TABLE".equals(typeName)) {
				return ImageFactory.getDatabaseTableImage();
			}
			if ("CURSOR".equals(typeName)) {
				return ImageFactory.getDatabaseCursorImage();
			}
			if ("VIEW".equals(typeName)) {
				return ImageFactory.getDatabaseViewImage();
			}
		}

		// Elements that are not DB2 resources, null elements and any unlisted type name all get
		// the generic database icon.
		return ImageFactory.getDatabaseDomainImage();
	}
	
}
