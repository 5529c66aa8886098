/*
 * Combines three Boolean flags, one option from the nested enum and three strings into a single
 * typed object.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IRegionShutdown extends ITypedObject {

	enum OptionValue {
		IMMEDIATE, TAKEOVER, NORMAL
	};

	/**
	 * The flags are boxed Booleans, so each can be null as well as true or false, and unboxing a
	 * null flag throws.
	 */
	Boolean getDump();
	Boolean getNorestart();
	Boolean getNosdtran();
	/**
	 * The option is an enum reference, so it can also be null, alongside its three constants.
	 */
	OptionValue getOption();
	String getPlt();
	String getSdtran();
	String getXlt();
	
	void setDump(Boolean dump);
	void setNorestart(Boolean norestart);
	void setNosdtran(Boolean nosdtran);
	void setOption(OptionValue option);
	void setPlt(String plt);
	void setSdtran(String sdtran);
	void setXlt(String xlt);

	
	
}
