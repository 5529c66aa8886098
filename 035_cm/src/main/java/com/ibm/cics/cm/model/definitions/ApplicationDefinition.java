/*
 * Holds an application definition whose identity and history lookups key on its ALIAS attribute
 * rather than its name. equals compares only the two ALIAS values, so configuration and type play
 * no part, unlike the inherited comparison. getIHistoryProvider builds one history delegate per
 * instance on first use and reuses it. The delegate asks the journal for entries whose object name
 * matches the alias.
 */
package com.ibm.cics.cm.model.definitions;

import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.FilterExpression;
import com.ibm.cics.cm.model.History;
import com.ibm.cics.cm.model.HistoryProviderDelegate;
import com.ibm.cics.cm.model.ICMObject;
import com.ibm.cics.cm.model.IHistoryProvider;
import com.ibm.cics.cm.model.runtime.JournalCriteria;
import com.ibm.cics.cm.model.runtime.RestrictionCriteria;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The ApplicationDefinition class.
 */
public class ApplicationDefinition extends CPSMNoGroupDefinition {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5697-CIC (c) Copyright Example Corp. 2014, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * This class keeps its own delegate, created on the first getIHistoryProvider call and
	 * returned by every later call.
	 */
	private HistoryProviderDelegate historyProviderDelegate;

	/**
	 * Construct a ApplicationDefinition object with the given configuration
	 * and map of attributes.
	 * 
	 * @param configuration
	 * @param attributes
	 * @param skinny
	 */
	protected ApplicationDefinition(Configuration configuration, Map<String, String> attributes, boolean skinny) {
		super(configuration, attributes, skinny);
	}



	@Override
	public boolean equals(Object anObject) {
		if (anObject instanceof ApplicationDefinition) {
			ApplicationDefinition anotherDefinition = (ApplicationDefinition) anObject;
			// Only ALIAS is compared, so two application definitions from different configurations
			// with the same alias are equal.
			return getAttributes().get("ALIAS").equals( anotherDefinition.getAttributes().get("ALIAS"));
		}
		return false;
	}

/**
 * Get an IHistoryProvider instance for this CPSM no group definition.
 */
	@Override
	public IHistoryProvider getIHistoryProvider() {
		if (historyProviderDelegate == null) {
			historyProviderDelegate = new HistoryProviderDelegate(this) {
				
				@Override
				protected List<RestrictionCriteria> getAdditionalCriteria() {
					List<RestrictionCriteria> arrayList = new ArrayList<RestrictionCriteria>();
					// Journal rows are limited to this alias; both change-time criteria take the
					// value "*".
					arrayList.add(new RestrictionCriteria("JNLOBJNAME", FilterExpression.Operator.EQ, ApplicationDefinition.this.getAttributes().get("ALIAS")));
					arrayList.add(new RestrictionCriteria("B_CHANGETIME", FilterExpression.Operator.EQ, "*"));
					arrayList.add(new RestrictionCriteria("A_CHANGETIME", FilterExpression.Operator.EQ, "*"));
					return arrayList;
				}
				
				@Override
				protected JournalCriteria getJournalCriteria() {
					// Built from the configuration name, an empty second argument, this
					// definition's type and its alias; the event criteria below use the same four
					// values.
					return JournalCriteria.newJournalCriteriaForDefinition(getConfiguration().getName(), "", ApplicationDefinition.this.type, ApplicationDefinition.this.getAttributes().get("ALIAS"));
				}
				
				@Override
				protected JournalCriteria getJournalEventCriteria() {
					return JournalCriteria.newJournalEventCriteriaForDefinition(getConfiguration().getName(), "", ApplicationDefinition.this.type, ApplicationDefinition.this.getAttributes().get("ALIAS"));
				}
				
				@Override
				protected ICMObject getObject(Map<String, String> attributes) {
					// Each history row wraps one returned attribute map, with this delegate as its
					// provider.
					return new History(this, attributes);
				}
			};
		}
		return historyProviderDelegate;

	}
}
