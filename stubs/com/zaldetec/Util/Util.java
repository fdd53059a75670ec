/*
 * Stand-in for the host app: its utilities. There is no screen here, so a toast is printed.
 */
package com.zaldetec.Util;

public class Util {

	//显示提示消息
	public static void toastMsg(String msg,int showTime){
		System.out.println("toast: " + msg);
	}
}
