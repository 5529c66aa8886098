/*
 * One view over four TD queue resource types, built on MultiTypeResourcesView with a view id, one
 * type group per queue kind and a help context id. Each group pairs a type object with the default
 * columns for that kind. All four groups begin with region name and name, and each includes a
 * request count, so those attributes line up across the kinds.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.ExtrapartitionTDQueueType;
import com.ibm.cics.core.model.IndirectTDQueueType;
import com.ibm.cics.core.model.IntrapartitionTDQueueType;
import com.ibm.cics.core.model.RemoteTDQueueType;

public class TDQueuesView extends MultiTypeResourcesView {
	
    static final String COPYRIGHT =
      "Licensed Materials - Property of Examplesoft 5655-Y04 (c) Copyright Examplesoft "+ //$NON-NLS-1$
      "2009, 2013 All Rights Reserved. US Government Users Restricted "+ //$NON-NLS-1$
      "Rights - Use, duplication or disclosure restricted by GSA ADP "+ //$NON-NLS-1$
      "Schedule Contract with Examplesoft."; //$NON-NLS-1$
    
	/**
	 * Constructor
	 */
	public TDQueuesView() {
		// This first argument is a separate string from the help context id returned below. Group
		// sizes are nine columns for extrapartition, five for indirect, eight for intrapartition
		// and five for remote; each group's attributes come from its own type class.
		super("com.ibm.cics.core.ui.view.tdqueues", //$NON-NLS-1$ 
				type(
					ExtrapartitionTDQueueType.getInstance(), ExtrapartitionTDQueueType.REGION_NAME,
					ExtrapartitionTDQueueType.NAME, ExtrapartitionTDQueueType.STATUS, ExtrapartitionTDQueueType.OPEN_STATUS,
					ExtrapartitionTDQueueType.IO_TYPE, ExtrapartitionTDQueueType.RECORD_LENGTH,
					ExtrapartitionTDQueueType.RECORD_FORMAT, ExtrapartitionTDQueueType.PRINT_CONTROL, ExtrapartitionTDQueueType.REQUEST_COUNT),
				type(IndirectTDQueueType.getInstance(), IndirectTDQueueType.REGION_NAME,
						IndirectTDQueueType.NAME, IndirectTDQueueType.INDIRECT_NAME, IndirectTDQueueType.INDIRECT_TYPE, IndirectTDQueueType.REQUEST_COUNT), 
				type(
					IntrapartitionTDQueueType.getInstance(), IntrapartitionTDQueueType.REGION_NAME,
					IntrapartitionTDQueueType.NAME, IntrapartitionTDQueueType.STATUS, IntrapartitionTDQueueType.REQUEST_COUNT,
					IntrapartitionTDQueueType.ATI_TRANSACTION, IntrapartitionTDQueueType.ATI_TERMINAL,
					IntrapartitionTDQueueType.ITEM_COUNT, IntrapartitionTDQueueType.RECOVERY_STATUS 		
				),  type(RemoteTDQueueType.getInstance(), RemoteTDQueueType.REGION_NAME, RemoteTDQueueType.NAME,
						RemoteTDQueueType.REMOTE_NAME, RemoteTDQueueType.REMOTE_SYSTEM, RemoteTDQueueType.REQUEST_COUNT)
			);
	} 
	
	/**
	 * Overrides the help context id only; the view id passed to the constructor above is a
	 * different string.
	 */
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_tdqueues"; //$NON-NLS-1$
	}

}
