/*
 * Drives the QueryManager singleton with proxied workspace resources. The load helper builds a
 * folder whose members are the query's xml file and csv files, each csv text opening with Name,
 * Date and the BEGIN_DATA marker line, and returns what getQueryResults yields for the query. The
 * last test gives a folder whose file throws from create. The proxy helper gives every stub
 * identity-based hashCode and equals and answers all other methods by name.
 */
package com.ibm.cics.ia.ui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ibm.cics.dbfunc.model.Presentation;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.ia.query.QueryResultRow;
import com.ibm.cics.ia.query.QueryResults;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.junit.jupiter.api.Test;

/** The saved results of a query, as the query explorer loads them from the csv files beside the query's xml file. */
class QueryManagerTest {

	@Test
	void aSavedRowWithAnEmptyMiddleColumnKeepsItsValuesInTheirColumns() {
		// The empty middle field in "IYK2Z1V1,,PAYFILE" must stay a third value of "" rather than
		// shift PAYFILE left.
		List<QueryResults> results = load("Q1", Map.of("Q1_150312094501.csv", "APPLID,PLATFORM,OBJECT\nIYK2Z1V1,,PAYFILE\n"));

		assertEquals(1, results.size());
		assertArrayEquals(new Object[] { "IYK2Z1V1", "", "PAYFILE" }, ((QueryResultRow) results.get(0).getInteractions().get(0)).getData());
	}

	@Test
	void aQueryDoesNotLoadTheResultsOfAQueryWhoseNameStartsWithItsName() {
		// A prefix test on "Q1" alone would also match "Q10_150312094502.csv"; only the result
		// named Q1 is expected.
		List<QueryResults> results = load("Q1", Map.of("Q1_150312094501.csv", "APPLID\nIYK2Z1V1\n", "Q10_150312094502.csv", "APPLID\nIYK2Z1V2\n"));

		assertEquals(List.of("Q1"), results.stream().map(QueryResults::getName).toList());
	}

	@Test
	void aQueryWhoseFileCannotBeWrittenIsReportedUnsaved() {
		// The workspace refuses the query's file, as it does when one of that name is already there
		CoreException refused = new CoreException(new Status(IStatus.ERROR, "com.ibm.cics.ia.ui", "Resource already exists"));
		// create throws the CoreException, which IFile.create declares, so it reaches the caller
		// as is rather than wrapped. hashCode is answered so the file can be hashed, and every
		// other call returns null.
		IFile file = IFile.class.cast(Proxy.newProxyInstance(QueryManagerTest.class.getClassLoader(), new Class<?>[] { IFile.class }, (proxy, method, args) -> {
			if ("create".equals(method.getName())) {
				throw refused;
			}
			return "hashCode".equals(method.getName()) ? System.identityHashCode(proxy) : null;
		}));
		// getFile returns the refusing file whatever name it is asked for.
		IFolder folder = proxy(IFolder.class, (method, args) -> "getFile".equals(method) ? file : null);
		Presentation presentation = PresentationFactory.getInstance().createPresentation("Q2", "", "",
				PresentationFactory.getInstance().createSelectAllForTable("CIU_RESOURCE", PresentationFactory.SCHEMA_ALIAS));

		// assertSame requires the very same exception object, not a wrapper around it.
		assertSame(refused, assertThrows(CoreException.class, () -> QueryManager.getSingleton().saveXMLQuery(presentation, folder)));
		// Updating must pass on the same refusal as saving does.
		assertSame(refused, assertThrows(CoreException.class, () -> QueryManager.getSingleton().updateXMLQuery(presentation, folder, null)));
	}

	/** The results QueryManager reads for the query of the name from a folder holding its xml file and the given csv files. */
	private static List<QueryResults> load(String query, Map<String, String> csvFiles) {
		// One slot for the xml file plus one for each csv file.
		IResource[] members = new IResource[csvFiles.size() + 1];
		// The lambda captures the array, so members() returns the slots as they are filled below.
		IFolder folder = proxy(IFolder.class, (method, args) -> "members".equals(method) ? members : null);
		IFile xml = file(query + ".xml", "", folder);
		members[0] = xml;
		int i = 1;
		for (Map.Entry<String, String> csv : csvFiles.entrySet()) {
			// Name is the file name up to its last underscore: "Q10_150312094502.csv" gives "Q10".
			// Date is a fixed epoch-millisecond value, and the csv rows follow the BEGIN_DATA
			// line.
			String contents = "Name=" + csv.getKey().substring(0, csv.getKey().lastIndexOf('_')) + "\nDate=1426153501000\n" + QueryManager.BEGIN_DATA + "\n" + csv.getValue();
			members[i++] = file(csv.getKey(), contents, folder);
		}
		Presentation presentation = PresentationFactory.getInstance().createPresentation(query, "", "",
				PresentationFactory.getInstance().createSelectAllForTable("CIU_RESOURCE", PresentationFactory.SCHEMA_ALIAS));
		QueryManager manager = QueryManager.getSingleton();
		List<QueryResults> results = manager.getQueryResults(presentation);
		// The value of this call is not used; the list from the first call is what is returned.
		manager.getQueryResults(presentation, xml);
		return results;
	}

	private static IFile file(String name, String contents, IFolder parent) {
		// getFileExtension takes the text after the last dot, so "Q1.xml" gives "xml". getContents
		// builds a new stream on each call, so a file can be read more than once.
		return proxy(IFile.class, (method, args) -> switch (method) {
			case "getName" -> name;
			case "getParent" -> parent;
			case "getType" -> IResource.FILE;
			case "getFileExtension" -> name.substring(name.lastIndexOf('.') + 1);
			case "getContents" -> new ByteArrayInputStream(contents.getBytes(StandardCharsets.UTF_8));
			default -> null;
		});
	}

	private static <T> T proxy(Class<T> type, java.util.function.BiFunction<String, Object[], Object> answers) {
		// hashCode uses identityHashCode, which agrees with the identity test in equals, so stubs
		// behave in hash sets and maps.
		return type.cast(Proxy.newProxyInstance(QueryManagerTest.class.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> switch (method.getName()) {
			case "hashCode" -> System.identityHashCode(proxy);
			case "equals" -> proxy == args[0];
			default -> answers.apply(method.getName(), args);
		}));
	}
}
