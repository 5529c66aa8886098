/*
 * Builds property descriptors for a model type by matching its attributes against public getter
 * and setter methods of an accessor interface. It also offers static reflective get and set by
 * property id. The constructor collects the interface's zero-argument get methods. It keeps each
 * attribute whose expected getter exists, returns a type assignable to the attribute's type and
 * passes the CICSBeta support check. For each of these it asks the subclass for a descriptor,
 * marked mutable when a matching setter exists. Results go into a map keyed by descriptor id and
 * an array copied from it, and neither changes after construction.
 */
package com.ibm.cics.core.ui.properties;

import com.ibm.cics.common.CICSBeta;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.meta.IType;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

public abstract class AttributePropertyHelper {

	private static final Logger logger = Logger.getLogger(AttributePropertyHelper.class.getPackage().getName());
	private static final Class<?>[] EMPTY_CLASS_ARRAY = new Class<?>[0];
	private static final Object[] EMPTY_OBJ_ARRAY = new Object[0];
	protected IType type;
	protected IAttributePropertyDescriptor[] descriptors;
	protected Map<Object,IAttributePropertyDescriptor> descriptorMap;


	protected AttributePropertyHelper(IType aType,Class<?> accessorsProviderInterface) {
		descriptors = new IAttributePropertyDescriptor[0];
		descriptorMap = new HashMap<Object,IAttributePropertyDescriptor>();
		type = aType;

		// getMethods includes inherited public methods, so getters declared on super-interfaces
		// count too, and their declaring interface supplies the class name passed to the subclass.
		Method[] methods = accessorsProviderInterface.getMethods();
		HashMap<String,Method> getMethodsMap = new HashMap<String,Method>();
		for (Method method : methods) {
			if (method.getName().startsWith("get") && method.getParameterTypes().length == 0) {
				getMethodsMap.put(method.getName(), method);
			}
		}

		//Iterate through the attributes
		for (IAttribute attribute : type.attributes()) {
			String expectedGetterName = getGetMethodNameFromId(attribute.getPropertyId());

			//if there is not a getter this attribute is hidden
			Method method = getMethodsMap.get(expectedGetterName);
			if (method!=null && isMethodAttributeAccessor(method, attribute)) {

				String simpleClassName = simpleClassName(method.getDeclaringClass());


				if (CICSBeta.Support.isSupported(method)){ // if not supported...hide!
					IAttributePropertyDescriptor descriptor = createPropertyDescriptor(type, attribute, simpleClassName, existsAttributeMutator(accessorsProviderInterface, attribute));
					// A null descriptor from the subclass drops the attribute, and a repeated id
					// keeps only the last descriptor put.
					if (descriptor != null) {
						descriptorMap.put(descriptor.getId(), descriptor);
					}
				}
			}
		}


		// Flesh out the descriptors property from the map
		this.descriptors = new IAttributePropertyDescriptor[descriptorMap.size()];
		// The array follows the HashMap's iteration order, not the order of type.attributes().
		descriptorMap.values().toArray(descriptors);
	}

	/**
	 * @return The IType this helper is for
	 */
	public IType getType(){
		return type;
	}


	public IAttributePropertyDescriptor[] getPropertyDescriptors(){
		return descriptors;
	}

	public IAttributePropertyDescriptor getPropertyDescriptor(Object id){
		return descriptorMap.get(id);
	}
	
	protected abstract IAttributePropertyDescriptor createPropertyDescriptor(IType<?> objectType, IAttribute<?> attribute, String className, boolean mutable);

	/**
	 * Looks the getter up on the object's runtime class, e.g. id "name" calls getName(). On any
	 * failure, including a missing method or an exception thrown by the getter, the caught
	 * exception is returned as the value instead of being thrown.
	 */
	public static Object getPropertyValue(Object object,String id){
		String getMethodName = getGetMethodNameFromId(id);

		try {
			Method method = object.getClass().getMethod(getMethodName, EMPTY_CLASS_ARRAY);
			return method.invoke(object, EMPTY_OBJ_ARRAY);
		} catch (Exception ex) {
			return ex;
		}
	}

	public static void setPropertyValue(Object object,String id, Object value){

		String setMethodName = getSetMethodNameFromId(id);
		// The parameter type comes from the matching getter's return type, so the setter is found
		// only if it takes exactly that type.
		Class<?> setterParameterType = getSetMethodParameterType(id, object.getClass());


		try {
			Object[] args = {value};
			Method method = object.getClass().getMethod(setMethodName, setterParameterType);
			method.invoke(object, args);
		} catch (Exception ex) {
			// Every failure is logged and rethrown as UnsupportedOperationException carrying only
			// the original exception's text.
			Debug.error(logger, AttributePropertyHelper.class.getName(), "getDescriptionProvider", ex);
			throw new UnsupportedOperationException(ex.toString());
		}
	}


	private boolean isMethodAttributeAccessor(Method method, IAttribute attribute) {
		if (method.getName().startsWith("get") && method.getParameterTypes().length == 0){
			// The attribute's type must be the getter's return type or a supertype of it.
			if(attribute.getType().isAssignableFrom(method.getReturnType())){
				return true;
			}
		}
		return false;
	}

	private boolean existsAttributeMutator(Class<?> interfaceType, IAttribute attribute) {
		boolean result = false;
		String methodName = getSetMethodNameFromId(attribute.getPropertyId());
		// getMethod needs an exact parameter match, so a setter taking a supertype or a primitive
		// counterpart of the attribute type is not found and the attribute is treated as
		// read-only.
		Class<?>[] parameterTypes = {attribute.getType()};
		try{
			interfaceType.getMethod(methodName, parameterTypes);
			result = true;
		}catch (Exception ex){
			//we can skip as false is the default result
		}
		
		
		return result;
	}

	private static Class<?> getSetMethodParameterType(String id, Class<?> clazz) {

		String getMethodName = getGetMethodNameFromId(id);

		try {
			Method method = clazz.getMethod(getMethodName, EMPTY_CLASS_ARRAY);
			return method.getReturnType();
		} catch (Exception ex) {
			Debug.error(logger, AttributePropertyHelper.class.getName(), "getSetMethodParameterType", ex);
			throw new UnsupportedOperationException(ex.toString());
		}
	}

	/**
	 * Keeps the text after the last dot: "a.b.MyAccessors" gives "MyAccessors". A name with no dot
	 * is returned whole, since lastIndexOf gives -1.
	 */
	private String simpleClassName(Class<?> type) {
		String className = type.getName();
		int index = className.lastIndexOf('.');
		return className.substring(index + 1);
	}

	private static String getSetMethodNameFromId(String id) {
		return getMethodNameFromId(id, "set");
	}

	private static String getGetMethodNameFromId(String id) {
		return getMethodNameFromId(id, "get");
	}

	private static String getMethodNameFromId(String id, String prefix) {
		// Capitalizes only the first character, so "name" with "get" gives "getName". An empty id
		// makes substring throw StringIndexOutOfBoundsException.
		return prefix + id.substring(0, 1).toUpperCase() +id.substring(1);
	}

}
