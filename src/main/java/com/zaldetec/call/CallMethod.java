/*
 * Calls methods on classes that are looked up by name at run time, so this package compiles
 * without those classes being present. Each wrapper follows the same path: load the class, find
 * the declared method by its exact parameter types, lift access checks, invoke it, and turn each
 * reflection failure into an error string whose last digit (1–5) tells which exception was caught.
 * A missing class is not an error: the call is skipped and an empty string comes back, so callers
 * cannot tell "absent" from "succeeded". isPackage uses the same name lookup only to test whether
 * a class exists.
 */
package com.zaldetec.call;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CallMethod {
	
	//调用 com.zaldetec.Util.Util 里的 toastMsg(原:toastMsg )
	public static String toastMsg(String msg,int showTime){
		// An empty string means the call succeeded or the class was absent; only a caught
		// reflection failure replaces it.
		String res = "";
		Class<?> cls=null;
		try {
			try {
				// ClassNotFoundException is swallowed so that a build without this class falls
				// through with cls still null.
				cls=Class.forName("com.zaldetec.Util.Util");
			}catch (ClassNotFoundException e) {
			}
			if (cls!=null) {
				// The lookup matches the primitive int, not Integer, and finds only methods
				// declared on this class itself; any other signature raises NoSuchMethodException
				// and returns message 4.
				Method method=cls.getDeclaredMethod("toastMsg",String.class,int.class);
				method.setAccessible(true);//跳过权限检查，如果是private的静态方法，必须写这句
				// An exception thrown inside the target arrives wrapped as
				// InvocationTargetException and ends up as message 5; the target's return value is
				// discarded.
				method.invoke(cls,msg,showTime);
			}
			
		} catch (SecurityException e) {
			e.printStackTrace();
			res="错误:toastMsg调用方法出错1";
		} catch (IllegalAccessException e) {
			e.printStackTrace();
			res="错误:toastMsg调用方法出错2";
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			res="错误:toastMsg调用方法出错3";
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
			res="错误:toastMsg调用方法出错4";
		} catch (InvocationTargetException e) {
			e.printStackTrace();
			res="错误:toastMsg调用方法出错5";
		}
		return res;
	}
	
	//调用 com.zaldetec.Floating 里 的 updateBigWidow(原:updateBigWidow )
	public static String callPackagingUpdateResetUI(String ui_data){
		String res = "";
		Class<?> cls=null;
		try {
			try {
				// com.zaldetec.Floating.FloatingShow
				cls=Class.forName("com.zaldetec.Floating.FloatingShow");
			}catch (ClassNotFoundException e) {
			}
			if (cls!=null) {
				// getDeclaredMethod does not search superclasses, so updateBigWidow must be
				// declared on FloatingShow itself.
				Method method=cls.getDeclaredMethod("updateBigWidow",String.class);
				method.setAccessible(true);
				method.invoke(cls,ui_data);
			}
			
		} catch (SecurityException e) {
			e.printStackTrace();
			res="错误:updateBigWidow调用方法出错1";
		} catch (IllegalAccessException e) {
			e.printStackTrace();
			res="错误:updateBigWidow调用方法出错2";
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			res="错误:updateBigWidow调用方法出错3";
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
			res="错误:updateBigWidow调用方法出错4";
		} catch (InvocationTargetException e) {
			e.printStackTrace();
			res="错误:updateBigWidow调用方法出错5";
		}
		return res;
	}

	//调用 com.my.init.resetUIConfig 里的 内部方法 readPzFile(原:readPzFile )
	public static String ResetUIConfigReadPzFile(String readPath){
		String res = "";
		Class<?> cls=null;
		try {
			try {
				cls=Class.forName("com.my.init.resetUIConfig");
			}catch (ClassNotFoundException e) {
			}
			if (cls!=null) {
				Method method=cls.getDeclaredMethod("readPzFile",String.class);
				method.setAccessible(true);//跳过权限检查，如果是private的静态方法，必须写这句
				// This is the only wrapper that passes the target's result back. A null result is
				// returned as null, and a non-String result throws ClassCastException, which none
				// of the catches below handle.
				res=(String) method.invoke(cls,readPath);  
			}
			
		} catch (SecurityException e) {
			e.printStackTrace();
			res="错误:readPzFile调用方法出错1";
		} catch (IllegalAccessException e) {
			e.printStackTrace();
			res="错误:readPzFile调用方法出错2";
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			res="错误:readPzFile调用方法出错3";
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
			res="错误:readPzFile调用方法出错4";
		} catch (InvocationTargetException e) {
			e.printStackTrace();
			res="错误:readPzFile调用方法出错5";
		}
		return res;
	}
	
	//调用 com.my.file.MyFileHoop 里的 内部方法 writePassFile(原:writePassFile )
	public static String MyFileHoopWritePassFile(String FilePath,String StrCont,boolean sucDel){
		String res = "";
		Class<?> cls=null;
		try {
			try {
				cls=Class.forName("com.my.file.MyFileHoop");
			}catch (ClassNotFoundException e) {
			}
			if (cls!=null) {
				// The last parameter is matched as the primitive boolean; sucDel is autoboxed for
				// invoke, which unboxes it again.
				Method method=cls.getDeclaredMethod("writePassFile",String.class,String.class,boolean.class);
				method.setAccessible(true);//跳过权限检查，如果是private的静态方法，必须写这句
				method.invoke(cls,FilePath,StrCont,sucDel);  
			}
			
		} catch (SecurityException e) {
			e.printStackTrace();
			res="错误:writePassFile调用方法出错1";
		} catch (IllegalAccessException e) {
			e.printStackTrace();
			res="错误:writePassFile调用方法出错2";
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			res="错误:writePassFile调用方法出错3";
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
			res="错误:writePassFile调用方法出错4";
		} catch (InvocationTargetException e) {
			e.printStackTrace();
			res="错误:writePassFile调用方法出错5";
		}
		return res;
	}
	
	//是否是打包工程，或者说 判断 com.zaldetec.kaifaban.guagua.Ones 是否存在，存在 false,不存在 true
	public static boolean isPackage(){
		try {
			try {
				// Only ClassNotFoundException yields true; if Ones loads, or a SecurityException
				// is caught and printed, the result is false.
				Class.forName("com.zaldetec.kaifaban.guagua.Ones");
			}catch (ClassNotFoundException e) {
				return true;
			}
		} catch (SecurityException e) {
			e.printStackTrace();
		}
		return false;
	}
	
}
