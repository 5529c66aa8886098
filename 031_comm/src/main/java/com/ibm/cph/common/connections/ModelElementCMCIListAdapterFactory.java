package com.ibm.cph.common.connections;

import com.ibm.cph.common.model.damodel.CPSMServer;
import com.ibm.cph.common.model.damodel.ISMConnection;

/** The CMCI (system management over HTTP) connections through which an element can be reached. */
public class ModelElementCMCIListAdapterFactory extends ModelElementSMConnectionListAdapterFactory {

	@Override
	protected ISMConnection connectionOf(CPSMServer server) {
		// Null when the server has no CMCI connection; such servers are left out of the lists.
		return server.getCMCIConnection();
	}
}
