package com.ibm.cics.cm.model.definitions;

import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.FilterExpression;
import com.ibm.cics.cm.model.History;
import com.ibm.cics.cm.model.HistoryProviderDelegate;
import com.ibm.cics.cm.model.ICMObject;
import com.ibm.cics.cm.model.IFilteredCollection;
import com.ibm.cics.cm.model.IHistoryProvider;
import com.ibm.cics.cm.model.runtime.IRestrictionCriteria;
import com.ibm.cics.cm.model.runtime.JournalCriteria;
import com.ibm.cics.cm.model.runtime.RestrictionCriteria;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 *
 * A superclass for all CPSM definitions that are not in groups.
 *
 */
public abstract class CPSMNoGroupDefinition extends ResourceDefinition{
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5697-CIC (c) Copyright Example Corp. 2014, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	
	/**
	 * Construct a CPSMNoGroupDefinition object with the given configuration
	 * and map of attributes.
	 * 
	 * @param configuration
	 * @param attributes
	 * @param skinny
	 */
	protected CPSMNoGroupDefinition(Configuration configuration, Map<String, String> attributes, boolean skinny) {
		super(configuration, attributes, skinny);
	}

	/**
	 * <p>
	 * Get all history entries for this definition. Runtime events are always
	 * requested.
	 * </p>
	 * <p>
	 * Pass in any filters that should override the default filters on the
	 * History resource table.
	 * </p>
	 * 
	 * @param includeRuntimeEvents
	 *            not used; runtime events are always requested
	 * @param filters
	 *            any filters that should override the defaults
	 * @return a collection of History entries for the definition
	 */
	@Override
	public IFilteredCollection<History> getHistory(boolean includeRuntimeEvents, List<IRestrictionCriteria> filters) {
		// The caller's flag is ignored and runtime events are always requested.
		return getIHistoryProvider().getHistory(true, filters);
	}

	/**
	 * The annotation precedes the doc comment, so that comment is not attached as Javadoc.
	 */
	@Override
	/**
	 * Filtered history.
	 */
	public IFilteredCollection<History> getHistory(List<IRestrictionCriteria> filters) {
		return getIHistoryProvider().getHistory(filters);
	}

	
	

	@Override
	public boolean equals(Object anObject) {
		if (anObject instanceof CPSMNoGroupDefinition) {
			CPSMNoGroupDefinition anotherDefinition = (CPSMNoGroupDefinition) anObject;
			// Two definitions are equal when configuration, type and name all match; subclasses
			// change which key is compared.
			if (getConfiguration().equals(anotherDefinition.getConfiguration())
					&& getType().equals(anotherDefinition.getType())
					&& getName().equals(anotherDefinition.getName())) {
				return true;
			}
			return false;
		}
		return false;
	}
	
	/**
	 * Get an IHistoryProvider instance for this CPSM no group definition.
	 */
	@Override
	public IHistoryProvider getIHistoryProvider() {
		if (historyProviderDelegate == null) {
			// Built once and cached; its criteria call getName on each query, so they follow the
			// current name.
			historyProviderDelegate = new HistoryProviderDelegate(this) {
				
				@Override
				protected List<RestrictionCriteria> getAdditionalCriteria() {
					List<RestrictionCriteria> arrayList = new ArrayList<RestrictionCriteria>();
					arrayList.add(new RestrictionCriteria("JNLOBJNAME", FilterExpression.Operator.EQ, getName()));
					// The asterisk matches any before and after change time, so the only real
					// filter is the object name.
					arrayList.add(new RestrictionCriteria("B_CHANGETIME", FilterExpression.Operator.EQ, "*"));
					arrayList.add(new RestrictionCriteria("A_CHANGETIME", FilterExpression.Operator.EQ, "*"));
					return arrayList;
				}
				
				@Override
				protected JournalCriteria getJournalCriteria() {
					return JournalCriteria.newJournalCriteriaForDefinition(getConfiguration().getName(), "", CPSMNoGroupDefinition.this.type, getName());
				}
				
				@Override
				protected JournalCriteria getJournalEventCriteria() {
					return JournalCriteria.newJournalEventCriteriaForDefinition(getConfiguration().getName(), "", CPSMNoGroupDefinition.this.type, getName());
				}
				
				@Override
				protected ICMObject getObject(Map<String, String> attributes) {
					return new History(this, attributes);
				}
			};
		}
		return historyProviderDelegate;

	}

	private HistoryProviderDelegate historyProviderDelegate;
	
	
	
	/* Utility method to distinguish the object types that belong to this group*/
	
	public static boolean isCPSMNoGroupDefinitionType(String resourceType) {
		// Exact, case-sensitive matching against the fixed list of types; a null type throws
		// NullPointerException.
		if (!resourceType.equals("APPLDEF") && !resourceType.equals("PLATDEF") && !resourceType.equals("CSYSDEF") && !resourceType.equals("CSYSGRP") 
				&& !resourceType.equals("CSGLCGCS") && !resourceType.equals("CSGLCGCG") && !resourceType.equals("WLMSPEC") 
				&& !resourceType.equals("WLMGROUP") && !resourceType.equals("WLMDEF") && !resourceType.equals("TRANGRP") 
				&& !resourceType.equals("LNKSWSCS") && !resourceType.equals("LNKSWSCG") && !resourceType.equals("WLMINSPC")
				&& !resourceType.equals("WLMINGRP") && !resourceType.equals("DTRINGRP")){
			return false;
		}
		return true;
	}
	
}
