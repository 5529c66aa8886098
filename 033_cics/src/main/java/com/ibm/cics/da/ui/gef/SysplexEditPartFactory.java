/*
 * Implements the GEF factory interface but returns null for every context and model.
 */
package com.ibm.cics.da.ui.gef;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;

public class SysplexEditPartFactory implements EditPartFactory {

	@Override
	public EditPart createEditPart(EditPart context, Object model) {
		return null;
	}
}
