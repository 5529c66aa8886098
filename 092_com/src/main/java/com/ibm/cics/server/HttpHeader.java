package com.ibm.cics.server;

/**
* <p>this is the equivalent of a name-value pair used by 
* http clients and servers. For example in the following 
* header: Host: www.site.example, Host is the name and 
* www.site.example is the value</p>
* <p> it is returned by some functions in HttpClientResponse</p>

*/

public class HttpHeader extends NameValueData{
	/**
	 * Package-private constructors, so only classes in this package can build headers, as
	 * getNextHeader does.
	 */
	HttpHeader () {
		
	}
	HttpHeader (byte[] header, byte[] value) {
		super(header, value);
	}
	HttpHeader (String header, String value) {
		super(header, value);		
	}
}
