/*
 * A discovery operation that reports the links it creates as LinkDetails.
 */
package com.ibm.cics.cda.discovery.model.operations;

import java.util.List;

public interface ICPSMDiscoveryLinkOperation extends ICPSMDiscoveryOperation {

	List<LinkDetails> getLinks();

}
