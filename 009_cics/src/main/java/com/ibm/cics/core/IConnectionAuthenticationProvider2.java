package com.ibm.cics.core;

import com.ibm.cics.core.comm.CredentialsConfiguration;
import com.ibm.cics.core.comm.IConnectionDescriptor;

/**
 * Interface provided to plugin an authentication mechanism for the connection dialog.
 * <p>
 * By implementing {@link IConnectionAuthenticationProvider2} authenticators are free to collect other credentials outside of username and password.
 *
 */
public interface IConnectionAuthenticationProvider2 extends IConnectionAuthenticationProvider {

	/**
	 * Perform any setup required to check the authentication.
	 * This method is guaranteed to be executed within the UI thread
	 * <p>
	 * Any SWT resources which need disposed must be attached to the parent control in case of exception, as the dialog will not be created until this method returns.
	 *
	 * @param descriptor the connection descriptor to be authenticated.
	 * @param credentialsConfiguration the configuration needed to perform authentication.
	 * @return true if the credentials should be used (e.g. if canceled, returns false).
	 */
	boolean authenticate(IConnectionDescriptor descriptor, CredentialsConfiguration credentialsConfiguration);
	
}
