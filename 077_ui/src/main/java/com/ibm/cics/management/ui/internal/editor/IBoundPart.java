/*
 * Implemented by form parts that bind their widgets using the supplied editing domain, widget map
 * and binding context.
 */
package com.ibm.cics.management.ui.internal.editor;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.emf.edit.domain.EditingDomain;

public interface IBoundPart {

	void bindValues(EditingDomain editingDomain,
			AttributeWidgetMap attributeWidgetMap,
			DataBindingContext ctx);
}
