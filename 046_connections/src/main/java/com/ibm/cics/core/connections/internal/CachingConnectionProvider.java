package com.ibm.cics.core.connections.internal;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionRegistry;
import com.ibm.cics.core.connections.AbstractConnectionProvider;
import com.ibm.cics.core.connections.ConnectionParameters;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * A connection provider that wraps an {@link IConnectionDeserializer}
 * that is expected to throw an {@link IOException} when there is a problem obtaining
 * a list of connections. When it catches an {@link IOException} this provider
 * will fall back to obtaining a list of configurations from the local cache and set
 * a warning status to indicate to the user that there is a problem in updating.
 */
public class CachingConnectionProvider extends AbstractConnectionProvider {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655EXP (c) Copyright Examplesoft Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.";

	/**
	 * Warnings from failed remote loads and cache reads and writes are logged here rather than
	 * thrown.
	 */
	private static final Debug debug = new Debug(CachingConnectionProvider.class);
	
	/**
	 * deser reads the primary source; cacheDeserializer and cacheSerializer read and write the
	 * local copy used when that fails.
	 */
	private final IConnectionDeserializer deser, cacheDeserializer;
	private final IConnectionSerializer cacheSerializer;
	/**
	 * Starts as OK and changes only in getUpdatedConfigurations: WARNING while the cache is in
	 * use, OK again after a successful primary load.
	 */
	private IStatus status;
	private final String description;

	public CachingConnectionProvider(String id, String description, IConnectionDeserializer deser, 
			IConnectionDeserializer cacheDeserializer, IConnectionSerializer cacheSerializer,
			ConnectionRegistry registry) {
		super(id, registry);
		this.status = Status.OK_STATUS;
		this.description = description;
		this.deser = deser;
		this.cacheDeserializer = cacheDeserializer;
		this.cacheSerializer = cacheSerializer;
	}	

	@Override
	public String getDescription() {
		return this.description;
	}

	@Override
	protected List<ConnectionParameters> getUpdatedConfigurations(
			IProgressMonitor monitor) {
		try {
			List<ConnectionParameters> connectionParameters = deser.load();
			// The cache is overwritten only after a successful primary load; if saving fails, the
			// fresh list is still returned and the status stays OK.
			saveToCache(connectionParameters);
			status = Status.OK_STATUS;
			return connectionParameters;
		} catch (IOException e) {
			// The warning status is set before reading the cache and stays even if the cache read
			// also fails and an empty list comes back.
			status = new Status(IStatus.WARNING, "com.ibm.cics.core.connections", Messages.CachingConnectionProvider_usingLocalCache, //$NON-NLS-1$
					e);
			debug.warning("getUpdatedConfigurations", "Exception loading remote connections", e); //$NON-NLS-1$ //$NON-NLS-2$
			return loadFromCache();
		}		
	}

	private List<ConnectionParameters> loadFromCache() {
		try {
			return this.cacheDeserializer.load();
		} catch (IOException ex) {
			debug.warning("loadFromCache", "Cache load failed for provider: "+this, ex); //$NON-NLS-1$ //$NON-NLS-2$
			// With neither the primary source nor the cache readable, callers get an empty list,
			// never an exception.
			return Collections.emptyList();
		}
	}

	private void saveToCache(List<ConnectionParameters> connectionParameters) {
		try {
			this.cacheSerializer.save(connectionParameters);
		} catch (IOException ex) {
			debug.warning("saveToCache", "Cache save failed for provider: "+this,ex); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	protected IStatus getStatus() {
		return this.status;
	}

}
