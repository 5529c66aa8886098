/*
 * Builds Eclipse property descriptors for a CICS type by reflecting over its model interface. Each
 * public no-argument get method whose derived id matches an attribute of the type becomes a
 * descriptor, stored in a map by id and copied into an array. Static helpers read and write a
 * property on any object by turning the id back into a get or set method name and invoking it
 * reflectively. Descriptor descriptions come from a provider that is loaded lazily and cached.
 */
package com.ibm.cics.core.ui.internal;

import com.ibm.cics.core.ui.Debug;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.properties.CICSObjectPropertyDescriptor;
import com.ibm.cics.core.ui.properties.IDescriptionProvider;
import com.ibm.cics.model.CICSAttribute;
import com.ibm.cics.model.Descriptions;
import com.ibm.cics.model.ICICSType;

import java.lang.reflect.Method;
import java.util.HashMap;

import org.eclipse.core.runtime.Platform;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

public class CICSTypePropertySource {
	
	private final static Class<?>[] EMPTY_CLASS_ARRAY = new Class<?>[0];
	private final static Object[] EMPTY_OBJ_ARRAY = new Object[0];
	
	private ICICSType type;
	
	private IPropertyDescriptor[] descriptors = new IPropertyDescriptor[0];
	private HashMap<Object,IPropertyDescriptor> descriptorMap = new HashMap<Object,IPropertyDescriptor>();
	private IDescriptionProvider descriptionProvider;
	
	public CICSTypePropertySource(ICICSType cicsType) {
		this(cicsType, cicsType.getInterfaceType());
	}

	/**
	 * Descriptors with equal ids replace one another in the map, so the array holds one per id.
	 * Methods inherited from superinterfaces are included, because getMethods returns all public
	 * members.
	 */
	protected CICSTypePropertySource(ICICSType cicsType, Class<?> modelInterfaceType) {
		this.type = cicsType;
		Method[] methods = modelInterfaceType.getMethods();
		for (int i = 0; i < methods.length; i++) {

			Method method = methods[i];
			if (isAttributeAccessor(method)) {
				String simpleClassName = simpleClassName(method.getDeclaringClass());
				String id = idFromMethodName(method);
				CICSAttribute attribute = getAttributeFor(cicsType, id);
				if (attribute != null) {				
					IPropertyDescriptor descriptor = createPropertyDescriptor(attribute, simpleClassName, exisitsAttributeMutator(modelInterfaceType,method));
					descriptorMap.put(descriptor.getId(), descriptor);
				}
			}
		}
		// The array's runtime type is CICSObjectPropertyDescriptor, so an override of
		// createPropertyDescriptor that returns another descriptor type would fail here with
		// ArrayStoreException.
		descriptors = new CICSObjectPropertyDescriptor[descriptorMap.size()];
		descriptorMap.values().toArray(descriptors);
	}

	private static CICSAttribute getAttributeFor(ICICSType cicsType, String propertyId) {
		CICSAttribute attribute = cicsType.findAttributeForID(propertyId);
		return attribute;
	}

	public IPropertyDescriptor[] getPropertyDescriptors() {
		return descriptors;
	}

	public IPropertyDescriptor getPropertyDescriptor(Object id) {
		return descriptorMap.get(id);
	}
	
	protected IPropertyDescriptor createPropertyDescriptor(CICSAttribute cicsAttribute, String simpleClassName, boolean mutable) {
		IPropertyDescriptor descriptor = new CICSObjectPropertyDescriptor(cicsAttribute,simpleClassName, getDescriptionProvider());
		return descriptor;
	}
	

	private boolean isAttributeAccessor(Method method) {
		String methodName = method.getName();
		if (methodName.startsWith("get") && method.getParameterTypes().length == 0) { //$NON-NLS-1$
			return true;
		}
		return false;
	}

	@SuppressWarnings("unchecked")
	private boolean exisitsAttributeMutator(Class modelInterfaceType, Method method) {
		boolean result = false;
		// Turns getFoo into setFoo and looks for a setter taking exactly the getter's return type;
		// any lookup failure counts as no setter.
		String methodName = "set" + method.getName().substring(3); //$NON-NLS-1$
		Class<?>[] parameterTypes = new Class<?>[] {method.getReturnType()};
		try {
			modelInterfaceType.getMethod(methodName, parameterTypes );
			result = true;
		} catch(Exception ex) {
			// Ignore the Exception. It just means the "Set" method doesn't exist.
		}
		return result;
	}	

	public static Object getPropertyValue(Object object, String id) {
		String getMethodName = getMethodNameFromId(id);
		try {
			Method method = object.getClass().getMethod(getMethodName, EMPTY_CLASS_ARRAY);			
			return method.invoke(object, EMPTY_OBJ_ARRAY);
		} catch(Exception ex) {
			// Failures are not thrown: the exception message is returned as if it were the
			// property value.
			return ex.getMessage();
		}
	}
	
	public static void setPropertyValue(Object object, String id, Object value) {
		String getMethodName = getSetMethodNameFromId(id);
		try {
			// The setter must take exactly the value's runtime class, so a setter declared with a
			// primitive or supertype parameter is not found. A null value fails here and, like any
			// other failure, is logged and rethrown as UnsupportedOperationException.
			Class<?>[] parameterTypes = new Class<?>[] {value.getClass()};
			Object[] args = new Object[] { value };
			Method method = object.getClass().getMethod(getMethodName, parameterTypes);			
			method.invoke(object, args);
		} catch(Exception ex){
			UIPlugin.logError(ex);
			throw new UnsupportedOperationException(ex.toString());
		}
	}

	private static String getSetMethodNameFromId(String id) {
		return "set" + id.substring(0,1).toUpperCase() + id.substring(1); //$NON-NLS-1$
	}	

	@SuppressWarnings("unchecked")
	private String simpleClassName(Class type) {
		String className = type.getName();
		int index = className.lastIndexOf('.');
		String simpleClassName = className.substring(index+1);
		return simpleClassName;
	}



	private static String idFromMethodName(Method method) {
		String methodName = method.getName();
		// Keeps a leading run of capitals intact: getURLName has 'R' at index 4 and gives URLName,
		// while getName has 'a' and gives name. getMethodNameFromId turns these back into
		// getURLName and getName. A method named just get would throw in the else branch, since
		// substring(3,4) needs a fourth character.
		if (methodName.length() >= 5 && Character.isUpperCase(methodName.charAt(4))) {
			return methodName.substring(3);
		} else {
			return methodName.substring(3,4).toLowerCase() + methodName.substring(4);
		}
	}	

	private static String getMethodNameFromId(String id) {
		return "get" + id.substring(0,1).toUpperCase() + id.substring(1); //$NON-NLS-1$
	}
	
	
	protected IDescriptionProvider getDescriptionProvider() {
		if (descriptionProvider == null) {
			// The provider is looked up once for the CICS type through the platform adapter
			// manager and then cached. When no adapter exists, a fallback answers each key through
			// Descriptions.getMissingString.
			descriptionProvider = (IDescriptionProvider)Platform.getAdapterManager().loadAdapter(type, IDescriptionProvider.class.getName());
			if (descriptionProvider == null){
				descriptionProvider = new IDescriptionProvider() {
					public String getString(String key) {
						return Descriptions.getMissingString(key);
					}
				};
			}
			
			if (Debug.DEBUG_PROPERTIES) {
				Debug.println("- CICSTypePropertySource.getDescriptionProvider() type=" + type + ", provider=" + descriptionProvider); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
		}
		return descriptionProvider;
	}
}
