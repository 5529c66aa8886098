package com.ibm.cics.ep.model.eventbinding;

import com.ibm.cics.ep.model.eventbinding.capture.ApiLocationFilter;
import com.ibm.cics.ep.model.eventbinding.capture.ContextCapture;
import com.ibm.cics.ep.model.eventbinding.capture.ContextFilter;
import com.ibm.cics.ep.model.eventbinding.capture.DataCapture;
import com.ibm.cics.ep.model.eventbinding.capture.KeywordCapture;
import com.ibm.cics.ep.model.eventbinding.capture.StaticCapture;
import com.ibm.cics.ep.model.eventbinding.capture.KeywordPredicate;
import com.ibm.cics.ep.model.eventbinding.capture.NumericPredicate;
import com.ibm.cics.ep.model.eventbinding.capture.StringValueDataFilter;
import com.ibm.cics.ep.model.eventbinding.capture.TextPredicate;
import com.ibm.cics.ep.model.eventbinding.dispatch.CicsTSQEventAdapter;
import com.ibm.cics.ep.model.eventbinding.dispatch.CicsTransactionEventAdapter;
import com.ibm.cics.ep.model.eventbinding.dispatch.CustomEventAdapter;
import com.ibm.cics.ep.model.eventbinding.dispatch.DispatcherPolicy;
import com.ibm.cics.ep.model.eventbinding.dispatch.EventDispatcher;
import com.ibm.cics.ep.model.eventbinding.dispatch.HttpEventAdapter;
import com.ibm.cics.ep.model.eventbinding.dispatch.WmqEventAdapter;

import java.lang.reflect.Constructor;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Class to generate new objects for the model, taking
 * the package type into consideration.
 * Uses reflection to load the required classes
 * so there won't be any 'compile warnings' but it does
 * mean if a classname changes further up the chain, this class must be updated along with
 * the UI and Model where it is 'used'...
 *
 */
public class ObjectFactory {

	/**
	 * Default schema to use.
	 */
	private Schema schema = SchemaManager.getCurrent();

	/**
	 * Logger
	 */
	/** The editors' package, whose logger the model writes to (the model is built without the editors). */
	private static final String EDITOR_PACKAGE = "com.ibm.cics.ep.editor.editors"; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(EDITOR_PACKAGE);

	/**
	 * The constructor.
	 */
	public ObjectFactory(Schema schemaToUse) {
		// Failing here stops a null schema from surfacing later as an obscure failure inside every
		// loadClass call, since each one reads schema.getDecoderPackage().
		if (schemaToUse == null) {
			throw new RuntimeException("Schema is null!");
		}
		// This replaces the SchemaManager.getCurrent() default set at the field, so the default
		// only matters if another constructor is added.
		schema = schemaToUse;

	}
	
	/**
	 * Load the class specified, using the Schema's 
	 * nominated package.  Requires that the class has
	 * no parameters for the constructor.
	 * @param loadClass  the classname to load
	 * @return the constructed class.
	 */
	@SuppressWarnings("unchecked")
	private Object loadClass(String loadClass) {
		// The name is relative to the schema's decoder package, so "dispatch.X_jax" resolves to a
		// subpackage of it.
		String fullClassName = schema.getDecoderPackage()+"."+loadClass;
		Object toReturn = null;
		try {
			Class clazz = Class.forName(fullClassName);
			// This needs a public no-arg constructor; any reflection failure is logged and
			// rethrown unchecked, so callers never get null back.
			toReturn = clazz.newInstance();
		} catch(Exception e) {
			logger.logp(Level.SEVERE, EDITOR_PACKAGE + ".EventBindingEditor", "loadClass", e.getLocalizedMessage(), e);
			throw new RuntimeException("Error in schema loading", e);
		}
		return toReturn;
	}

	/**
	 * Load the class specified, using the Schema's 
	 * nominated package.  The class is assumed
	 * to have only one parameter for the constructor,
	 * of the class specified.
	 * @param loadClass     the classname to load
	 * @param paramClass    the class of the object used to constructor
	 * @param parameter     the parameter object to pass into the constructor
	 * @return the constructed class.
	 */
	@SuppressWarnings("unchecked")
	private Object loadClass(String loadClass, Class paramClass, Object parameter) {
		String fullClassName = schema.getDecoderPackage()+"."+loadClass;
		Object toReturn = null;
		try {
			Class clazz = Class.forName(fullClassName);
			// The lookup needs the exact declared parameter type, so a subclass passed as
			// paramClass will not match the constructor.
			Constructor constructor = clazz.getDeclaredConstructor(paramClass);
			toReturn = constructor.newInstance(parameter);
		} catch(Exception e) {
			logger.logp(Level.SEVERE, EDITOR_PACKAGE + ".EventBindingEditor", "loadClass", e.getLocalizedMessage(), e);
			throw new RuntimeException("Error in schema loading", e);
		}
		return toReturn;
	}
	
	
	/**
	 * Load the class specified, using the Schema's 
	 * nominated package.  The class is assumed
	 * to have two parameters in the constructor, of
	 * the specified classes.
	 * @param loadClass      the classname to load
	 * @param paramClass1    the class of the 1st parameter
	 * @param param1Obj      the 1st parameter object to pass into the constructor
	 * @param paramClass2    the class of the 2nd parameter
	 * @param param2Obj      the 2nd parameter object to pass into the constructor
	 * @return the constructed class.
	 */
	@SuppressWarnings("unchecked")
	private Object loadClass(String loadClass, Class paramClass1, Object param1Obj, Class paramClass2, Object param2Obj) {
		String fullClassName = schema.getDecoderPackage()+"."+loadClass;
		Object toReturn = null;
		try {
			Class clazz = Class.forName(fullClassName);
			// The classes must be given in the constructor's declared order; the objects are then
			// passed in that same order.
			Constructor constructor = clazz.getDeclaredConstructor(paramClass1, paramClass2);
			toReturn = constructor.newInstance(param1Obj, param2Obj);
		} catch(Exception e) {
			logger.logp(Level.SEVERE, EDITOR_PACKAGE + ".EventBindingEditor", "loadClass", e.getLocalizedMessage(), e);
			throw new RuntimeException("Error in schema loading", e);
		}
		return toReturn;
	}

	
	
	/*
	 * Simple helper functions for the model construction side.  Again, 
	 * these need changing if the names of classes change in the model!
	 *
	 */
	
	public EventBinding createEventBinding() {
		// Each class name here must match a class in the decoder package; a rename only fails at
		// runtime, not at compile time.
		return (EventBinding)loadClass("EventBinding_jax", Schema.class, schema);
	}

	public EPAdapter createEPAdapter() {
		return (EPAdapter)loadClass("EPAdapter_jax", Schema.class, schema);
	}

	public EPAdapterSet createEPAdapterSet() {
		return (EPAdapterSet)loadClass("EPAdapterSet_jax", Schema.class, schema);
	}

	public EventInformationItem createEventInformationItem(EventSpecification eventSpec) {
		return (EventInformationItem)loadClass("EventInformationItem_jax", EventSpecification.class, eventSpec);
	}

	public EventSpecification createEventSpecification(EventBinding eventBinding) {
		return (EventSpecification)loadClass("EventSpecification_jax", EventBinding.class, eventBinding);
	}

	public EventDispatcher createEventDispatcher() {
		return (EventDispatcher)loadClass("dispatch.EventDispatcher_jax", Schema.class, schema);
	}

	public DispatcherPolicy createDispatcherPolicy() {
		return (DispatcherPolicy)loadClass("dispatch.DispatcherPolicy_jax");
	}

	public CicsTransactionEventAdapter createCicsTransactionAdapter() {
		return (CicsTransactionEventAdapter)loadClass("dispatch.CicsTransactionEventAdapter_jax");
	}
	
	public HttpEventAdapter createHttpAdapter() {
		return (HttpEventAdapter)loadClass("dispatch.HttpEventAdapter_jax");		
	}

	public CicsTSQEventAdapter createCicsTSQEventAdapter() {
		return (CicsTSQEventAdapter)loadClass("dispatch.CicsTSQEventAdapter_jax");		
	}

	public WmqEventAdapter createWmqAdapter() {
		return (WmqEventAdapter)loadClass("dispatch.WmqEventAdapter_jax");		
	}

	public CustomEventAdapter createCustomAdapter() {
		return (CustomEventAdapter)loadClass("dispatch.CustomEventAdapter_jax");		
	}

	public KeywordPredicate createKeywordPredicate() {
		// The predicates are built directly rather than through the schema, so they are the same
		// whichever schema is in use.
		return new KeywordPredicate();
	}

	protected StringValueDataFilter createStringValueDataFilter(String[] validSources) {
		// String[].class is passed as a single argument, so the array goes to the constructor as
		// one parameter.
		return (StringValueDataFilter)loadClass("capture.StringValueDataFilter_jax", String[].class, validSources);		
	}

	public ApiLocationFilter createApiLocationFilter(String locationName) {
		return (ApiLocationFilter)loadClass("capture.ApiLocationFilter_jax", Schema.class, schema, String.class, locationName);		
	}

	/**
	 * The same class is expected to have both a (Schema) constructor and a (Schema, String)
	 * constructor.
	 */
	public ApiLocationFilter createApiLocationFilter() {
		return (ApiLocationFilter)loadClass("capture.ApiLocationFilter_jax", Schema.class, schema);		
	}

	public EventCaptureSpecification createEventCaptureSpecification(EventBinding eventBinding) {
		return (EventCaptureSpecification)loadClass("EventCaptureSpecification_jax", EventBinding.class, eventBinding);		
	}

	public EventInformationItemPredicate createEventInformationItemPredicate() {
		return new EventInformationItemPredicate();
	}

	public ContextFilter createContextFilter() {
		return (ContextFilter)loadClass("capture.ContextFilter_jax", Schema.class, schema);		
	}

	public TextPredicate createTextPredicate() {
		return new TextPredicate();
	}

	public NumericPredicate createNumericPredicate() {
		return new NumericPredicate();
	}

	public DataCapture createDataCapture(String eventItemName) {
		return (DataCapture)loadClass("capture.DataCapture_jax", String.class, eventItemName);		
	}

	public StaticCapture createStaticCapture(String eventItemName) {
		return (StaticCapture)loadClass("capture.StaticCapture_jax", String.class, eventItemName);
	}

	public KeywordCapture createKeywordCapture(String eventItemName) {
		return (KeywordCapture)loadClass("capture.KeywordCapture_jax", String.class, eventItemName);		
	}

	public ContextCapture createContextCapture(String name) {
		return (ContextCapture)loadClass("capture.ContextCapture_jax", String.class, name);		
	}

}
