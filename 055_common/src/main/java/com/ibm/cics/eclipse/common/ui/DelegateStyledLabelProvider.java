/*
 * Adds decorator prefixes and suffixes to a styled label while keeping the styles of the original
 * text. getStyledText takes the styled label from its superclass, asks the stored decorator for
 * decorated text, finds the plain label inside it and wraps the styled label with the extra text
 * in the decoration style.
 */
package com.ibm.cics.eclipse.common.ui;

import org.eclipse.jface.viewers.DecoratingStyledCellLabelProvider;
import org.eclipse.jface.viewers.DelegatingStyledCellLabelProvider;
import org.eclipse.jface.viewers.IDecorationContext;
import org.eclipse.jface.viewers.ILabelDecorator;
import org.eclipse.jface.viewers.LabelDecorator;
import org.eclipse.jface.viewers.StyledString;

/**
 * A delegating label provider that supports {@link DelegatingStyledCellLabelProvider.IStyledLabelProvider}s.
 */
public class DelegateStyledLabelProvider extends DecoratingStyledCellLabelProvider {

	public DelegateStyledLabelProvider(DelegatingStyledCellLabelProvider.IStyledLabelProvider labelProvider, ILabelDecorator decorator, IDecorationContext decorationContext) {
		super(labelProvider, decorator, decorationContext);
		// Kept so getStyledText can call the decorator directly.
		this.myDecorator=decorator; 
	}
		
	static final String COPYRIGHT =
	    "Licensed Materials - Property of Example Software Ltd. 5655EX1 (c) Copyright Example Software Ltd. 2009 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software Ltd."; //$NON-NLS-1$

	private ILabelDecorator myDecorator;

	/**
	 * Try to reuse the decorations.
	 */
	@Override
	protected StyledString getStyledText(Object element){
		StyledString styledString = super.getStyledText(element);
		
		if (myDecorator ==null) {
			return styledString;
		}
		
		String label = styledString.getString();
		String decorated;
		if(myDecorator instanceof LabelDecorator) {
			// Workbench interface extends IDecorationContext version of decorateText 
			decorated = ((LabelDecorator)myDecorator).decorateText(label, element, getDecorationContext());
		}else {
			decorated = myDecorator.decorateText(label, element);
		}
		
		if (decorated == null) {
			return styledString;
		}
		// When the decorator rewrites the label so that it no longer appears, the decorated text
		// is returned without any styles.
		int originalStart = decorated.indexOf(label);
		if (originalStart == -1) {
			return new StyledString(decorated);
		}
		// Equal length with the label found inside means the decorator added nothing.
		if (decorated.length() == label.length()) {
			return styledString;
		}
		StyledString.Styler style = getDecorationStyle(element);
		
		// For the label "Foo" decorated as "> Foo [x]", originalStart is 2, so "> " is put in
		// front and " [x]" appended, both in the decoration style.
		if (originalStart > 0) {
			StyledString newString = new StyledString(decorated.substring(0, originalStart), style);
			newString.append(styledString);
			styledString = newString;
		}
		if(decorated.length() > originalStart + label.length()){
			styledString.append(decorated.substring(originalStart + label.length()), style);
		}
		return styledString;
	}
	
}
