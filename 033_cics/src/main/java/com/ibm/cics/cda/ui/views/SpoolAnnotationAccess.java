/*
 * Annotation access for source-viewer annotations with fixed answers. Annotations have no type and
 * no supertype or subtype relations, and each one is paintable. The layer comes from
 * IAnnotationPresentation when the annotation implements it, otherwise 0. Painting draws a 10 by
 * 10 oval at the canvas origin.
 */
package com.ibm.cics.cda.ui.views;

import org.eclipse.jface.text.quickassist.IQuickAssistAssistant;
import org.eclipse.jface.text.source.Annotation;
import org.eclipse.jface.text.source.IAnnotationAccess;
import org.eclipse.jface.text.source.IAnnotationAccessExtension;
import org.eclipse.jface.text.source.IAnnotationAccessExtension2;
import org.eclipse.jface.text.source.IAnnotationPresentation;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Canvas;

public class SpoolAnnotationAccess implements IAnnotationAccess, IAnnotationAccessExtension, IAnnotationAccessExtension2 {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2010 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	@Deprecated
	public Object getType(final Annotation annotation) {
		return null;
	}

	@Deprecated
	public boolean isMultiLine(final Annotation annotation) {
		return false;
	}

	@Deprecated
	public boolean isTemporary(final Annotation annotation) {
		// An annotation counts as temporary exactly when it is not persistent.
		return !annotation.isPersistent();
	}

	public int getLayer(final Annotation annotation) {

		// Only annotations that implement IAnnotationPresentation supply their own layer; all
		// others share layer 0.
		if (annotation instanceof IAnnotationPresentation) {
			final IAnnotationPresentation presentation = (IAnnotationPresentation) annotation;
			return presentation.getLayer();
		}

		return 0;
	}

	public Object[] getSupertypes(final Object annotationType) {
		return null;
	}

	public String getTypeLabel(final Annotation annotation) {
		// The label is the annotation's own text, not a label derived from its type.
		return annotation.getText();
	}

	public boolean isPaintable(final Annotation annotation) {
		return true;
	}

	/**
	 * With no supertypes returned, no type is ever a subtype of another.
	 */
	public boolean isSubtype(final Object annotationType, final Object potentialSupertype) {
		return false;
	}

	public void paint(final Annotation annotation, final GC gc, final Canvas canvas, final Rectangle bounds) {
		// The oval is drawn at 0,0 on the canvas, 10 pixels wide and high, whatever the bounds
		// argument says.
		gc.drawOval(0, 0, 10, 10);
	}

	/**
	 * The assistant passed in is not stored.
	 */
	public void setQuickAssistAssistant(final IQuickAssistAssistant assistant) {
	}
}
