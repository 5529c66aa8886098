/*
 * Adds 22 void setters to the read-only terminal interface through IMutableCICSResource. Fifteen
 * take their own value types for status, tracing and similar choices, one takes a boxed Long and
 * six take String.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.ITerminal;

public interface IMutableTerminal extends ITerminal, IMutableCICSResource {

	public void setAcquireStatus(AcquireStatusValue aStatus);
	public void setATIStatus(ATIStatusValue aStatus);
	public void setSessionStatus(SessionStatusValue aStatus);
	public void setExittracing(ExittracingValue aStatus);
	public void setPagestatus(PagestatusValue aStatus);
	public void setServiceStatus(ServiceStatusValue aStatus);
	/**
	 * setTermpriority is the only numeric setter here. It takes boxed Long, so null can be passed.
	 */
	public void setTermpriority(Long aStatus);
	public void setTracing(TracingValue aStatus);
	public void setTTIStatus(TTIStatusValue aStatus);
	public void setZcptracing(ZcptracingValue aStatus);
	public void setNexttransid(String aStatus);
	public void setTcamcontrol(String aStatus);
	public void setAltprinter(String aStatus);
	/**
	 * From here on the parameters are named value. As above, the value types are unqualified, so
	 * they resolve in this package or from a supertype.
	 */
	public void setAltprtcopyst(AltprtcopystValue value);
	public void setDiscreqst(DiscreqstValue value);
	public void setObformatst(ObformatstValue value);
	public void setPrinter(String value);
	public void setPrtcopyst(PrtcopystValue value);
	public void setRelreqst(RelreqstValue value);
	public void setUctranst(UctranstValue value);
	public void setMapsetname(String value);
	public void setMapname(String value);
	
}
