package com.ibm.cics.server;

import com.ibm.cics.common.log.Logger;
import com.ibm.cics.common.log.LoggerFactory;

/**
 *
 * Supports locking of arbitrary addresses (rather than a named resource) 
 *
 */
public class AddressResource extends SynchronizationResource
{
	private static final long serialVersionUID = 319465280460549460L;
	
	private byte[] address ;
	
	private static final Logger logger = LoggerFactory.getLogger(AddressResource.class);

	/**
	 * Releases the enqueue on the address of this resource.
	 * 
	 * @throws LengthErrorException if method <code>dequeue(byte[] resourceName)</code> raises <code>LengthErrorException</code>.
	 */
	public void dequeue() throws LengthErrorException
	{
		logger.logEntryExit("dequeue", new Object[]{});
		try {
			// Calling enqueue or dequeue before setAddress leaves address null and fails here.
			if (address == null)                    // check for null address
				throw new NullPointerException("null resource address") ;
			super.dequeue(address) ;             // call dequeue method of base class
		} catch (LengthErrorException e) {
			// The original LengthErrorException is replaced by a new one without a cause, so its
			// details are lost.
			throw new LengthErrorException("dequeue(address) returned LengthErrorException") ;
		}
	}
	
	/**
	 * Acquires an enqueue on the address of this resource, waiting if it is held by another task.
	 *
	 * @throws ResourceUnavailableException if the resource is enqueued by another task.
	 * @throws LengthErrorException if method <code>enqueue(byte[] resourceName, true)</code> raises <code>LengthErrorException</code>.
	 */
	public void enqueue() throws ResourceUnavailableException, LengthErrorException
	{
		logger.logEntryExit("enqueue", new Object[]{});
		try {
			if (address == null)                 // check for null address
				throw new NullPointerException("null resource address");
			super.enqueue(address, true) ;        // call enqueue method of base class
		} catch (LengthErrorException e) {
			throw new LengthErrorException("enqueue(address, true) returned LengthErrorException") ;
		}
	}
	
	/**
	 * Gets the byte array used for the resourceName portion of the enqueue 
	 */
	public byte[] getAddress()
	{
		return address ;
	}
	
	/**
	 * Sets the address to be locked
	 * <p>
	 * The first four bytes in resourceAddress are used (left justified and padded with zeros).
	 * Any subsequent bytes are ignored. 
	 * 
	 * @param resourceAddress The bytes making up the resource being protected
	 */
	public void setAddress( byte[] resourceAddress )
	{
		logger.logEntryExit("setAddress", new Object[]{resourceAddress});
		// The array is always 4 bytes. A shorter input is zero padded on the right, for example
		// {1,2} gives {1,2,0,0}, and bytes after the fourth are dropped. A null input throws
		// NullPointerException.
		address = new byte[] { 0, 0, 0, 0 } ;
		int len = Math.min(resourceAddress.length, address.length) ;
		System.arraycopy(resourceAddress,0,address,0,len) ;
	}
	
	/**
	 *<p>Acquires an enqueue on the address of this resource without waiting.</p>
	 *
	 * @exception ResourceUnavailableException if the resource is enqueued by another task.
	 * @throws LengthErrorException if method <code>enqueue(address, false)</code> raises <code>LengthErrorException</code>.
	 */
	public void tryEnqueue() throws ResourceUnavailableException, LengthErrorException
	{
		logger.logEntryExit("tryEnqueue", new Object[]{});
		try {
			if (address == null)                 // check for null address
				throw new NullPointerException("null resource address") ;
			// Passing false asks the base class not to wait, which is what separates this from
			// enqueue().
			super.enqueue(address, false) ;       // call enqueue method of base class
		} catch (LengthErrorException e) {
			throw new LengthErrorException("enqueue(address, false) in method tryEnqueue() returned LengthErrorException") ;
		}
	}

}
