/*
 * Stand-in for the host app: the running script project. Only what this package calls is here.
 */
package com.Mimevex;

public class Ones {

	//脚本工程名
	public static String gcName = "";
}
