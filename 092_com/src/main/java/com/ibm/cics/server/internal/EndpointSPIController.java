/*
 * Bridges SPI commands to the registered endpoint controllers and turns each outcome into an
 * SPIResponse, with a numeric code for every failure. Single-endpoint calls delegate to the first
 * controller that lists the trimmed name. Browsing is stateful: startBrowseEndpoints hands out a
 * token keyed to a fresh EndpointBrowseSession, getNextEndpoint is called repeatedly with that
 * token to walk the names in sorted order, and endBrowseEndpoints drops the session. These calls
 * share the session map and the token counter.
 */
package com.ibm.cics.server.internal;

import com.ibm.cics.common.Logger;
import com.ibm.cics.common.LoggerFactory;
import com.ibm.cics.jvmserver.spi.CICSJVMEndpoint;
import com.ibm.cics.jvmserver.spi.CICSJVMEndpointController;
import com.ibm.cics.jvmserver.spi.CICSJVMEndpointControllerRegistry;
import com.ibm.cics.jvmserver.spi.EndpointNotFoundException;
import com.ibm.cics.jvmserver.spi.EndpointSetFailedException;
import com.ibm.cics.jvmserver.spi.ImmutableEndpointException;
import com.ibm.cics.jvmserver.spi.SPICommand;
import com.ibm.cics.jvmserver.spi.SPIResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

class EndpointSPIController {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2020 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	
	private static final Logger logger = LoggerFactory.getLogger(EndpointSPIController.class);
	
	/**
	 * Open browses keyed by token; an entry lives from startBrowseEndpoints until
	 * endBrowseEndpoints removes it, and tokens not in this map get code 15.
	 */
	private Map<Integer, EndpointBrowseSession> browseSessions = new HashMap<>();
	/**
	 * Last token handed out; the next search starts here, so the first browse with no open
	 * sessions gets 0.
	 */
	private Integer previousBrowseToken = 0;
	
	private Collection<CICSJVMEndpointController> getEndpointControllers(){
		return CICSJVMEndpointControllerRegistry.getControllers();
	}
	
	public SPIResponse inquireEndpoint(SPICommand request) {
		if (request == null) {
			return SPIResponse.exception(64);
		}

		String name = request.getEndpointName().trim();
		logger.logEntry("inquireEndpoint", "endpoint: " + name);
		
		try {
			CICSJVMEndpoint endpoint = getEndpoint(name);
			// Enable status is 1 when the endpoint is paused and 2 otherwise, the same mapping
			// getNextEndpoint uses.
			SPIResponse resp = SPIResponse.ok(endpoint.getId(), endpoint.isPaused() ? 1 : 2, endpoint.getType(), endpoint.getPort(), endpoint.getSecurePort(), endpoint.getHost());
			logger.logExit("inquireEndpoint", "pauseStatus: " + resp.getEndpointEnableStatus());
			return resp;
		} catch (EndpointNotFoundException e) {
			logger.logExit("inquireEndpoint", e.getMessage());
			return SPIResponse.exception(65);
		} catch (Exception e) {
			logger.logError("inquireEndpoint", "Unexpected exception. See stack trace for details", e);
			return SPIResponse.exception(64);
		}
	}
	public SPIResponse setEndpoint(SPICommand request) {
		if (request == null) {
			return SPIResponse.exception(64);
		}

		String name = request.getEndpointName().trim();
		// Only DISABLED pauses; any other enable status unpauses the endpoint.
		boolean paused = request.getEnableStatus() == SPICommand.EnableStatus.DISABLED;
		logger.logEntry("setEndpoint", "endpoint: " + name + ", paused: " + paused);
		
		try {
			// Each specific controller failure maps to its own code (not found 65, set failed 78,
			// immutable 77); these catches precede the generic one, which yields 64.
			getControllerForEndpoint(name).setEndpoint(name, paused);
		} catch (EndpointNotFoundException e) {
			logger.logError("setEndpoint", "Endpoint " + name + " was not found.");
			return SPIResponse.exception(65);
		} catch (EndpointSetFailedException e) {
			logger.logError("setEndpoint", "Endpoint " + name + " could not be set " + request.getEnableStatus());
			return SPIResponse.exception(78);
		} catch (ImmutableEndpointException e) {
			logger.logError("setEndpoint", "Endpoint " + name + " is immutable");
			return SPIResponse.exception(77);
		} catch (Exception e) {
			logger.logError("setEndpoint", "Unexpected exception. See stack trace for details", e);
			return SPIResponse.exception(64);
		}

		SPIResponse resp = SPIResponse.ok();
		logger.logExit("setEndpoint");
		return resp;
	}
	public SPIResponse startBrowseEndpoints(SPICommand request) {
		logger.logEntry("startBrowseEndpoints");		
		Integer browseToken = getNextBrowseToken();
		browseSessions.put(browseToken, new EndpointBrowseSession());
		SPIResponse resp = SPIResponse.ok(browseToken.intValue());
		logger.logExit("startBrowseEndpoints", "browseToken: " + resp.getBrowseToken());
		return resp;
	}
	private Integer getNextBrowseToken() {
		// Skip tokens still held by open browse sessions, wrapping at the maximum
		while (browseSessions.containsKey(previousBrowseToken)) {
			// The increment follows the reset, so after wrapping the search resumes at 1; with
			// tokens 0 and 1 open and the counter at 0, the loop returns 2.
			if (previousBrowseToken == Integer.MAX_VALUE) {
				previousBrowseToken = 0;
			}
			previousBrowseToken++;
		}
		return previousBrowseToken;
	}
	public SPIResponse getNextEndpoint(SPICommand request) {
		if (request == null) {
			return SPIResponse.exception(64);
		}
		Integer browseToken = request.getBrowseToken();
		logger.logEntry("getNextEndpoint", "browseToken: " + browseToken);
		SPIResponse resp = null;
		try {
			if (browseSessions.containsKey(browseToken)) {
				EndpointBrowseSession session = browseSessions.get(browseToken);
				// Names are re-read from every controller on each call, so endpoints added or
				// removed mid-browse are seen; the session only remembers the last name returned.
				Optional<String> endpointName = session.getNext(getEndpointNames());
				if (!endpointName.isPresent()) {
					// No name sorts after the last one, so the browse is finished; the session
					// stays open until endBrowseEndpoints.
					return SPIResponse.endBrowse();
				}
				CICSJVMEndpoint endpoint = getEndpoint(endpointName.get());
				int enableStatus = endpoint.isPaused() ? 1 : 2;
				resp = SPIResponse.ok(endpoint.getId(), enableStatus, endpoint.getType(), endpoint.getPort(), endpoint.getSecurePort(), endpoint.getHost());
			} else {
				resp = SPIResponse.exception(15);
			}
			logger.logExit("getNextEndpoint", resp.getEndpointName() + ", " + resp.getEndpointEnableStatus());

			return resp;
		} catch (Exception e) {
			logger.logError("getNextEndpoint", "Unexpected exception. See stack trace for details", e);
			return SPIResponse.exception(64);
		}

	}
	public SPIResponse endBrowseEndpoints(SPICommand request) {
		if (request == null) {
			return SPIResponse.exception(64);
		}

		Integer browseToken = request.getBrowseToken();
		logger.logEntry("endBrowseEndpoints", "browseToken: " + browseToken);

		SPIResponse resp = SPIResponse.ok();		
		// Removing the token lets getNextBrowseToken reuse it; an unknown token returns 15 without
		// changing state.
		if (browseSessions.containsKey(browseToken)) {
			browseSessions.remove(browseToken);
		} else {
			resp = SPIResponse.exception(15);
		}
		logger.logExit("endBrowseEndpoints", resp.toString());
		return resp;
	}
	/**
	 * Picks the first controller, in registry order, whose names contain the exact name; if none
	 * matches it throws EndpointNotFoundException, which callers turn into code 65.
	 */
	private CICSJVMEndpointController getControllerForEndpoint(String name) throws EndpointNotFoundException {
		return getEndpointControllers().stream()
				.filter(controller -> controller.getEndpointNames().contains(name))
				.findFirst()
				.orElseThrow(() -> new EndpointNotFoundException(name, null));
	}
	private CICSJVMEndpoint getEndpoint(String name) throws EndpointNotFoundException {
		return getControllerForEndpoint(name).getEndpoint(name);
	}
	/**
	 * Concatenates every controller's names into one list in registry order; a name listed twice
	 * is still returned once by the session's strictly-greater filter.
	 */
	private Stream<String> getEndpointNames(){
		return getEndpointControllers().stream().<Collection<String>>map(controller -> controller.getEndpointNames())
				.reduce(new ArrayList<>(), (cur, names) -> {cur.addAll(names); return cur;}).stream();
	}
	/**
	 * Sets the counter from which getNextBrowseToken begins its search, so the next token is this
	 * value unless an open session holds it.
	 */
	void setPreviousEndpoint(int token) {
		this.previousBrowseToken = token;
	}
}
