/*
 * Links to the CICS program DFHPIVAL over a new channel to validate a fixed SOAP body against an
 * operation in a WSDL, then prints the DFHVALIDATE-OUT container. The request is built from three
 * containers: a fixed-layout DFHVALIDATE record, the body in DFHWS-BODY, and namespace
 * declarations in DFHWS-XMLNS.
 */
package com.ibm.cics.soap.validation;

import com.ibm.cics.schema.util.ByteArray;
import com.ibm.cics.server.Channel;
import com.ibm.cics.server.Container;
import com.ibm.cics.server.Program;
import com.ibm.cics.server.Task;

public class Tester {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YA1 (c) Copyright IBM Corp. 2004, 2012 All Rights Reserved. "
            + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";


	public static void main(String[] args) {
		try 
		{
			
			Task t = Task.getTask(); 
			Channel myChannel = t.createChannel("MyPlayThing");
			
			// Container with the location of the wsdl
			Container val = myChannel.createContainer("DFHVALIDATE");
			// The offsets 0, 255 and 510 split the 766 bytes into three 255-byte fields for WSDL
			// location, binding and operation, plus a final byte at 765. Unused bytes stay zero,
			// and a value longer than 255 bytes would run into the next field.
			byte[] valInput = new byte[766];
			byte[] wsdlLocBytes = "/u/sampleuser/mainpipe/wsdirCobol/WSDLDOC049.wsdl".getBytes("UTF-8");
			byte[] bindName = "checkhexBinaryAndEnumBinding".getBytes("UTF-8");
			byte[] opName = "checkhexBinaryAndEnum".getBytes("UTF-8");
			
			System.arraycopy(wsdlLocBytes, 0, valInput, 0, wsdlLocBytes.length);
			System.arraycopy(bindName, 0, valInput, 255, bindName.length);
			System.arraycopy(opName, 0, valInput, 510, opName.length);
			
			valInput[765] = 0x00;
			
			val.put(valInput);
			
			
			
			// Container with the SOAP Message
			String soapMsg = "<SOAP-ENV:Body xmlns:ns1=\"http://soaptest.example/\"><ns1:hexMatch>CC04</ns1:hexMatch></SOAP-ENV:Body>";
			
			Container soap = myChannel.createContainer("DFHWS-BODY");
			soap.putString(soapMsg);
			
			// This declares the SOAP-ENV prefix, which the body uses but does not declare itself.
			Container xml = myChannel.createContainer("DFHWS-XMLNS");
			xml.putString("xmlns:q0=\"http://www.CO2W002.COBLS002.Request.com\" " +
				"xmlns:SOAP-ENV=\"http://schemas.xmlsoap.org/soap/envelope/\" " +
				"xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" " +
				"xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"");
			
			
			Program p = new Program();
			p.setName("DFHPIVAL");
			p.link(myChannel);

			Container output = myChannel.getContainer("DFHVALIDATE-OUT");

			byte[] outputBytes = output.get();
			ByteArray myBytes = new ByteArray(outputBytes);
			
			System.out.println("Output from SOAP Validator: ");
			System.out.println(myBytes.toString());

		} catch (Exception e) {
			// A failure at any step, from channel creation to reading the output, ends the run
			// here with a stack trace.
			System.err.println("Problem in test handler");
			e.printStackTrace();
		} 
	}

}
