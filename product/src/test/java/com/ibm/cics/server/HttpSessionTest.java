/*
 * Replaces an HttpSession's private delegate with a proxy that throws a DelegateError with a given
 * code on every call. Both open overloads must then turn TIMED_OUT into TimedOutException and
 * LENGTH_ERROR into LengthErrorException. An environment is installed once before all tests if
 * none is set yet.
 */
package com.ibm.cics.server;

import static org.junit.jupiter.api.Assertions.assertThrows;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.ibm.cics.common.EnvironmentConstants;
import com.ibm.cics.common.EnvironmentImpl;
import com.ibm.cics.delegate.DelegateError;
import com.ibm.cics.delegate.DelegateErrorCode;
import com.ibm.cics.delegate.web.DelegateHttpSession;

/** Opening a session that the host cannot open in time or whose data has the wrong length. */
class HttpSessionTest {

	@BeforeAll
	static void onTheStandInHost() {
		// An environment already set by another test class is kept.
		if (EnvironmentConstants.env == null) {
			EnvironmentConstants.setEnvironment(new EnvironmentImpl());
		}
	}

	private static HttpSession failingWith(DelegateErrorCode code) throws Exception {
		HttpSession session = new HttpSession("example.com", "HTTP", 80);
		Field delegate = HttpSession.class.getDeclaredField("delegate");
		delegate.setAccessible(true);
		// Whatever method the session calls on its delegate, the call fails with the chosen code.
		delegate.set(session, Proxy.newProxyInstance(DelegateHttpSession.class.getClassLoader(), new Class<?>[] { DelegateHttpSession.class },
				(proxy, method, args) -> {
					// The code's name serves as the message.
					throw new DelegateError(code, code.name(), 0, 0, null, null);
				}));
		return session;
	}

	@Test
	void openReportsTimeoutAndLengthErrorAsDeclared() throws Exception {
		assertThrows(TimedOutException.class, () -> failingWith(DelegateErrorCode.TIMED_OUT).open());
		assertThrows(LengthErrorException.class, () -> failingWith(DelegateErrorCode.LENGTH_ERROR).open());
		// The overload taking a flag must map the same codes in the same way.
		assertThrows(TimedOutException.class, () -> failingWith(DelegateErrorCode.TIMED_OUT).open(true));
		assertThrows(LengthErrorException.class, () -> failingWith(DelegateErrorCode.LENGTH_ERROR).open(true));
	}
}
