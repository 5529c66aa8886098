/*
 * Base class for handlers that act on one CICS resource. getResource turns a selected object into
 * an IA type keyword and a name, then asks ResourceFactory for the matching IA Resource. getApplid
 * finds the applid of the region the selected object belongs to. Live CICS objects get their
 * keyword from IntegrationUtilities' map, except tasks, which are looked up as their transaction.
 * Historical programs and transactions, and token files, are reached through Eclipse adapters and
 * given fixed keywords.
 */
package com.ibm.cics.core.ia.handlers;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.ia.actions.IntegrationUtilities;
import com.ibm.cics.eclipse.common.historical.IHistoricalProgram;
import com.ibm.cics.eclipse.common.historical.IHistoricalTransaction;
import com.ibm.cics.eclipse.common.historical.ITokenCICSFile;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.model.ICICSDefinition;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSResource;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.ITask;

import java.util.logging.Logger;

import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.core.runtime.Platform;

public abstract class ResourceHandler implements IHandler {

	private static final Logger logger = Logger.getLogger(ResourceHandler.class.getPackage().getName());
	
	public void addHandlerListener(IHandlerListener handlerListener) {
	}

	public void dispose() {
	}
	
	protected Resource getResource(Object element) {
		Debug.enter(logger, ResourceHandler.class.getName(), "getResource", "Thread ID: " + Thread.currentThread().getId());
		String type = null;
		String name = null;
		if (element instanceof ICICSObject) {
			if (element instanceof ICICSResource) {
				ICICSResource iResource = (ICICSResource)element;
				ICICSType<?> cicsType = iResource.getObjectType();
				// Tasks are checked before the type map and looked up by transaction id, e.g. a
				// task running transaction ABCD gives ("TRANSID", "ABCD").
				if (iResource instanceof ITask) { //which is still an ICICSResource
					type = "TRANSID";
					name = ((ITask)iResource).getTransactionID();
				} else {
					// Gives null for a type the map lacks, which makes getResource return null
					// below.
					type = IntegrationUtilities.getIAType(cicsType);
					name = iResource.getName();
				}
			} else if (element instanceof ICICSDefinition) {
				ICICSDefinition iDefinition = (ICICSDefinition)element;
				name = iDefinition.getName();
				type = IntegrationUtilities.getIAType(iDefinition.getObjectType());
			}
		} else if (Platform.getAdapterManager().hasAdapter(element, IHistoricalProgram.class.getName())) {
			IHistoricalProgram iProgram = Platform.getAdapterManager().getAdapter(element, IHistoricalProgram.class);
			name = iProgram.getProgram();
			type = "PROGRAM";
		} else if (Platform.getAdapterManager().hasAdapter(element, IHistoricalTransaction.class.getName())) {
			IHistoricalTransaction iTransaction = Platform.getAdapterManager().getAdapter(element, IHistoricalTransaction.class);
			name = iTransaction.getTransactionName();
			type = "TRANSID";
		} else if (Platform.getAdapterManager().hasAdapter(element, ITokenCICSFile.class.getName())) {
			ITokenCICSFile iFile = Platform.getAdapterManager().getAdapter(element, ITokenCICSFile.class);
			// For token files, the host name is used as the IA resource name.
			name = iFile.getHostName();
			type = "FILE";
		}
		// Without both a name and a type there is nothing to look up, e.g. a definition whose type
		// is unmapped returns null here.
		if (name == null || type == null) {
			Debug.exit(logger, ResourceHandler.class.getName(), "getResource", "Thread ID: " + Thread.currentThread().getId());
			return null;
		}
		Resource iaResource = ResourceFactory.getSingleton().getResource(type, name);
		Debug.exit(logger, ResourceHandler.class.getName(), "getResource", "Thread ID: " + Thread.currentThread().getId());
		return iaResource;
	}

	/**
	 * Works through the region name. Live resources supply it directly. Token files supply an
	 * applid, which is mapped to an IA region to get its name. That name is then resolved back to
	 * an applid across the CICSplexes.
	 */
	protected String getApplid(Object element) {
		Debug.enter(logger, ResourceHandler.class.getName(), "getApplid", "Thread ID: " + Thread.currentThread().getId());
		String regionName = null;
		if (element instanceof ICICSResource) {
			ICICSResource iResource = (ICICSResource)element;
			regionName = iResource.getRegionName();
		} else if (Platform.getAdapterManager().hasAdapter(element, ITokenCICSFile.class.getName())) {
			ITokenCICSFile iFile = Platform.getAdapterManager().getAdapter(element, ITokenCICSFile.class);
			String applid = iFile.getApplid();
			if (applid != null) {
				Region region = ResourceFactory.getSingleton().getRegion(applid);
				if (region != null) {
					regionName = region.getName();
				}
			}
		}
		Debug.exit(logger, ResourceHandler.class.getName(), "getApplid", "Thread ID: " + Thread.currentThread().getId());
		// When neither branch found a region, regionName is still null when it is passed on.
		return IntegrationUtilities.getApplid(regionName);
	}

	public boolean isEnabled() {
		// Always enabled. Subclasses such as AssetDetailsHandler override this.
		return true;
	}

	public boolean isHandled() {
		return true;
	}

	public void removeHandlerListener(IHandlerListener handlerListener) {
	}

}
