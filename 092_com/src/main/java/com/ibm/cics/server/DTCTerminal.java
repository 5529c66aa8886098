/*
 * Declares terminal operations as static native methods with no Java bodies, so native code does
 * all the work. The Java side fixes only the parameter types and the checked exceptions that
 * callers must handle. Results come back through holder objects passed in, such as TCTUAHolder and
 * DataHolder, or through return values.
 */
package com.ibm.cics.server;

@SuppressWarnings("unused")
class DTCTerminal {
 
    static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y04 (c) Copyright Sample Vendor 2001, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";

    /**
     * The result reaches the caller only through the holder argument, because this native method
     * returns void.
     */
    static final native void ADDRESS_TCTUA(TCTUAHolder address_tctua, byte[] ba,
    		int int_address) ;

    static final native void UPDATE_TCTUA(byte[] oldValues, byte[] newValues, int ba_address) ;
    
	static final native void SEND_CONTROL( com.ibm.cics.server.Cursor curs, boolean eraseable,
			boolean error, boolean print, boolean printerfeed,
			boolean alarm, boolean free, boolean reset)
			throws InvalidRequestException;
	
	static final native void SEND_TEXT( byte[] textData, com.ibm.cics.server.Cursor curs,
			boolean action, boolean align, boolean ctlchar,
			boolean erase, boolean freekb, boolean lock)
			throws InvalidRequestException, LengthErrorException;

	static final native void SEND( byte[] sendData, boolean invite, boolean lastData,
			boolean waitC, boolean waitobj, boolean validation, boolean format)
			throws InvalidRequestException, LengthErrorException, NotAllocatedException,
			com.ibm.cics.server.TerminalException;			

	static final native byte GETAID();	

	static native final String getUserId()
		throws InvalidRequestException;
	
	/**
	 * Received data is handed back in the DataHolder argument rather than returned, and callers
	 * must catch or declare every checked exception listed.
	 */
	static native final void RECEIVE( DataHolder data, boolean waitC, boolean waitobj,
			com.ibm.cics.server.Cursor curs)
			throws EndOfChainIndicatorException, InvalidRequestException, LengthErrorException,
			com.ibm.cics.server.NotAllocatedException, com.ibm.cics.server.TerminalException;

	static native final void getCommonData(Object commonData);

}
