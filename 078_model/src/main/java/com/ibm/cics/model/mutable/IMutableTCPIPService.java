/*
 * Adds five setters to the read-only TCP/IP service interface through IMutableCICSResource: two
 * boxed Long values, two status value types and one String.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.ITCPIPService;

public interface IMutableTCPIPService extends ITCPIPService, IMutableCICSResource {

	public void setBacklog(Long backlog);

	public void setServiceStatus(ServiceStatusValue serviceStatus);

	public void setUrm(String srvrUrm);

	public void setDnsstatus(DnsstatusValue dnsStatus);

	public void setMaxdatalen(Long maxdatalen);

}
