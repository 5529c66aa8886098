/*
 * Holds a region group definition whose identity and history key on its GROUP attribute, and which
 * can list its members. equals needs the same configuration, type and GROUP value. The history
 * delegate overrides getName to return GROUP, so each journal criterion built inside it uses the
 * group name. getMembers caches the list fetched from the current ConfigurationManager and asks
 * each member to load its own members, passing the same refresh flag down.
 */
package com.ibm.cics.cm.model.definitions;

import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.FilterExpression;
import com.ibm.cics.cm.model.History;
import com.ibm.cics.cm.model.HistoryProviderDelegate;
import com.ibm.cics.cm.model.ICMObject;
import com.ibm.cics.cm.model.IHistoryProvider;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.model.runtime.JournalCriteria;
import com.ibm.cics.cm.model.runtime.RestrictionCriteria;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The CICSRegionGroupDefinition class.
 */
public class CICSRegionGroupDefinition extends CPSMNoGroupDefinition implements ICICSRegionGroupDefinition{

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5697-CIC (c) Copyright Example Corp. 2014, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Created on the first getIHistoryProvider call and reused after that.
	 */
	private HistoryProviderDelegate historyProviderDelegate;

	/**
	 * Construct a CICSRegionGroupDefinition object with the given configuration
	 * and map of attributes.
	 * 
	 * @param configuration
	 * @param attributes
	 * @param skinny
	 */
	protected CICSRegionGroupDefinition(Configuration configuration, Map<String, String> attributes, boolean skinny) {
		super(configuration, attributes, skinny);
		
	}

	@Override
	public boolean equals(Object anObject) {
		if (anObject instanceof CICSRegionGroupDefinition) {
			CICSRegionGroupDefinition anotherDefinition = (CICSRegionGroupDefinition) anObject;
			// The name is not compared; GROUP takes its place alongside configuration and type.
			if (this.getConfiguration().equals(anotherDefinition.getConfiguration())
					&& this.getType().equals( anotherDefinition.getType())
					&& this.getAttributes().get("GROUP").equals(anotherDefinition.getAttributes().get("GROUP"))) {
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
			historyProviderDelegate = new HistoryProviderDelegate(this) {
				
				@Override
				protected List<RestrictionCriteria> getAdditionalCriteria() {
					List<RestrictionCriteria> arrayList = new ArrayList<RestrictionCriteria>();
					// The unqualified getName here resolves to the delegate's own override further
					// down, so the filter uses the GROUP value.
					arrayList.add(new RestrictionCriteria("JNLOBJNAME", FilterExpression.Operator.EQ, getName()));
					arrayList.add(new RestrictionCriteria("B_CHANGETIME", FilterExpression.Operator.EQ, "*"));
					arrayList.add(new RestrictionCriteria("A_CHANGETIME", FilterExpression.Operator.EQ, "*"));
					return arrayList;
				}
				
				@Override
				protected JournalCriteria getJournalCriteria() {
					// The type comes from the outer definition and the object name from GROUP,
					// through the delegate's getName.
					return JournalCriteria.newJournalCriteriaForDefinition(getConfiguration().getName(), "", CICSRegionGroupDefinition.this.type, getName());
				}
				
				@Override
				protected JournalCriteria getJournalEventCriteria() {
					return JournalCriteria.newJournalEventCriteriaForDefinition(getConfiguration().getName(), "", CICSRegionGroupDefinition.this.type, getName());
				}
				
				@Override
				protected ICMObject getObject(Map<String, String> attributes) {
					return new History(this, attributes);
				}
				
				
				@Override
				public String getName() {
					// This override is what ties every getName call inside the delegate to the
					// group attribute.
					return  CICSRegionGroupDefinition.this.getAttributes().get("GROUP");
				}
			};
		}
		return historyProviderDelegate;

	}





	@Override
	public ArrayList<CICSRegionGroupMember> getMembers(boolean forceRefresh) {
		// With forceRefresh false and a list already cached, the cached list is returned and no
		// member is touched.
		if (groupMembers == null || forceRefresh){
			// If this returns null, null is cached and the next call fetches again.
			groupMembers = ConfigurationManager.getCurrent().getSystemGroupMembers(getResourceGroupName(), configuration);
			if (groupMembers != null){
				for (CICSRegionGroupMember member: groupMembers){
					// With forceRefresh true, the whole nested tree is reloaded; each member loads
					// only if it is itself a nested group.
					member.getMembers(forceRefresh);
				}
			}
		}
		return groupMembers;
	}
	private ArrayList<CICSRegionGroupMember> groupMembers;


}
