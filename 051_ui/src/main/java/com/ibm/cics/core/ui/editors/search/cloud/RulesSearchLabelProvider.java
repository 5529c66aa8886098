/*
 * Chooses the icon and text for each node in the rule search tree. Hit locations get the
 * search-hit image and root nodes get the region group definition table image. Other
 * RulesMatchNode entries get a folder icon with the hit image overlaid, built once and kept until
 * dispose. Root and intermediate nodes take their text from toString. A hit location is shown as
 * operator symbol, threshold, unit abbreviation and trigger action, using the static lookup maps
 * and falling back to the unknown strings for codes they lack.
 */
package com.ibm.cics.core.ui.editors.search.cloud;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.CICSRegionGroupDefinitionType;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.model.IPolicyRule;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.viewers.DecorationOverlayIcon;
import org.eclipse.jface.viewers.IDecoration;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

public class RulesSearchLabelProvider extends LabelProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of Contoso 5655-Y04 (c) Copyright Contoso Ltd. 2012, 2013 " +  //$NON-NLS-1$
			"All Rights Reserved. US Government Users Restricted Rights - Use, " +//$NON-NLS-1$
			"duplication or disclosure restricted by GSA ADP Schedule " +  //$NON-NLS-1$
			"Contract with Contoso Ltd."; //$NON-NLS-1$

	private static Debug DEBUG = new Debug(RulesSearchLabelProvider.class);
	
	/**
	 * Created lazily by getIntermediateNodeImage and owned by this provider; only dispose releases
	 * it.
	 */
	private Image intermediateNodeImage = null;
	
	private static final Map<String, String> OPERATOR_MAP;
	/**
	 * Returned for any operator code missing from OPERATOR_MAP, including null.
	 */
	public static String OPERATOR_UNKNOWN = "(Unknown Operator)"; //$NON-NLS-1$
	static {
        Map<String, String> operators = new HashMap<String, String>();
        operators.put("GT", ">");  //$NON-NLS-1$ //$NON-NLS-2$
        operators.put("LT", "<"); //$NON-NLS-1$ //$NON-NLS-2$
        operators.put("EQ", "="); //$NON-NLS-1$ //$NON-NLS-2$
        operators.put("NE", "!="); //$NON-NLS-1$ //$NON-NLS-2$
        operators.put("GE", ">=");		 //$NON-NLS-1$ //$NON-NLS-2$
        operators.put("LE", "<="); //$NON-NLS-1$ //$NON-NLS-2$
        // Wrapped read-only so the table cannot change after class initialisation.
        OPERATOR_MAP = Collections.unmodifiableMap(operators);
	}
	
	private static final Map<String, String> UNIT_MAP;
	public static String UNIT_UNKNOWN = "(Unknown Unit)"; //$NON-NLS-1$
	static {
        Map<String, String> units = new HashMap<String, String>();
        // NONE maps to an empty string, so a threshold of 5 is shown as "5" with no suffix.
        units.put("NONE", ""); //$NON-NLS-1$ //$NON-NLS-2$
        units.put("BYTE", "B");  //$NON-NLS-1$//$NON-NLS-2$
        units.put("KILOBYTE", "KB"); //$NON-NLS-1$//$NON-NLS-2$
        units.put("MEGABYTE", "MB"); //$NON-NLS-1$//$NON-NLS-2$
        units.put("GIGABYTE", "GB");  //$NON-NLS-1$//$NON-NLS-2$
        units.put("THOUSAND", "k");//$NON-NLS-1$//$NON-NLS-2$
        units.put("SECOND", "s"); //$NON-NLS-1$//$NON-NLS-2$
        units.put("MILLISECOND", "ms");//$NON-NLS-1$//$NON-NLS-2$
        units.put("MICROSECOND", "\u00b5s");//$NON-NLS-1$//$NON-NLS-2$
        UNIT_MAP = Collections.unmodifiableMap(units);
	}
	
	public static String ACTION_UNKNOWN = "(Unknown Action)"; //$NON-NLS-1$

	@Override
	public Image getImage(Object element) {
		DEBUG.enter("decorateText", this, element); //$NON-NLS-1$
		Image result = null;
		
		if (element instanceof RulesMatchHitLocation){
			result = UIPlugin.getImage(UIPlugin.IMGD_RULES_SEARCH_HIT);
		} else if (element instanceof RulesMatchRootNode) {
			result = UIPlugin.getTableImage(CICSRegionGroupDefinitionType.getInstance().getResourceTableName());
		} else if (element instanceof RulesMatchNode){
			result = getIntermediateNodeImage();
		}
		
		DEBUG.exit("decorateText", result); //$NON-NLS-1$
		return result;
	}

	private Image getIntermediateNodeImage() {
		DEBUG.enter("getIntermediateNodeImage", this);  //$NON-NLS-1$
		// The base folder image is only needed while the overlay image is drawn, so it is disposed
		// right after. The composite image is reused on every later call.
		if (intermediateNodeImage == null){
			Image tempImage = PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_OBJ_FOLDER).createImage();
			DecorationOverlayIcon overlay = new DecorationOverlayIcon(tempImage, UIPlugin.IMGD_RULES_SEARCH_HIT, IDecoration.BOTTOM_RIGHT);
			intermediateNodeImage = overlay.createImage();
			if (!tempImage.isDisposed()){
				tempImage.dispose();
			}
		}
		
		DEBUG.exit("getIntermediateNodeImage", intermediateNodeImage);  //$NON-NLS-1$
		return intermediateNodeImage;
	}

	@Override
	public String getText(Object element) {
		DEBUG.enter("getText", this); //$NON-NLS-1$
		
		// Returned for any element that is not a rule search node.
		String result = "(Unknown)"; //$NON-NLS-1$
		
		// these implement toString()
		if (element instanceof RulesMatchRootNode) {
			result = ((RulesMatchRootNode) element).toString();
		} else if (element instanceof RulesMatchNode) {
			result = ((RulesMatchNode) element).toString();
		} else if (element instanceof RulesMatchHitLocation) {
			result = getHitLocationText((RulesMatchHitLocation) element);
		}
		
		DEBUG.exit("getText",result); //$NON-NLS-1$
		return result;
	}

	private String getHitLocationText(RulesMatchHitLocation element) {
		DEBUG.enter("getHitLocationText",this); //$NON-NLS-1$
		StringBuilder sb = new StringBuilder();
		// Items that are not policy rules give an empty label.
		if (element.getItem() instanceof IPolicyRule) {
			IPolicyRule rule = (IPolicyRule) element.getItem();
			
			// No space is placed between threshold and unit. Operator GE, threshold 500, unit
			// KILOBYTE and action MESSAGE give ">= 500KB Message".
			sb.append(getDisplayStringForOperator(rule.getOperator()));
			sb.append(' ');
			sb.append(rule.getThresholdValue().toString());
			sb.append(getDisplayStringForUnit(rule.getValueUnits()));
			sb.append(' ');
			sb.append(getDisplayStringFromTriggerAction(rule));
			
		}
		String result = sb.toString();
		DEBUG.exit("getHitLocationText",result); //$NON-NLS-1$
		return result;
	}

	public static String getDisplayStringForOperator(String ruleUnit) {
		String operator = OPERATOR_MAP.get(ruleUnit);
		return operator != null ? operator : OPERATOR_UNKNOWN;
	}
	
	public static String getDisplayStringForUnit(String ruleUnit) {
		String valueUnit = UNIT_MAP.get(ruleUnit);
		return valueUnit != null ? valueUnit : UNIT_UNKNOWN;
	}
	
	private static String getDisplayStringFromTriggerAction(IPolicyRule rule) {
		String triggerAction = rule.getTriggerAction();
		// Action codes are matched exactly and case-sensitively; anything else yields
		// ACTION_UNKNOWN.
		if (triggerAction.equals("ABEND")) { //$NON-NLS-1$
			return new StringBuilder("Abend code: ").append(rule.getAbendCode()).toString(); //$NON-NLS-1$
		}
		if (triggerAction.equals("EVENT")) { //$NON-NLS-1$
			String result = "Event "; //$NON-NLS-1$
			String epAdapter = rule.getEpAdapter();
			// A non-empty adapter takes precedence over the adapter set. With an empty adapter and
			// set S1, the text is "Event EPAdapterset: S1".
			if (! epAdapter.isEmpty()) {
				result = new StringBuilder(result)
					.append("EPAdapter: ") //$NON-NLS-1$
					.append(epAdapter).toString();
			} else {
				result = new StringBuilder(result)
					.append("EPAdapterset: ") //$NON-NLS-1$
					.append(rule.getEpAdapterSet()).toString();
			}
			return result;
		}
		if (triggerAction.equals("MESSAGE")) { //$NON-NLS-1$
			return "Message"; //$NON-NLS-1$
		}
		
		return ACTION_UNKNOWN; 
	}

	public void dispose(){
		// Only the folder overlay image that this provider created is released here; images
		// obtained from UIPlugin are left alone.
		if (intermediateNodeImage != null && !intermediateNodeImage.isDisposed()){
			intermediateNodeImage.dispose();
		}
	}
}
