/*
 * Builds a journal history provider for a resource group definition, whether or not a
 * configuration is found for its context. getAdapter wraps the configuration, which may be null,
 * and the definition in a ResourceGroupHistoryCompatible. It then creates a
 * HistoryProviderDelegate whose criteria depend on whether that configuration exists, and links
 * the provider back into the wrapper, so a provider is always returned.
 */
package com.ibm.cics.cm.ui.adapters;

import com.ibm.cics.cm.cpsm.comm.CMSMConnection;
import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.FilterExpression;
import com.ibm.cics.cm.model.HistoryProviderDelegate;
import com.ibm.cics.cm.model.IHistoryProvider;
import com.ibm.cics.cm.model.runtime.JournalCriteria;
import com.ibm.cics.cm.model.runtime.RestrictionCriteria;
import com.ibm.cics.core.model.IContextProvider;
import com.ibm.cics.model.IResourceGroupDefinition;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IAdapterFactory;

/**
 * Factory for getting an {@link IHistoryProvider} for an {@link IResourceGroupDefinition}.
 */
public class IResourceGroupDefinitionToIHistoryProviderAdapterFactory implements IAdapterFactory {

	/**
	 * {@inheritDoc}
	 */
	public Object getAdapter(Object adaptableObject, Class adapterType) {
		IHistoryProvider historyProvider = null;
        	final IResourceGroupDefinition resourceGroupDefinition = (IResourceGroupDefinition)adaptableObject;
        	// This may be null; the delegate below checks it on every call rather than here.
        	final Configuration configuration = CMSMConnection.getConfiguration(((IContextProvider) adaptableObject).getIContext());
        	ResourceGroupHistoryCompatible historyCompatible = new ResourceGroupHistoryCompatible(configuration, resourceGroupDefinition);
        	historyProvider = new HistoryProviderDelegate(historyCompatible){

			protected JournalCriteria getJournalCriteria() {
				// With a configuration, history is scoped to the group inside that configuration;
				// without one, only the definition name is used.
				if (configuration != null) {
				    return JournalCriteria.newJournalCriteriaForResourceGroup(configuration.getName(), resourceGroupDefinition.getName());
				} else {
				    return JournalCriteria.newJournalCriteriaForIResourceGroupDefinition(resourceGroupDefinition.getName());
				}
			}

			protected JournalCriteria getJournalEventCriteria() {
				if (configuration != null) {
			    	    return JournalCriteria.newJournalEventCriteriaForResourceGroup(configuration.getName(), resourceGroupDefinition.getName());
				} else {
				    return JournalCriteria.newJournalEventCriteriaForIResourceGroupDefinition(resourceGroupDefinition.getName());
				}
			}

			protected List<RestrictionCriteria> getAdditionalCriteria() {
			    	List<RestrictionCriteria> result = new ArrayList<RestrictionCriteria>();
			    	// Without a configuration the journal criteria are not tied to any
			    	// configuration, so this object name restriction narrows results to this
			    	// group. For example, a group named G1 adds JNLOBJNAME EQ G1.
			    	if (configuration == null) {
			    	    // add criteria of JNLOBJNAME
			    	    result.add(new RestrictionCriteria("JNLOBJNAME", FilterExpression.Operator.EQ , resourceGroupDefinition.getName()));
			    	}
			    	return result;
			}};
		historyCompatible.setHistoryProvider(historyProvider);
        	return historyProvider;
	}

	/**
	 * @return the member types that this factory can adapt to
	 */
	public Class[] getAdapterList() {
		return new Class[]{IHistoryProvider.class};
	}

}
