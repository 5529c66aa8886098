/*
 * Specialises Conversation for a principal facility: it builds the parent with a
 * DelegateConversationPrincipalFacility and adds getters and package-private setters for net name,
 * PIP data, principal system id, process and user id. Each of these casts the inherited delegate
 * to that type and forwards the call, without error translation. All conversation operations are
 * inherited unchanged.
 */
package com.ibm.cics.server;

import com.ibm.cics.common.InjectLogging;
import com.ibm.cics.common.log.LogType;
import com.ibm.cics.common.log.Logger;
import com.ibm.cics.common.log.LoggerFactory;
import com.ibm.cics.delegate.DelegateFactoryLoader;
import com.ibm.cics.delegate.comms.DelegateConversationPrincipalFacility;

@InjectLogging(isEnabled = false)
public class ConversationPrincipalFacility extends Conversation {

	private static final Logger logger = LoggerFactory.getLogger(ConversationPrincipalFacility.class);
	
	@InjectLogging
	ConversationPrincipalFacility() {
		// The delegate must reach super before any other statement runs, so the entry log here is
		// written only after the parent constructor has already logged and stored it.
		super(DelegateFactoryLoader.getDelegateFactory().createDelegateConversationPrincipalFacility());
		logger.logEntry("<init>");
		logger.logExit("<init>");
	}
	
	@InjectLogging
	ConversationPrincipalFacility(DelegateConversationPrincipalFacility delegate) {
		super(delegate);
		logger.logEntry("<init>", new Object[] {delegate});
		logger.logExit("<init>");
	}

	
	public String getNetName() {
		// The cast holds because both constructors hand the parent a
		// DelegateConversationPrincipalFacility and the parent never replaces its delegate.
		return ((DelegateConversationPrincipalFacility)super.getDelegate()).getNetName();
	}

	
	public byte[] getPipData() {
		return ((DelegateConversationPrincipalFacility)super.getDelegate()).getPipData();
	}

	
	public String getPrinSysId() {
		return ((DelegateConversationPrincipalFacility)super.getDelegate()).getPrinSysId();
	}

	
	public String getProcess() {
		return ((DelegateConversationPrincipalFacility)super.getDelegate()).getProcess();
	}

	
	public String getUserId() {
		return ((DelegateConversationPrincipalFacility)super.getDelegate()).getUserId();
	}

	
	@InjectLogging
	void setNetName(String netName) {
		logger.logEntry("setNetName", new Object[] {netName});
		((DelegateConversationPrincipalFacility)super.getDelegate()).setNetName(netName);
		logger.logExit("setNetName");
	}

	
	@InjectLogging
	void setPipData(byte[] pipData) {
		// Only this setter guards its entry log with the trace check; the String setters log
		// unconditionally.
		if (logger.shouldTrace(LogType.ENTRY)) {
			logger.logEntry("setPipData", new Object[] {pipData});
		}
		((DelegateConversationPrincipalFacility)super.getDelegate()).setPipData(pipData);
		logger.logExit("setPipData");
	}

	
	@InjectLogging
	void setPrinSysId(String printSysId) {
		logger.logEntry("setPrinSysId", new Object[] {printSysId});
		((DelegateConversationPrincipalFacility)super.getDelegate()).setPrinSysId(printSysId);
		logger.logExit("setPrinSysId");
	}

	
	@InjectLogging
	void setProcess(String process) {
		logger.logEntry("setProcess", new Object[] {process});
		((DelegateConversationPrincipalFacility)super.getDelegate()).setProcess(process);
		logger.logExit("setProcess");
	}

	
	@InjectLogging
	void setUserId(String userId) {
		logger.logEntry("setUserId", new Object[] {userId});
		((DelegateConversationPrincipalFacility)super.getDelegate()).setUserId(userId);
		logger.logExit("setUserId");
	}

}
