/*
 * Contract for setting, reading and comparing an object's content as bytes.
 */
package com.ibm.record;

public interface IByteBuffer {
	
	public void setBytes(byte[] data);
	
	public byte[] getBytes();
	
	public boolean checkBytes(byte[] data);

}
