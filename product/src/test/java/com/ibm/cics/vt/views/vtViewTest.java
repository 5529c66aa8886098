/*
 * Checks how the VT view reads a region's VT entries and fills its table, without a workbench, by
 * writing its private fields and calling its private methods by reflection. One test serves canned
 * answers from a local HTTP server and reads back the table rows. The other points the view at a
 * bare socket and checks that the first byte it sends is a TLS record. Both need a live display,
 * so the class runs only when DISPLAY is set.
 */
package com.ibm.cics.vt.views;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.condition.EnabledIfEnvironmentVariable;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.model.IManagedRegion;
import com.ibm.cics.model.ITCPIPService;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.sun.net.httpserver.HttpServer;

/** The VT view reads the VT entries of a region from its VIDCAUDP program and lists them. */
@EnabledIfEnvironmentVariable(named = "DISPLAY", matches = ".+")
class vtViewTest {

	/**
	 * Marker that opens and closes every answer built in these tests.
	 */
	private static final String EYECATCHER = "VIDCAUDTTDUACDIV";

	@Test
	void regionWithoutVTEntriesListsNone() throws Exception {
		// An answer with the marker, the leading field and the closing marker but no entries gives
		// an empty list.
		assertEquals(List.of(), read(EYECATCHER + "A   " + EYECATCHER));
		assertEquals(List.of("PAYFILE PAYDIM ACTIVE", "HRFILE HRDIM INACTIVE"),
				read(EYECATCHER + "A   " + "PAYFILE PAYDIM  A   " + "HRFILE  HRDIM   I   " + EYECATCHER));
	}

	@Test
	void regionWhoseVTServiceHasSSLIsAskedOverTLS() throws Exception {
		// Completed by the accept thread with the first byte the view sends, or failed if the read
		// throws.
		CompletableFuture<Integer> firstByte = new CompletableFuture<>();
		Display display = Display.getDefault();
		Shell shell = new Shell(display);
		// Port 0 lets the system pick a free port, and binding to loopback keeps the socket off
		// other interfaces.
		try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			new Thread(() -> {
				try (Socket socket = server.accept()) {
					firstByte.complete(socket.getInputStream().read());
				} catch (IOException e) {
					firstByte.completeExceptionally(e);
				}
			}).start();
			Object service = proxy(Map.of("getIPAddress", "localhost", "getPort", (long) server.getLocalPort(),
					"getSsltype", ITCPIPService.SsltypeValue.SSL), ITCPIPService.class);
			// The adapter is itself a proxy whose getContext gives the context name the view asks
			// for.
			Object region = proxy(Map.of("getName", "IYK2Z1V1", "getAdapter", proxy(Map.of("getContext", "PLEX1"), IPrimaryKey.class)),
					IManagedRegion.class, ICoreObject.class);
			vtView view = new vtView();
			set(view, "parentComposite", shell);
			set(view, "table", new Table(shell, SWT.NONE));
			set(view, "informationBarLabel", new Label(shell, SWT.NONE));
			Method initHostAndPort = vtView.class.getDeclaredMethod("initHostAndPort", ICPSM.class, IManagedRegion.class);
			initHostAndPort.setAccessible(true);
			// The ICPSM proxy answers every get call with the SSL service, whatever its arguments,
			// so the view takes that service's host, port and SSL type.
			initHostAndPort.invoke(view, proxy(Map.of("get", service), ICPSM.class), region);
			Method getVTdata = vtView.class.getDeclaredMethod("getVTdata");
			getVTdata.setAccessible(true);
			getVTdata.invoke(view);

			assertEquals(0x16, firstByte.get(10, TimeUnit.SECONDS)); // a TLS handshake record, not a plain request
		} finally {
			shell.dispose();
		}
	}

	/**
	 * Each interface method returns the map entry under its name, so any unlisted method returns
	 * null. For a primitive return type that null makes the call throw NullPointerException.
	 */
	private static Object proxy(Map<String, Object> answers, Class<?>... types) {
		return Proxy.newProxyInstance(vtViewTest.class.getClassLoader(), types, (proxy, method, args) -> answers.get(method.getName()));
	}

	/** Reads the given VIDCAUDP answer into a view, as its refresh job does, and returns its table's rows. */
	private static List<String> read(String answer) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/", exchange -> {
			// The body is UTF-8 bytes plus a newline, and the length header below uses the byte
			// count, not the character count.
			byte[] body = (answer + "\n").getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		Display display = Display.getDefault();
		Shell shell = new Shell(display);
		try {
			Table table = new Table(shell, SWT.NONE);
			// Three columns must exist so that getText(0) to getText(2) read real cells.
			for (int i = 0; i < 3; i++) {
				new TableColumn(table, SWT.NONE);
			}
			vtView view = new vtView();
			set(view, "parentComposite", shell);
			set(view, "table", table);
			set(view, "informationBarLabel", new Label(shell, SWT.NONE));
			set(view, "host", "localhost");
			set(view, "portNum", server.getAddress().getPort());
			Method getVTdata = vtView.class.getDeclaredMethod("getVTdata");
			getVTdata.setAccessible(true);
			getVTdata.invoke(view);
			// Runs queued display events until none remain, so updates posted to the UI thread
			// reach the table before its rows are read.
			while (display.readAndDispatch()) {
			}
			List<String> rows = new ArrayList<>();
			for (TableItem item : table.getItems()) {
				// The first two cells are trimmed of padding, and the status cell is kept as the
				// view wrote it.
				rows.add(item.getText(0).trim() + " " + item.getText(1).trim() + " " + item.getText(2));
			}
			return rows;
		} finally {
			// Closing the shell and stopping the server in finally frees the port and widgets even
			// when the read fails.
			shell.dispose();
			server.stop(0);
		}
	}

	/**
	 * Fails with NoSuchFieldException if the view's field is renamed.
	 */
	private static void set(vtView view, String name, Object value) throws Exception {
		Field field = vtView.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(view, value);
	}
}
