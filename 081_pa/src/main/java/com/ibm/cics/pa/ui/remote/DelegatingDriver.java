package com.ibm.cics.pa.ui.remote;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.pa.ui.Messages;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * This delegating driver does some reflection hocus-pocus in order to load a
 * JDBC driver defined in a jar file that is <em>not</em> part of the Eclipse
 * classpath. A delegating driver is necessary since there is no standard
 * mechanism to deregister drivers from the DriverManager &ndash; so this
 * delegating driver provides a level of indirection around a particular driver
 * instance.
 * 
 */
public class DelegatingDriver implements Driver {

	/**
	 * Shared logger object used for all logging from this package.
	 */
	protected static final Logger logger = Logger
                                                     .getLogger("com.ibm.cics.pa.ui"); //$NON-NLS-1$

	/**
	 * Maps a driver class name to the delegate last registered for it. Entries are never removed,
	 * and a replaced delegate stays registered with DriverManager.
	 */
	private static Map<String,Driver> bank = new HashMap<String,Driver>();

	/**
	 * Creates and registers a delegate driver instance for the given class. If
	 * the class has been previously registered with this method then nothing
	 * new is registered, unless <code>startup</code> is set.
	 * 
	 * @param clazz
	 *            the class name.
	 * @param jarlocation
	 *            the file location for the JAR file containing the class.
	 * @param startup
	 *            <code>true</code> to create and register a new driver even if
	 *            one was registered before.
	 */
	public static void registerDelegateFor(String clazz, String jarlocation,
			boolean startup) throws IllegalAccessException,
			InstantiationException, ClassNotFoundException,
			MalformedURLException, SQLException {

		Debug.enter(logger, DelegatingDriver.class.getName(),
				"registerDelegateFor"); //$NON-NLS-1$

		// With startup set, a new loader and delegate are created even when this class name is
		// already in the bank.
		if (startup || bank.get(clazz) == null) {
			// create a new delegating driver
			Driver d = testDelegateFor(clazz, jarlocation);
			// register the driver...
			DriverManager.registerDriver(d);
			// Recorded only after DriverManager accepts the driver, so a failed registration
			// leaves the bank unchanged.
			bank.put(clazz, d);
			Debug.event(logger, DelegatingDriver.class.getName(),
					"registerDelegateFor", "success"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		Debug.exit(logger, DelegatingDriver.class.getName(),
				"registerDelegateFor");
	}

	/**
	 * Loads a driver and returns a delegating driver holding onto the upstream
	 * driver.
	 */
	public static Driver testDelegateFor(String clazz, String jarlocation)
			throws IllegalAccessException, InstantiationException,
			ClassNotFoundException, MalformedURLException {

		Debug.enter(logger, DelegatingDriver.class.getName(),
				"testDelegateFor");

		File driverFile = new File(jarlocation);
		// Each call builds its own loader, so loading the same class name twice gives distinct
		// classes and driver instances.
		URLClassLoader driverLoader = new URLClassLoader(
				new URL[] { driverFile.toURI().toURL() });

		// Initialization is requested so the driver's static setup runs under this loader.
		Class<?> driverClass = Class.forName(clazz, true, driverLoader);
		Driver driver = (Driver) driverClass.newInstance();
		// DriverManager holds the wrapper, whose class belongs to this bundle, rather than the
		// class from the external loader.
		driver = new DelegatingDriver(driver);

		Debug.exit(logger, DelegatingDriver.class.getName(), "testDelegateFor",
				driver);
		return driver;
	}

	/**
	 * The driver we are delegating to.
	 */
	private final Driver driver;

	/**
	 * Constructor for the delegating driver instance.
	 * 
	 * @param driver
	 *            the driver to use.
	 */
	public DelegatingDriver(Driver driver) {
		// Every method forwards to the delegate, so a null delegate is rejected here rather than
		// on first use.
		if (driver == null)
			throw new IllegalArgumentException(
					Messages.getString("DelegatingDriver.NullDriver")); //$NON-NLS-1$
		this.driver = driver;
	}

	public Connection connect(String url, Properties info) throws SQLException {
		return driver.connect(url, info);
	}

	public boolean acceptsURL(String url) throws SQLException {
		return driver.acceptsURL(url);
	}

	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info)
			throws SQLException {
		return driver.getPropertyInfo(url, info);
	}

	public int getMajorVersion() {
		return driver.getMajorVersion();
	}

	public int getMinorVersion() {
		return driver.getMinorVersion();
	}

	public boolean jdbcCompliant() {
		return driver.jdbcCompliant();
	}

	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		return driver.getParentLogger();
	}

	/**
	 * Manual check: registers the Derby client from a local jar and opens one connection. Class
	 * loading exceptions are not caught and propagate.
	 */
	public static void main(String args[]) throws IllegalAccessException,
			InstantiationException, ClassNotFoundException {
		try {
			DelegatingDriver.registerDelegateFor(
					"org.apache.derby.jdbc.ClientDriver", //$NON-NLS-1$ 
					"c:/db-derby-10.4.2.0-bin/lib/derbyclient.jar", //$NON-NLS-1$
					true);

			Properties info = new Properties();
			info.put("user", "dbuser"); //$NON-NLS-1$ //$NON-NLS-2$
			info.put("password", "<password>"); //$NON-NLS-1$ //$NON-NLS-2$
			DriverManager
					.getConnection(
							"jdbc:derby://dbhost.example:1527/EXPLORER", info); //$NON-NLS-1$

		} catch (MalformedURLException e) {
			System.out.println("Failure: " + e.getMessage()); //$NON-NLS-1$
			return;
		} catch (SQLException e) {
			System.out.println("Failure: " + e.getMessage()); //$NON-NLS-1$
			return;
		}

		// Reached only if registration and connection both succeeded.
		System.out.println("Success"); //$NON-NLS-1$
	}
}
