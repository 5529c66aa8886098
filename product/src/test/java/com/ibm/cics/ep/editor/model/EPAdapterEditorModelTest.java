package com.ibm.cics.ep.editor.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.cics.ep.editor.CreateEventBindings;
import com.ibm.cics.ep.model.eventbinding.EPAdapter;
import com.ibm.cics.ep.model.eventbinding.ObjectFactory;
import com.ibm.cics.ep.model.eventbinding.Schema;
import com.ibm.cics.ep.model.eventbinding.SchemaManager;
import com.ibm.cics.ep.model.eventbinding.dispatch.CicsTSQEventAdapter;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Proxy;

import org.eclipse.core.resources.IFile;
import org.junit.jupiter.api.Test;

/** The EP adapter and adapter set editors' models: what the wizards create, edited, saved and reopened. */
class EPAdapterEditorModelTest {

	private byte[] saved;

	/** A workspace file that keeps what the editor model saves into it. */
	private IFile file() {
		// Only setContents is acted on, and its bytes are kept in saved; every other call on the
		// file returns null.
		return (IFile) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { IFile.class }, (proxy, method, args) -> {
			if (method.getName().equals("setContents")) {
				saved = ((InputStream) args[0]).readAllBytes();
			}
			return null;
		});
	}

	@Test
	void adapterEditedSavedAndReopenedTwice() throws Exception {
		EPAdapter adapter = CreateEventBindings.getEmptyEPAdapter();
		adapter.setDescription("Order adapter");
		CicsTSQEventAdapter tsq = new ObjectFactory(adapter.getSchema()).createCicsTSQEventAdapter();
		tsq.setQueueName("ADAPTQ");
		adapter.setDispatcherAdapter(tsq);
		byte[] xml = adapter.marshall().readAllBytes();

		// as the editor reads the file and an adapter is chosen: that must not change the schema
		// that the next file of this version is read with
		for (int i = 0; i < 2; i++) {
			BufferedInputStream in = new BufferedInputStream(new ByteArrayInputStream(xml));
			// The schema is found again on every pass, so any change the first pass made through
			// it would show in the second.
			Schema schema = SchemaManager.findSchemaVersion(in);
			EPAdapter read = new ObjectFactory(schema).createEPAdapter();
			read.unMarshall(in);
			assertEquals("Order adapter", read.getDescription());
			assertEquals("ADAPTQ", ((CicsTSQEventAdapter) read.getDispatcherAdapter()).getQueueName());
			read.setDispatcherAdapter(new ObjectFactory(schema).createCicsTSQEventAdapter());
		}
	}

	@Test
	void adapterSetSavedAndReopened() throws Exception {
		EMEPAdapterSet set = new EMEPAdapterSet();
		set.setDescription("Order adapters");
		set.addEPAdapterName("orderadapter");
		// Save goes through setContents, which the proxy captures; no progress monitor is given.
		set.Save(file(), null);

		EMEPAdapterSet read = new EMEPAdapterSet();
		read.Load(new ByteArrayInputStream(saved));
		assertEquals("Order adapters", read.getDescription());
		// The names list is compared through its toString.
		assertEquals("[orderadapter]", read.getEPAdapterNameList().toString());
	}
}
