package com.ibm.cics.platform.ui.internal.editor;

import org.eclipse.core.databinding.Binding;
import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.emf.databinding.EMFUpdateValueStrategy;
import org.eclipse.jface.databinding.swt.WidgetProperties;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Text;

/**
 * Static helpers for binding text fields in the details forms.
 */
public class DetailUtilities {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 " //$NON-NLS-1$
			+ "(c) Copyright IBM Corp. 2013 All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication or " //$NON-NLS-1$
			+ "disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private DetailUtilities() {
	}
	
	/**
	 * A standard update strategy that always sets the value of Strings to null if they are empty.
	 * This is used for non-required attributes where if the text field is cleared the attribute should be unset
	 */
	static final UpdateValueStrategy NULLIFYING_UPDATE_VALUE_STRATEGY = new EMFUpdateValueStrategy().setConverter(new Converter(String.class, String.class) {
		// Only the empty string becomes null, so clearing the field unsets the attribute;
		// whitespace-only text is kept as it is.
		public Object convert(Object fromObject) {
			if (fromObject instanceof String) {
				String string = (String) fromObject;
				if (string.isEmpty()) {
					return null;
				}
			}
			return fromObject;
		}
	});

	/**
	 * Convenience method to bind a text widget to an observable value. Handles setting the correct update
	 * strategies for you
	 * @param ctx the binding context
	 * @param text the text to bind
	 * @param observable the observable to bind the text to
	 * @param nullify true if we should use a special update strategy that sets the value to null if
	 * it is the empty String. This is used when you want to reset a feature to being unset.
	 */
	static Binding bindTextToValue(DataBindingContext ctx, Text text, IObservableValue observable, boolean nullify) {
		// The nullifying strategy applies only from widget to model; the model-to-widget direction
		// always uses a default EMF strategy.
		return ctx.bindValue(
				WidgetProperties.text(SWT.Modify).observe(text),
				observable,
				nullify ? NULLIFYING_UPDATE_VALUE_STRATEGY : new EMFUpdateValueStrategy(),
				new EMFUpdateValueStrategy()
		);
	}
}
