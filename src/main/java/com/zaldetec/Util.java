/*
 * Small text checks shared by the call layer.
 */
package com.zaldetec;

public class Util {

	//是否全为数字 (非空 , 只含 0-9)
	public static boolean isAllNum(String str){
		return str != null && str.matches("[0-9]+");
	}
}
