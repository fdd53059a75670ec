/*
 * The package's own file helper. Settings files are read and written whole as UTF-8 text: a
 * missing file reads as an empty string, and a write makes any missing parent folders first.
 */
package com.zaldetec;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

public class MyFileHoop {

	//路径是否存在
	public static boolean isExists(String path){
		return new File(path).exists();
	}

	//路径是否为文件
	public static boolean isFile(String path){
		return new File(path).isFile();
	}

	//读取整个文件 (UTF-8) , 文件不存在时返回 ""
	public static String readFile(String path){
		File file = new File(path);
		if(!file.isFile()){
			return "";
		}
		try {
			return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
		} catch (IOException e) {
			e.printStackTrace();
			return "";
		}
	}

	//写入文件 (UTF-8) , append 为 false 时覆盖 , 缺少的父目录会先创建
	public static void writeFile(String path,String text,boolean append){
		File file = new File(path);
		File parent = file.getAbsoluteFile().getParentFile();
		if(parent != null){
			parent.mkdirs();
		}
		try {
			if(append){
				Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
			}else{
				Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
