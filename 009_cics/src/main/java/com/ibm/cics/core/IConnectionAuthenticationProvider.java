package com.ibm.cics.core;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.IConnectionDescriptor;

/**
 * Interface provided to plugin an authentication mechanism for the connection dialog.
 * <p>
 * Implementations are also free to implement {@link IConnectionAuthenticationProvider2} to collect further information from the user.
 *
 * @see IConnectionAuthenticationProvider2
 */
public interface IConnectionAuthenticationProvider {

	/**
	 * Perform any setup required to check the authentication.
	 * This method is guaranteed to be executed within the UI thread
	 * <p>
	 * Any SWT resources which need disposed must be attached to the parent control in case of exception, as the dialog will not be created until this method returns.
	 *
	 * @param descriptor the connection descriptor to be authenticated.
	 * @param configuration the configuration needed to perform authentication - e.g. Userid and password.
	 * @param isNewConnection true if this is a connection which does not yet exist.
	 * @return true if the credentials should be used (e.g. if canceled, returns false).
	 */
	@Deprecated
	boolean authenticate(IConnectionDescriptor descriptor, ConnectionConfiguration configuration, boolean isNewConnection);
	
	/**
	 * Returns if the password can be saved.
	 *
	 * @return true if the provider supports saving of passwords.
	 */
	@Deprecated
	boolean getSavePassword();
}
