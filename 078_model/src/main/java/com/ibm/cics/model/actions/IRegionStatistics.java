/*
 * Describes the parameters of a STATISTICS action on a region as a flat set of Boolean options,
 * with one getter and one setter per option, on top of the typed-object contract from
 * ITypedObject. Callers fill in the options through the setters, and readers take them back
 * through the matching getters. The interface itself holds no state and sets no call order. Each
 * option is a Boolean wrapper rather than a primitive, so an implementation can hold true, false
 * or null for it.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * An action to perform the STATISTICS action on a region
 */
public interface IRegionStatistics extends ITypedObject{
	
	/**
	 * If an implementation returns null here, auto-unboxing into a primitive boolean throws a
	 * NullPointerException, so compare with Boolean.TRUE.equals(...) wherever an option may be
	 * unset.
	 */
	public Boolean getAll();
	/**
	 * This option is read and written through its own pair like the others; nothing in the
	 * interface links it to getAll or makes one option depend on another.
	 */
	public Boolean getResetnow();
	public Boolean getAutoinstall();
	public Boolean getConnection();
	public Boolean getDispatcher();
	public Boolean getDtbackout();
	public Boolean getFile();
	public Boolean getIrcbatch();
	public Boolean getJournal();
	public Boolean getLsrpool();
	public Boolean getMonitor();
	public Boolean getProgram();
	public Boolean getStatistics();
	public Boolean getStorage();
	public Boolean getSysdump();
	public Boolean getTablemgr();
	public Boolean getTaskcontrol();
	public Boolean getTranclass();
	public Boolean getTrandata();
	public Boolean getTerminal();
	public Boolean getTrandump();
	public Boolean getTransaction();
	public Boolean getTempstor();
	public Boolean getVtam();
	public Boolean getFepi();
	public Boolean getProgautoins();
	public Boolean getJrnlname();
	public Boolean getStreamname();
	public Boolean getEnqueue();
	public Boolean getRecovery();
	public Boolean getDb2();
	public Boolean getTcpip();
	public Boolean getTcpipservice();
	public Boolean getCorbaserver();
	public Boolean getJvmpool();
	public Boolean getRequestmodel();
	public Boolean getBean();
	public Boolean getJvmprofile();
	public Boolean getJvmprogram();
	public Boolean getUrimap();
	public Boolean getPipeline();
	public Boolean getWebservice();
	public Boolean getMqconn();
	public Boolean getDoctemp();
	public Boolean getIpconn();
	public Boolean getLibrary();
	public Boolean getAtomservice();
	public Boolean getBundle();
	public Boolean getEventbinding();
	public Boolean getEventprocess();
	public Boolean getProgramdef();
	public Boolean getJvmserver();
	public Boolean getXmltransform();
	public Boolean getCapturespec();
	
	/**
	 * The setters list the same options in the same order as the getters. Adding or renaming an
	 * option means changing both lists, and every implementing class must then provide the new
	 * methods.
	 */
	public void setAll(Boolean value);
	public void setResetnow(Boolean value);
	public void setAutoinstall(Boolean value);
	public void setConnection(Boolean value);
	public void setDispatcher(Boolean value);
	public void setDtbackout(Boolean value);
	public void setFile(Boolean value);
	public void setIrcbatch(Boolean value);
	public void setJournal(Boolean value);
	public void setLsrpool(Boolean value);
	public void setMonitor(Boolean value);
	public void setProgram(Boolean value);
	public void setStatistics(Boolean value);
	public void setStorage(Boolean value);
	public void setSysdump(Boolean value);
	public void setTablemgr(Boolean value);
	public void setTaskcontrol(Boolean value);
	public void setTranclass(Boolean value);
	public void setTrandata(Boolean value);
	public void setTerminal(Boolean value);
	public void setTrandump(Boolean value);
	public void setTransaction(Boolean value);
	public void setTempstor(Boolean value);
	public void setVtam(Boolean value);
	public void setFepi(Boolean value);
	public void setProgautoins(Boolean value);
	public void setJrnlname(Boolean value);
	public void setStreamname(Boolean value);
	public void setEnqueue(Boolean value);
	public void setRecovery(Boolean value);
	public void setDb2(Boolean value);
	public void setTcpip(Boolean value);
	public void setTcpipservice(Boolean value);
	public void setCorbaserver(Boolean value);
	public void setJvmpool(Boolean value);
	public void setRequestmodel(Boolean value);
	public void setBean(Boolean value);
	public void setJvmprofile(Boolean value);
	public void setJvmprogram(Boolean value);
	public void setUrimap(Boolean value);
	public void setPipeline(Boolean value);
	public void setWebservice(Boolean value);
	public void setMqconn(Boolean value);
	public void setDoctemp(Boolean value);
	public void setIpconn(Boolean value);
	public void setLibrary(Boolean value);
	public void setAtomservice(Boolean value);
	public void setBundle(Boolean value);
	public void setEventbinding(Boolean value);
	public void setEventprocess(Boolean value);
	public void setProgramdef(Boolean value);
	public void setJvmserver(Boolean value);
	public void setXmltransform(Boolean value);
	/**
	 * This setter, like the others, accepts null as well as true and false, because its parameter
	 * is a Boolean wrapper.
	 */
	public void setCapturespec(Boolean value);
	
}
