/*
 * Adapts local transactions and tasks to IHistoricalTransaction through anonymous classes that
 * capture the transaction name and region name when the adapter is made. getTransactionName and
 * isTransactionInstance answer from those captured values. getApplid queries CPSM afresh on each
 * call: it takes the object's primary key, builds a region key from that key's parent scoped
 * context, fetches the region and returns its APPLID. The two branches differ only in the name
 * source: getName for a local transaction, getTransactionID for a task.
 */
package com.ibm.cics.sm.ui.adapters;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.RegionType;
import com.ibm.cics.eclipse.common.historical.IHistoricalTransaction;
import com.ibm.cics.model.ILocalTransaction;
import com.ibm.cics.model.IRegion;
import com.ibm.cics.model.ITask;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.IScopedContext;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IAdapterFactory;

public class HistoricalTransactionFactory implements IAdapterFactory {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * The logger is named after this class's package, not the class.
	 */
	private final static Logger logger = Logger.getLogger(HistoricalTransactionFactory.class.getPackage().getName());
	
	private static final Class[] ADAPTER_TYPES = new Class[] { IHistoricalTransaction.class };

	public Object getAdapter(Object adaptableObject, Class adapterType) {
		if ((adaptableObject instanceof ILocalTransaction) && (adapterType.equals(IHistoricalTransaction.class))) {
			// These values are final so the anonymous class below can capture them; name and
			// region are fixed at adapt time.
			final ICoreObject coreObject = (ICoreObject) adaptableObject;
			final String name = ((ILocalTransaction) coreObject).getName();
			final String region = ((ILocalTransaction) coreObject).getRegionName();
			
			return new IHistoricalTransaction() {
				public String getTransactionName()
				{
					return name;
				}
				
				public String getApplid() 
				{
					Debug.enter(logger, HistoricalTransactionFactory.class.getName(), "getAdapter.getApplid");
					
					final ICPSM cpsm = coreObject.getCPSM();
					final RegionType regionType = RegionType.getInstance();
					// The object must adapt to IPrimaryKey, and that key's parent context must be
					// an IScopedContext; otherwise this line throws rather than returning null.
					IScopedContext parentContext = (IScopedContext) ((IPrimaryKey)coreObject.getAdapter(IPrimaryKey.class)).getParentContext();
					// The parent context locates the region that holds this transaction, and it is
					// turned into that region's key.
					IPrimaryKey primaryKey = RegionType.getPrimaryKey(parentContext);

					IRegion instance = null;
					try {
						instance = (IRegion) cpsm.get(regionType, primaryKey);
					} catch (CICSSystemManagerException ex) {
						logger.logp(Level.WARNING, HistoricalTransactionFactory.class.getName(), "getAdapter.getApplid", "CICSSystemManagerException for " + region, ex);
						return null;
					}
					
					// getApplID is called twice, once for the exit trace and once for the return
					// value.
					Debug.exit(logger, HistoricalTransactionFactory.class.getName(), "getAdapter.getApplid", instance.getApplID());
					return instance.getApplID();
				}
				
				public boolean isTransactionInstance()
				{
					// True exactly when a region name was captured; for example, a transaction
					// reporting region name X counts as an instance, and a null region does not.
					if (region != null)
					{
						return true;
					}
					else
					{
						return false;
					}
				}
			};
		
		}
		else if ((adaptableObject instanceof ITask) && (adapterType.equals(IHistoricalTransaction.class))) {
			final ICoreObject coreObject = (ICoreObject) adaptableObject;
			// For a task, the transaction ID serves as the transaction name.
			final String name = ((ITask) coreObject).getTransactionID();
			final String region = ((ITask) coreObject).getRegionName();
			
			return new IHistoricalTransaction() {
				public String getTransactionName()
				{
					return name;
				}
				
				public String getApplid() 
				{
					Debug.enter(logger, HistoricalTransactionFactory.class.getName(), "getAdapter.getApplid");

					final ICPSM cpsm = coreObject.getCPSM();
					final RegionType regionType = RegionType.getInstance();
					// Same region lookup as the local-transaction branch, keyed from the task's
					// parent context.
					IScopedContext parentContext = (IScopedContext) ((IPrimaryKey)coreObject.getAdapter(IPrimaryKey.class)).getParentContext();
					IPrimaryKey primaryKey = RegionType.getPrimaryKey(parentContext);

					IRegion instance = null;
					try {
						instance = (IRegion) cpsm.get(regionType, primaryKey);
					} catch (CICSSystemManagerException ex) {
						logger.logp(Level.WARNING, HistoricalTransactionFactory.class.getName(), "getAdapter.getApplid", "CICSSystemManagerException for " + region, ex);
						return null;
					}
					Debug.exit(logger, HistoricalTransactionFactory.class.getName(), "getAdapter.getApplid", instance.getApplID());
					return instance.getApplID();
				}
				
				public boolean isTransactionInstance()
				{
					if (region != null)
					{
						return true;
					}
					else
					{
						return false;
					}
				}
			};	
		}
		// Reached for any other object type or adapter type.
		return null;
	}

	public Class[] getAdapterList() {
		return ADAPTER_TYPES;
	}
}
