/*
 * Stand-in for the host app: its UI settings loader. Only what this package calls is here, and
 * the stand-in keeps .pz files as plain UTF-8 text.
 */
package com.my.init;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class resetUIConfig {

	//.pz 文件是否加密保存
	public static boolean isPass = false;

	//已选单选框列表
	public static List<String> radioList = new ArrayList<String>();

	//读取 .pz 文件 , 文件不存在时返回 ""
	public static String readPzFile(String path) throws IOException {
		Path file = Paths.get(path);
		if(!Files.isRegularFile(file)){
			return "";
		}
		return new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
	}
}
