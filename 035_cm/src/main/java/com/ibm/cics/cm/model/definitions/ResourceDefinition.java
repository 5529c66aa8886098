package com.ibm.cics.cm.model.definitions;

import com.ibm.cics.cm.model.CMDefinition;
import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.FilterExpression;
import com.ibm.cics.cm.model.History;
import com.ibm.cics.cm.model.HistoryProviderDelegate;
import com.ibm.cics.cm.model.ICMDefinition;
import com.ibm.cics.cm.model.ICMObject;
import com.ibm.cics.cm.model.IFilteredCollection;
import com.ibm.cics.cm.model.IHistoryProvider;
import com.ibm.cics.cm.model.ResourceDefinitionGroup;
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

import org.eclipse.core.runtime.IAdapterManager;
import org.eclipse.core.runtime.Platform;

/**
 * A definition in a resource group within a configuration.
 * Most definitions are represented as resource definitions; the few definition types
 * that don't follow this pattern have their own extensions of this class.
 */
public class ResourceDefinition extends CMDefinition implements ICMDefinition {
	
	public Configuration configuration;

	/**
	 * Cache of resource group, as needed
	 */
	public ResourceDefinitionGroup resourceGroup;
	protected String type;
	public String integrityToken;
	
	private Map<String, String> fullAttributes;
	private boolean skinny;
	private String resourceGroupName;
	
	
	private HistoryProviderDelegate historyProviderDelegate;
	private String checksum;
	private String defver;

	/**
	 * This method should never be called by clients and only exists to support the ICMObject factory methods
	 * @noreference
	 * @nooverride
	 */	
	protected ResourceDefinition(Configuration configuration, Map<String, String> attributes, boolean skinny) {
		// The TYPE, GROUP, DEFVER and HASHINGVALUE entries are read once here; a key absent from
		// the map leaves its field null, and getType or getResourceGroupName then return null,
		// which equals() dereferences.
		super(attributes);
		this.configuration =configuration;
		this.type=attributes.get("TYPE"); //$NON-NLS-1$
		this.resourceGroupName=attributes.get("GROUP"); //$NON-NLS-1$
		this.defver=attributes.get("DEFVER"); //$NON-NLS-1$
		this.skinny=skinny;
		this.checksum = attributes.get("HASHINGVALUE");//$NON-NLS-1$
	}
	
	/**
	 * The includeRuntimeEvents argument is ignored and true is always passed on. Both history
	 * methods return null when the resource group cannot be found in the configuration.
	 */
	public IFilteredCollection<History> getHistory(boolean includeRuntimeEvents, List<IRestrictionCriteria> additionalFilters) {
		return getResourceGroup()!=null ? 
				getIHistoryProvider().getHistory(true, additionalFilters) :
			null;
	}
	
	public IFilteredCollection<History> getHistory(List<IRestrictionCriteria> additionalFilters) {
		return getResourceGroup()!=null ? 
				getIHistoryProvider().getHistory(additionalFilters) :
			null;
	}

	public String getType() { return type;}

	/***
	 * Return the resource group containing this definition, looking it up in the configuration on first use
	 * @return the resource group containing this definition  
	 */
	public ResourceDefinitionGroup getResourceGroup() {
		// The group is looked up once and cached; a null result is not cached, so each call
		// repeats the lookup until the group exists.
		if (resourceGroup==null) resourceGroup = getConfiguration().getResourceGroup(getResourceGroupName()); 
		
		return resourceGroup;
	}

	public Configuration getConfiguration() {
		return configuration;
	}

	public boolean isSkinny() { return skinny; }

	public String getResourceGroupName() { return resourceGroupName; }

	public String getChecksum(){
		return checksum;
	}
	
	/**
	 * Resolved through the Eclipse adapter manager, so the result depends on which adapter
	 * factories are registered; null when none yields an ICICSDefinition.
	 */
	public ICICSDefinition asCICSDefinition() {
		IAdapterManager mgr = Platform.getAdapterManager();

		Object adapter = mgr.getAdapter(this, ICICSDefinition.class);
		if (adapter != null){
			if (adapter instanceof ICICSDefinition){
				return (ICICSDefinition)adapter;
			}
		}
		return null;
	}

	/***
	 * Once the attributes are filled in, this definition is no longer skinny
	 */
	protected void fillAttributes(Map<String, String> anAttributesMap) {
		skinny=false;
		super.fillAttributes(anAttributesMap);
	}
	
	/**
	 * A skinny definition fetches its full attributes on first call; if the inquiry throws, the
	 * exception is swallowed and the definition stays skinny, so the next call tries again and
	 * this call returns whatever attributes were given at construction.
	 */
	public Map<String, String> getAttributes() {
		if (isSkinny()) {
			ObjectCriteria anObjectCriteria = null;
			
			//If the resource group is not null, build a stanza based on that
			if (getResourceGroup()!=null) {
				// With a known group the lookup is keyed by group, type and name; without one it
				// is keyed by type, name and DEFVER instead, so defver matters only for
				// definitions whose group cannot be found.
				anObjectCriteria = ObjectCriteria.newObjectCriteriaForGroup(getResourceGroup().getName(),getType(), getName());
			}
			//Else build a stanza based on CPSM attributes
			else {
				anObjectCriteria = ObjectCriteria.newObjectCriteriaForOrphanedResource(getType(), getName(), defver);
			}
			LocationCriteria locationCriteria = LocationCriteria.newConfigurationLocationCriteria(getConfiguration().getName());
		    try {
		    	InquireMessageResponse messageResponse = ConfigurationManager.getCurrent().getConnection().inquire(locationCriteria, anObjectCriteria);
				Map<String, String> attributes= messageResponse.getObject();	
				// fillAttributes clears the skinny flag before storing the map, so one successful
				// inquiry means later calls skip the connection entirely.
				fillAttributes(attributes);

		    } catch (Exception e)	{} //TODO: log error
		}
		return super.getAttributes();
	}


	/**
	 * Equality uses configuration, group name, type and name only, never the attribute map, so a
	 * skinny and a filled copy of one definition compare equal; hashCode is not overridden here.
	 */
	public boolean equals(Object anObject){
		if (anObject instanceof ResourceDefinition){
			ResourceDefinition anotherDefinition = (ResourceDefinition)anObject;

			if (getConfiguration().equals(anotherDefinition.getConfiguration()) &&
					getResourceGroupName().equals(anotherDefinition.getResourceGroupName()) &&
					getType().equals(anotherDefinition.getType()) &&
					getName().equals(anotherDefinition.getName())){
				return true;
			} else {
				return false;
			}
		}
		return false;
	}

	/**
	 * @return the start date of the history range
	 */
	public Date getHistoryFromDate() {
		return getIHistoryProvider().getHistoryFromDate();
	}

	/**
	 * @return the end date of the history range
	 */
	public Date getHistoryToDate() {
		return getIHistoryProvider().getHistoryToDate();
	}

	/**
	 * @param toDate the toDate to set
	 */
	public void setToDate(Date toDate) {
		getIHistoryProvider().setToDate(toDate);
	}

	/**
	 * @param fromDate the fromDate to set
	 */
	public void setFromDate(Date fromDate) {
		getIHistoryProvider().setFromDate(fromDate);
	}

	/**
	 * @return the start date of the history range, formatted for display
	 */
	public String getHistoryFromDateAsDisplay() {
		return getIHistoryProvider().getHistoryFromDateAsDisplay() ;
	}

	/**
	 * @return the end date of the history range, formatted for display
	 */
	public String getHistoryToDateAsDisplay() {
		return getIHistoryProvider().getHistoryToDateAsDisplay();
	}

	/**
	 * The delegate is created lazily on first use and then reused, so date range settings made
	 * through setFromDate and setToDate persist across history queries.
	 */
	public IHistoryProvider getIHistoryProvider() {
		if (historyProviderDelegate==null) {
			historyProviderDelegate = new HistoryProviderDelegate(this) {

				@Override
				protected List<RestrictionCriteria> getAdditionalCriteria() {
					List<RestrictionCriteria> arrayList = new ArrayList<RestrictionCriteria>();
					// Restricts journal entries to this definition's name and accepts any before
					// and after change time.
					arrayList.add(new RestrictionCriteria("JNLOBJNAME", FilterExpression.Operator.EQ, getName())); //$NON-NLS-1$
					arrayList.add(new RestrictionCriteria("B_CHANGETIME", FilterExpression.Operator.EQ, "*")); //$NON-NLS-1$ //$NON-NLS-2$
					arrayList.add(new RestrictionCriteria("A_CHANGETIME", FilterExpression.Operator.EQ, "*")); //$NON-NLS-1$ //$NON-NLS-2$
					return arrayList;
				}

				@Override
				protected JournalCriteria getJournalCriteria() {
					// Uses this definition's own group name and type, qualified with
					// ResourceDefinition.this because the anonymous delegate subclass has members
					// of its own.
					return JournalCriteria.newJournalCriteriaForDefinition(getConfiguration().getName(), ResourceDefinition.this.getResourceGroupName(), ResourceDefinition.this.type, getName());
				}
				
				@Override
				protected JournalCriteria getJournalEventCriteria() {
					return JournalCriteria.newJournalEventCriteriaForDefinition(getConfiguration().getName(), ResourceDefinition.this.getResourceGroupName(), ResourceDefinition.this.type, getName());
				}
				
				@Override
				protected ICMObject getObject(Map<String, String> attributes) {
					return new History(this, attributes);
				}
			};
		}
		return historyProviderDelegate;
	}
	
	/**
	 * A new list is built on each call, so callers may change it freely.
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
