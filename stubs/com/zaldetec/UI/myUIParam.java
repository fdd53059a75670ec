/*
 * Stand-in for the host app: its UI parameters. Only what this package calls is here.
 */
package com.zaldetec.UI;

public class myUIParam {

	//主窗口界面文件路径
	public static String viewMainPath;
}
