/*
 * Adapts model objects to the context providers that CMAS requests need. getAdapter first picks a
 * branch by the requested adapter type, then by the object's interfaces, tested in a fixed order.
 * The CMAS and association providers are shared static instances. The workload and context
 * providers are built on each call around the object's primary key context, computed once in their
 * constructors. A request that matches no branch returns null.
 */
package com.ibm.cics.core.ui.adapters;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.CICSplexType;
import com.ibm.cics.core.model.CSDListDefinitionAssociationContext;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.ICICSplexRepository;
import com.ibm.cics.core.model.IContextProvider;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.ScopedContext;
import com.ibm.cics.core.model.context.IAssociationContextProvider;
import com.ibm.cics.core.model.context.ICMASContextProvider;
import com.ibm.cics.core.model.context.IWorkloadContextProvider;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSplex;
import com.ibm.cics.model.ICSDListDefinition;
import com.ibm.cics.model.IManagedRegion;
import com.ibm.cics.model.IResourceDescriptionDefinition;
import com.ibm.cics.model.IWorkload;
import com.ibm.cics.model.IWorkloadRouter;
import com.ibm.cics.model.IWorkloadTarget;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.IScopedContext;
import com.ibm.cics.sm.comm.context.IAssociationContext;
import com.ibm.cics.sm.comm.context.IWorkloadContext;
import com.ibm.cics.sm.comm.context.WorkloadContext;

import org.eclipse.core.runtime.IAdapterFactory;

/**
 * Factory to adapt objects to API objects needed for CMAS requests.
 */
public class ContextProviderAdapterFactory implements IAdapterFactory {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 " //$NON-NLS-1$
			+ "(c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted " //$NON-NLS-1$
			+ "by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$	

	private static final Debug debug = new Debug(ContextProviderAdapterFactory.class);

	/**
	 * Single shared instances, returned for every ICICSplex, IManagedRegion or ICICSplexRepository
	 * request, so no new provider is built per call.
	 */
	private static final ICMASContextProvider cicsPlexCMASContextAdapter = new ContextProviderAdapterFactoryClosure();
	
	private static final ICMASContextProvider managedRegionCMASContextAdapter = new ContextProviderAdapterFactoryClosure2();
	
	private static final ICMASContextProvider cicsPlexRepositoryCMASContextAdapter = new ContextProviderAdapterFactoryClosure3();
	
	/**
	 * Builds the workload context once, from the workload's primary key context and its name, so
	 * later changes to the workload are not reflected.
	 */
	private final class WLMActiveWorkloadWorkloadContextProvider implements IWorkloadContextProvider {
		private final IWorkloadContext workloadContext;
		public WLMActiveWorkloadWorkloadContextProvider(IWorkload activeWorkload){
			// the context of the workload's primary key becomes the workload context's context
			IPrimaryKey pk = (IPrimaryKey)((ICoreObject)activeWorkload).getAdapter(IPrimaryKey.class);
			workloadContext = new WorkloadContext(new Context(pk.getContext()), activeWorkload.getName());
		}
		@Override
		public IWorkloadContext getIContext() {
			return workloadContext;
		}
	    @Override
		public String toString() {
			return getClass().getName() + "[" + workloadContext + "]";
	    }
	}
	
	private final class WLMActiveAORContextProvider implements IContextProvider{
		private final IScopedContext context;
		
		/**
		 * The context comes from the target's primary key and the scope is the target's own name,
		 * so requests are narrowed to that one region.
		 */
		public WLMActiveAORContextProvider(IWorkloadTarget activeAOR){
			IPrimaryKey pk= (IPrimaryKey)((ICoreObject)activeAOR).getAdapter(IPrimaryKey.class);
			context = new ScopedContext(pk.getContext(),activeAOR.getName());			
		}
		
		@Override
		public IContext getIContext() {
			return context;
		}
		
		@Override
		public String toString(){
			return getClass().getName() + "[" + context + "]";
		}
	}
	
	private final class WLMActiveTORContextProvider implements IContextProvider{
		private final IScopedContext context;
		
		/**
		 * The context comes from the router's primary key and the scope is the router's name, the
		 * same pattern as the target provider above.
		 */
		public WLMActiveTORContextProvider(IWorkloadRouter activeTOR){
			IPrimaryKey pk= (IPrimaryKey)((ICoreObject)activeTOR).getAdapter(IPrimaryKey.class);
			context = new ScopedContext(pk.getContext(),activeTOR.getName());			
		}
		
		@Override
		public IContext getIContext() {
			return context;
		}
		
		@Override
		public String toString(){
			return getClass().getName() + "[" + context + "]";
		}
	}

	private final class CICSplexContextProvider implements IContextProvider {

		private final IContext context;
		
		public CICSplexContextProvider(ICICSplex cicsPlex) {
			// When getCMASName yields the value given by getUnsupportedValue, the plex name serves
			// as both context and scope; otherwise the plex's own context is reused.
			if (cicsPlex.getCMASName() == CICSplexType.CMAS_NAME.getUnsupportedValue()) {
				context = new ScopedContext(cicsPlex.getName(), cicsPlex.getName());
			} else {
				// This cast needs the plex to implement IContextProvider as well, or it throws
				// ClassCastException.
				context = ((IContextProvider)cicsPlex).getIContext();
			}
		}

		@Override
		public IContext getIContext() {
			return context;
		}
		
		@Override
		public String toString() {
			return getClass().getName() + "[" + context + "]"; //$NON-NLS-1$ //$NON-NLS-2$
		}

	}

	private final class WLMActiveWorkloadScopedContextProvider implements IContextProvider{
		private IScopedContext scopedContext;
	
		public WLMActiveWorkloadScopedContextProvider(IWorkload activeWorkload){
			IPrimaryKey pk= (IPrimaryKey)((ICoreObject)activeWorkload).getAdapter(IPrimaryKey.class);
			// The scope here is the workload's default target scope rather than its name, unlike
			// the workload context provider.
			scopedContext= new ScopedContext(pk.getContext(), activeWorkload.getDefaultTargetScope());
		}
		@Override
		public IContext getIContext(){
			return scopedContext;
		}
	}
	
	/**
	 * Each call wraps the given object in a new association context, which needs the object to be
	 * an ICSDListDefinition or the cast fails.
	 */
	private static final IAssociationContextProvider csdListDefinitionAssociationContextAdapter = new IAssociationContextProvider() {

		@Override
		public IAssociationContext getContext(ICICSObject object) {
			return new CSDListDefinitionAssociationContext((ICSDListDefinition) object);
		}

		@Override
		public String toString() {
			return "IAssociationContextProvider[csdListDefinitionAssociationContextAdapter]"; //$NON-NLS-1$
		}
		
	};
	
	private static final IAssociationContextProvider resourceDescriptionDefinitionAssociationContextAdapter = new ContextProviderAdapterFactoryClosure5();

	public ContextProviderAdapterFactory() {
		debug.event("<init>", this); //$NON-NLS-1$
	}

	@Override
	public Object getAdapter(Object adaptableObject, @SuppressWarnings("rawtypes") Class adapterType) {
		debug.enter("getAdapter", this, adaptableObject, adapterType); //$NON-NLS-1$
		Object adapter = null;
		// Within each branch the instanceof tests run in order, and the first match wins; an
		// object that implements several tested interfaces gets the earlier provider.
		if (adapterType == IAssociationContextProvider.class) {
			if (adaptableObject instanceof ICSDListDefinition) {
				adapter = csdListDefinitionAssociationContextAdapter;
			} else if (adaptableObject instanceof IResourceDescriptionDefinition) {
				adapter = resourceDescriptionDefinitionAssociationContextAdapter;
			}
		} else if (adapterType == ICMASContextProvider.class) {
			if (adaptableObject instanceof ICICSplex) {		
				adapter = cicsPlexCMASContextAdapter;
			} else if (adaptableObject instanceof IManagedRegion) {
				adapter = managedRegionCMASContextAdapter;
			} else if (adaptableObject instanceof ICICSplexRepository) {
				adapter = cicsPlexRepositoryCMASContextAdapter; 
			}
		} else if (adapterType == IWorkloadContextProvider.class) {
			if( adaptableObject instanceof IWorkload) {
				// A fresh provider is made per call, and its constructor reads the primary key at
				// once, so the workload must adapt to IPrimaryKey.
				adapter = new WLMActiveWorkloadWorkloadContextProvider((IWorkload)adaptableObject);
			}
		} else if (adapterType==IContextProvider.class){
			if (adaptableObject instanceof ICICSplex) {
				adapter = new CICSplexContextProvider((ICICSplex) adaptableObject);
			} else if (adaptableObject instanceof IWorkload){
				adapter=new WLMActiveWorkloadScopedContextProvider((IWorkload)adaptableObject);
			} else if (adaptableObject instanceof IWorkloadTarget){
				adapter=new WLMActiveAORContextProvider((IWorkloadTarget)adaptableObject);
			} else if (adaptableObject instanceof IWorkloadRouter){
				adapter=new WLMActiveTORContextProvider((IWorkloadRouter)adaptableObject);
			} else if (adaptableObject instanceof IContextProvider){
				adapter = (IContextProvider)adaptableObject;
			}
		}
		debug.exit("getAdapter", adapter); //$NON-NLS-1$
		// This is null when the adapter type or object type matched no branch.
		return adapter;
	}
	
	@Override
	public Class[] getAdapterList() {
		// Only ICMASContextProvider is listed here, although getAdapter also answers three other
		// adapter types.
		return new Class[] {ICMASContextProvider.class};
	}
}
