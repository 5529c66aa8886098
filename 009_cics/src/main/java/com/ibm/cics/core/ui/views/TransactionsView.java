/*
 * Single view listing both local and remote transactions. Instead of overriding getDefaultColumns,
 * it passes MultiTypeResourcesView a view id plus one type(...) entry per resource type. Each
 * entry pairs a type instance with that type's own default column attributes.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.LocalTransactionType;
import com.ibm.cics.core.model.RemoteTransactionType;

/**
 * Local and remote transactions resources view. 
 */
public class TransactionsView extends MultiTypeResourcesView {

	static final String COPYRIGHT =
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public TransactionsView() {
		// This view id uses a dot before "transactions", while the help id below uses an
		// underscore. The local entry lists ten attributes and the remote entry eight; both start
		// with region name and name, and both include ROUTING and USE_COUNT.
		super("com.ibm.cics.core.ui.view.transactions", //$NON-NLS-1$
			  type(LocalTransactionType.getInstance(),
						 LocalTransactionType.REGION_NAME, LocalTransactionType.NAME,
				         LocalTransactionType.STATUS, 
				         LocalTransactionType.USE_COUNT,
				         LocalTransactionType.PROGRAM,
				         LocalTransactionType.PRIORITY,
				         LocalTransactionType.TRANSACTION_CLASS,
				         LocalTransactionType.PURGEABILITY,
				         LocalTransactionType.DUMPING,
				         LocalTransactionType.ROUTING),

			  type(RemoteTransactionType.getInstance(),
				         RemoteTransactionType.REGION_NAME, RemoteTransactionType.NAME,
				         RemoteTransactionType.REMOTE_NAME,
				         RemoteTransactionType.REMOTE_SYSTEM,
				         RemoteTransactionType.ROUTING,
				         RemoteTransactionType.USE_COUNT,
				         RemoteTransactionType.REMOTE_USE_COUNT,				         
				         RemoteTransactionType.TRANSACTION_ROUTING_PROFILE));
	}

	protected String getHelpContextId() {
		// Help context id, separate from the view id string passed to the superclass constructor.
		return "com.ibm.cics.core.ui.view_transactions";
	}
}
