/*
 * Labels a subsystem by its applid, adding " [MAS=name]" when a MAS name exists; for example,
 * applid A1 with MAS M1 gives "A1 [MAS=M1]".
 */
package com.ibm.cics.cda.ui;

import com.ibm.cics.cda.discovery.model.CICSSubSystem;

import org.eclipse.jface.viewers.LabelProvider;

public class CICSSubSystemLabelProvider extends LabelProvider {

	@Override
	public String getText(Object element) {
		// Any other element type throws ClassCastException.
		CICSSubSystem region = (CICSSubSystem)element;
		StringBuffer buffer = new StringBuffer();
		buffer.append(region.getApplid());
		
		if (null!=region.getMASName()) {
			buffer.append(" [MAS="); //$NON-NLS-1$
			buffer.append(region.getMASName());
			buffer.append("]"); //$NON-NLS-1$
		}
		
		return buffer.toString();
	}

}
