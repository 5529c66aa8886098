/*
 * Appends rule details to the text of rule search hits in the tree labels. Only the decorateText
 * overload that takes a decoration context produces output. For a RulesMatchHitLocation holding an
 * IPolicyRule, it adds the policy name and rule after the given text; every other element gets the
 * text plus a trailing space. Image decoration, listeners and preparation do nothing, and dispose
 * releases any images held as values in map.
 */
package com.ibm.cics.core.ui.editors.search.cloud;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.model.IPolicyRule;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.viewers.IDecorationContext;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.LabelDecorator;
import org.eclipse.swt.graphics.Image;

public class RulesSearchLabelDecorator extends LabelDecorator {

	static final String COPYRIGHT = "Licensed Materials - Property of Contoso 5655-Y04 (c) Copyright Contoso Ltd. 2012 " +  //$NON-NLS-1$
			"All Rights Reserved. US Government Users Restricted Rights - Use, " +//$NON-NLS-1$
			"duplication or disclosure restricted by GSA ADP Schedule " +  //$NON-NLS-1$
			"Contract with Contoso Ltd."; //$NON-NLS-1$

	private static Debug DEBUG = new Debug(RulesSearchLabelDecorator.class);
	/**
	 * Its values are the images that dispose releases; null or already disposed entries are
	 * skipped.
	 */
	private Map<Image, Image> map = new HashMap<Image, Image>();
	
	@Override
	public void addListener(ILabelProviderListener listener) {
		
	}

	@Override
	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	@Override
	public void removeListener(ILabelProviderListener listener) {
		
	}

	@Override
	public Image decorateImage(Image image, Object element) {
		// null means no image decoration is applied.
		return null;
	}

	@Override
	public String decorateText(String text, Object element) {
		return null;
	}

	@Override
	public Image decorateImage(Image image, Object element,
			IDecorationContext context) {
		return null;
	}

	@Override
	public String decorateText(String text, Object element,
			IDecorationContext context) {
		DEBUG.enter("decorateText", this, text, element, context); //$NON-NLS-1$
		// Empty by default, so a non-rule element labelled "Node" comes back as "Node " with one
		// trailing space.
		String decoration =""; //$NON-NLS-1$
		
		if (element instanceof RulesMatchHitLocation){
			RulesMatchHitLocation hit = (RulesMatchHitLocation)element;
			Object item = hit.getItem();
			if (item instanceof IPolicyRule){
				IPolicyRule rule = (IPolicyRule)item;
				// String.valueOf turns a null policy name into "null". For example, text "T", name
				// "P1" and rule "R1" give "T P1 R1".
				decoration = new StringBuilder(String.valueOf(rule.getPolicyName()))
								.append(" ") //$NON-NLS-1$
								.append(rule.getPolicyRule()).toString();
			}
			
		}
		
		String result = new StringBuilder(String.valueOf(text))
							.append(" ") //$NON-NLS-1$
							.append(decoration).toString();
		
		DEBUG.exit("decorateText", result); //$NON-NLS-1$
		return result;
		
	}

	@Override
	public boolean prepareDecoration(Object element, String originalText,
			IDecorationContext context) {
		return false;
	}
	
	@Override
	public void dispose(){
		for (Image image : map.values()){
			if (image != null && !image.isDisposed()){
				image.dispose();
			}
		}
	}

}
