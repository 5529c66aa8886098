/*
 * Models one resource definition inside a configuration, built from an attribute map that must
 * contain TYPE. A definition may start skinny, with only summary attributes. The first
 * getAttributes call then inquires the full attribute set through the current ConfigurationManager
 * connection and stops being skinny once filled. The constructor chooses a history delegate by
 * TYPE, and every history and date method forwards to it. APPLDEF definitions are journalled by
 * their ALIAS attribute, and PLATDEF definitions by name with no group. Every other type is
 * journalled by group and name. Equality follows the same three-way split by type.
 */
package com.ibm.cics.cm.model;

import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.model.runtime.IRestrictionCriteria;
import com.ibm.cics.cm.model.runtime.InquireMessageResponse;
import com.ibm.cics.cm.model.runtime.JournalCriteria;
import com.ibm.cics.cm.model.runtime.LocationCriteria;
import com.ibm.cics.cm.model.runtime.ObjectCriteria;
import com.ibm.cics.cm.model.runtime.RestrictionCriteria;
import com.ibm.cics.model.ICICSDefinition;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class ResourceDefinition extends CMDefinition implements ICMDefinition {
	static final String COPYRIGHT = 
		"Licensed Materials - Property of Acme Systems 5697-CIC (c) Copyright Acme Systems 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems.";
	protected String type;
	public String integrityToken;
	public Configuration configuration;
	public ResourceDefinitionGroup resourceGroup;
	/**
	 * Never read in the code shown; the attribute map is kept by the superclass.
	 */
	private Map<String,String> fullAttributes;
	private  String resourceGroupName;
	/**
	 * True until fillAttributes runs. While true, getAttributes tries an inquire on every call.
	 */
	private boolean skinny;
	private String defver;
	/**
	 * Set once in the constructor to one of three anonymous delegates, so it is never null after
	 * construction.
	 */
	private HistoryProviderDelegate historyProviderDelegate;
	/**
	 * Copied from the HASHINGVALUE attribute. It is null when the map has no such key.
	 */
	private String checksum;

	public ResourceDefinition(Configuration aConfiguration, Map<String,String> theAttributes) {
		this(aConfiguration, theAttributes, true);
	}
	/**
	 * TYPE must be present, because equals is called on it below and a missing TYPE throws
	 * NullPointerException. GROUP, DEFVER and HASHINGVALUE may be absent and are then stored as
	 * null.
	 */
	public ResourceDefinition(Configuration aConfiguration, Map<String,String> theAttributes, boolean skinny) {
		super(theAttributes);
		
		configuration = aConfiguration;	
		type = theAttributes.get("TYPE"); //$NON-NLS-1$
		resourceGroupName = theAttributes.get("GROUP"); //$NON-NLS-1$
		defver = theAttributes.get("DEFVER"); //$NON-NLS-1$
		this.skinny =  skinny;
		checksum = theAttributes.get("HASHINGVALUE"); //$NON-NLS-1$
		
		if(type.equals("APPLDEF")){ //$NON-NLS-1$
			historyProviderDelegate = new HistoryProviderDelegate(this){

				// Journal entries are matched on the ALIAS attribute, not the definition name.
				// Both change-time criteria are given the value "*".
				protected List<RestrictionCriteria> getAdditionalCriteria() {
					List<RestrictionCriteria> arrayList = new ArrayList<RestrictionCriteria>();
					
					arrayList.add(new RestrictionCriteria("JNLOBJNAME", FilterExpression.Operator.EQ, getAttributes().get("ALIAS")));//$NON-NLS-1$ //$NON-NLS-2$
					arrayList.add(new RestrictionCriteria("B_CHANGETIME", FilterExpression.Operator.EQ, "*")); //$NON-NLS-1$ //$NON-NLS-2$
					arrayList.add(new RestrictionCriteria("A_CHANGETIME", FilterExpression.Operator.EQ, "*")); //$NON-NLS-1$ //$NON-NLS-2$
					
					return arrayList;
				}

				protected JournalCriteria getJournalCriteria() {
					// An empty string is passed as the group, because these criteria carry no
					// group for APPLDEF.
					return JournalCriteria.newJournalCriteriaForDefinition(getConfiguration().getName(), "", type, getAttributes().get("ALIAS"));
				}
				
				protected JournalCriteria getJournalEventCriteria(){
					return JournalCriteria.newJournalEventCriteriaForDefinition(getConfiguration().getName(), "", type, getAttributes().get("ALIAS"));
				}

				protected ICMObject getObject(Map<String,String> attributes) { 
					return new History(this, attributes);
				}
				
				
			};
		}else if(type.equals("PLATDEF")){ //$NON-NLS-1$
			historyProviderDelegate = new HistoryProviderDelegate(this){

				protected List<RestrictionCriteria> getAdditionalCriteria() {
					List<RestrictionCriteria> arrayList = new ArrayList<RestrictionCriteria>();
					
					// PLATDEF history is matched on the definition name, still without a group.
					arrayList.add(new RestrictionCriteria("JNLOBJNAME", FilterExpression.Operator.EQ, getName()));//$NON-NLS-1$ //$NON-NLS-2$
					arrayList.add(new RestrictionCriteria("B_CHANGETIME", FilterExpression.Operator.EQ, "*")); //$NON-NLS-1$ //$NON-NLS-2$
					arrayList.add(new RestrictionCriteria("A_CHANGETIME", FilterExpression.Operator.EQ, "*")); //$NON-NLS-1$ //$NON-NLS-2$
					
					return arrayList;
				}

				protected JournalCriteria getJournalCriteria() {
					return JournalCriteria.newJournalCriteriaForDefinition(getConfiguration().getName(), "", type, getName());
				}
				
				protected JournalCriteria getJournalEventCriteria(){
					return JournalCriteria.newJournalEventCriteriaForDefinition(getConfiguration().getName(), "", type, getName());
				}

				protected ICMObject getObject(Map<String,String> attributes) { 
					return new History(this, attributes);
				}
				
				
			};
		}else{
			
			historyProviderDelegate = new HistoryProviderDelegate(this){

				protected List<RestrictionCriteria> getAdditionalCriteria() {
					List<RestrictionCriteria> arrayList = new ArrayList<RestrictionCriteria>();
					
					arrayList.add(new RestrictionCriteria("JNLOBJNAME", FilterExpression.Operator.EQ, getName()));//$NON-NLS-1$ //$NON-NLS-2$
					arrayList.add(new RestrictionCriteria("B_CHANGETIME", FilterExpression.Operator.EQ, "*")); //$NON-NLS-1$ //$NON-NLS-2$
					arrayList.add(new RestrictionCriteria("A_CHANGETIME", FilterExpression.Operator.EQ, "*")); //$NON-NLS-1$ //$NON-NLS-2$
					
					return arrayList;
				}

				protected JournalCriteria getJournalCriteria() {
					// Only this branch passes the resource group name, so these journal queries
					// are scoped to the definition's group.
					return JournalCriteria.newJournalCriteriaForDefinition(getConfiguration().getName(), getResourceGroupName(), type, getName());
				}
				
				protected JournalCriteria getJournalEventCriteria(){
					return JournalCriteria.newJournalEventCriteriaForDefinition(getConfiguration().getName(), getResourceGroupName(), type, getName());
				}

				protected ICMObject getObject(Map<String,String> attributes) { 
					return new History(this, attributes);
				}
				
				
			};
		}
		
	}
	
	public String getType() {
		return this.type;
	}
	
	 /**
	  * The group is resolved lazily from the configuration by name. If that lookup returns null,
	  * nothing is cached, and each later call repeats the lookup.
	  */
	 public ResourceDefinitionGroup getResourceGroup() {
		 if (resourceGroup ==null){
			resourceGroup = this.getConfiguration().getResourceGroup(getResourceGroupName()); 
		 }
		 return resourceGroup;
	}
	 		
	public Configuration getConfiguration()
	{
		return this.configuration;
	}
	
	public ICICSDefinition asCICSDefinition(){
		return null;
	}
	protected void fillAttributes(Map<String, String> anAttributesMap) {
		// Cleared before the superclass stores the map, so the next getAttributes call skips the
		// inquire.
		skinny = false;
		super.fillAttributes(anAttributesMap);
	}

	public boolean isSkinny() {
		return this.skinny;
	}

	public Map<String, String> getAttributes() {
		// A skinny definition inquires its full attributes on first access
		if (isSkinny()) {
			ObjectCriteria anObjectCriteria;
			
			// When a group can be resolved, the inquire targets group, type and name. Otherwise
			// DEFVER identifies the orphaned resource.
			if (this.getResourceGroup() != null) {
				// In defgroups and appldefs, the object criteria is on a group, type & name
				anObjectCriteria = ObjectCriteria.newObjectCriteriaForGroup(this
						.getResourceGroup().getName(), this.getType(), this
						.getName());
			} else {
				anObjectCriteria = ObjectCriteria.newObjectCriteriaForOrphanedResource(this.getType(), this.getName(), defver);
						
			}
			LocationCriteria locationCriteria = LocationCriteria
					.newConfigurationLocationCriteria(this.getConfiguration().getName());
			try {
			InquireMessageResponse messageResponse = ConfigurationManager
					.getCurrent().getConnection().inquire(locationCriteria,
							anObjectCriteria);
			Map<String, String> attributes = messageResponse.getObject();
			// Filling the attributes also clears skinny, so the inquire happens at most once after
			// it succeeds.
			fillAttributes(attributes);
			}catch(Exception e){
				// The definition stays skinny if the inquire fails
			}
		}
		// Returns the superclass map. After a failed inquire this is still the summary map given
		// to the constructor.
		return super.getAttributes();
	}
	
	/**
	 * The match uses endsWith, so any type ending in APPLDEF or PLATDEF takes those branches. The
	 * type of this object selects the rule, and the other object's type is only compared in the
	 * last two branches.
	 */
	public boolean equals(Object anObject) {
	    if(anObject instanceof ResourceDefinition) {
	    	ResourceDefinition anotherDefinition = (ResourceDefinition)anObject;
	    	if(getType().endsWith("APPLDEF")){ //$NON-NLS-1$
	    		// Two APPLDEF definitions are equal when their ALIAS values match, whatever their
	    		// configuration. Both getAttributes calls may trigger an inquire first. This
	    		// definition must have an ALIAS, or equals throws NullPointerException.
	    		return getAttributes().get("ALIAS").equals(anotherDefinition.getAttributes().get("ALIAS")); //$NON-NLS-1$ //$NON-NLS-2$
	    	}else if(getType().endsWith("PLATDEF")){ //$NON-NLS-1$
	    		if((this.getConfiguration().equals(anotherDefinition.getConfiguration())) &&
	    		   (this.getType().equals(anotherDefinition.getType())) &&
	    		   (this.getName().equals(anotherDefinition.getName()))){
	    			return true;
	    		}else{
	    			return false;
	    		}
	    		
	    	}else{
		    	// Non-APPLDEF, non-PLATDEF definitions also need a matching group name. This
		    	// compares getResourceGroupName, so it never triggers the lazy group lookup.
		    	if((this.getConfiguration().equals(anotherDefinition.getConfiguration())) &&
		    	   (this.getResourceGroupName().equals(anotherDefinition.getResourceGroupName())) &&
		    	   (this.getType().equals(anotherDefinition.getType())) &&
		    	   (this.getName().equals(anotherDefinition.getName()))){
		    		return true;
		    	}else{
		    		return false;
		    	}
	    	}
	    }else{
	    	return false;
	    }
	}
	public String getResourceGroupName() 
	{
		return resourceGroupName;
	}
	public Date getHistoryFromDate() {
		return historyProviderDelegate.getHistoryFromDate();
	}
	public Date getHistoryToDate() {
		return historyProviderDelegate.getHistoryToDate();
	}
	public void setToDate(Date toDate){
		historyProviderDelegate.setToDate(toDate);
	}
	public void setFromDate(Date fromDate){
		historyProviderDelegate.setFromDate(fromDate);
	}
	public String getHistoryFromDateAsDisplay() {
		return historyProviderDelegate.getHistoryFromDateAsDisplay();
	}
	public String getHistoryToDateAsDisplay() {
		return historyProviderDelegate.getHistoryToDateAsDisplay();
	}
	public String getChecksum() {
		return checksum;
	}
	
	public IFilteredCollection<History> getHistory(
			List<IRestrictionCriteria> filterCriteria){
		// A definition that is neither APPLDEF nor PLATDEF and has no resolvable group has no
		// journal scope, so null is returned instead of a collection.
		if(this.getResourceGroup()==null && !this.getType().equals("APPLDEF") && !this.getType().equals("PLATDEF")){//$NON-NLS-1$ //$NON-NLS-2$
			return null;
		}
		return historyProviderDelegate.getHistory(filterCriteria);		
	}
	
	public IFilteredCollection<History> getHistory(boolean runtime, List<IRestrictionCriteria> filterCriteria){
		// Applies the same null rule as the other getHistory overload before forwarding to the
		// delegate.
		if(this.getResourceGroup()==null && !this.getType().equals("APPLDEF") && !this.getType().equals("PLATDEF")){//$NON-NLS-1$ //$NON-NLS-2$
			return null;
		}
		return historyProviderDelegate.getHistory(true, filterCriteria);
	}
	
	public IHistoryProvider getIHistoryProvider(){
		return historyProviderDelegate;
	}
	
	/**
	 * A new list is built on each call, holding five names in a fixed order from NONE to NAME.
	 * Callers may change it without affecting other callers.
	 */
	public static ArrayList<String> getSupportedChecksums(){
		
		ArrayList<String> results = new ArrayList<String>();
		
		results.add("NONE"); //$NON-NLS-1$
		results.add("PARTIAL"); //$NON-NLS-1$
		results.add("FULL"); //$NON-NLS-1$
		results.add("CRITICAL"); //$NON-NLS-1$
		results.add("NAME"); //$NON-NLS-1$
		
		return results;
	}
			
}
