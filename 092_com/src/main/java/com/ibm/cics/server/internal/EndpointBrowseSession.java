/*
 * Remembers the last name it returned, so that repeated getNext calls over fresh name streams
 * yield each distinct name once, in ascending order.
 */
package com.ibm.cics.server.internal;

import java.util.Optional;
import java.util.stream.Stream;

public class EndpointBrowseSession {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2020 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	
    private String previousEndpoint;

    public Optional<String> getNext(Stream<String> endpoints) {
        if (previousEndpoint != null) {
            endpoints = endpoints.filter(id -> id.compareTo(previousEndpoint) > 0);
        }
        Optional<String> head = endpoints.sorted().findFirst();
        // An empty result keeps the previous name, so later calls stay empty until a larger name
        // appears.
        previousEndpoint = (head.orElse(previousEndpoint));
        return head;
    }
}
