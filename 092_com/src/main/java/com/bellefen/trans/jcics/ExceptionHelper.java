/*
 * Holds the details of a failed call: an int resp2, two byte arrays returned by getEIBRCODE and
 * getEIBFN, and five further ints that no shown method reads.
 */
package com.bellefen.trans.jcics;

public class ExceptionHelper
{
	private int resp2;
	private byte[] rcode;
	private byte[] fn;

	private int dfheigdi;
	private int dfheigdj;
	private int dfheigdk;
	private int psafunc;
	private int tskst;

	public ExceptionHelper(int resp2, byte[] rcode, byte[] fn)
	{
		// The short form passes zero for four of the extra ints and 4 for tskst.
		this(resp2, rcode, fn, 0, 0, 0, 0, 4);
	} 
    
	public ExceptionHelper(int resp2, byte[] rcode, byte[] fn, int dfheigdi, int dfheigdj, int dfheigdk, int psafunc, int tskst)
	{
		this.resp2 = resp2;
		this.rcode = rcode;
		this.fn = fn;
		this.dfheigdi = dfheigdi;
		this.dfheigdj = dfheigdj;
		this.dfheigdk = dfheigdk;
		this.psafunc = psafunc;
		this.tskst = tskst;
	} 

	public byte[] getEIBFN()
	{
		return fn;
	} 

	public byte[] getEIBRCODE()
	{
		return rcode;
	} 

	public int getRESP2()
	{
		return resp2;
	} 
}
