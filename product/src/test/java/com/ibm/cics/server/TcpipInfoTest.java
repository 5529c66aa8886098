/*
 * Sets one private int field of a new TcpipInfo by reflection, as the host would fill it in, and
 * checks the flag read from it. NOSSL in sslType should not count as SSL, and BASICAUTH in
 * authenticate should not count as client authentication.
 */
package com.ibm.cics.server;

import static org.junit.jupiter.api.Assertions.assertFalse;

import java.lang.reflect.Field;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.ibm.cics.common.EnvironmentConstants;
import com.ibm.cics.common.EnvironmentImpl;

/** TCP/IP details of a task as the host fills them in. */
class TcpipInfoTest {

	@BeforeAll
	static void onTheStandInHost() {
		// An environment already set is kept.
		if (EnvironmentConstants.env == null) {
			EnvironmentConstants.setEnvironment(new EnvironmentImpl());
		}
	}

	/**
	 * The named field must be an int field, or setInt throws IllegalArgumentException.
	 */
	private static TcpipInfo filled(String field, int value) throws Exception {
		TcpipInfo info = new TcpipInfo();
		Field f = TcpipInfo.class.getDeclaredField(field);
		f.setAccessible(true);
		f.setInt(info, value);
		return info;
	}

	@Test
	void plainConnectionIsNotSecure() throws Exception {
		assertFalse(filled("sslType", TcpipRequest.NOSSL).isSSL());
	}

	@Test
	void basicAuthenticationIsNoClientCertificate() throws Exception {
		assertFalse(filled("authenticate", TcpipRequest.BASICAUTH).isClientAuth());
	}
}
