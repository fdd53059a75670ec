/*
 * Reads and writes static fields of a class named at run time through reflection, lifting access
 * checks so private fields work too. Both methods share one rule: a class that cannot be found is
 * silently skipped, while a missing field or refused access is rethrown as a plain Exception. Its
 * message names the class path and the field, and ends in a digit (1–4) that tells which cause it
 * was.
 */
package com.zaldetec.call;

import java.lang.reflect.Field;

public class CallVariable {
		
	//读取 指定类 里的 静态变量 (原:getStaticVariable )
	public static Object getStaticVariable(String path,String name) throws Exception{
		// If the class is absent the caller gets this empty string back rather than an error, so
		// an empty result does not prove that the field exists.
		Object res = "";
		Class<?> cls=null;
		try {
			try {
				cls=Class.forName(path);
			}catch (ClassNotFoundException e) {
			}
			if (cls!=null) {
				Field f = cls.getDeclaredField(name); 
				f.setAccessible(true); 
				// A null instance only works for static fields; an instance field makes get throw
				// NullPointerException, which is not caught here.
				res = f.get(null);
			}
			return res;
		} catch (SecurityException e) {
			e.printStackTrace();
			throw new Exception("错误:调用方法["+path+","+name+"]出错1");
		} catch (IllegalAccessException e) {
			e.printStackTrace();
			throw new Exception("错误:调用方法["+path+","+name+"]出错2");
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			throw new Exception("错误:调用方法["+path+","+name+"]出错3");
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
			throw new Exception("错误:调用方法["+path+","+name+"]出错4");
		}
	}
	
	//写 指定类 里的 静态变量 (原:setStaticVariable )
	public static void setStaticVariable(String path,String name,Object val) throws Exception{
		Class<?> cls=null;
		try {
			try {
				cls=Class.forName(path);
			}catch (ClassNotFoundException e) {
			}
			if (cls!=null) {
				Field f = cls.getDeclaredField(name); 
				f.setAccessible(true); 
				// A value of the wrong type raises IllegalArgumentException (message 3), and a
				// boxed value is unboxed for a primitive field. A static final field still makes
				// set throw IllegalAccessException after setAccessible.
				f.set(null,val);
			}
			return;
		} catch (SecurityException e) {
			e.printStackTrace();
			throw new Exception("错误:调用方法["+path+","+name+"]出错1");
		} catch (IllegalAccessException e) {
			e.printStackTrace();
			throw new Exception("错误:调用方法["+path+","+name+"]出错2");
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			throw new Exception("错误:调用方法["+path+","+name+"]出错3");
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
			throw new Exception("错误:调用方法["+path+","+name+"]出错4");
		}
	}
}
