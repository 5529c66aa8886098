/*
 * Builds a journal history provider for a CSD group definition, using the configuration that owns
 * the definition's context. getAdapter looks up that configuration and wraps it, together with the
 * definition, in a CSDGroupHistoryCompatible. It then creates a HistoryProviderDelegate over the
 * wrapper, whose journal and event criteria select the group by configuration name and group name,
 * and links the provider back into the wrapper. When no configuration is found, no provider is
 * built and null is returned.
 */
package com.ibm.cics.cm.ui.adapters;

import com.ibm.cics.cm.cpsm.comm.CMSMConnection;
import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.HistoryProviderDelegate;
import com.ibm.cics.cm.model.IHistoryCompatible;
import com.ibm.cics.cm.model.IHistoryProvider;
import com.ibm.cics.cm.model.runtime.JournalCriteria;
import com.ibm.cics.cm.model.runtime.RestrictionCriteria;
import com.ibm.cics.core.model.IContextProvider;
import com.ibm.cics.model.ICSDGroupDefinition;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.eclipse.core.runtime.IAdapterFactory;

/**
 * Factory for getting an {@link IHistoryProvider} for an {@link ICSDGroupDefinition}.
 */
public class ICSDGroupDefinitionToIHistoryProviderAdapterFactory implements IAdapterFactory {

  static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5697-CIC " //$NON-NLS-1$
      + "(c) Copyright Examplesoft 2012 All Rights Reserved. " //$NON-NLS-1$
      + "US Government Users Restricted Rights - " + //$NON-NLS-1$
      "Use, duplication or disclosure restricted by GSA ADP Schedule " //$NON-NLS-1$ 
      + "Contract with Examplesoft."; //$NON-NLS-1$

  /**
   * Pairs a CSD group with its configuration. The name comes from the group, but the change time
   * comes from the configuration, not from the group.
   */
  class CSDGroupHistoryCompatible implements IHistoryCompatible {

    private Configuration configuration;
    /**
     * Set after construction by getAdapter, so it stays null until the delegate has been created.
     */
    private IHistoryProvider historyProvider;
    private ICSDGroupDefinition theCSDGroupDefinition;

    /**
     * Create a new {@link CSDGroupHistoryCompatible}
     * 
     * @param aConfiguration the non null configuration for this history compatible
     * @param aCSDGroupDefinition the non null CSDGroupDefinition for this history compatible
     */
    CSDGroupHistoryCompatible(Configuration aConfiguration, ICSDGroupDefinition aCSDGroupDefinition) {
      configuration = aConfiguration;
      theCSDGroupDefinition = aCSDGroupDefinition;
    }

    public Date getChangeTime() {
      return configuration.getChangeTime();
    }

    public Configuration getConfiguration() {
      return configuration;
    }

    public IHistoryProvider getIHistoryProvider() {
      return historyProvider;
    }

    public String getName() {
      return theCSDGroupDefinition.getName();
    }

    /**
     * Set the history provider for this history compatible
     * 
     * @param aHistoryProvider an IHistoryProvider to use
     */
    void setHistoryProvider(IHistoryProvider aHistoryProvider) {
      historyProvider = aHistoryProvider;
    }

  }

  public Object getAdapter(Object adaptableObject, Class adapterType) {
    IHistoryProvider historyProvider = null;
    final ICSDGroupDefinition definition = (ICSDGroupDefinition) adaptableObject;
    // The same object is used both as a group definition and as a context provider, and its
    // context decides which configuration is searched.
    final Configuration configuration = CMSMConnection.getConfiguration(((IContextProvider) adaptableObject).getIContext());
    if (configuration != null) {
      final CSDGroupHistoryCompatible historyCompatible = new CSDGroupHistoryCompatible(configuration, definition);
      // The criteria are built from the final locals captured here, so each provider stays bound
      // to one configuration name and one group name.
      historyProvider = new HistoryProviderDelegate(historyCompatible) {

        protected JournalCriteria getJournalCriteria() {
          return JournalCriteria.newJournalCriteriaForResourceGroup(configuration.getName(), definition.getName());
        }

        protected JournalCriteria getJournalEventCriteria() {
          return JournalCriteria.newJournalEventCriteriaForResourceGroup(configuration.getName(), definition.getName());
        }

        // There are no extra restrictions, because the configuration and group names in the
        // criteria already narrow the journal.
        protected List<RestrictionCriteria> getAdditionalCriteria() {
          return new ArrayList<RestrictionCriteria>();
        }

      };
      // Linking the provider back lets the wrapper return this same provider from
      // getIHistoryProvider.
      historyCompatible.setHistoryProvider(historyProvider);
    }
    return historyProvider;
  }

  public Class[] getAdapterList() {
    return new Class[] { IHistoryProvider.class };
  }

}
