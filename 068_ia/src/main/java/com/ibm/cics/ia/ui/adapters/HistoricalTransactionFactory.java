/*
 * Adapts Transaction and Task model objects to IHistoricalTransaction, exposing a transaction
 * name, whether any regions are known, and an applid resolved on demand from the resource's region
 * list. getAdapter extracts the name and regions, processTran wraps them in an anonymous
 * implementation, and findRegion runs only when getApplid is called with a nonempty list. With
 * more than one region, findRegion blocks while a MoreRegionsAction is run on the display thread
 * to obtain the region.
 */
package com.ibm.cics.ia.ui.adapters;

import com.ibm.cics.eclipse.common.historical.IHistoricalTransaction;
import com.ibm.cics.ia.model.Messages;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.Task;
import com.ibm.cics.ia.model.Transaction;
import com.ibm.cics.ia.ui.actions.MoreRegionsAction;

import java.util.List;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.swt.widgets.Display;

public class HistoricalTransactionFactory implements IAdapterFactory {
	
	final static String COPYRIGHT = "Licensed Materials - Property of Examplesoft " + //$NON-NLS-1$
	"5655-YB1 " + //$NON-NLS-1$
	"(c) Copyright Examplesoft 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
	"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$

	private static final Class[] ADAPTER_TYPES = new Class[] { IHistoricalTransaction.class };

	public Object getAdapter(final Object adaptableObject, Class adapterType) {
		if (adaptableObject instanceof Transaction) {
			final String name = ((Resource)adaptableObject).getName();
			final List regionList = ((Resource)adaptableObject).getRegions();
			return processTran((Resource)adaptableObject, name, regionList);
		}if (adaptableObject instanceof Task) {
			final String name = ((Task)adaptableObject).getTransaction().getName();
			final List regionList = ((Resource)adaptableObject).getRegions();
			return processTran((Resource)adaptableObject, name, regionList);
		}
		return null;
	}

	public Class[] getAdapterList() {
		return ADAPTER_TYPES;
	}
	
	private IHistoricalTransaction processTran (final Resource adaptable, final String name, final List regionList){
		// A null name or region list gives null instead of an adapter.
		if (name != null && regionList != null) {
			return new IHistoricalTransaction() {

				public String getApplid() {
					// An empty list returns null without calling findRegion, so no prompt appears.
					if (regionList.size() > 0) {
						Region region = findRegion(adaptable, name, regionList);
						if (region != null) {
							return region.getName();
						}
					}
					return null;
				}

				public String getTransactionName() {
					return name;
				}

				// Reads the list on each call, so the answer follows its current size rather than
				// its size at creation.
				public boolean isTransactionInstance() {
					if (regionList.size() > 0) {
						return true;
					}
					return false;
				}
			};
		}
		return null;
	}
	
	private Region findRegion(final Resource adaptableObject, final String name, final List regionList) {
		// A one-element array lets the Runnable, which can only capture final locals, pass the
		// chosen region back out.
		final Region[] region = new Region[1];
		if (regionList.size() != 1) {
			// syncExec waits for the Runnable to finish on the display thread, so region[0] is set
			// before the return below; zero regions also takes this branch.
			Display.getDefault().syncExec(new Runnable() {
				public void run() {
					MoreRegionsAction dialog = new MoreRegionsAction(Messages.getString("TimelineHandlerIA.TransactionUsing") + name); //$NON-NLS-1$
					dialog.setResource(adaptableObject);
					region[0] = dialog.getRegion();
				}
			});
		} else {
			// Exactly one region is used directly without asking.
			region [0] = (Region)regionList.get(0);
		}
		return region[0];
	}

}
