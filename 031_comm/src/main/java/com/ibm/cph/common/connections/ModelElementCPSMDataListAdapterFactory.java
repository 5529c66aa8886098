package com.ibm.cph.common.connections;

import com.ibm.cph.common.model.damodel.CPSMServer;
import com.ibm.cph.common.model.damodel.ISMConnection;

/** The CPSM data interface connections through which an element can be reached. */
public class ModelElementCPSMDataListAdapterFactory extends ModelElementSMConnectionListAdapterFactory {

	@Override
	protected ISMConnection connectionOf(CPSMServer server) {
		// Null when the server has no CPSM data connection; such servers are left out.
		return server.getCPSMDataConnection();
	}
}
