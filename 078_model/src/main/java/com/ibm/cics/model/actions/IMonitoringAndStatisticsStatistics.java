/*
 * Gathers fifty boxed Boolean options on a typed object, each read by a getter and written by a
 * setter of the same name. The setters are declared in a slightly different order from the
 * getters, but each getter has exactly one matching setter. Because every option is a Boolean and
 * not a primitive boolean, each can be true, false or null, and any code that unboxes these
 * options must handle null.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IMonitoringAndStatisticsStatistics extends ITypedObject {

	/**
	 * The reset option is just one more Boolean beside the per-kind flags; this interface declares
	 * no link between it and the others.
	 */
	Boolean getResetnow();
	/**
	 * The all option is declared as a plain flag next to the individual kinds. Nothing in this
	 * interface makes it set or clear those other flags.
	 */
	Boolean getAll();
	Boolean getAutoinstall();
	Boolean getConnection();
	Boolean getCorbaserver();
	Boolean getDb2();
	Boolean getDispatcher();
	Boolean getEnqueue();
	Boolean getFepi();
	Boolean getFile();
	Boolean getJournal();
	Boolean getJvmpool();
	Boolean getLsrpool();
	Boolean getMonitor();
	Boolean getProgram();
	Boolean getProgautoins();
	Boolean getRecovery();
	Boolean getRequestmodel();
	Boolean getStorage();
	Boolean getStatistics();
	Boolean getStreamname();
	Boolean getSysdump();
	Boolean getTablemgr();
	Boolean getTcpip();
	Boolean getTcpipservice();
	Boolean getTempstor();
	Boolean getTranclass();
	Boolean getTrandata();
	Boolean getTerminal();
	Boolean getTrandump();
	Boolean getTransaction();
	Boolean getVtam();
	Boolean getBean();
	Boolean getJvmprofile();
	Boolean getJvmprogram();
	Boolean getUrimap();
	Boolean getPipeline();
	Boolean getWebservice();
	Boolean getMqconn();
	Boolean getDoctemp();
	Boolean getIpconn();
	Boolean getLibrary();
	Boolean getAtomservice();
	Boolean getBundle();
	Boolean getEventbinding();
	Boolean getEventprocess();
	Boolean getProgramdef();
	Boolean getJvmserver();
	Boolean getXmltransform();
	Boolean getCapturespec();

	/**
	 * Setters take the same boxed type that the getters return, so a value read from one instance,
	 * null included, can be passed straight to another instance's setter.
	 */
	void setResetnow(Boolean resetnow);
	void setAll(Boolean all);
	void setConnection(Boolean connection);
	void setCorbaserver(Boolean corbaserver);
	void setDb2(Boolean db2);
	void setDispatcher(Boolean dispatcher);
	void setEnqueue(Boolean enqueue);
	void setFepi(Boolean fepi);
	void setFile(Boolean file);
	void setJournal(Boolean journal);
	void setJvmpool(Boolean jvmpool);
	void setLsrpool(Boolean lsrpool);
	void setMonitor(Boolean monitor);
	void setProgram(Boolean program);
	void setProgautoins(Boolean progautoins);
	void setRecovery(Boolean recovery);
	void setRequestmodel(Boolean requestmodel);
	void setStorage(Boolean storage);
	void setStatistics(Boolean statistics);
	void setStreamname(Boolean streamname);
	void setSysdump(Boolean sysdump);
	void setTablemgr(Boolean tablemgr);
	void setTcpip(Boolean tcpip);
	void setTcpipservice(Boolean tcpipservice);
	void setTempstor(Boolean tempstor);
	void setTranclass(Boolean tranclass);
	void setTrandata(Boolean trandata);
	void setTerminal(Boolean terminal);
	void setTrandump(Boolean trandump);
	void setTransaction(Boolean transaction);
	void setVtam(Boolean vtam);
	void setAutoinstall(Boolean autoinstall);
	void setBean(Boolean bean);
	void setJvmprofile(Boolean jvmprofile);
	void setJvmprogram(Boolean jvmprogram);
	void setUrimap(Boolean urimap);
	void setPipeline(Boolean pipeline);
	void setWebservice(Boolean webservice);
	void setMqconn(Boolean mqconn);
	void setDoctemp(Boolean doctemp);
	void setIpconn(Boolean ipconn);
	void setLibrary(Boolean library);
	void setAtomservice(Boolean atomservice);
	void setBundle(Boolean bundle);
	void setEventbinding(Boolean eventbinding);
	void setEventprocess(Boolean eventprocess);
	void setProgramdef(Boolean programdef);
	void setJvmserver(Boolean jvmserver);
	void setXmltransform(Boolean xmltransform);
	void setCapturespec(Boolean capturespec);


}
