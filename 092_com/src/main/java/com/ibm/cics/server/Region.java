package com.ibm.cics.server;

import com.ibm.cics.common.InjectLogging;
import com.ibm.cics.common.log.LogType;
import com.ibm.cics.common.log.Logger;
import com.ibm.cics.common.log.LoggerFactory;
import com.ibm.cics.delegate.DelegateDataHolder;
import com.ibm.cics.delegate.DelegateError;
import com.ibm.cics.delegate.DelegateFactoryLoader;
import com.ibm.cics.delegate.DelegateRegion;
import com.ibm.cics.server.internal.JCICSLateBinding;

import java.util.BitSet;

/**
 * Represents the attributes of the CICS region where the JVM is running.
*/
@InjectLogging(isEnabled=false)
public class Region implements RegionTraceBits {
	
	private static final Logger cicsLog = LoggerFactory.getLogger(Region.class);
	
	private static boolean		isBoundToTask = false;
	
	/**
	 * The delegate is looked up on every call rather than held in a field, so each call uses
	 * whatever region delegate the factory supplies at that moment.
	 */
	private static DelegateRegion getDelegate() {
		return DelegateFactoryLoader.getDelegateFactory().getDelegateRegion();
	}
	
	/**
	 * The four trace methods bind the task and then always throw CicsRuntimeException. They never
	 * return normally.
	 */
	@Deprecated
	@InjectLogging
	public static void disableTrace() {
		cicsLog.logEntry("disableTrace");
		JCICSLateBinding.bindTaskIfRequired();
		throw new CicsRuntimeException("disableTrace not supported in this release.");
	}
	
	@Deprecated
	@InjectLogging
	public static void disableTrace(BitSet mask) {
		cicsLog.logEntry("disableTrace", mask);
		JCICSLateBinding.bindTaskIfRequired();
		throw new CicsRuntimeException("disableTrace not supported in this release.");
	}
	
	@Deprecated
	@InjectLogging
	public static void enableTrace() {
		cicsLog.logEntry("enableTrace");
		JCICSLateBinding.bindTaskIfRequired();
		throw new CicsRuntimeException("enableTrace not supported in this release.");
	}
	
	@Deprecated
	@InjectLogging
	public static void enableTrace(BitSet maskBs) {
		cicsLog.logEntry("enableTrace", maskBs);
		JCICSLateBinding.bindTaskIfRequired();
		throw new CicsRuntimeException("enableTrace not supported in this release.");
	}
	
	/**
	 * Returns the APPLID of the CICS region.
	 */
	@InjectLogging
	public static String getAPPLID() {
		cicsLog.logEntry("getAPPLID");
		makeSureBoundToTask(); 
		
		String retVal = null;
		try {
			retVal = getDelegate().getAPPLID();
		} catch (DelegateError error) {
			// If the handler returns instead of throwing, retVal stays null and null is returned.
			DelegateErrorHandler.handleUncheckedError(error);
		}
		cicsLog.logExit("getAPPLID", retVal);
		return retVal;
	}//getAPPLID
	
	/**
	 * Once isBoundToTask is true the bind call is skipped. While it is false, every public getter
	 * and setter calls bindTaskIfRequired first.
	 */
	private static void makeSureBoundToTask() {
		if (isBoundToTask == false)
			JCICSLateBinding.bindTaskIfRequired();
	}
	
	/**
	 * Gets the contents of the CICS common work area into the given holder.
	 * 
	 * @param holder Receives the current contents of the work area.
	 */
	@InjectLogging
	public static void getCWA(CWAHolder holder) {
		cicsLog.logEntry("getCWA", holder);
		// A null holder is rejected before the task is bound, so it fails without any binding side
		// effect.
		if (holder == null) throw new NullPointerException("null holder in Region.getCWA()");
		makeSureBoundToTask();
		// The delegate fills this data holder in place, and the caller reads the work area back
		// through the same CWAHolder.
		DelegateDataHolder dateHolder = holder.getDelegate();
		
		try {
			getDelegate().getCWAContents(dateHolder);	
		} catch (DelegateError error) {
			DelegateErrorHandler.handleUncheckedError(error);
		}
		cicsLog.logExit("getCWA");
	}
	
	/**
	 * Returns the SYSID of the CICS region.
	 * @return The SYSID of the CICS region
	 */
	@InjectLogging
	public static String getSYSID() {
		cicsLog.logEntry("getSYSID");
		String retVal = null;
		
		makeSureBoundToTask();		
		try {
			retVal = getDelegate().getSYSID();
		} catch (DelegateError error) {
			DelegateErrorHandler.handleUncheckedError(error);
		}
		
		cicsLog.logExit("getSYSID", retVal);
		return retVal;
	}//getSYSID
	
	/**
	 * Package-private. It sets only a temporary APPLID override on the delegate, binds no task,
	 * and catches no DelegateError.
	 */
	@InjectLogging
	static void setAPPLID(String applid) {
		cicsLog.logEntry("setAPPLID",applid);
		getDelegate().setTemporaryApplIdOverride(applid);
		cicsLog.logExit("setAPPLID");
	}
	
	/**
	 * Sets the contents of the CICS common work area.
	 */
	@InjectLogging
	public static void setCWA(byte[] data) {
		// Entry tracing is checked first, so the data array is passed to the logger only when
		// entry trace is on.
		if (cicsLog.shouldTrace(LogType.ENTRY))
			cicsLog.logEntry("setCWA", data);
		if (data == null)
			throw new NullPointerException("null data in setCWA()");
		makeSureBoundToTask();
		try {
			getDelegate().setCWAContents(data);
		} catch (DelegateError error) {
			DelegateErrorHandler.handleUncheckedError(error);
		}
		cicsLog.logExit("setCWA");
	}//setCWA
	
	/** Sets a temporary override for the SYSID returned by the delegate.
	 */
	@InjectLogging
	static void setSYSID(String SYSID) {
		cicsLog.logEntry("setSYSID",SYSID);
		getDelegate().setTemporarySYSIDOverride(SYSID);
		cicsLog.logExit("setSYSID");
	}
}
