package com.ibm.cics.core.ui;

/**
 * <p>
 * This class is a singleton.
 * </p>
 */
public class ConnectionFactory {
	
	/**
	 * Created eagerly when the class loads, so getSingleton never returns null and needs no
	 * locking.
	 */
	private static ConnectionFactory singleton = new ConnectionFactory();
	
	/**
	 * Hidden for a singleton design pattern.
	 */
	private ConnectionFactory() {
		super();
	}
	
	/**
	 * @return single instance of the {@link ConnectionFactory}
	 */
	public static ConnectionFactory getSingleton() {
		return singleton;
	}
	
	/**
	 * @return always null; no preference store is provided
	 */
	public String getPreferenceStore(String connectionCategoryID){
		// Callers must handle a null result for every category id.
		return null;
	}
	
}
