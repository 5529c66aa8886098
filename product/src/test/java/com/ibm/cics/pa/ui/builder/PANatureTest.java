/*
 * Checks that configuring the nature twice adds the PA builder only once, and that deconfiguring
 * removes it. The project, description and commands are dynamic proxies. The description reads and
 * writes the buildSpec field, so the test sees each spec the nature sets.
 */
package com.ibm.cics.pa.ui.builder;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import java.lang.reflect.Proxy;
import java.util.Arrays;

import org.eclipse.core.resources.ICommand;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.junit.jupiter.api.Test;

/** A Performance Analyzer project's nature puts the PA builder on its build spec, once, and takes it off. */
class PANatureTest {

	/**
	 * One unrelated builder starts on the spec; it must stay first and survive deconfigure.
	 */
	private ICommand[] buildSpec = new ICommand[] {command("other.builder")};

	private static <T> T proxy(Class<T> type, java.util.function.BiFunction<String, Object[], Object> answer) {
		// equals and hashCode are answered by identity, so commands compare and hash as distinct
		// objects. Every other call goes to answer with the method name and arguments.
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> "equals".equals(m.getName()) ? p == a[0]
				: "hashCode".equals(m.getName()) ? System.identityHashCode(p) : answer.apply(m.getName(), a)));
	}

	private static ICommand command(String builder) {
		// The one-element array lets the lambda change the name. setBuilderName stores and returns
		// the new name; any other call returns the current one.
		String[] name = {builder};
		return proxy(ICommand.class, (method, args) -> "setBuilderName".equals(method) ? (name[0] = (String) args[0]) : name[0]);
	}

	private String[] builders() {
		return Arrays.stream(buildSpec).map(ICommand::getBuilderName).toArray(String[]::new);
	}

	@Test
	void theNatureAddsThePaBuilderOnceAndRemovesIt() throws Exception {
		IProjectDescription description = proxy(IProjectDescription.class, (method, args) -> {
			switch (method) {
			case "getBuildSpec": return buildSpec;
			case "setBuildSpec": buildSpec = (ICommand[]) args[0]; return null;
			// newCommand gives a command with a null name, which the nature is left to set.
			case "newCommand": return command(null);
			default: return null;
			}
		});
		PANature nature = new PANature();
		nature.setProject(proxy(IProject.class, (method, args) -> "getDescription".equals(method) ? description : null));

		nature.configure();
		nature.configure();
		assertArrayEquals(new String[] {"other.builder", "com.ibm.cics.pa.ui.pabuilder"}, builders());

		nature.deconfigure();
		assertArrayEquals(new String[] {"other.builder"}, builders());
	}
}
