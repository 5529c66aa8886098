/*
 * Turns property values of CICS model objects into labels for JFace viewers. getText first
 * replaces the not-applicable marker constants from ICICSObject with the text N/A, formats Date
 * values with the default date-time format, and leaves every other value to LabelProvider. Images
 * are looked up by the element's string form.
 */
package com.ibm.cics.core.ui.properties;

import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.model.ICICSObject;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class CICSObjectLabelProvider extends LabelProvider implements ILabelProvider {
	private DateFormat dateTimeFormat = SimpleDateFormat.getDateTimeInstance();
	
	public Image getImage(Object element) {
		if (element != null) {
			return UIPlugin.getImage(element.toString());
		}
		return UIPlugin.getImage(UIPlugin.ERROR);
	} 
	
	public String getText(Object element) { 
		element=replaceSpecialValue(element);
		if (element != null && element instanceof Date)
			return dateTimeFormat.format(((Date)element));
		return super.getText(element);
	}	
	
	/**
	 * The checks use identity (==), so only the exact marker instances become N/A; an equal but
	 * distinct object passes through unchanged.
	 */
	private static Object replaceSpecialValue(Object value){	
		if (value == ICICSObject.NA_FOR_INSTANCE 	|| value == ICICSObject.NA_FOR_INSTANCE_AS_INT 
					|| value == ICICSObject.NA_FOR_INSTANCE_AS_LONG
					|| value == ICICSObject.NA_FOR_INSTANCE_AS_DATE ) {
			value = "N/A"; //$NON-NLS-1$
		} else if (value == ICICSObject.NA_FOR_RELEASE	|| value == ICICSObject.NA_FOR_RELEASE_AS_INT
			|| value == ICICSObject.NA_FOR_RELEASE_AS_DATE	|| value == ICICSObject.NA_FOR_RELEASE_AS_LONG){
			value = "N/A"; //$NON-NLS-1$
		} 
		return value;
	}

}
