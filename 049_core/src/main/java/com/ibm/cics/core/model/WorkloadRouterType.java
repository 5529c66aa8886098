/*
 * Describes workload routers as a singleton type keyed by workload, routing region and workload
 * owner, with contact status, owning CMAS and optimization status as attributes that are not part
 * of the key. Of all the attributes here, only OPTIMIZATION_STATUS passes a release constant,
 * CICSRelease.e660, to CICSAttribute.create. CMAS_OWNER reads the same TOROWNER field that
 * WorkloadRouterStatusType exposes as TOR_OWNER. getPrimaryKey and WorkloadRouterReference both
 * depend on the key attributes registered in the constructor.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableWorkloadRouter;
import com.ibm.cics.core.model.internal.WorkloadRouter;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IWorkloadRouter;
import com.ibm.cics.model.mutable.IMutableWorkloadRouter;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

/**
 * WorkloadRouterType
 * 
 */
public class WorkloadRouterType extends AbstractCICSType<IWorkloadRouter>  {

	/**
	 * Workload name
	 * 
	 */
	public static final ICICSAttribute<String> WORKLOAD = (ICICSAttribute<String>)CICSAttribute.<String>create("workload", "default", "WORKLOAD", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null); 

	/**
	 * Routing region
	 * 
	 */
	public static final ICICSAttribute<String> ROUTING_REGION = (ICICSAttribute<String>)CICSAttribute.<String>create("routingRegion", "default", "TOR", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null); 

	/**
	 * Contact status
	 * 
	 */
	public static final ICICSAttribute<IWorkloadRouter.ContactStatusValue> CONTACT_STATUS = (ICICSAttribute<IWorkloadRouter.ContactStatusValue>)CICSAttribute.<IWorkloadRouter.ContactStatusValue>create("contactStatus", "default", "CON_STATUS", IWorkloadRouter.ContactStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null); 

	/**
	 * Workload owner system ID
	 * 
	 */
	public static final ICICSAttribute<String> WORKLOAD_OWNER = (ICICSAttribute<String>)CICSAttribute.<String>create("workloadOwner", "default", "WRKLOWNER", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null); 

	/**
	 * CMAS owning the routing region
	 * 
	 */
	public static final ICICSAttribute<String> CMAS_OWNER = (ICICSAttribute<String>)CICSAttribute.<String>create("cmasOwner", "default", "TOROWNER", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null); 

	/**
	 * Optimization status
	 * 
	 */
	public static final ICICSAttribute<IWorkloadRouter.OptimizationStatusValue> OPTIMIZATION_STATUS = (ICICSAttribute<IWorkloadRouter.OptimizationStatusValue>)CICSAttribute.<IWorkloadRouter.OptimizationStatusValue>create("optimizationStatus", "default", "OWSTATE", IWorkloadRouter.OptimizationStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null); 

	/**
	 * Has to follow WORKLOAD, ROUTING_REGION and WORKLOAD_OWNER, because static fields initialize
	 * in textual order and the constructor puts those three into its key array.
	 */
	private static final WorkloadRouterType instance = new WorkloadRouterType();

	/**
	 * 
	 * @return the WorkloadRouterType singleton instance
	 */
	public static WorkloadRouterType getInstance() {
		return instance;
	}

	/**
	 * Registers the resource table "WLMAWTOR". Its three key attributes are in the order workload,
	 * routing region, owner.
	 */
	private WorkloadRouterType()	{
		super(WorkloadRouter.class, IWorkloadRouter.class, "WLMAWTOR", MutableWorkloadRouter.class, IMutableWorkloadRouter.class, "TOR", new com.ibm.cics.model.ICICSAttribute[] { WORKLOAD, ROUTING_REGION, WORKLOAD_OWNER },
				null,
				null);
	}

	/**
	 * Values go into the key in the constructor's attribute order. For example, ("WL1", "TOR1",
	 * "OWN") gives {"WL1", "TOR1", "OWN"}, so the routing region comes second, ahead of the owner.
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, java.lang.String _workload, java.lang.String _tor, java.lang.String _wrklowner) {
		return getInstance().constructPrimaryKey(context, new Object[] { _workload, _tor, _wrklowner});
	}
		
}
