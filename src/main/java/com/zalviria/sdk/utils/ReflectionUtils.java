/*
 * Reads, writes and calls members by name through reflection, including non-public ones and ones
 * declared in superclasses. Field and method lookups start at the object's runtime class and walk
 * up the superclass chain until a match is found. A lookup that fails at every level rethrows the
 * NoSuchFieldException or NoSuchMethodException from the last class tried. setAccessible is called
 * on each member found so that non-public members can be used. Exceptions thrown by an invoked
 * method reach the caller wrapped in InvocationTargetException.
 */
package com.zalviria.sdk.utils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectionUtils {

    /**
     * For Integer, Float, Double or Boolean runtime classes, returns the matching primitive, so
     * such an argument only matches a method declared with int, float, double or boolean. A Long
     * or String argument keeps its own class.
     */
    private static Class getDefaultType(Class<?> type) {
        Class<?> returnType = type;
        if (type.isAssignableFrom(Integer.class)) {
            returnType = int.class;
        } else if (type.isAssignableFrom(Float.class)) {
            returnType = float.class;
        } else if (type.isAssignableFrom(Double.class)) {
            returnType = double.class;
        } else if (type.isAssignableFrom(Boolean.class)) {
            returnType = boolean.class;
        }
        return returnType;
    }

    public static Object getField(Object object, String fieldName) throws IllegalAccessException, NoSuchFieldException{
        Field field = getField(object.getClass(), fieldName);

        if (field != null) {
            field.setAccessible(true);

            Object result = field.get(object);

            return result;
        }
        return null;
    }

    /**
     * Invokes a method, deriving the parameter types from the runtime classes of the first
     * parametersCount parameters (boxed numbers and booleans mapped to primitives).
     * @param object
     * @param methodName
     * @param parametersCount
     * @param parameters
     */
    public static Object invoke(Object object, String methodName, int parametersCount, Object... parameters) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // parametersCount must not exceed parameters.length, or indexing throws; all parameters
        // are still passed to the call. Example: invoke(o, "resize", 2, 5, true) searches for
        // resize(int, boolean). A null argument becomes Object.class and only matches a parameter
        // declared as Object.
        Class[] paramTypeArray = new Class[parametersCount];
        for (int i = 0; i < parametersCount; i++) {
            Object param = parameters[i];
            paramTypeArray[i] = param == null ? Object.class : getDefaultType(param.getClass());
        }

        return invoke(object.getClass(), object, methodName, paramTypeArray, parameters);
    }

    /**
     * The field is found the same way as in getField, including private fields of superclasses.
     */
    public static void setPrivateField(Object object, String fieldName, Object fieldValue) throws IllegalAccessException, NoSuchFieldException{
        Field field = getField(object.getClass(), fieldName);

        if (field != null) {
            field.setAccessible(true);
            field.set(object, fieldValue);
        }
    }

    /**
     * Tries the class's own declared fields, then recurses into the superclass; after Object,
     * getSuperclass is null and the last NoSuchFieldException is rethrown. Interfaces are not
     * searched.
     */
    private static Field getField(Class clazz, String fieldName) throws NoSuchFieldException {
        try
        {
            return clazz.getDeclaredField( fieldName );
        }
        catch ( NoSuchFieldException e )
        {
            Class superClass = clazz.getSuperclass();
            if( superClass == null )
            {
                throw e;
            }
            else
            {
                return getField( superClass, fieldName );
            }
        }
    }


    public static Object invoke(Object object, String methodName, Class[] parametersTypes, Object... parameters) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class<?> objectClazz = object.getClass();

        return invoke(objectClazz, object, methodName, parametersTypes, parameters);
    }

    /**
     * getDeclaredMethod matches exact parameter types, so a method declared with Object is not
     * found for String types. Because the subclass is searched first, its own declaration with the
     * same signature is used before any superclass one.
     */
    private static Object invoke(Class<?> objectClazz, Object object, String methodName, Class[] parametersTypes, Object... parameters) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        try{
            Method method = objectClazz.getDeclaredMethod(methodName, parametersTypes);

            method.setAccessible(true);

            return method.invoke(object, parameters);
        } catch (NoSuchMethodException e) {
            Class superClass = objectClazz.getSuperclass();
            if( superClass == null )
            {
                throw e;
            }
            else
            {
                return invoke(superClass, object, methodName, parametersTypes, parameters);
            }
        }

    }
}
