/*
 * Stand-in for the host app: its file helper. Only what this package calls is here, and the
 * stand-in writes .pz files as plain UTF-8 text.
 */
package com.my.file;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class MyFileHoop {

	//写入 .pz 文件 (覆盖)
	public static void writePassFile(String FilePath,String StrCont,boolean sucDel) throws IOException {
		Path file = Paths.get(FilePath).toAbsolutePath();
		Files.createDirectories(file.getParent());
		Files.write(file, StrCont.getBytes(StandardCharsets.UTF_8));
	}
}
