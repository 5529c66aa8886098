package com.ibm.cics.core.ui;

/**
 * Extends the {@link IConnectionCustomizer} interface by adding additional methods that
 * are required to support editing connection configurations. 
 */
@Deprecated
public interface IConnectionCustomizer2 extends IConnectionCustomizer
{
	/**
	 * Adds listener support, clearing, defaults and validation to the base customizer.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Notification of property changed for the receiver.
	 */
	@Deprecated
	interface Listener {
		/**
		 * Receives the name of the changed property and its new value.
		 */
		void propertyChanged(String name, Object value);
	}
   
	/**
	 * Add a listener to the client.
	 * 
	 * @param listener the listener to add
	 */
   public void addListener(Listener listener);
   
   /**
	 * Remove a listener from the client.
	 * 
	 * @param listener the listener to remove
	 */
   public void removeListener(Listener listener);
   
   /**
    * Clear the controls of this extended view.
    */
   public void clear();
   
   /**
    * Restore the defaults of the newly created connection configuration.
    */
   public void performDefaults();

   /**
    * Use this method to provide information about existing connections to validate
    * a new connection.
    * @param infoProvider the provider of existing connection information
    */
   public void setConnectionsInfoProvider(IConnectionsInfoProvider infoProvider);

/**
 * Update the current configuration in the view.
 */
   public void updateCurrentConfiguration();
 
/**
 * Validates the data enter by the user.
 * 
 * @return null if ok to perform OK, or an error message if not ok
 * 
 */
   public String validateEnteredData();

}
